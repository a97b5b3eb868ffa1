/*
 * Edits a CommodityListRequestBuyTranCoudetail received under the "request" extra and returns it
 * under the same key when OK is pressed. Each filter row fetches or builds its candidates, flags
 * the ones already chosen, and opens one of two kinds of picker. A GoodsInfoChoicePopView popup
 * answers through a Message to MyHandler, and a picker activity answers in onActivityResult. Both
 * answers rebuild the row's PopEntity list and its ID list, then refresh its TagAdapter. Fetched
 * lists stay cached in fields, except those that depend on the chosen customer or supplier. The
 * range and date helpers turn paired inputs into two-element bounds arrays on the request.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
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
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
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
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * Uses the BaseActivity hooks. bindLayout supplies activity_goods_search, initView reads the
 * launch extras and sets row visibility, doBusiness builds the initial tag rows, and destroy
 * starts the temp-file cleanup. The layout carries many rows, and show() hides a fixed set of
 * them. The rows it makes visible are the color, danjuxiaoshou and yewuleixing rows.
 */
public class BuyTranCouDeatilSearchActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;

    //    品牌
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    /**
     * Brand tags for gv_goods_search_brand. The brand branches in onActivityResult and MyHandler
     * clear and refill this list in place, then call notifyDataChanged on
     * mSelectedbrandListAdapter.
     */
    private ArrayList<PopEntity> mbrandlist;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private ArrayList<BrandResponse> brandResponses;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    /**
     * IDs of the chosen brands, in the same order as mbrandlist. setBrand compares each fetched
     * brandId against this list to pre-flag entries before the picker opens.
     */
    public ArrayList<Integer> brandIds;
    //客户、供应商
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    /**
     * One display list shared by the supplier row. The customer, supplier, single-supplier,
     * supplier-category, customer-category and VIP-category results each clear it and refill it
     * with their own picks. The row therefore shows whichever picker answered last, while each ID
     * list keeps its own selection.
     */
    private ArrayList<PopEntity> mSupplierlist;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    /**
     * Supplier ID as a decimal string, first taken from the "supplierId" launch extra and possibly
     * null. A single-supplier pick replaces it and also writes it to
     * commodityListRequest.supplierId. The brand query falls back to this field only while the
     * request carries no supplier ID.
     */
    public String supplierId;
    //客户分类
    private ArrayList<CustomerCategory> customerCategories;
    public ArrayList<Integer> customerCategoryIds;
    //供应商分类
    private ArrayList<SupplierCategory> supplierCategories;
    public ArrayList<Integer> supplierCategoryIds;
    //供应商
    public ArrayList<Integer> supplierIds;
    private ArrayList<SupplierResponse> supplierResponses;
    //会员分类
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    public ArrayList<Integer> vipCategoryIds;

    //客户
    public ArrayList<Integer> customerIds;
    private ArrayList<CustomerResponse> customerResponses;

    //    管控仓库
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    public ArrayList<Integer> warehouseIds;
    /**
     * Warehouse tags. The warehouse branches rebuild this list from flagged entries, and a
     * customer-user pick empties it when the warehouse adapter exists.
     */
    private ArrayList<PopEntity> mWarelist;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    /**
     * Warehouses from the most recent queryWarehouseList2 answer. It is overwritten on every tap
     * of the warehouse row, because that query depends on customerId.
     */
    private ArrayList<WarehouseResponse> wareResponses;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;
    /**
     * Customer chosen in the customer-user picker, held as a decimal string, or null before any
     * pick. The shop and warehouse queries send it and substitute "0" while it is null, so their
     * candidate lists follow the chosen customer.
     */
    public String customerId;
    /**
     * Shops from the most recent queryShopList answer. Like the warehouse list, it is replaced on
     * every tap of the shop row rather than cached.
     */
    ArrayList<CustomerResponse> shopResponses;

    //    年份
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    /**
     * Years returned by queryYearList, kept after the first successful fetch so that later taps on
     * the year row skip the request.
     */
    private ArrayList<Integer> yearsResponses;
    private ArrayList<PopEntity> mYearlist;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    /**
     * Chosen years. setYear compares them with yearsResponses by int value, and the
     * HANDLERWHAT_YEAR message rebuilds them from the popup's flagged entries.
     */
    public ArrayList<Integer> years;

    //季节
    private ArrayList<PopEntity> mSeasonlist;
    /**
     * Seasons from querySeasonList, cached after the first errcode-0 answer. Each entry's value
     * becomes the PopEntity ID that seasons stores.
     */
    private ArrayList<OrderType> seasonResponses;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    public ArrayList<Integer> seasons;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;

    //    状态
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    /**
     * Fixed status options, values 1 and 2, built on the first tap of the usingfunds row and
     * reused afterwards.
     */
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<PopEntity> mDatastatuslist;
    public ArrayList<Integer> dataState;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;//状态标签

    //    职业
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<PopEntity> mProfessionallist;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    public ArrayList<Integer> professionalIds;

    //是否在途
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    /**
     * Fixed in-transit options with values 1, 2 and 4, built on the first tap of the in-transit
     * row. setin copies them into fresh entries flagged against reals.
     */
    private ArrayList<PopEntity> retailElements;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    private ArrayList<PopEntity> mRetaillist;
    public ArrayList<Integer> reals;

    //波段
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    public ArrayList<Integer> batchIds;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    /**
     * Batch elements from get_batchs. setbatch uses getPropertyName as the tag title and
     * getPropertyId as the ID stored in batchIds.
     */
    private ArrayList<Element> batchElements;
    private ArrayList<PopEntity> mbatchlist;

    //科目
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;//科目
    private ArrayList<SubjectResponse> subjectResponses;
    public ArrayList<Integer> subjectIds;
    private ArrayList<PopEntity> subjectList;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;

    //种类
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    /**
     * Two-level category tree from queryCategoryList. setcategory rewrites the flags of its
     * second-level children before each picker launch, so the cached tree always reflects
     * categoryIds at that moment.
     */
    private ArrayList<CategoryResponse> category;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private ArrayList<PopEntity> mCategorylist;
    public ArrayList<Integer> categoryIds;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;

    //    色号
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;//色号
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    /**
     * Color series from queryColorList, filled by doBusiness or by the color row's own fetch,
     * whichever succeeds first. setColor rewrites the flags of its colors before each launch.
     */
    private ArrayList<ColorsResponse> colorSeriesList;
    public ArrayList<Integer> colorIds;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private ArrayList<PopEntity> mColorlist;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;

    //    区域
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    /**
     * Two-level area tree from areasGet. Its children's flags are rebuilt from areaIds in setArea,
     * the same way as the category tree.
     */
    private ArrayList<AreaResponse> areas;
    public ArrayList<Integer> areaIds;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    private ArrayList<PopEntity> mArealist;

    //    金额
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;

    //    数量
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;

    //    发
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    //    生日
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    public String[] createDates;
    public String[] birthdays;
    public String[] firstTimes;
    public String[] firstSupplyTimes;
    public String date;

    /**
     * Each code has two uses. It is the Message.what that GoodsInfoChoicePopView and
     * CalendarPopView send to mMyHandler, and it is the request code passed to
     * startActivityForResult and matched in onActivityResult. Every value must stay distinct from
     * all the others, because one number selects the branch in either switch.
     */
    private static final int HANDLERWHAT_YEAR = 1;
    private static final int HANDLERWHAT_BRAND = 2;
    private static final int HANDLERWHAT_SEASON = 3;
    private static final int HANDLERWHAT_SUPPLIER = 4;
    private static final int HANDLERWHAT_DATASTATE = 5;
    private static final int HANDLERWHAT_COLOR = 6;
    private static final int HANDLERWHAT_CAATEGORY = 7;
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 8;
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    private static final int HANDLERWHAT_AREA = 10;
    private static final int HANDLERWHAT_VIP = 11;
    private static final int HANDLERWHAT_PRO = 12;
    private static final int HANDLERWHAT_CUSTOMERUSER = 13;
    private static final int HANDLERWHAT_WAREHOUSE = 14;
    private static final int HANDLERWHAT_BATCH = 15;
    private static final int HANDLERWHAT_IN = 16;
    private static final int HANDLERWHAT_CREATOR = 17;
    private static final int HANDLERWHAT_SUBJECT = 18;
    private static final int HANDLERWHAT_SHOP = 19;
    private static final int HANDLERWHAT_SHOP2 = 20;
    private static final int HANDLERWHAT_STYLE = 21;
    private static final int HANDLERWHAT_TYPE = 22;
    private static final int HANDLERWHAT_TOUTSHOP = 23;
    private static final int HANDLERWHAT_INSHOP = 24;
    /**
     * These two codes break the numbering but stay distinct. Code 41 brings back one supplier from
     * SelectAvtivity, and code 42 brings back the multi-select customer list through CommACache.
     */
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    private static final int HANDLERWHAT_CUSTOMER = 42;
    private static final int HANDLERWHAT_YEWULEIXING = 26;
    /**
     * Date-picker codes. BIRTHDAY1 and BIRTHDAY2 fill tv_birth1 and tv_birth2, and FA1 and FA2
     * fill tv_fa1 and tv_fa2. BIRTHDAY3 fills tv_max_shoudanriqi and BIRTHDAY4 fills
     * tv_min_shoudanriqi; BIRTHDAY5 fills tv_max_shoucibuhuoriqi and BIRTHDAY6 fills
     * tv_min_shoucibuhuoriqi. BIRTHDAY4 has a lower number than BIRTHDAY3, and BIRTHDAY6 lower
     * than BIRTHDAY5, so match by name, not by number order.
     */
    private static final int HANDLERWHAT_BIRTHDAY1 = 99;
    private static final int HANDLERWHAT_BIRTHDAY2 = 100;
    private static final int HANDLERWHAT_FA1 = 101;
    private static final int HANDLERWHAT_FA2 = 102;
    private static final int HANDLERWHAT_BIRTHDAY4 = 103;
    private static final int HANDLERWHAT_BIRTHDAY3 = 104;
    private static final int HANDLERWHAT_BIRTHDAY6 = 105;
    private static final int HANDLERWHAT_BIRTHDAY5 = 106;
    /**
     * User IDs picked in the crea row. Either the popup message or the activity result for
     * HANDLERWHAT_CREATOR fills it, depending on which picker userSet opened.
     */
    public ArrayList<Integer> transactorIds;
    /**
     * Starts as the request's own ticketTypes list when the request has one. In-place clear and
     * add through this field therefore change that list as well. Reset swaps in a new list
     * instead.
     */
    public ArrayList<Integer> ticketTypes;//单据类型
    /**
     * Created in initView with the no-argument Handler constructor, so it binds to the Looper of
     * the thread running initView. Every popup and calendar result is applied on that thread.
     */
    private MyHandler mMyHandler;
    /**
     * Picked IDs for the style, inshop and out rows. Each picker method flags the candidates whose
     * IDs appear here.
     */
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;

    //    风格
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    private ArrayList<StyleResponse> styleResponses;
    public ArrayList<Integer> shopIds;//门店id
    private ArrayList<PopEntity> shopList;//门店
    private ArrayList<PopEntity> userSetList;
    private ArrayList<UserSetListResponse> userSetListResponse;
    //经办人
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;

    //    单据类型
    @BindView(R.id.gv_goods_search_danjuxiaoshou)
    TagFlowLayout gv_goods_search_danjuxiaoshou;
    @BindView(R.id.ll_goods_search_danjuxiaoshou)
    MylinearLayout ll_goods_search_danjuxiaoshou;
    @BindView(R.id.tv_goods_search_danjuxiaoshou_arrow)
    TextView tv_goods_search_danjuxiaoshou_arrow;
    private ArrayList<OrderType> orderTypes;
    private ArrayList<PopEntity> mOrderTypelist;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    //    单据类型
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    //    客户用户
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<PopEntity> mCustomerUserlist;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    //    调入单位
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private ArrayList<PopEntity> mInShoplist;
    private ArrayList<PopEntity> mInShopsResponses;
    //调拨调出单位
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    private ArrayList<PopEntity> mOutShoplist;
    private ArrayList<PopEntity> mOutShopsResponses;
    //   门店
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    //    风格
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    /**
     * Style tags. HANDLERWHAT_STYLE in both onActivityResult and MyHandler rebuilds it together
     * with styleIds.
     */
    private ArrayList<PopEntity> userStyleList;
    //    经办人
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    //    业务类型
    private ArrayList<OrderType> yewulleixingResponses;
    /**
     * Seeded from the request in show(), in the same way as ticketTypes. doBusiness draws the
     * initial yewuleixing tags from it, and yewuleixing() flags candidates against it.
     */
    public ArrayList<Integer> saleTypes;
    private ArrayList<PopEntity> yewulleixingList;
    private TagAdapter<PopEntity> mSelectedyewulleixingAdapter;
    @BindView(R.id.gv_goods_search_yewuleixing)
    TagFlowLayout gv_goods_search_yewuleixing;
    @BindView(R.id.ll_goods_search_yewuleixing)
    MylinearLayout ll_goods_search_yewuleixing;
    @BindView(R.id.tv_goods_search_yewuleixing_arrow)
    TextView tv_goods_search_yewuleixing_arrow;
    /**
     * Launch-mode switches read from the "id", "ids", "ids2", "ids3" and "ids4" extras, each 0
     * when absent. getId selects the ticket-type set (7 or 13), forces a single supplier pick when
     * it is 5, and redirects ranges when it is -5 or -8. getIds == -1 also forces a single
     * supplier pick, getIds2 == -1 redirects the quantity range, and getIds4 == -1 makes the shop
     * pick single.
     */
    private int getId, getIds, getIds2, getIds3, getIds4;

    /**
     * The request being edited. Its colorIds, ticketTypes and saleTypes may be the same list
     * objects as the fields of those names (see show()). OK writes all three back before returning
     * the request.
     */
    private CommodityListRequestBuyTranCoudetail commodityListRequest;
    @BindView(R.id.ll_shoudanriqi)
    LinearLayout ll_shoudanriqi;
    @BindView(R.id.tv_max_shoudanriqi)
    TextView tv_max_shoudanriqi;
    @BindView(R.id.ll_max_shoudanriqi)
    LinearLayout ll_max_shoudanriqi;
    @BindView(R.id.tv_min_shoudanriqi)
    TextView tv_min_shoudanriqi;
    @BindView(R.id.ll_min_shoudanriqi)
    LinearLayout ll_min_shoudanriqi;
    @BindView(R.id.ll_shoudanliangqujian)
    LinearLayout ll_shoudanliangqujian;
    @BindView(R.id.et_min_shoudanliangqujian)
    EditText et_min_shoudanliangqujian;
    @BindView(R.id.et_max_shoudanliangqujian)
    EditText et_max_shoudanliangqujian;
    @BindView(R.id.ll_shoucibuhuoriqi)
    LinearLayout ll_shoucibuhuoriqi;
    @BindView(R.id.tv_max_shoucibuhuoriqi)
    TextView tv_max_shoucibuhuoriqi;
    @BindView(R.id.ll_max_shoucibuhuoriqi)
    LinearLayout ll_max_shoucibuhuoriqi;
    @BindView(R.id.tv_min_shoucibuhuoriqi)
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R.id.ll_min_shoucibuhuoriqi)
    LinearLayout ll_min_shoucibuhuoriqi;
    @BindView(R.id.ll_zongbuhuoliangqujian)
    LinearLayout ll_zongbuhuoliangqujian;
    @BindView(R.id.et_min_zongbuhuoliangqujian)
    EditText et_min_zongbuhuoliangqujian;
    @BindView(R.id.et_max_zongbuhuoliangqujian)
    EditText et_max_zongbuhuoliangqujian;
    @BindView(R.id.ll_zongtuiliang)
    LinearLayout ll_zongtuiliang;
    @BindView(R.id.et_min_zongtuiliang)
    EditText et_min_zongtuiliang;
    @BindView(R.id.et_max_zongtuiliang)
    EditText et_max_zongtuiliang;
    @BindView(R.id.ll_weibutianshu)
    LinearLayout ll_weibutianshu;
    @BindView(R.id.et_min_weibutianshu)
    EditText et_min_weibutianshu;
    @BindView(R.id.et_max_weibutianshu)
    EditText et_max_weibutianshu;

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Reads every launch extra before calling show(). show() dereferences commodityListRequest,
     * and the pickers later branch on getId, getIds, getIds2 and getIds4.
     */
    @Override
    public void initView(View mRoot, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(BuyTranCouDeatilSearchActivity.this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();
        // Extras that are absent read as 0, which matches none of the special values (-8, -5, -1,
        // 5, 7, 13). A plain launch therefore takes every default branch.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        // fendanid is read only here; the value 1 sets ll_goods_search_usingfunds to GONE.
        int fendanid = getIntent().getIntExtra("fendanid", 0);
        if (fendanid == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }

        // show() runs right after this and reads this object's lists, so a launch without a
        // "request" extra makes it throw NullPointerException.
        commodityListRequest = (CommodityListRequestBuyTranCoudetail) getIntent().getSerializableExtra("request");
        // Fallback supplier for the brand query, used only while the request carries no
        // supplierId; null if the extra is absent.
        supplierId = getIntent().getStringExtra("supplierId");
        show();
        // The up arrow returns RESULT_OK with an empty Intent that has no "request" extra, just
        // like the cancel button and the back key. A caller reading "request" from the result gets
        // null on these paths.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Fixes which rows this screen shows: a long list of rows is set GONE, and the color,
     * danjuxiaoshou and yewuleixing rows are set VISIBLE. It then seeds colorIds, ticketTypes and
     * saleTypes from the request, creating empty lists where the request holds null. Later loops
     * can then iterate these lists without null checks.
     */
    private void show() {
        ll_goods_search_ware.setVisibility(View.GONE);
        ll_shoudanriqi.setVisibility(View.GONE);
        ll_shoudanliangqujian.setVisibility(View.GONE);
        ll_shoucibuhuoriqi.setVisibility(View.GONE);
        ll_zongbuhuoliangqujian.setVisibility(View.GONE);
        ll_zongtuiliang.setVisibility(View.GONE);
        ll_weibutianshu.setVisibility(View.GONE);
        ll_goods_search_brand.setVisibility(View.GONE);
        ll_goods_search_class.setVisibility(View.GONE);
        ll_goods_search_year.setVisibility(View.GONE);
        ll_goods_search_season.setVisibility(View.GONE);
        ll_goods_search_batch.setVisibility(View.GONE);
        ll_goods_search_style.setVisibility(View.GONE);

        ll_amount.setVisibility(View.GONE);
        ll_quantity.setVisibility(View.GONE);
        ll_quantity2.setVisibility(View.GONE);
        ll_good_search_fa.setVisibility(View.GONE);
        ll_good_search_birthday.setVisibility(View.GONE);
        ll_goods_search_usingfunds.setVisibility(View.GONE);
        ll_goods_search_supplier.setVisibility(View.GONE);


        ll_goods_search_color.setVisibility(View.VISIBLE);


        ll_goods_search_danjuxiaoshou.setVisibility(View.VISIBLE);
        ll_goods_search_yewuleixing.setVisibility(View.VISIBLE);
        // Taking the request's list rather than a copy means picks made through colorIds land in
        // commodityListRequest.colorIds too. Example: the request holds [3], and a color pick of 5
        // clears and refills that same list to [5].
        if (commodityListRequest.colorIds == null) {
            colorIds = new ArrayList<>();
        } else {
            colorIds = commodityListRequest.colorIds;
        }
        if (commodityListRequest.ticketTypes == null) {
            ticketTypes = new ArrayList<>();
        } else {
            ticketTypes = commodityListRequest.ticketTypes;
        }
        if (commodityListRequest.saleTypes == null) {
            saleTypes = new ArrayList<>();
        } else {
            saleTypes = commodityListRequest.saleTypes;
        }


    }

    /**
     * Back finishes with RESULT_OK and an empty Intent, then still calls super, so the base class
     * handles the key as well. Every other key goes straight to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Draws the three visible tag rows from the seeded ID lists. The danjuxiaoshou row uses a
     * local fixed list of ticket types. The yewuleixing and color rows wait for their server lists
     * and draw tags only for values already in saleTypes or colorIds.
     */
    @Override
    public void doBusiness() {
        //    单据类型
        orderTypes = new ArrayList<>();
        // Two fixed ticket types, values 4 and 8. Once this has run, orderTypes is no longer null,
        // so ll_goods_search_type and ll_goods_search_danjuxiaoshou both skip their own list
        // building and offer these two entries.
        OrderType client = new OrderType("客户发货", "客户发货", 4);
        orderTypes.add(client);

        OrderType supplier = new OrderType("客户退货", "客户退货", 8);
        orderTypes.add(supplier);

        // Only types already present in ticketTypes become tags. Each match adds the entity once,
        // so a value repeated in ticketTypes gives a repeated tag. Example: ticketTypes [8] yields
        // one tag, for the value-8 type, and none for value 4.
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    orderTypePopEntityList.add(entity);
                }
            }
        }
        mOrderTypelist = new ArrayList<>();
        mOrderTypelist.clear();
        mOrderTypelist.addAll(orderTypePopEntityList);
        // The adapter wraps mOrderTypelist itself, and the reference is kept. MyHandler can then
        // clear and refill that list in place and call notifyDataChanged. Assigning a new list to
        // mOrderTypelist would leave the adapter drawing the old one.
        gv_goods_search_danjuxiaoshou.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity entity) {
                // Inflated with attachToRoot false, so the named parent supplies only layout
                // parameters and the view is returned unattached.
                TextView mTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                mTextView.setText(entity.getTitle());
                mTextView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                mTextView.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return mTextView;
            }
        });
        //业务类型
        yewulleixingList = new ArrayList<>();
        // yewulleixingList was created just before this check so that it exists even when the
        // fetch fails. onNext then replaces it with a fresh list holding only the matching
        // entries.
        if (yewulleixingResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .querysaleTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> orderId) {
                            // On success the adapter is created now. If this fetch fails, the
                            // click handler's own fetch creates it before the picker opens.
                            if (orderId.errcode == 0 && orderId.data != null) {
                                // Copies the server list into the cache field, then keeps only
                                // types whose value is in saleTypes. Example: server values [1, 2,
                                // 3] with saleTypes [2] give one tag, for value 2. Shown tags
                                // carry flag false; yewuleixing() rebuilds flags from saleTypes
                                // whenever the picker opens.
                                yewulleixingResponses = new ArrayList<>(orderId.data);
                                yewulleixingList = new ArrayList<>();
                                for (int i = 0; i < yewulleixingResponses.size(); i++) {
                                    PopEntity entity = new PopEntity(yewulleixingResponses.get(i).description, yewulleixingResponses.get(i).value);
                                    entity.flag = false;
                                    for (int j = 0; j < saleTypes.size(); j++) {
                                        if (yewulleixingResponses.get(i).getValue() == saleTypes.get(j)) {
                                            yewulleixingList.add(entity);
                                        }
                                    }
                                }
                                // The adapter is built inside onNext so that it wraps the list
                                // created just above. Later in-place edits to yewulleixingList by
                                // onActivityResult reach it.
                                gv_goods_search_yewuleixing.setAdapter(mSelectedyewulleixingAdapter = new TagAdapter<PopEntity>(yewulleixingList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        TextView mTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_yewuleixing, false);
                                        mTextView.setText(entity.getTitle());
                                        mTextView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        mTextView.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                        return mTextView;
                                    }
                                });
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        }
        //色号
        mColorlist = new ArrayList<>();
        // Same pattern as the yewuleixing row: the color tags are built only once queryColorList
        // answers. ProgressSubscriber gets null here instead of this, unlike the color row's own
        // fetch.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> orderId) {
                            // Success is judged by data alone here. A response that carries data
                            // is used whatever its errcode, and only a null data shows the
                            // message.
                            if (orderId.data != null) {
                                colorSeriesList = new ArrayList<>(orderId.data);
                                mColorlist = new ArrayList<>();
                                // Compares every color of every series against every chosen ID, so
                                // the work is the number of colors times the size of colorIds.
                                // Example: two series of three colors and colorIds [7, 9] make
                                // twelve comparisons and add one tag for each color whose colorId
                                // equals 7 or 9.
                                for (int i = 0; i < colorSeriesList.size(); i++) {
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
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        TextView mTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        mTextView.setText(entity.getTitle());
                                        mTextView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        mTextView.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                        return mTextView;
                                    }
                                });
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, null));
        }
    }

    /**
     * Starts the cleanup on a new thread so that destroy does not wait on file deletion; nothing
     * keeps a reference to the thread or joins it.
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * Handles picker results only when resultCode is RESULT_OK; any other result leaves every
     * selection as it was. Each branch follows one pattern: take the returned candidates, keep
     * those with flag set, rebuild the row's display list and ID list in place, and notify the
     * row's adapter. Branches that read extras expect data to be a non-null Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //            品牌
            if (requestCode == HANDLERWHAT_BRAND) {
                // Brand results come back through CommACache rather than the Intent, because
                // setBrand handed the list over with saveKehuPopEntityList and "iskehu". A null
                // from the cache leaves the selection untouched.
                ArrayList<PopEntity> brandPopEntityList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (brandPopEntityList != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (PopEntity entity : brandPopEntityList) {
                        if (entity.flag) {
                            mbrandlist.add(entity);
                            brandIds.add(entity.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_YEWULEIXING) {
                // Keeps only flagged entries, in the picker's order. Example: the picker returns
                // three entries flagged true, false and true. yewulleixingList then gets the first
                // and third, and saleTypes gets their IDs.
                ArrayList<PopEntity> yewulleixingPopEntityList = (ArrayList<PopEntity>)
                        data.getSerializableExtra("popvalue");
                if (yewulleixingPopEntityList != null) {
                    yewulleixingList.clear();
                    saleTypes.clear();
                    for (PopEntity entity : yewulleixingPopEntityList) {
                        if (entity.flag) {
                            yewulleixingList.add(entity);
                            saleTypes.add(entity.getId());
                        }
                    }
                    mSelectedyewulleixingAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_TOUTSHOP) {
                // The out-shop candidates include the 本店 entry with ID 0, so outShopIds can hold 0
                // as a real choice.
                ArrayList<PopEntity> PopEntityList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (PopEntityList != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for (PopEntity entity : PopEntityList) {
                        if (entity.flag) {
                            mOutShoplist.add(entity);
                            outShopIds.add(entity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_INSHOP) {
                ArrayList<PopEntity> PopEntityList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (PopEntityList != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    for (PopEntity entity : PopEntityList) {
                        if (entity.flag) {
                            mInShoplist.add(entity);
                            inShopIds.add(entity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_STYLE) {
                ArrayList<PopEntity> PopEntityList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (PopEntityList != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    for (PopEntity entity : PopEntityList) {
                        if (entity.flag) {
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMER) {
                // Reads the customer list back from the same cache that customer() wrote. The
                // picks go into customerIds and are shown in the shared mSupplierlist row.
                ArrayList<PopEntity> customerPopEntityList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (customerPopEntityList != null) {
                    mSupplierlist.clear();
                    customerIds.clear();
                    for (PopEntity entity : customerPopEntityList) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            customerIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SUPPLIER) {
                // Uses the same shared row as the customer branch. supplierIds gets the picks,
                // while customerIds keeps its earlier contents even though the row no longer shows
                // them.
                ArrayList<PopEntity> supplierPopEntityList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (supplierPopEntityList != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (PopEntity entity : supplierPopEntityList) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            supplierIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SUPPLIER2) {
                // Single-select answer from SelectAvtivity: one PopEntity, not a list. It replaces
                // supplierIds and the shared row with that one supplier.
                PopEntity supplierPopEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (supplierPopEntity != null) {
                    supplierId = supplierPopEntity.getId() + "";
                    if (!(supplierPopEntity.id + "").equals(supplierId)) {
                        //清空品牌
                        if (mSelectedbrandListAdapter != null) {
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    // Writing the ID to the request makes the next brand tap query that supplier's
                    // brands, because ll_goods_search_brandOnclick prefers
                    // commodityListRequest.supplierId over the field.
                    supplierId = supplierPopEntity.getId() + "";
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    // The string was built from an int, so parsing it back gives the same value,
                    // and supplierIds ends up with exactly one entry.
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(supplierPopEntity);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SUPPLIERCATEGORY) {
                // Supplier-category answer from setSupplier's picker. It fills supplierCategoryIds
                // and takes over the shared mSupplierlist row.
                ArrayList<PopEntity> arrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (arrayList != null) {
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    for (PopEntity entity : arrayList) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            supplierCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMERCATEGORY) {
                // Customer-category answer from setCustomer's picker. It shares the same row and
                // fills customerCategoryIds.
                ArrayList<PopEntity> arrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (arrayList != null) {
                    mSupplierlist.clear();
                    customerCategoryIds.clear();
                    for (PopEntity entity : arrayList) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            customerCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SHOP) {
                // Multi-select shop answer. shopList and shopIds are rebuilt in place, and the
                // shop adapter is told to redraw.
                ArrayList<PopEntity> shopPopEntityList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (shopPopEntityList != null) {
                    shopList.clear();
                    shopIds.clear();
                    for (PopEntity entity : shopPopEntityList) {
                        if (entity.flag) {
                            shopList.add(entity);
                            shopIds.add(entity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SHOP2) {
                // Single-select shop answer. shopIds is replaced by a new one-element list rather
                // than cleared, so any other holder of the old list keeps the old contents.
                PopEntity shopPopEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (shopPopEntity != null) {
                    shopList.clear();
                    shopList.add(shopPopEntity);
                    shopIds = new ArrayList<>();
                    shopIds.add(shopPopEntity.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_VIP) {
                // VIP-category answer from vips(). It shares the mSupplierlist row and fills
                // vipCategoryIds.
                ArrayList<PopEntity> arrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (arrayList != null) {
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    for (PopEntity entity : arrayList) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            vipCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_IN) {
                // Fills reals with the fixed in-transit values chosen in setin's picker. Example:
                // 1 and 4 when the first and third options come back flagged.
                ArrayList<PopEntity> arrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (arrayList != null) {
                    mRetaillist.clear();
                    reals.clear();
                    for (PopEntity entity : arrayList) {
                        if (entity.flag) {
                            mRetaillist.add(entity);
                            reals.add(entity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
            //            经办人
            else if (requestCode == HANDLERWHAT_CREATOR) {
                // Activity path for the transactor pick, taken when userSet found more than 20
                // users. The popup path for 20 or fewer ends in the MyHandler case with the same
                // code, which does the same work.
                ArrayList<PopEntity> arrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (arrayList != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    for (PopEntity entity : arrayList) {
                        if (entity.flag) {
                            userSetList.add(entity);
                            transactorIds.add(entity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMERUSER) {
                // Single customer-user pick from SelectAvtivity; the returned PopEntity becomes
                // the only entry in mCustomerUserlist.
                PopEntity userId = (PopEntity) data.getSerializableExtra("popvalue");
                if (userId != null) {
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add(userId);
                    // customerId was set to null just above, and no non-null string equals null,
                    // so this test is true on every pick. The warehouse, supplier and shop
                    // selections are therefore cleared each time, each one skipped only where that
                    // row's adapter was never built.
                    if (!(userId.id + "").equals(customerId)) {
                        //清空仓库
                        if (mSelectedWareListAdapter != null) {
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<>();
                        }
                        //清空供应商
                        if (mSelectedSupplierListAdapter != null) {
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }
                        //清空门店
                        if (mSelectedShopAdapter != null) {
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }
                    }
                    // Stored after the clears, so the next shop or warehouse tap sends this ID to
                    // the server instead of "0".
                    customerId = userId.id + "";
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_WAREHOUSE) {
                // Warehouse answer read from CommACache, matching setWare, which saved the
                // candidates there before opening the picker.
                ArrayList<PopEntity> warehousePopEntityList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (warehousePopEntityList != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (PopEntity entity : warehousePopEntityList) {
                        if (entity.flag) {
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CAATEGORY) {
                // The category answer is the whole tree. Only second-level children with flag == 1
                // become tags; a flagged top-level entry adds nothing by itself. Example: one
                // parent with children flagged 1, 0 and 1 yields two tags and two categoryIds.
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    for (CategoryResponse categoryResponse : (ArrayList<CategoryResponse>) data
                            .getSerializableExtra("category")) {
                        for (CategoryResponse child : categoryResponse.getChildren()) {
                            if (child.flag == 1) {
                                PopEntity pr = new PopEntity(child.categoryName, child.categoryId);
                                mCategorylist.add(pr);
                                categoryIds.add(child.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_COLOR) {
                // The colors answer is the full series list. Each color with flag == 1 becomes a
                // tag, whatever series it belongs to, and colorIds is refilled in place, so the
                // request's list changes too if it is shared.
                if (data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    for (ColorsResponse listProvided : (ArrayList<ColorsResponse>) data
                            .getSerializableExtra("colors")) {
                        for (Color color : listProvided.getColors()) {
                            if (color.flag == 1) {
                                PopEntity pr = new PopEntity(color.colorName, color.colorId);
                                mColorlist.add(pr);
                                colorIds.add(color.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_AREA) {
                // Area answer, handled like categories: only children of each top-level area with
                // flag == 1 are kept.
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    for (AreaResponse areaResponse : (ArrayList<AreaResponse>) data
                            .getSerializableExtra("areas")) {
                        for (AreaResponse child : areaResponse.getChildren()) {
                            if (child.flag == 1) {
                                PopEntity pr = new PopEntity(child.areaName, child.areaId);
                                mArealist.add(pr);
                                areaIds.add(child.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            }
        }
    }

    //客户分类
    @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplierOnclick() {
        // The tap on this row opens the customer-category picker. It fetches customercategoriesGet
        // once, caches the result in customerCategories, and hands off to setCustomer; later taps
        // skip the request.
        if (customerCategories == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .customercategoriesGet().map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerCategory>> orderId) {
                            // This ret/errcode pair sends the user to login. The message is saved
                            // under "showErrorMsg" with SPFUtils, removeToTop is called, and
                            // LoginActivity is started from whatever getActivityTop returns, which
                            // is then finished. Most fetches below repeat this block.
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                // Only errcode 0 fills the cache. Any other code shows the message
                                // and leaves customerCategories null, so the next tap fetches
                                // again.
                                customerCategories = new ArrayList<>(orderId.data);
                                setCustomer();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setCustomer();
        }
    }

    /**
     * Builds the VIP-category candidates, flagging those whose vipCategoryId is in vipCategoryIds,
     * and opens SearchFilterActivtiy. The answer comes back as HANDLERWHAT_VIP.
     */
    private void vips() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity entity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", orderTypePopEntityList);
        // The picker title is copied from tv_goods_search_supplier_arrow, so whatever label that
        // row shows becomes the title of the picker.
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_VIP);
    }

    /**
     * Supplier-category candidates are flagged from supplierCategoryIds and passed in full as
     * "mlist". The answer arrives as HANDLERWHAT_SUPPLIERCATEGORY.
     */
    private void setSupplier() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity entity = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            entity.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", orderTypePopEntityList);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_SUPPLIERCATEGORY);
    }

    /**
     * Same shape as setSupplier, for customer categories. Each entry starts unflagged and is
     * flagged when its ID is in customerCategoryIds.
     */
    private void setCustomer() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity entity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            entity.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", orderTypePopEntityList);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERCATEGORY);
    }

    /**
     * Unlike the category pickers, the customer list goes through CommACache. It is saved with
     * saveKehuPopEntityList, the picker gets "iskehu" = 1 and no "mlist" extra, and
     * onActivityResult reads the selection back from the cache under HANDLERWHAT_CUSTOMER.
     */
    public void customer() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity entity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), orderTypePopEntityList);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
    }

    /**
     * Builds supplier candidates flagged from supplierIds, then opens either a multi-select or a
     * single-select picker.
     */
    private void setSupllier() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            PopEntity entity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        // Multi-select runs only when getIds is not -1 and getId is not 5; otherwise
        // SelectAvtivity returns one supplier as HANDLERWHAT_SUPPLIER2. Example: getId 5 with
        // getIds 0 fails the second test and goes single-select. getId 0 with getIds 0 goes
        // multi-select through the cache.
        if (getIds != -1 && getId != 5) {
            CommACache.saveKehuPopEntityList(getApplicationContext(), orderTypePopEntityList);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, HANDLERWHAT_SUPPLIER);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", orderTypePopEntityList);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, HANDLERWHAT_SUPPLIER2);
        }
    }

    /**
     * Builds the out-shop candidates once: a 本店 entry with ID 0, then active suppliers, then
     * active customers. The customer request starts only from the supplier request's success
     * branch, so the two run one after the other. outshop() opens the picker only after both have
     * answered.
     */
    @OnClick(R.id.ll_goods_search_out)
    void ll_goods_search_out() {
        if (mOutShopsResponses == null) {
            // The field is set before the requests start. A tap after a failed or unfinished fetch
            // therefore skips the network and goes straight to outshop() with whatever entries
            // were added so far.
            mOutShopsResponses = new ArrayList<>();
            PopEntity entit1y = new PopEntity("本店", 0);
            mOutShopsResponses.add(entit1y);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                // Only entries with dataState == 1 are offered. Supplier and
                                // customer IDs go into the same list, as plain PopEntity IDs.
                                for (int i = 0; i < orderId.data.size(); i++) {
                                    if (orderId.data.get(i).dataState == 1) {
                                        PopEntity entity = new PopEntity(orderId.data.get(i).supplierName, orderId.data.get(i).supplierId);
                                        mOutShopsResponses.add(entity);
                                    }
                                }
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                .customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> orderId) {
                                                if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (orderId.errcode == 0) {
                                                    for (int i = 0; i < orderId.data.size(); i++) {
                                                        if (orderId.data.get(i).dataState == 1) {
                                                            PopEntity entity = new PopEntity(orderId.data.get(i).customerName, orderId.data.get(i).customerId);
                                                            mOutShopsResponses.add(entity);
                                                        }
                                                    }
                                                    outshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, orderId.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, mContext));
        } else {
            outshop();
        }
    }

    /**
     * Copies each candidate into a fresh PopEntity, flagged when its ID is in outShopIds, so the
     * cached list's own flags are not changed here. The answer arrives as HANDLERWHAT_TOUTSHOP.
     */
    private void outshop() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", orderTypePopEntityList);
        intent.putExtra("name", "调出单位");
        startActivityForResult(intent, HANDLERWHAT_TOUTSHOP);
    }

    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        // Mirrors ll_goods_search_out with its own cache, mInShopsResponses. The two rows fetch
        // separately and keep separate picks.
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            PopEntity entit1y = new PopEntity("本店", 0);
            mInShopsResponses.add(entit1y);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                for (int i = 0; i < orderId.data.size(); i++) {
                                    if (orderId.data.get(i).dataState == 1) {
                                        PopEntity entity = new PopEntity(orderId.data.get(i).supplierName, orderId.data.get(i).supplierId);
                                        mInShopsResponses.add(entity);
                                    }
                                }
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                .customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> orderId) {
                                                if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (orderId.errcode == 0) {
                                                    for (int i = 0; i < orderId.data.size(); i++) {
                                                        if (orderId.data.get(i).dataState == 1) {
                                                            PopEntity entity = new PopEntity(orderId.data.get(i).customerName, orderId.data.get(i).customerId);
                                                            mInShopsResponses.add(entity);
                                                        }
                                                    }
                                                    inshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, orderId.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, mContext));
        } else {
            inshop();
        }
    }

    /**
     * Flags in-shop candidates against inShopIds on fresh copies. The answer arrives as
     * HANDLERWHAT_INSHOP.
     */
    private void inshop() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", orderTypePopEntityList);
        intent.putExtra("name", "调入单位");
        startActivityForResult(intent, HANDLERWHAT_INSHOP);
    }

    //客户用户
    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        // Fetches customeruserList once and caches it in customerUserResponses; setcustomeruser
        // then opens the single-select picker.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .customeruserList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                customerUserResponses = new ArrayList<>(orderId.data);
                                setcustomeruser();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * No entry is flagged here, so the picker opens without the current customer marked. "id" = 10
     * goes to SelectAvtivity as given, and the answer is one PopEntity handled under
     * HANDLERWHAT_CUSTOMERUSER.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            PopEntity entity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            orderTypePopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", orderTypePopEntityList);
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERUSER);
    }

    //    门店
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // Fetches on every tap rather than from a cache, because the list depends on customerId.
        // With no customer picked, the query sends "0", and shopResponses is overwritten each
        // time.
        String shopCustomerId = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryShopList(shopCustomerId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> orderId) {
                        if (orderId.ret == 2 && orderId.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (orderId.errcode == 0) {
                            shopResponses = new ArrayList<>(orderId.data);
                            shop();
                        } else {
                            ToolDialog.setReponse(mContext, orderId.msg);
                        }
                    }
                }, this));
    }

    /**
     * getIds4 == -1 opens SelectAvtivity for one shop (HANDLERWHAT_SHOP2); any other value opens
     * SearchFilterActivtiy for several (HANDLERWHAT_SHOP). Both start from candidates flagged
     * against shopIds.
     */
    private void shop() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", orderTypePopEntityList);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, HANDLERWHAT_SHOP2);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", orderTypePopEntityList);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, HANDLERWHAT_SHOP);
        }
    }

    //风格
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Fetches queryStyleList once into styleResponses; style() builds the candidates from the
        // cache on every tap.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<StyleResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                styleResponses = new ArrayList<>(orderId.data);
                                style();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            style();
        }
    }

    /**
     * Style candidates use getStyleName as the title and are flagged from styleIds. The answer
     * arrives as HANDLERWHAT_STYLE in onActivityResult.
     */
    private void style() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity entity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            entity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", orderTypePopEntityList);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, HANDLERWHAT_STYLE);
    }

    //经办人
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        // Fetches queryUserList once into userSetListResponse, then userSet picks the kind of
        // picker.
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                userSetListResponse = new ArrayList<>(orderId.data);
                                userSet();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            userSet();
        }
    }

    /**
     * Chooses the picker by list size. Twenty or fewer users open the GoodsInfoChoicePopView
     * popup, answered by a HANDLERWHAT_CREATOR message. Twenty-one or more open
     * SearchFilterActivtiy, answered in onActivityResult under the same code. Example: 20 users
     * give the popup, 21 give the activity.
     */
    private void userSet() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity entity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            entity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        if (orderTypePopEntityList.size() <= 20) {
            GoodsInfoChoicePopView pop = new GoodsInfoChoicePopView(this, orderTypePopEntityList, mMyHandler, HANDLERWHAT_CREATOR, "经办人");
            pop.showAsDropDown(ll_goods_search_crea);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", orderTypePopEntityList);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, HANDLERWHAT_CREATOR);
        }
    }

    //单据类型
    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {
        // When orderTypes is still null, getId chooses the list: five entries for 7, five others
        // for 13, and an empty list for any other value, which opens an empty popup. If doBusiness
        // has already filled orderTypes, this step is skipped and the popup offers the two fixed
        // types.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                OrderType type17 = new OrderType("零售", "零售", 8192);
                orderTypes.add(type17);
                OrderType type16 = new OrderType("充值", "充值", 16384);
                orderTypes.add(type16);
                OrderType type15 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(type15);
                OrderType type14 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(type14);
                OrderType type13 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(type13);
            } else if (getId == 13) {
                OrderType type13 = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(type13);
                OrderType type1 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(type1);
                OrderType type2 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(type2);
                OrderType type3 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(type3);
                OrderType type4 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(type4);
            }
            orderTypes();
        } else {
            orderTypes();
        }
    }

    //单据类型
    @OnClick(R.id.ll_goods_search_danjuxiaoshou)
    void ll_goods_search_danjuxiaoshou() {
        // Falls back to the same two types as doBusiness, values 4 and 8, when orderTypes is still
        // null.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            OrderType type10 = new OrderType("客户发货", "客户发货", 4);
            orderTypes.add(type10);
            OrderType type11 = new OrderType("客户退货", "客户退货", 8);
            orderTypes.add(type11);
            orderTypes();
        } else {
            orderTypes();
        }
    }

    /**
     * Flags each type whose value is in ticketTypes and opens the popup under the danjuxiaoshou
     * row, whichever row was tapped. The HANDLERWHAT_TYPE message then rebuilds mOrderTypelist and
     * ticketTypes.
     */
    private void orderTypes() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        GoodsInfoChoicePopView pop = new GoodsInfoChoicePopView(this, orderTypePopEntityList, mMyHandler, HANDLERWHAT_TYPE, "类型");
        pop.showAsDropDown(ll_goods_search_danjuxiaoshou);
    }

    //业务类型
    @OnClick(R.id.ll_goods_search_yewuleixing)
    void ll_goods_search_yewuleixing() {
        // Fetches querysaleTypesList only while yewulleixingResponses is null, which is the case
        // when doBusiness's fetch failed or has not answered yet.
        if (yewulleixingResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .querysaleTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                yewulleixingResponses = new ArrayList<>(orderId.data);
                                if (mSelectedyewulleixingAdapter == null) {
                                    // This adapter wraps the current yewulleixingList, so the
                                    // in-place updates in onActivityResult reach it.
                                    gv_goods_search_yewuleixing.setAdapter(mSelectedyewulleixingAdapter = new TagAdapter<PopEntity>(yewulleixingList) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                                            TextView mTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_yewuleixing, false);
                                            mTextView.setText(entity.getTitle());
                                            mTextView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            mTextView.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                            return mTextView;
                                        }
                                    });
                                }
                                yewuleixing();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            yewuleixing();
        }
    }

    /**
     * Candidates are compared through getValue() against saleTypes and passed in full. The answer
     * arrives as HANDLERWHAT_YEWULEIXING in onActivityResult.
     */
    private void yewuleixing() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < yewulleixingResponses.size(); i++) {
            PopEntity entity = new PopEntity(yewulleixingResponses.get(i).description, yewulleixingResponses.get(i).value);
            entity.flag = false;
            for (int j = 0; j < saleTypes.size(); j++) {
                if (yewulleixingResponses.get(i).getValue() == saleTypes.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", orderTypePopEntityList);
        intent.putExtra("name", "业务类型");
        startActivityForResult(intent, HANDLERWHAT_YEWULEIXING);
    }

    //科目
    @OnClick(R.id.ll_goods_search_subject)
    void ll_good_search_subject() {
        // Fetches querySubjectList once into subjectResponses; subject() opens the popup from the
        // cache afterwards.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .querySubjectList().map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SubjectResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                subjectResponses = new ArrayList<>(orderId.data);
                                subject();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            subject();
        }
    }

    /**
     * Subject candidates are flagged from subjectIds. The popup answers with a HANDLERWHAT_SUBJECT
     * message, which rebuilds subjectList and subjectIds.
     */
    private void subject() {
        ArrayList<PopEntity> orderTypePopEntityList = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity entity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            entity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    entity.flag = true;
                }
            }
            orderTypePopEntityList.add(entity);
        }
        GoodsInfoChoicePopView pop = new GoodsInfoChoicePopView(this, orderTypePopEntityList, mMyHandler, HANDLERWHAT_SUBJECT, "科目");
        pop.showAsDropDown(ll_goods_search_subject);
    }

    //仓库
    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        // Like the shop row, this fetches on every tap with customerId or "0", so the warehouse
        // list tracks the chosen customer. setWare hands the list over through CommACache.
        String wareCustomerId = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryWarehouseList2(wareCustomerId).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> orderId) {
                        if (orderId.ret == 2 && orderId.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (orderId.errcode == 0) {
                            wareResponses = new ArrayList<>(orderId.data);
                            setWare();
                        } else {
                            ToolDialog.setReponse(mContext, orderId.msg);
                        }
                    }
                }, this));
    }

    /**
     * Saves the flagged warehouse list with saveKehuPopEntityList and opens the picker with
     * "iskehu" = 1. onActivityResult reads the answer back from the same cache.
     */
    private void setWare() {
        ArrayList<PopEntity> warePopEntityList = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity entity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            entity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    entity.flag = true;
                }
            }
            warePopEntityList.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), warePopEntityList);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_WAREHOUSE);
    }


    //品牌
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        // Always fetches, because brands depend on the supplier: commodityListRequest.supplierId
        // when set, otherwise the supplierId field from the launch extra. Both branches handle the
        // answer the same way and call setBrand.
        String supplierId2 = null;
        if (commodityListRequest.supplierId != null) {
            supplierId2 = commodityListRequest.supplierId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryBrandList(supplierId2).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                brandResponses = new ArrayList<>(orderId.data);
                                setBrand();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryBrandList(supplierId).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                brandResponses = new ArrayList<>(orderId.data);
                                setBrand();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        }
    }

    /**
     * Flags fetched brands against brandIds, then passes them through CommACache like the
     * warehouse and customer pickers. The answer is read back under HANDLERWHAT_BRAND.
     */
    private void setBrand() {
        ArrayList<PopEntity> brandPopEntityList = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity entity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            entity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    entity.flag = true;
                }
            }
            brandPopEntityList.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), brandPopEntityList);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    //年份
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        // Fetches queryYearList once into yearsResponses; setYear opens the popup from the cache.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                yearsResponses = new ArrayList<>(orderId.data);
                                setYear();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setYear();
        }
    }

    /**
     * Each year becomes a PopEntity whose title is the year as text and whose ID is the year
     * itself.
     */
    private void setYear() {
        ArrayList<PopEntity> yearPopEntityList = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            PopEntity entity = new PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
            entity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 turns both Integer values into int arithmetic, so == compares
                // numbers. A bare == on two Integer objects compares references, which for values
                // outside the cached -128..127 range, such as any four-digit year, can be false
                // even when the numbers match.
                if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                    entity.flag = true;
                }
            }
            yearPopEntityList.add(entity);
        }
        GoodsInfoChoicePopView pop = new GoodsInfoChoicePopView(this, yearPopEntityList, mMyHandler, HANDLERWHAT_YEAR, "年份");
        pop.showAsDropDown(ll_goods_search_year);
    }

    //季节
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        // Fetches querySeasonList once into seasonResponses, and setSeason reuses it afterwards.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                seasonResponses = new ArrayList<>(orderId.data);
                                setSeason();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setSeason();
        }
    }

    /**
     * Season candidates are flagged from seasons. The popup answers with HANDLERWHAT_SEASON, which
     * rebuilds mSeasonlist and seasons.
     */
    private void setSeason() {
        ArrayList<PopEntity> seasonPopEntityList = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            PopEntity entity = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    entity.flag = true;
                }
            }
            seasonPopEntityList.add(entity);
        }
        GoodsInfoChoicePopView pop = new GoodsInfoChoicePopView(this, seasonPopEntityList, mMyHandler, HANDLERWHAT_SEASON, "季节");
        pop.showAsDropDown(ll_goods_search_season);
    }

    //状态
    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        // Builds the two fixed status options on the first tap and caches them in
        // datastatusResponse; setDate opens the popup from them.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType type1 = new OrderType("启用", "启用", 1);
            datastatusResponse.add(type1);
            OrderType type2 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(type2);
            setDate();
        } else {
            setDate();
        }
    }

    /**
     * Builds the status candidates, flagged from dataState, and opens the popup answered by
     * HANDLERWHAT_DATASTATE.
     */
    private void setDate() {
        ArrayList<PopEntity> datastatusPopEntityList = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            PopEntity entity = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    entity.flag = true;
                }
            }
            datastatusPopEntityList.add(entity);
        }
        GoodsInfoChoicePopView pop = new GoodsInfoChoicePopView(this, datastatusPopEntityList, mMyHandler, HANDLERWHAT_DATASTATE, "状态");
        pop.showAsDropDown(ll_goods_search_usingfunds);
    }

    //职业
    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick() {
        // Fetches queryProfessionalList once into professionalResponses, and setpro reuses it.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryProfessionalList().map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                professionalResponses = new ArrayList<>(orderId.data);
                                setpro();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setpro();
        }
    }

    /**
     * Professional candidates are flagged from professionalIds. The popup answers with
     * HANDLERWHAT_PRO.
     */
    private void setpro() {
        ArrayList<PopEntity> professPopEntityList = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            PopEntity entity = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    entity.flag = true;
                }
            }
            professPopEntityList.add(entity);
        }
        GoodsInfoChoicePopView pop = new GoodsInfoChoicePopView(this, professPopEntityList, mMyHandler, HANDLERWHAT_PRO, "职业编号");
        pop.showAsDropDown(ll_goods_search_profess);
    }

    //波段
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        // Fetches get_batchs once into batchElements, and setbatch reuses it.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .get_batchs().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                batchElements = new ArrayList<>(orderId.data);
                                setbatch();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setbatch();
        }
    }

    /**
     * Batch candidates use each Element's property name and ID, flagged from batchIds. The popup
     * answers with HANDLERWHAT_BATCH.
     */
    private void setbatch() {
        ArrayList<PopEntity> professPopEntityList = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            PopEntity entity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    entity.flag = true;
                }
            }
            professPopEntityList.add(entity);
        }
        GoodsInfoChoicePopView pop = new GoodsInfoChoicePopView(this, professPopEntityList, mMyHandler, HANDLERWHAT_BATCH, "波段");
        pop.showAsDropDown(ll_goods_search_batch);
    }

    //是否在途
    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in() {
        // The three in-transit options are local constants, so this row needs no network request.
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            PopEntity entity = new PopEntity("采购未入库", 1);
            retailElements.add(entity);
            PopEntity entity1 = new PopEntity("退货未入库", 2);
            retailElements.add(entity1);
            PopEntity entity2 = new PopEntity("调拨未入库", 4);
            retailElements.add(entity2);
            setin();
        } else {
            setin();
        }
    }

    /**
     * Copies the fixed options with flags from reals and opens SearchFilterActivtiy; the answer
     * arrives as HANDLERWHAT_IN.
     */
    private void setin() {
        ArrayList<PopEntity> supplierPopEntityList = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            PopEntity entity = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {
                if (retailElements.get(i).id == reals.get(j)) {
                    entity.flag = true;
                }
            }
            supplierPopEntityList.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", supplierPopEntityList);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, HANDLERWHAT_IN);
    }

    //种类选择
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        // Fetches queryCategoryList once into category, and setcategory re-flags and passes the
        // cached tree on each tap.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                category = new ArrayList<>(orderId.data);
                                setcategory();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setcategory();
        }
    }

    /**
     * Flags on the cached category tree itself are reset and rebuilt from categoryIds, so a child
     * deselected earlier is not shown as selected.
     */
    private void setcategory() {
        //标记已选分类后跳转分类选择界面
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
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        // The flagged tree goes to GoodsInfoFilterCategoryActivity. onActivityResult reads the
        // flags from the "category" tree that comes back, not from this cached copy.
        intent.putExtra("category", category);
        startActivityForResult(intent, HANDLERWHAT_CAATEGORY);
    }

    //色号
    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        // Fetches only while doBusiness's fetch has not filled colorSeriesList. Success is judged
        // by non-null data, as in doBusiness.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> orderId) {
                            if (orderId.data != null) {
                                colorSeriesList = new ArrayList<>(orderId.data);
                                setColor();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setColor();
        }
    }

    //区域
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        // Fetches areasGet once into areas, and setArea re-flags the cached tree on every tap.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                areas = new ArrayList<>(orderId.data);
                                setArea();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            setArea();
        }
    }

    /**
     * As with categories, flags on the cached area tree are reset and rebuilt from areaIds here.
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
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        startActivityForResult(intent, HANDLERWHAT_AREA);
    }

    /**
     * Resets every color's flag to 0 on the cached series list itself, then sets 1 where colorId
     * is in colorIds, so a color dropped in an earlier pick is not shown as selected. Example:
     * colorIds [5] flags only the color with ID 5, in whichever series holds it.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                colorSeriesList.get(i).getColors().get(j).setFlag(0);
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, HANDLERWHAT_COLOR);
    }

    /**
     * Copies ticketTypes, colorIds and saleTypes into the request, because reset may have replaced
     * these fields with new lists the request does not share. It then returns the request under
     * "request" with RESULT_OK.
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        commodityListRequest.ticketTypes = ticketTypes;
        commodityListRequest.colorIds = colorIds;
        commodityListRequest.saleTypes = saleTypes;
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Turns three pairs of inputs into int ranges, using Integer.MIN_VALUE for an empty lower end
     * and Integer.MAX_VALUE for an empty upper end. Example: et_quantity1 "5" with et_quantity2
     * empty gives {5, 2147483647}; both empty give {MIN_VALUE, MAX_VALUE}. Non-numeric text makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void amount3() {
        //送货数量
        int amount1 = Integer.MIN_VALUE;
        int amount2 = Integer.MAX_VALUE;
        // Both branches parse the upper field the same way, so each end is read independently of
        // the other.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amount1 = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_quantity2.getText().toString());
            }
        }
        commodityListRequest.setDeliveryQuantities(new int[]{amount1, amount2});

        // Second pair: et_amount1 and et_amount2, parsed as int and sent to
        // setSalerecedeQuantities.
        int deliveryDirectQuantity1 = Integer.MIN_VALUE;
        int deliveryDirectQuantity2 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            deliveryDirectQuantity1 = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                deliveryDirectQuantity2 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                deliveryDirectQuantity2 = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        commodityListRequest.setSalerecedeQuantities(new int[]{deliveryDirectQuantity1, deliveryDirectQuantity2});

        int stockQuantity1 = Integer.MIN_VALUE;
        int stockQuantity2 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            stockQuantity1 = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                stockQuantity2 = Integer.parseInt(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                stockQuantity2 = Integer.parseInt(et_quantity22.getText().toString());
            }
        }
        // getId == -5 sends the third range to setDeliveryNetQuantities; any other getId sends it
        // to setSupplyQuantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(new int[]{stockQuantity1, stockQuantity2});
        } else {
            commodityListRequest.setSupplyQuantities(new int[]{stockQuantity1, stockQuantity2});
        }
    }

    /**
     * Same open-ended range scheme with doubles, where the int limits widen to -2147483648.0 and
     * 2147483647.0. The et_quantity pairs feed setAmounts and setCreditcards, et_amount1 and
     * et_amount2 feed setIntegrates as ints, and et_amount12 and et_amount22 feed setBalances.
     */
    private void amout4() {
        double amount5 = Integer.MIN_VALUE;
        double amount6 = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amount5 = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount6 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount6 = Double.parseDouble(et_quantity2.getText().toString());
            }
        }
        commodityListRequest.setAmounts(new double[]{amount5, amount6});

        // This pair uses Integer.parseInt, so a decimal such as 1.5 throws NumberFormatException
        // here, while the double pairs accept it.
        int amount1 = Integer.MIN_VALUE;
        int amount2 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount1 = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        commodityListRequest.setIntegrates(new int[]{amount1, amount2});

        double amount3 = Integer.MIN_VALUE;
        double amount4 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amount3 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount4 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount4 = Double.parseDouble(et_quantity22.getText().toString());
            }
        }
        commodityListRequest.setCreditcards(new double[]{amount3, amount4});

        double amount7 = Integer.MIN_VALUE;
        double amount8 = Integer.MAX_VALUE;
        if (!et_amount12.getText().toString().trim().equals("")) {
            amount7 = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                amount8 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                amount8 = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        commodityListRequest.setBalances(new double[]{amount7, amount8});
    }

    /**
     * Four double ranges. et_quantity1/2 go to setFrontAmounts, et_amount1/2 to setAmounts,
     * et_quantity12/22 to setCreditLimits, and et_amount12/22 to setRefAmounts. An empty end keeps
     * the widened int limit.
     */
    private void amout2() {
        double amount1 = Integer.MIN_VALUE;
        double amount2 = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amount1 = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        }
        commodityListRequest.setFrontAmounts(new double[]{amount1, amount2});

        double amount5 = Integer.MIN_VALUE;
        double amount6 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount5 = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount6 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount6 = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        commodityListRequest.setAmounts(new double[]{amount5, amount6});

        //信用额度
        double amount3 = Integer.MIN_VALUE;
        double amount4 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amount3 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount4 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount4 = Double.parseDouble(et_quantity22.getText().toString());
            }
        }
        commodityListRequest.setCreditLimits(new double[]{amount3, amount4});

        //金额
        double amount7 = Integer.MIN_VALUE;
        double amount8 = Integer.MAX_VALUE;
        if (!et_amount12.getText().toString().trim().equals("")) {
            amount7 = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                amount8 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                amount8 = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        commodityListRequest.setRefAmounts(new double[]{amount7, amount8});
    }

    /**
     * One double range from et_amount1 and et_amount2 for setAmounts. Example: only et_amount2 =
     * "100" gives {-2147483648.0, 100.0}.
     */
    private void amount() {
        double amount5 = Integer.MIN_VALUE;
        double amount6 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount5 = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount6 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount6 = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        commodityListRequest.setAmounts(new double[]{amount5, amount6});
    }

    /**
     * Turns the tv_birth1 and tv_birth2 labels into a range for setDates. An empty end takes the
     * fixed default floor or ceiling. A pair equal to both defaults, whether left blank or picked
     * that way, sends null instead of an array. Example: only tv_birth2 set gives {default floor,
     * that label}.
     */
    private void data() {
        String[] arr3 = new String[2];
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            birthday1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday1 = "1970-01-01";
                birthday2 = tv_birth2.getText().toString();
            }
        }
        arr3[0] = birthday1;
        arr3[1] = birthday2;
        if (arr3[0].equals("1970-01-01") && arr3[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(arr3);
        }
    }

    /**
     * Same default-and-null scheme over tv_min_shoudanriqi and tv_max_shoudanriqi, written with
     * setFirstTimes.
     */
    private void FirstTimedata() {
        String[] arr3 = new String[2];
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_min_shoudanriqi.getText().toString() != null && !tv_min_shoudanriqi.getText().toString().trim().equals("")) {
            birthday1 = tv_min_shoudanriqi.getText().toString();
            if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")) {
                birthday2 = tv_max_shoudanriqi.getText().toString();
            }
        } else {
            if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")) {
                birthday1 = "1970-01-01";
                birthday2 = tv_max_shoudanriqi.getText().toString();
            }
        }
        arr3[0] = birthday1;
        arr3[1] = birthday2;
        if (arr3[0].equals("1970-01-01") && arr3[1].equals("2200-01-01")) {
            commodityListRequest.setFirstTimes(null);
        } else {
            commodityListRequest.setFirstTimes(arr3);
        }
    }

    /**
     * Same scheme over tv_min_shoucibuhuoriqi and tv_max_shoucibuhuoriqi, written with
     * setFirstSupplyTimes.
     */
    private void FirstSupplyTimedata() {
        String[] arr3 = new String[2];
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_min_shoucibuhuoriqi.getText().toString() != null && !tv_min_shoucibuhuoriqi.getText().toString().trim().equals("")) {
            birthday1 = tv_min_shoucibuhuoriqi.getText().toString();
            if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")) {
                birthday2 = tv_max_shoucibuhuoriqi.getText().toString();
            }
        } else {
            if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")) {
                birthday1 = "1970-01-01";
                birthday2 = tv_max_shoucibuhuoriqi.getText().toString();
            }
        }
        arr3[0] = birthday1;
        arr3[1] = birthday2;
        if (arr3[0].equals("1970-01-01") && arr3[1].equals("2200-01-01")) {
            commodityListRequest.setFirstSupplyTimes(null);
        } else {
            commodityListRequest.setFirstSupplyTimes(arr3);
        }
    }

    /**
     * Int range from et_min_shoudanliangqujian and et_max_shoudanliangqujian for
     * setFirstQuantities, with MIN_VALUE and MAX_VALUE standing in for empty ends.
     */
    private void shoudanliangqujian() {
        int amount1 = Integer.MIN_VALUE;
        int amount2 = Integer.MAX_VALUE;
        if (!et_min_shoudanliangqujian.getText().toString().trim().equals("")) {
            amount1 = Integer.parseInt(et_min_shoudanliangqujian.getText().toString());
            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }
        } else {
            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }
        }
        commodityListRequest.setFirstQuantities(new int[]{amount1, amount2});
    }

    /**
     * Writes setSupplyQuantities, the same setter amount3 uses when getId is not -5, so if both
     * run, the later call decides the value.
     */
    private void zongbuhuoliangqujian() {
        int amount1 = Integer.MIN_VALUE;
        int amount2 = Integer.MAX_VALUE;
        if (!et_min_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
            amount1 = Integer.parseInt(et_min_zongbuhuoliangqujian.getText().toString());
            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }
        } else {
            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }
        }
        commodityListRequest.setSupplyQuantities(new int[]{amount1, amount2});
    }

    /**
     * Int range from et_min_zongtuiliang and et_max_zongtuiliang for setRecedeQuantities.
     */
    private void zongtuihuoliangqujian() {
        int amount1 = Integer.MIN_VALUE;
        int amount2 = Integer.MAX_VALUE;
        if (!et_min_zongtuiliang.getText().toString().trim().equals("")) {
            amount1 = Integer.parseInt(et_min_zongtuiliang.getText().toString());
            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }
        } else {
            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }
        }
        commodityListRequest.setRecedeQuantities(new int[]{amount1, amount2});
    }

    /**
     * Int range from et_min_weibutianshu and et_max_weibutianshu for setUnsupplyDays. Example: min
     * "3" with max empty gives {3, 2147483647}.
     */
    private void weibutianshuqujian() {
        int amount1 = Integer.MIN_VALUE;
        int amount2 = Integer.MAX_VALUE;
        if (!et_min_weibutianshu.getText().toString().trim().equals("")) {
            amount1 = Integer.parseInt(et_min_weibutianshu.getText().toString());
            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_max_weibutianshu.getText().toString());
            }
        } else {
            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_max_weibutianshu.getText().toString());
            }
        }
        commodityListRequest.setUnsupplyDays(new int[]{amount1, amount2});
    }

    /**
     * Reads the same tv_birth1 and tv_birth2 labels as data(), but writes them with setAuditTimes,
     * again as null when both ends equal the defaults.
     */
    private void dataTransfer() {
        String[] arr3 = new String[2];
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            birthday1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday1 = "1970-01-01";
                birthday2 = tv_birth2.getText().toString();
            }
        }
        arr3[0] = birthday1;
        arr3[1] = birthday2;
        if (arr3[0].equals("1970-01-01") && arr3[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(arr3);
        }
    }

    /**
     * One int range from et_quantity1 and et_quantity2. getIds2 == -1 sends it to
     * setStockQuantities; any other value sends it to setQuantities.
     */
    private void quantity() {
        int amount1 = Integer.MIN_VALUE;
        int amount2 = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amount1 = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount2 = Integer.parseInt(et_quantity2.getText().toString());
            }
        }

        if (getIds2 == -1) {
            commodityListRequest.setStockQuantities(new int[]{amount1, amount2});
        } else {
            commodityListRequest.setQuantities(new int[]{amount1, amount2});
        }
    }

    /**
     * Builds two ranges with the default-and-null scheme: tv_birth1/tv_birth2 and tv_fa1/tv_fa2.
     * getId == -8 routes them to setFirstDates and setFirstSupplyDates; any other getId routes
     * them to setBirthdays and setCreateDates.
     */
    private void setdate() {
        String[] arr3 = new String[2];
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            birthday1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday1 = "1970-01-01";
                birthday2 = tv_birth2.getText().toString();
            }
        }
        arr3[0] = birthday1;
        arr3[1] = birthday2;
        if (arr3[0].equals("1970-01-01") && arr3[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                commodityListRequest.setBirthdays(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstDates(arr3);
            } else {
                commodityListRequest.setBirthdays(arr3);
            }
        }
        //        发
        String[] arr5 = new String[2];
        // Second range, from the tv_fa labels, with the same default floor and ceiling as the
        // first.
        String date1 = "1970-01-01";
        String date2 = "2200-01-01";
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            date1 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                date2 = tv_fa2.getText().toString();
            }
        } else {
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                date1 = "1970-01-01";
                date2 = tv_fa2.getText().toString();
            }
        }
        arr5[0] = date1;
        arr5[1] = date2;
        if (arr5[0].equals("1970-01-01") && arr5[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                commodityListRequest.setCreateDates(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(arr5);
            } else {
                commodityListRequest.setCreateDates(arr5);
            }
        }
    }

    /**
     * Same exit as the up arrow and the back key: RESULT_OK with an empty Intent and no "request"
     * extra.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }


    private void setListener() {

    }

    //清空所有
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Empties the three visible tag rows, each only if its adapter exists, and replaces the ID
        // fields with new lists. The request's old lists stay as they were until OK copies the new
        // empty ones in. It also clears the shoudanriqi, shoucibuhuoriqi and range inputs; other
        // ID lists such as years or brandIds keep their contents.
        if (mSelectedColorListAdapter != null) {//色号
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
        }
        if (mSelectedOrderTypeAdapter != null) {//单据类型
            mOrderTypelist.clear();
            mSelectedOrderTypeAdapter.notifyDataChanged();
            ticketTypes = new ArrayList<>();
        }
        if (mSelectedyewulleixingAdapter != null) {//业务类型
            yewulleixingList.clear();
            mSelectedyewulleixingAdapter.notifyDataChanged();
            saleTypes = new ArrayList<>();
        }

        et_min_shoudanliangqujian.setText("");
        et_max_shoudanliangqujian.setText("");
        tv_min_shoucibuhuoriqi.setText("");
        tv_max_shoucibuhuoriqi.setText("");
        et_min_zongbuhuoliangqujian.setText("");
        et_max_zongbuhuoliangqujian.setText("");
        et_min_zongtuiliang.setText("");
        et_max_zongtuiliang.setText("");
        et_min_weibutianshu.setText("");
        et_max_weibutianshu.setText("");
        tv_min_shoudanriqi.setText("");
        tv_max_shoudanriqi.setText("");
    }


    /**
     * Each date row opens a CalendarPopView seeded from its label through
     * TimePickerHelp.getLocalDate. The picked date returns as a MyHandler message, and its code
     * selects the label to fill; here HANDLERWHAT_BIRTHDAY3 targets tv_max_shoudanriqi.
     */
    @OnClick(R.id.ll_max_shoudanriqi)
    void ll_max_shoudanriqi() {
        LocalDate currentDate = TimePickerHelp.getLocalDate(tv_max_shoudanriqi);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_BIRTHDAY3, currentDate, false);
        calendarPopView.showAtLocation(ll_max_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * HANDLERWHAT_BIRTHDAY4 returns the date into tv_min_shoudanriqi, which FirstTimedata reads as
     * the lower bound.
     */
    @OnClick(R.id.ll_min_shoudanriqi)
    void ll_min_shoudanriqi() {
        LocalDate currentDate = TimePickerHelp.getLocalDate(tv_min_shoudanriqi);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_BIRTHDAY4, currentDate, false);
        calendarPopView.showAtLocation(ll_min_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * HANDLERWHAT_BIRTHDAY5 returns the date into tv_max_shoucibuhuoriqi, the upper bound for
     * FirstSupplyTimedata.
     */
    @OnClick(R.id.ll_max_shoucibuhuoriqi)
    void ll_max_shoucibuhuoriqi() {
        LocalDate currentDate = TimePickerHelp.getLocalDate(tv_max_shoucibuhuoriqi);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_BIRTHDAY5, currentDate, false);
        calendarPopView.showAtLocation(ll_max_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * HANDLERWHAT_BIRTHDAY6 returns the date into tv_min_shoucibuhuoriqi, the lower bound for
     * FirstSupplyTimedata.
     */
    @OnClick(R.id.ll_min_shoucibuhuoriqi)
    void ll_min_shoucibuhuoriqi() {
        LocalDate currentDate = TimePickerHelp.getLocalDate(tv_min_shoucibuhuoriqi);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_BIRTHDAY6, currentDate, false);
        calendarPopView.showAtLocation(ll_min_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * HANDLERWHAT_BIRTHDAY1 fills tv_birth1, the lower end read by data(), dataTransfer() and
     * setdate().
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        LocalDate currentDate = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_BIRTHDAY1, currentDate, false);
        calendarPopView.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    /**
     * HANDLERWHAT_BIRTHDAY2 fills tv_birth2, the upper end for the same three methods.
     */
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate currentDate = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_BIRTHDAY2, currentDate, false);
        calendarPopView.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * HANDLERWHAT_FA1 fills tv_fa1, the lower end of setdate()'s second range.
     */
    @OnClick(R.id.ll_fa1)
            //发
    void tv_fa1() {
        LocalDate currentDate = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_FA1, currentDate, false);
        calendarPopView.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    /**
     * HANDLERWHAT_FA2 fills tv_fa2, the upper end of setdate()'s second range.
     */
    @OnClick(R.id.ll_fa2)
            //发
    void tv_fa2() {
        LocalDate currentDate = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_FA2, currentDate, false);
        calendarPopView.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    /**
     * Applies popup and calendar results on the thread whose Looper it was bound to in initView.
     * List cases expect an ArrayList<PopEntity> under "popvalue" and rebuild the matching display
     * list and ID list from flagged entries. Date cases expect a String under "popvalue" and copy
     * it into a label. A missing value leaves the row unchanged.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, so a Message callback or handleMessage still sees
            // the message before this switch.
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Ticket-type popup answer. It mutates mOrderTypelist in place so that the adapter
                // built in doBusiness redraws with the new tags.
                case HANDLERWHAT_TYPE://单据
                    Bundle mBundle12 = msg.getData();
                    if (mBundle12.getSerializable("popvalue") != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) mBundle12.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mOrderTypelist.add(entity);
                                ticketTypes.add(entity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                // The entity IDs are the year numbers themselves, as setYear built them, so years
                // receives the years directly.
                case HANDLERWHAT_YEAR://年份
                    Bundle bb = msg.getData();
                    if (bb.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mYearlist.add(entity);
                                years.add(entity.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BRAND://品牌
                    Bundle bb1 = msg.getData();
                    if (bb1.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb1.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mbrandlist.add(entity);
                                brandIds.add(entity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_SEASON://季节
                    Bundle bb2 = msg.getData();
                    if (bb2.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb2.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mSeasonlist.add(entity);
                                seasons.add(entity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_DATASTATE://状态
                    Bundle bb3 = msg.getData();
                    if (bb3.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb3.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mDatastatuslist.add(entity);
                                dataState.add(entity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_PRO://职业，之后继续执行波段分支
                    Bundle bb5 = msg.getData();
                    if (bb5.getSerializable("popvalue") != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb5.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mProfessionallist.add(entity);
                                professionalIds.add(entity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                case HANDLERWHAT_BATCH://波段
                    Bundle bb4 = msg.getData();
                    if (bb4.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb4.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mbatchlist.add(entity);
                                batchIds.add(entity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                // Subject popup answer. It rebuilds subjectList and subjectIds in place, and
                // subject() flags against the updated IDs on the next tap.
                case HANDLERWHAT_SUBJECT://科目
                    Bundle bb6 = msg.getData();
                    if (bb6.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb6.getSerializable("popvalue")) {
                            if (entity.flag) {
                                subjectList.add(entity);
                                subjectIds.add(entity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                // Popup path of the transactor pick, taken when userSet saw 20 or fewer users. It
                // matches the HANDLERWHAT_CREATOR branch in onActivityResult.
                case HANDLERWHAT_CREATOR://经办人
                    Bundle bb7 = msg.getData();
                    if (bb7.getSerializable("popvalue") != null) {
                        userSetList.clear();
                        transactorIds.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb7.getSerializable("popvalue")) {
                            if (entity.flag) {
                                userSetList.add(entity);
                                transactorIds.add(entity.getId());
                            }
                        }

                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_WAREHOUSE://仓库
                    Bundle bb8 = msg.getData();
                    if (bb8.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) bb8.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mWarelist.add(entity);
                                warehouseIds.add(entity.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_STYLE://风格
                    Bundle mBundle4 = msg.getData();
                    if (mBundle4.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        for (PopEntity entity : (ArrayList<PopEntity>) mBundle4.getSerializable("popvalue")) {
                            if (entity.flag) {
                                userStyleList.add(entity);
                                styleIds.add(entity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                // The date string is copied as the popup sends it. data(), dataTransfer() and
                // setdate() later read these labels back as range ends.
                case HANDLERWHAT_BIRTHDAY1://生日1
                    Bundle ba4 = msg.getData();
                    if (ba4.getString("popvalue") != null) {
                        tv_birth1.setText(ba4.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_BIRTHDAY2://生日2
                    Bundle ba5 = msg.getData();
                    if (ba5.getString("popvalue") != null) {
                        tv_birth2.setText(ba5.getString("popvalue"));
                    }
                    break;
                // BIRTHDAY3 and BIRTHDAY4 fill the max and min shoudanriqi labels that
                // FirstTimedata reads.
                case HANDLERWHAT_BIRTHDAY3://最大
                    Bundle bas4 = msg.getData();
                    if (bas4.getString("popvalue") != null) {
                        tv_max_shoudanriqi.setText(bas4.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_BIRTHDAY4://最小
                    Bundle bas41 = msg.getData();
                    if (bas41.getString("popvalue") != null) {
                        tv_min_shoudanriqi.setText(bas41.getString("popvalue"));
                    }
                    break;
                // BIRTHDAY5 and BIRTHDAY6 fill the max and min shoucibuhuoriqi labels that
                // FirstSupplyTimedata reads.
                case HANDLERWHAT_BIRTHDAY5://最大
                    Bundle bas42 = msg.getData();
                    if (bas42.getString("popvalue") != null) {
                        tv_max_shoucibuhuoriqi.setText(bas42.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_BIRTHDAY6://最小
                    Bundle bas43 = msg.getData();
                    if (bas43.getString("popvalue") != null) {
                        tv_min_shoucibuhuoriqi.setText(bas43.getString("popvalue"));
                    }
                    break;
                // The tv_fa labels feed the second range built in setdate().
                case HANDLERWHAT_FA1:
                    Bundle ba9 = msg.getData();
                    if (ba9.getString("popvalue") != null) {
                        tv_fa1.setText(ba9.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_FA2:
                    Bundle ba13 = msg.getData();
                    if (ba13.getString("popvalue") != null) {
                        tv_fa2.setText(ba13.getString("popvalue"));
                    }
                    break;
            }
        }
    }

    /**
     * The Runnable handed to the Thread that destroy starts. It holds no state and calls only
     * ToolFile.deleteAllUpdatePicDir.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {//删除上传用的临时图片
            ToolFile.deleteAllUpdatePicDir();
        }
    }
}
