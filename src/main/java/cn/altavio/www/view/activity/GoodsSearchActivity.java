package cn.altavio.www.view.activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.ThreeshoplistResponse;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import butterknife.OnClick;
import cn.altavio.www.R2;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.CalendarPopView;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.List;
import org.joda.time.LocalDate;
import rx.Observer;
import cn.altavio.www.utils.PermisstionsUtils;
import android.graphics.Color;
import android.view.LayoutInflater;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;
import android.os.Bundle;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolString;
import android.view.KeyEvent;
import cn.altavio.www.view.modle.ThreeshoplistRequest;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;
import android.app.AlertDialog;
import android.view.Window;
import android.os.Handler;
import android.os.Message;

/**
 * Goods search filter screen: holds the handler message codes, the filter lists and
 * selections, and the bound views.
 */
public class GoodsSearchActivity extends BaseActivity {
    /**
     * Each code is the Message.what value that tells the handler which filter list a message
     * refreshes. Values must stay distinct within one handler, or two filters land in the same
     * branch.
     */
    private static final int HANDLERWHAT_YEAR = 0x01;
    private static final int HANDLERWHAT_BRAND = 0x02;
    private static final int HANDLERWHAT_SEASON = 0x03;
    private static final int HANDLERWHAT_SUPPLIER = 0x04;
    private static final int HANDLERWHAT_DATASTATE = 0x05;
    private static final int HANDLERWHAT_COLOR = 0x06;
    private static final int HANDLERWHAT_CAATEGORY = 0X07;
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 0x08;
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 0x09;
    private static final int HANDLERWHAT_AREA = 0x0a;
    private static final int HANDLERWHAT_VIP = 0x0b;
    private static final int HANDLERWHAT_PRO = 0X0C;
    private static final int HANDLERWHAT_CUSTOMERUSER = 0x0d;
    private static final int HANDLERWHAT_WAREHOUSE = 0x0e;
    /**
     * 0x10 is declared before BATCH's 0x0F, so declaration order does not match numeric order.
     * Read the hex value, not the position, when picking a free code.
     */
    private static final int HANDLERWHAT_IN = 0X10;
    /**
     * 0x0F sits between WAREHOUSE (0x0e) and IN (0x10), which fills the otherwise contiguous run
     * from 0x01 to 0x1E.
     */
    private static final int HANDLERWHAT_BATCH = 0X0F;
    private static final int HANDLERWHAT_CREATOR = 0X11;
    private static final int HANDLERWHAT_SUBJECT = 0X12;
    private static final int HANDLERWHAT_SHOP = 0X13;
    private static final int HANDLERWHAT_SHOP2 = 0X14;
    private static final int HANDLERWHAT_STYLE = 0X15;
    private static final int HANDLERWHAT_TYPE = 0X16;
    private static final int HANDLERWHAT_TOUTSHOP = 0X17;
    private static final int HANDLERWHAT_INSHOP = 0X18;

    private static final int HANDLERWHAT_CHANGJIA = 0X19;
    private static final int HANDLERWHAT_SERIAL = 0X1A;
    private static final int HANDLERWHAT_GENDER = 0X1B;
    private static final int HANDLERWHAT_STYLETYPE = 0X1C;
    private static final int HANDLERWHAT_ELEMENT = 0X1D;
    private static final int HANDLERWHAT_LEVEL = 0X1E;
    /**
     * These two leave the small hex range and use decimal 6600 and 6601. New small codes therefore
     * cannot collide with them, but any code added here must avoid both numbers.
     */
    private static final int HANDLERWHAT_WAREHOUSE_THREE = 6600;
    private static final int HANDLERWHAT_KUCUN_TYPE = 6601;

    /**
     * The 0x29 and 0x2A codes skip 0x1F–0x28, so that gap is unused by this class.
     */
    private static final int HANDLERWHAT_SUPPLIER2 = 0X29;
    private static final int HANDLERWHAT_CUSTOMER = 0X2A;
    /**
     * PRICE and designerIds both equal 0x76. A message sent with either constant arrives with the
     * same what value, so a handler cannot tell them apart by code alone.
     */
    private static final int HANDLERWHAT_PRICE = 0x76;
    /**
     * This shares 0x76 with HANDLERWHAT_PRICE. Any switch over message codes can hold only one
     * case for this value.
     */
    private static final int HANDLERWHAT_designerIds=0x76;
    /**
     * 0x77 and 0x78 follow directly after the shared 0x76, so the next free code above this group
     * is 0x79.
     */
    private static final int HANDLERWHAT_fabrics =0x77;
    private static final int HANDLERWHAT_pattern =0x78;

    /**
     * The selected ids for each filter are kept in public lists so other classes can read or fill
     * them directly. A null list and an empty list are separate states for any code that reads
     * them.
     */
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> elementIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> supplierCJIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> serialIds;
    public ArrayList<Integer> genderIds;
    public ArrayList<Integer> styleTypeIds;
    public ArrayList<Integer> categoryIds;
    /**
     * The date ranges are held as String arrays, not lists. Their length and element format are
     * set wherever they are assigned.
     */
    public String birthdays[];
    public String createDates[];
    public String shanghuodays[];
    /**
     * Unlike the id lists, the supplier and customer selections are single Strings, so they hold
     * at most one chosen value.
     */
    public String supplierId;
    public int stockType;
    public ArrayList<Integer> reals;
    /**
     * The chosen warehouse ids are private, unlike the other id lists, so only this class changes
     * them.
     */
    private ArrayList<Integer> mSelectWarehousesid;
    int shop_click_type;
    public ArrayList<Integer> designerIds;
    public ArrayList<Integer> fabricIds;
    public ArrayList<Integer> patternIds;

    /**
     * This flag records which caller opened the screen. Its value decides which filter sections
     * apply.
     */
    private int mActivityFlag;
    private MyHandler mMyHandler;
    public String customerId;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private ArrayList<CategoryResponse> category;
    private ArrayList<ShopAssistantResponse.AssistantsBean> assistantses;
    /**
     * Each PopEntity list is the tag data behind one filter group. A list and its matching
     * mSelected adapter must refer to the same items, or selected positions map to the wrong
     * entries.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierCJlist,mSeasonlist,mAssistantslist,melementlist,mSupplierlist, mCustomerUserlist, mColorlist, mCategorylist, mArealist, mOrderTypelist, mYearlist, mProfessionallist, mbatchlist, mStockTypelist, mWarelist, mInShoplist, mRetaillist, mOutShoplist, mpatternlist, mDatastatuslist, mOrderkucunTypelist,mbrandlist,mgenderlist,mstyleTypelist,mdesignerlist,mfabricIdslist,mseriallist;
    /**
     * There is one TagAdapter per TagFlowLayout group. An adapter reports positions into its own
     * list only, so positions must never be carried across groups.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter, mSelectedAreaListAdapter, mSelectedSeasonListAdapter,  mSelectedCustomerUserListAdapter,
            mSelectedProfessionalAdapter, mSelectedColorListAdapter, mSelectedbatchAdapter, mSelectedStockTypeListAdapter, mSelectedSubjectAdapter, mSelectedStyleAdapter,
            mSelectedWareListAdapter, mSelectedInShopAdapter, mSelectedOutShopAdapter, mSelectedRetailAdapter, mSelectedShopAdapter,
            mSelectedDatastatusListAdapter, mSelectedOrderTypeAdapter, mSelectedYearListAdapter, mSelectedOrderkucunTypeAdapter,mSelectedgenderAdapter,mSelectedstyleTypeAdapter,mSelectedserialAdapter,mSelectedelementAdapter, mSelectedSupplierCJListAdapter,mSelectedSupplierListAdapter,mSelectedAssistantslistAdapter,mSelectedUserSetAdapter,mSelectedShopXiaxiandianAdapter,mSelectedesignerAdapter,mSelectedfabricIdsAdapter,mSelectedspatternAdapter;

    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<ColorsResponse> colorSeriesList;

    private ArrayList<AreaResponse> areas;
    private ArrayList<SupplierResponse> supplierResponses, supplierCJResponses;
    ArrayList<CustomerResponse> shopResponses;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList, shopListXiaxiandian;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<StyleResponse> styleResponses;
    private CommodityListRequest commodityListRequest;
    public String date;
    private ArrayList<OrderType> StockTypeResponse;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<Element> batchElements;
    /**
     * The serial, gender, style type, designer, fabric and pattern options all arrive as Element
     * lists, each feeding its own tag group.
     */
    private ArrayList<Element> serialElements,genderElements,styleTypeElements,designerElements,fabricIdsElements,patternElements;
    /**
     * This boolean records whether the third-level shop data came back non-empty, so later steps
     * can branch on it without scanning the list again.
     */
    private boolean isSanjiHasData;
    private ArrayList<OrderType> orderTypes;
    private ArrayList<OrderType> orderkucunTypes;
    private int genzong;
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private ArrayList<Element> elementElements;
    private ArrayList<ThreeshoplistResponse> threeshoplistResponseArrayList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_warehousePosition)
    EditText et_warehousePosition;
    @BindView(R.id.ll_warehousePosition)
    LinearLayout ll_warehousePosition;
    @BindView(R.id.gv_goodsdatesbricIds)
    TagFlowLayout gv_goodsdatesbricIds;
    @BindView(R.id.ll_goodsdatesbricIds)
    MylinearLayout ll_goodsdatesbricIds;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;//季节
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;

    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop_xiaxiandian)
    TagFlowLayout gv_goods_search_shop_xiaxiandian;
    @BindView(R.id.ll_goods_search_shop_xiaxiandian)
    MylinearLayout ll_goods_search_shop_xiaxiandian;
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.tv_goods_search_changjia_arrow)
    TextView tv_goods_search_changjia_arrow;
    @BindView(R.id.gv_goods_search_changjia)
    TagFlowLayout gv_goods_search_changjia;
    @BindView(R.id.ll_goods_search_changjia)
    MylinearLayout ll_goods_search_changjia;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.gv_goods_search_serial)
    TagFlowLayout gv_goods_search_serial;
    @BindView(R.id.ll_goods_search_serial)
    MylinearLayout ll_goods_search_serial;
    @BindView(R.id.ll_goods_search_gender)
    MylinearLayout ll_goods_search_gender;
    @BindView(R.id.gv_goods_search_gender)
    TagFlowLayout gv_goods_search_gender;
    @BindView(R2.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_styletype)
    MylinearLayout ll_goods_search_styletype;
    @BindView(R.id.gv_goods_search_styletype)
    TagFlowLayout gv_goods_search_styletype;
    @BindView(R.id.ll_goods_search_level)
    MylinearLayout ll_goods_search_level;
    @BindView(R.id.gv_goods_search_level)
    TagFlowLayout gv_goods_search_level;
    @BindView(R.id.ll_goods_search_element)
    MylinearLayout ll_goods_search_element;
    @BindView(R.id.gv_goods_search_element)
    TagFlowLayout gv_goods_search_element;
    @BindView(R.id.ll_goods_search_designerIds)
    MylinearLayout ll_goods_search_designerIds;
    @BindView(R.id.gv_goods_search_designerIds)
    TagFlowLayout gv_goods_search_designerIds;
    @BindView(R.id.ll_goods_search_pattern)
    MylinearLayout ll_goods_search_pattern;
    @BindView(R.id.gv_goods_search_pattern)
    TagFlowLayout gv_goods_search_pattern;

    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;//仓库信息
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;//仓库信息
    @BindView(R.id.ll_stockType)
    MylinearLayout llStockType;
    @BindView(R.id.gv_stockType)
    TagFlowLayout gvStockType;

    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R.id.gv_goods_search_kucuntype)
    TagFlowLayout gv_goods_search_kucuntype;
    @BindView(R.id.ll_goods_search_kucuntype)
    MylinearLayout ll_goods_search_kucuntype;
    /**
     * The stock type label is bound by the literal id 6853. It lives next to the R.id-bound
     * kucuntype views but does not follow their renames.
     */
    @BindView(6853)
    TextView tv_goods_search_kucuntype;

    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;

    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * The quantity and amount ranges each use paired EditTexts, where the 1/12 fields and the 2/22
     * fields form two separate rows. The text is read as entered, so empty or non-numeric input
     * has to be handled where the values are parsed.
     */
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;


    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;

    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.ll_shanghuo1)
    LinearLayout ll_shanghuo1;
    @BindView(R.id.ll_shanghuo2)
    LinearLayout ll_shanghuo2;
    @BindView(R.id.ll_good_search_shanghuo)
    LinearLayout ll_good_search_shanghuo;       //上货时间布局

    /**
     * The level style adapter is declared apart from the grouped adapters, but it is still tied to
     * a single tag layout and its own item list.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mLevelStyleAdapter;

    private ArrayList<WarehouseResponse> wareResponses;

    private ArrayList<VipCategoryResponse> vipCategoryResponses;

    /**
     * This starts empty instead of null, unlike the other cached lists.
     */
    private ArrayList<LevelBean> levelResponses = new ArrayList<>();

    private ArrayList<Integer> yearsResponses;

    private ArrayList<ShopAssistantResponse.AssistantsBean> userSetListResponse;

    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> warehouseIds;
    private ArrayList<Integer> warehouseIdsDefault; // 默认
    private ArrayList<PopEntity> warehousePopEntityDefault; // 默认
    /**
     * Selected level ids start as an empty list, so the level picker can loop over it before any
     * selection is made.
     */
    public ArrayList<Integer> levelIds = new ArrayList<>();
    public ArrayList<Integer> years;

    @BindView(R2.id.view_pop_hold)
    View view_pop_hold;

    @BindView(R2.id.tv_shanghuo2)
    TextView tv_shanghuo2;

    private boolean isstock = false;

    @BindView(R2.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;

    @BindView(6855)
    TextView tv_goods_search_shanghuo;

    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;

    @BindView(6862)
    TextView tv_goods_search_type;

    @BindView(6863)
    TextView tv_goods_search_ware_arrow;

    @BindView(7289)
    TextView tv_quantity;

    @BindView(7290)
    TextView tv_quantity2;
    @BindView(R2.id.tv_shanghuo1)
    TextView tv_shanghuo1;
    /**
     * Each date row opens a calendar with its own code, 99 to 105, and mMyHandler uses that code
     * to tell which field to fill. The row's current text is passed as the starting date.
     */
    @OnClick(R.id.ll_shanghuo1)
    void ll_shanghuo1() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_shanghuo1);
        new CalendarPopView(mContext, mMyHandler, 104, begin, false).showAtLocation(ll_shanghuo1, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_birth1);
        new CalendarPopView(mContext, mMyHandler, 99, begin, false).showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_birth2);
        new CalendarPopView(mContext, mMyHandler, 100, begin, false).showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_shanghuo2)
    void tv_shanghuo2() {
        // This row alone reads its start date with getLocalDateshanghuo, not getLocalDate.
        LocalDate begin = TimePickerHelp.getLocalDateshanghuo(tv_shanghuo2);
        new CalendarPopView(mContext, mMyHandler, 105, begin, false).showAtLocation(ll_shanghuo2, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_fa1);
        new CalendarPopView(mContext, mMyHandler, 101, begin, false).showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }
    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_fa2);
        new CalendarPopView(mContext, mMyHandler, 102, begin, false).showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    public int mKucunTypes = 0;

    @BindView(R2.id.tv_save)
    TextView tv_save;

    @OnClick(R.id.ll_goods_search_level)
    void ll_goods_search_level() {
        // The level list is fetched on every click with no cache, and it is not delivered through
        // ProgressSubscriber. Errors are shown through onError.
        RetrofitManager.getInstance().getApiService()
                .schemaGet_levels()
                .compose(DisposeManager.getSchedulers())
                .subscribe(new Observer<GlobalResponse<List<LevelBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToolDialog.setReponse(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(GlobalResponse<List<LevelBean>> response) {

                        // This is the same forced-logout handling as the other requests.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        } else if (response.errcode == 0) {
                            ArrayList<PopEntity> mlist = new ArrayList<>();
                            // Each level becomes a choice, and the ones whose id is in levelIds
                            // start selected. levelIds starts empty, so on the first open nothing
                            // is selected.
                            for (int i = 0; i < response.data.size(); i++) {
                                PopEntity pops = new PopEntity(response.data.get(i).getLevelName(), response.data.get(i).getLevelId());
                                pops.flag = false;
                                for (int j = 0; j < levelIds.size(); j++) {
                                    // getLevelId() is compared with an Integer taken from the
                                    // list; if it returns int, the Integer is unboxed and compared
                                    // by value.
                                    if (response.data.get(i).getLevelId() == levelIds.get(j)) {
                                        pops.flag = true;
                                    }
                                }
                                mlist.add(pops);
                            }
                            Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
                            intent.putExtra("mlist", mlist);
                            intent.putExtra("name", "等级");
                            // The result comes back under request code 30, and the title is fixed
                            // as "等级" rather than read from the row label.
                            startActivityForResult(intent, 30);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                });

    }

    /**
     * 供应商
     */
     @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplierOnclick() {
        // getId selects which list this row opens: customers or suppliers, supplier categories,
        // VIP categories or customer categories. An unlisted value makes the click do nothing.
        if (getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5||getId == 6||getId == 11||getId == 13) {
            // Inside the first group, getIds 5 or 7 switch the picker from suppliers to customers.
            if (getIds == 5 || getIds == 7) {

                // The customer list is fetched once and kept in customerResponses. Later clicks
                // reuse it without a request, so it is not refreshed until the activity is
                // recreated.
                if (customerResponses == null) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().queryCustomerList()
                                    .map(new HttpResultFuncAll()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {

                                    // ret 2 with errcode 3020508 drops the session. The message is
                                    // stored under "showErrorMsg" and the activity stack is
                                    // cleared down to the top one. The top activity then starts
                                    // LoginActivity and finishes itself, and this response is
                                    // otherwise ignored.
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                        return;
                                    } else if (response.errcode == 0) {
                                        // The data is copied into a new list before it is cached,
                                        // so customer() reads the cached copy.
                                        customerResponses = new ArrayList(response.data);
                                        customer();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
                } else {
                    customer();
                }


            } else {
                // Supplier lists are fetched again on every click. getId 5 uses the supplier-user
                // endpoint, and every other id in this group queries by customer.
                if (getId == 5) {

                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().supplierUser()
                                    .map(new HttpResultFuncAll()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {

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
                                        return;
                                    } else if (response.errcode == 0) {
                                        // Each SupplierUser is unwrapped to its supplier, so the
                                        // result has the same element type as the
                                        // querySupplierList branch. Both branches can then share
                                        // setSupllier().
                                        supplierResponses = new ArrayList<>();
                                        for (int i = 0; i < response.data.size(); i++) {
                                            SupplierUser supplierUser = response.data.get(i);
                                            supplierResponses.add(supplierUser.getSupplier());
                                        }
                                        setSupllier();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
                } else {

                    // A null customerId is sent as "0", so the query still has a parameter when no
                    // customer is chosen.
                    String queryCustomerId = customerId == null ? "0" : customerId;
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().querySupplierList(queryCustomerId)
                                    .map(new HttpResultFuncAll()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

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
                                        return;
                                    } else if (response.errcode == 0) {
                                        supplierResponses = new ArrayList(response.data);
                                        setSupllier();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
                }
            }

        } else if ( getId == 2||getId ==-3 ) {
            // Supplier categories are cached after the first successful load, the same way as
            // customers.
            if (supplierCategories == null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().suppliercategoriesGet()
                                .map(new HttpResultFuncAll()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {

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
                                    return;
                                } else if (response.errcode == 0) {
                                    supplierCategories = new ArrayList(response.data);
                                    setSupplier();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));
            } else {

                setSupplier();
            }
        } else if (getId == 3) {
            // VIP categories are also cached. mSupplierlist is reset only on a fresh load, not
            // when the cached list is reused.
            if (vipCategoryResponses == null) {

                RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryVipCategoryList()
                        .map(new HttpResultFuncAll()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {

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
                                    return;
                                } else if (response.errcode == 0) {
                                    vipCategoryResponses = new ArrayList(response.data);
                                    mSupplierlist = new ArrayList<>();
                                    vips();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));
            } else {
                vips();
            }

        } else if (getId == 1 || getId == -4 || getId == -6) {
            // Customer categories are cached after the first load. getId 1, -4 and -6 share this
            // picker.
            if (customerCategories == null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().customercategoriesGet()
                                .map(new HttpResultFuncAll()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {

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
                                    return;
                                } else if (response.errcode == 0) {
                                    customerCategories = new ArrayList(response.data);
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

    }

    /**
     * Builds the VIP category choices and opens the filter screen with request code 11.
     * vipCategoryIds must be non-null before this runs.
     */
    private void vips() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity pops = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            // pops.flag is not reset to false here, unlike the other builders, so it keeps
            // whatever PopEntity sets by default. An entry is marked when its id appears anywhere
            // in vipCategoryIds, and duplicate ids only set it again.
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                // Both sides are compared with ==; vipCategoryId's type decides whether this
                // compares values or references.
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    pops.flag = true;
                }
            }
            mlist.add(pops);
        }
        Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        // The picker title reuses the label currently shown on the row, so it follows whatever the
        // row displays for this getId.
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);
    }

    /**
     * Builds the supplier category choices and opens the filter screen with request code 8.
     * Entries whose id is in supplierCategoryIds start selected.
     */
    private void setSupplier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity pops = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            pops.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    pops.flag = true;
                }
            }
            mlist.add(pops);
        }

        Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * Builds the customer category choices and opens the filter screen with request code 9.
     */
    private void setCustomer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity pops = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            pops.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    pops.flag = true;
                }
            }
            mlist.add(pops);
        }
        // The list goes through CommACache instead of the intent. The filter screen is told to
        // read it from there by the "iskehu" flag.
        CommACache.saveKehuPopEntityList(this.getApplicationContext(), mlist);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * Builds the customer choices and opens the filter screen with request code 42. customerIds
     * must be non-null before this runs.
     */
    public void customer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity pops = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            pops.flag = false;

            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    pops.flag = true;
                }
            }
            mlist.add(pops);
        }
        // The list is stored in the same cache slot as the customer categories, so the last list
        // opened replaces the one before it.
        CommACache.saveKehuPopEntityList(this.getApplicationContext(), mlist);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    private ArrayList<PopEntity> userStyleList;
    private ArrayList<PopEntity> userSetList;
    private ArrayList<PopEntity> levelList = new ArrayList<>();

    /**
     * Builds the supplier choices, flagging every supplier whose id is in supplierIds as already
     * selected. supplierResponses and supplierIds must both be non-null before this runs.
     */
    private void setSupllier() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            PopEntity entity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        boolean isSupplier = PermisstionsUtils.getInstance(this).hasCheckSupplier();
        // getIds == -1 or getId == 5 selects SelectAvtivity, which gets the list directly in the
        // Intent and returns on request code 41. Otherwise the list goes through CommACache,
        // SearchFilterActivtiy reads it from there, and the result comes back on request code 4.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("iskehu", 1);
            // showname is 0 when the user has the supplier permission and 1 otherwise.
            intent.putExtra("showname", isSupplier ? 0 : 1);
            // The current text of the supplier row is passed on as the picker title or
            // preselection.
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), list);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", isSupplier ? 0 : 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }
    /** 调出单位 **/
    @OnClick(R.id.ll_goods_search_out)
    void ll_goods_search_out() {
        // The list is built only once, on the first tap, and reused on later taps. It is assigned
        // before the requests start, so a second tap while the requests are still running sees a
        // non-null list and opens the picker with only "本店" and whatever has arrived so far.
        if (mOutShopsResponses == null) {
            mOutShopsResponses = new ArrayList<>();
            // Entry id 0 stands for the user's own shop and always sits at index 0, ahead of the
            // suppliers and customers from the server.
            PopEntity entity = new PopEntity("本店", 0);
            mOutShopsResponses.add(entity);


            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> globalResponse) {
                            // ret 2 with errcode 3020508 is the one response handled as a forced
                            // logout. The message is stored under "showErrorMsg", the activity
                            // stack is cleared down to the top activity, and that activity is
                            // replaced by LoginActivity. Any other non-zero errcode only shows msg
                            // in a dialog.
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                for (int i = 0; i < globalResponse.data.size(); i++) {
                                    // Only records with dataState 1 are offered. Suppliers and
                                    // customers share one list, so an id that appears in both
                                    // shows up twice and both copies get the same flag.
                                    if (globalResponse.data.get(i).dataState == 1) {
                                        PopEntity entity = new PopEntity(globalResponse.data.get(i).supplierName, globalResponse.data.get(i).supplierId);
                                        mOutShopsResponses.add(entity);
                                    }
                                }

                                // The customer list is requested only after the supplier list has
                                // arrived and been appended, so suppliers always come before
                                // customers in mOutShopsResponses. Opening the picker from inside
                                // this callback means it never shows half a list.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (globalResponse.errcode == 0) {
                                                    for (int i = 0; i < globalResponse.data.size(); i++) {
                                                        if (globalResponse.data.get(i).dataState == 1) {
                                                            PopEntity entity = new PopEntity(globalResponse.data.get(i).customerName,
                                                                    globalResponse.data.get(i).customerId);
                                                            mOutShopsResponses.add(entity);
                                                        }
                                                    }
                                                    // Reached only when both requests succeed. If either
                                                    // one fails, the list keeps the entries added so far
                                                    // and is never refetched, because it is no longer
                                                    // null.
                                                    outshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, globalResponse.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }

                    }, mContext));

        } else {
            outshop();
        }
    }
    /**
     * Copies the cached out-unit list into fresh PopEntity objects. Selection flags are set on the
     * copies, so the cache keeps no selection state between openings. outShopIds must be non-null.
     */
    private void outshop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mOutShopsResponses.get(i).title,
                    mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // SearchFilterActivtiy reads the list from this cache rather than from the Intent, so the
        // list must be saved before the activity starts. The shared key is overwritten by every
        // picker that uses it.
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调出单位");
        intent.putExtra("iskehu", 1);
        // Request code 23 marks the result as the out unit and 24 as the in unit. Both pickers use
        // the same cache key and the same "iskehu" flag.
        startActivityForResult(intent, 23);
    }
    /** 调入单位 **/
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            PopEntity entity = new PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                for (int i = 0; i < globalResponse.data.size(); i++) {
                                    if (globalResponse.data.get(i).dataState == 1) {
                                        PopEntity entity = new PopEntity(globalResponse.data.get(i).supplierName, globalResponse.data.get(i).supplierId);
                                        mInShopsResponses.add(entity);
                                    }
                                }

                                // Same chain as the out-unit picker: "本店", then active suppliers,
                                // then active customers, and the picker opens only after the
                                // customer request succeeds.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (globalResponse.errcode == 0) {
                                                    for (int i = 0; i < globalResponse.data.size(); i++) {
                                                        if (globalResponse.data.get(i).dataState == 1) {
                                                            PopEntity entity = new PopEntity(globalResponse.data.get(i).customerName,
                                                                    globalResponse.data.get(i).customerId);
                                                            mInShopsResponses.add(entity);
                                                        }
                                                    }
                                                    inshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, globalResponse.msg);
                                                }
                                            }
                                        }, mContext));

                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }

                    }, mContext));

        } else {
            inshop();
        }
    }
    /**
     * Mirrors outshop(), using mInShopsResponses and inShopIds and returning on request code 24.
     */
    private void inshop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mInShopsResponses.get(i).title,
                    mInShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调入单位");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 24);
    }

    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        // Customer users are fetched once and kept for the life of the activity. A failed request
        // leaves the field null, so the next tap retries.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                // The data is copied into a new list, so later changes to the
                                // cached list do not touch the response object.
                                customerUserResponses = new ArrayList<>(globalResponse.data);
                                setcustomeruser();
                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * No entries are preselected here. The picker gets id 10 with the full list and returns on
     * request code 13.
     */
    private void setcustomeruser() {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            list.add(new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId));
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", list);
        startActivityForResult(intent, 13);
    }
    /** 门店 **/
    @OnClick(R.id.ll_goods_search_shop_xiaxiandian)
    void ll_goods_search_shop_xiaxiandian() {
        // Records which shop row was tapped. shop() reads this after the network reply to decide
        // which cache and which flag to use, so it must be set before the request starts.
        shop_click_type = 1;

        // Shops are filtered by the chosen customer, so the list is requested again on every tap
        // instead of being cached.
        String id = customerId;
        //在搜索框中没有选取客户时，参数为空，此时需要传入参数0
        if (id == null) {
            id = "0";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            shopResponses = new ArrayList<>(globalResponse.data);
                            shop();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }, this));
    }
    /** 门店 **/
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // Type 2 is the plain shop row. Type 1 is the row for subordinate shops.
        shop_click_type = 2;
        String id = customerId;
        //在搜索框中没有选取客户时，参数为空，此时需要传入参数0
        if (id == null) {
            id = "0";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            shopResponses = new ArrayList<>(globalResponse.data);
                            shop();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Converts shopResponses to picker entries, flagging those whose id is in shopIds. shopIds
     * must be non-null.
     */
    private void shop() {
        ArrayList<PopEntity> list = new ArrayList<>();  //存放 门店 门店ID 数据返回结果
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName,
                    shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {  //shopIds中的门店标记为选中
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // When getIds4 is -1, the list goes in the Intent to SelectAvtivity and returns on request
        // code 20. Otherwise SearchFilterActivtiy is used and both shop rows return on request
        // code 19. The isMenDianLingShouRiBaoBiao flag tells the two rows apart.
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            startActivityForResult(intent, 20);
        } else {
            // isSnaji is read from preferences with a default of false.
            boolean isSnaji = (boolean) SPFUtils.get(mContext, "isSnaji", false);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            if (shop_click_type == 1) {
                //另一个门店列表已显示时，选中状态都置空
                if (gv_goods_search_shop.getHeight()>0){
                    for(PopEntity entity:list){
                        entity.setFlag(false);
                    }
                }

                // Subordinate shops use their own cache key, so they do not overwrite the list
                // saved for the plain shop row.
                CommACache.saveKehuPopEntityListXiaxiandian(getApplicationContext(), list);
                intent.putExtra("isMenDianLingShouRiBaoBiao", true);
            } else {
                if (gv_goods_search_shop_xiaxiandian.getHeight()>0){
                    for(PopEntity entity:list){
                        entity.setFlag(false);
                    }
                }
                CommACache.saveKehuPopEntityList(getApplicationContext(), list);
                intent.putExtra("isMenDianLingShouRiBaoBiao", false);
            }
            startActivityForResult(intent, 19);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /** 风格 **/
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Styles are loaded once. A failed load leaves the field null, so the next tap tries
        // again.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                styleResponses = new ArrayList<>(globalResponse.data);
                                style();
                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }
                    }, this));
        } else {
            style();
        }
    }

    /**
     * The style list is passed directly in the Intent, not through CommACache. Entries whose id is
     * in styleIds come preselected, and the result returns on request code 21. styleIds must be
     * non-null.
     */
    private void style() {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity entity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            entity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }

    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            CommodityListRequest request = new CommodityListRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            // The ProgressSubscriber gets null as its second argument, unlike the other requests
            // here, which pass this.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().mySuperviseList(request).map(new HttpResultFuncAllNew<>()), new ProgressSubscriber<GlobalResponseNew<ShopAssistantResponse>>(new SubscriberOnNextListener<GlobalResponseNew<ShopAssistantResponse>>() {
                @Override
                public void onNext(GlobalResponseNew<ShopAssistantResponse> shopAssistantResponseGlobalResponse) {
                    // This endpoint wraps its payload twice. The outer resultCode must be "0" with
                    // non-null resultData before the inner ret/errcode are read; otherwise
                    // resultMsg is shown.
                    if (shopAssistantResponseGlobalResponse.resultCode.equals("0") && shopAssistantResponseGlobalResponse.resultData != null) {
                        ShopAssistantResponse shopAssistantResponse = shopAssistantResponseGlobalResponse.resultData;
                        // When ret is 2 together with errcode 3020508, the message is stored under
                        // "showErrorMsg", activities above the top are removed, and the top
                        // activity is replaced by LoginActivity. This check runs before the
                        // errcode 0 branch, so this pair never fills the list.
                        if (shopAssistantResponseGlobalResponse.ret == 2 && shopAssistantResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", shopAssistantResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (shopAssistantResponseGlobalResponse.errcode == 0) {

                            // The copy is cached in the field, so later taps reuse it and skip the
                            // request. The list is never refreshed while this activity lives.
                            userSetListResponse = new ArrayList<>(shopAssistantResponse.getAssistants());
                            userSet();

                        } else {
                            ToolDialog.setReponse(mContext, shopAssistantResponseGlobalResponse.msg);
                        }
                    } else {
                        ToolDialog.setReponse(mContext, shopAssistantResponseGlobalResponse.resultMsg);
                    }
                }
            },null));
        } else {
            userSet();
        }

    }

    private void userSet() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < userSetListResponse.size(); i++) {
            popEntity = new PopEntity(userSetListResponse.get(i).getAssistantName(), userSetListResponse.get(i).getAssistantId());
            popEntity.flag = false;
            // Selection is restored by matching assistant ids against transactorIds, so
            // transactorIds must be non-null before this runs. An empty list leaves every entry
            // unchecked.
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).getAssistantId() == transactorIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        // The list does not go in the Intent. It is handed over through CommACache, and iskehu=1
        // tells SearchFilterActivtiy to read it from there. The warehouse and manufacturer pickers
        // use the same cache, so each call overwrites the previous one.
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "经办人");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 17);
    }

    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {


        // Once built, orderTypes is kept. If getId changed later, the old list would still be
        // shown.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            // The ticket type values are single-bit flags: 8192 is 2^13 and 131072 is 2^17. getId
            // 7 lists five retail and points types, and getId 13 lists five outbound types. Any
            // other getId leaves orderTypes empty, so the picker opens with no entries.
            if (getId == 7) {
                //零售出库单  充值单 积分调整 积分兑换 赠送

                OrderType orderType = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType);
                 orderType = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType);
                 orderType = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType);
                 orderType = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType);
                 orderType = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType);

            } else if (getId == 13) {
                //采购退货单 销售发货单  调仓出库单  零售单  调拨出库单
                OrderType orderType = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType);
                 orderType = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType);
                 orderType = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType);
                 orderType = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType);
                orderType = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType);

            }
            orderTypes();
        } else {
            orderTypes();
        }
    }

    private void orderTypes() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < orderTypes.size(); i++) {
            popEntity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            popEntity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                // An entry is pre-checked when its flag value appears in ticketTypes. The inner
                // loop keeps going after a match, so duplicate ids are harmless.
                if (orderTypes.get(i).value== ticketTypes.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }


        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // Document and stock types are small fixed lists, so they travel in the Intent as "mlist"
        // instead of through CommACache.
        intent.putExtra("mlist", popEntities);
        intent.putExtra("name", "单据类型");
        startActivityForResult(intent, 22);

    }

    //库存类型

    @OnClick(R.id.ll_goods_search_kucuntype)
    void ll_goods_search_kucuntype() {


        if (orderkucunTypes == null) {
            orderkucunTypes = new ArrayList<>();

            // Stock type values 0 to 4 are single choices compared against mKucunTypes, not bit
            // flags. mKucunTypes starts at 0, so the first option is selected by default.
            OrderType orderType = new OrderType("不显示0库存款", "不显示0库存款", 0);
            orderkucunTypes.add(orderType);
            orderType = new OrderType("显示0库存的款", "显示0库存的款", 1);
            orderkucunTypes.add(orderType);
            orderType = new OrderType("只显示在途量", "只显示在途量", 2);
            orderkucunTypes.add(orderType);
            orderType = new OrderType("包含在途量", "包含在途量", 3);
            orderkucunTypes.add(orderType);
            orderType = new OrderType("只看有库存", "只看有库存", 4);
            orderkucunTypes.add(orderType);

            kucunTypes();
        } else {
            kucunTypes();
        }
    }

    private void kucunTypes() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < orderkucunTypes.size(); i++) {
            popEntity = new PopEntity(orderkucunTypes.get(i).description, orderkucunTypes.get(i).value);
            popEntity.flag = false;
            // Only one entry can match, because mKucunTypes holds a single value.
            if (orderkucunTypes.get(i).value== mKucunTypes) {
                popEntity.flag = true;
            }
            popEntities.add(popEntity);
        }


        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", popEntities);
        intent.putExtra("name", "库存类型");
        // isMoreSelect is 1 only for the stock type picker. The other pickers do not set it.
        intent.putExtra("isMoreSelect", 1);
        // The request codes 17, 22, 6601, 14, 25 and 6600 identify which picker returned a result.
        // Changing one means changing whatever handles the result as well.
        startActivityForResult(intent, 6601);

    }

    @OnClick(R.id.ll_good_search_subject)
    void ll_good_search_subject() {
        // Subjects are fetched once and cached. Later taps reuse subjectResponses.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {
                    // Same ret 2 / errcode 3020508 handling as the other requests: save the
                    // message, clear down to the top activity and open LoginActivity from it. The
                    // top can be null after removeToTop, so it is checked first.
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        // Storing the subjects here means later taps open the drop-down without a
                        // new request.
                        subjectResponses = new ArrayList<>(globalResponse.data);
                        subject();
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                    }
                }
            }, this));
        } else {
            subject();
        }

    }

    private void subject() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;
        for (int i = 0; i < subjectResponses.size(); i++) {
            popEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            popEntity.flag = false;
            // subjectIds must be non-null here. Matching ids mark the entry as already chosen.
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    popEntity.flag = true;
                }

            }
            popEntities.add(popEntity);

        }
        // Subjects open a drop-down under view_pop_hold instead of a separate activity. The choice
        // comes back through mMyHandler with what 18.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 18, "科目");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    @OnClick(R.id.ll_goods_search_ware)
     void ll_goods_search_ware() {
        // Flag 1001 uses AllSelectActivity with a tag strip showing the chosen warehouses. Any
        // other flag fetches the warehouse list and uses SearchFilterActivtiy instead.
        if (mActivityFlag == 1001) {
            // The adapter is built once. Building it resets warehouseIds and mWarelist to empty,
            // so later taps keep what was selected before.
            if (mSelectedWareListAdapter == null) {
                warehouseIds = new ArrayList<>();
                mWarelist = new ArrayList<>();
                mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {

                    @Override
                    public View getView(FlowLayout parent, int position, PopEntity wareEntity) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                        tv.setText(wareEntity.getTitle());
                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                        tv.setTextColor(Color.parseColor("#26a5f1"));

                        return tv;
                    }
                };
                gv_goods_search_ware.setAdapter(mSelectedWareListAdapter);
            }

            // With no customerId, "0" is sent as the customer id. The manufacturer request does
            // the same.
            String customId = "0";
            if (customerId != null) {
                customId = customerId;
            }
            Intent intent = new Intent(this, AllSelectActivity.class);
            intent.putExtra("customerId", customId);
            intent.putExtra("id", 0);
            intent.putExtra("SREACH", 1);
            // Current selections are passed only when at least one warehouse has been picked.
            if (mWarelist != null && mWarelist.size() > 0) {
                intent.putExtra("popvalue",  mWarelist);

            }
            intent.putExtra("warehousePopEntityDefault",  warehousePopEntityDefault);
            intent.putExtra("mSelectWarehousesid",  mSelectWarehousesid);
            startActivityForResult(intent, 6600);
        } else {
            String customId = "0";
            if (customerId != null) {
                customId = customerId;
            }

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> wareResponseGlobal) {
                    // The ret 2 / errcode 3020508 pair sends the user to LoginActivity. Only
                    // errcode 0 refreshes wareResponses; any other code just shows msg and leaves
                    // the old list in place.
                    if (wareResponseGlobal.ret == 2 && wareResponseGlobal.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", wareResponseGlobal.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (wareResponseGlobal.errcode == 0) {
                        wareResponses = new ArrayList<>(wareResponseGlobal.data);
                        setWare();
                    } else {
                        ToolDialog.setReponse(mContext, wareResponseGlobal.msg);
                    }

                }
            }, this));


        }

    }

    private void setWare() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < wareResponses.size(); i++) {
            popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            popEntity.flag = false;
            // warehouseIds must be non-null. On the non-1001 path it is not created in this
            // method.
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }

    /**
     * Manufacturers are requested on every tap. Unlike subjects and handlers, the result is not
     * cached.
     */
    @OnClick(R.id.ll_goods_search_changjia)
    void ll_goods_search_changjia() {
        String customId = "0";
        if (customerId != null) {
            customId = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(customId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierResponseGlobal) {
                // The ret 2 / errcode 3020508 pair sends the user to LoginActivity. Only errcode 0
                // replaces supplierCJResponses before the picker opens.
                if (supplierResponseGlobal.ret == 2 && supplierResponseGlobal.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", supplierResponseGlobal.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (supplierResponseGlobal.errcode == 0) {
                    supplierCJResponses = new ArrayList<>(supplierResponseGlobal.data);
                    setChangjia();
                } else {
                    ToolDialog.setReponse(mContext, supplierResponseGlobal.msg);
                }

            }
        }, this));


    }

    private void setChangjia() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < supplierCJResponses.size(); i++) {
            popEntity = new PopEntity(supplierCJResponses.get(i).supplierName, supplierCJResponses.get(i).supplierId);
            popEntity.flag = false;
            // supplierCJIds must be non-null. Its ids decide which manufacturers are pre-checked.
            for (int j = 0; j < supplierCJIds.size(); j++) {
                if (supplierCJResponses.get(i).supplierId == supplierCJIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // The title starts with a space, unlike the other pickers.
        intent.putExtra("name", " 生产厂家");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 25);
    }

    @OnClick(R.id.ll_goods_search_brandOnclick)
    void ll_goods_search_brandOnclick() {
        // An id already set on commodityListRequest overrides the supplierId field when brands are
        // requested. commodityListRequest must be non-null before this tap.
        String querySupplierId = supplierId;
        if (commodityListRequest.supplierId != null) {
            querySupplierId = commodityListRequest.supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(querySupplierId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> brandResponseGlobal) {
                // The ret 2 / errcode 3020508 pair sends the user to LoginActivity. Only errcode 0
                // stores brandResponses and calls setBrand.
                if (brandResponseGlobal.ret == 2 && brandResponseGlobal.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", brandResponseGlobal.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (brandResponseGlobal.errcode == 0) {
                    brandResponses = new ArrayList<>(brandResponseGlobal.data);
                    setBrand();
                } else {
                    ToolDialog.setReponse(mContext, brandResponseGlobal.msg);
                }

            }
        }, this));


    }

    @OnClick(2131232078)//年份
    void ll_goods_search_yearOnclick() {
        // The year list is fetched once per activity instance. After it loads, taps reuse the
        // cached copy and only rebuild the popup, so changes on the server appear only in a new
        // instance.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> result) {
                            // This ret/errcode pair sends the user to login: the message is saved
                            // under "showErrorMsg", the activity stack is cleared, and
                            // LoginActivity starts from whatever activity is then on top. The
                            // cached list stays null, so a later tap requests again.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                yearsResponses = new ArrayList<>(result.data);
                                setYear();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setYear();
        }
    }

    /**
     * Builds one popup row per cached year and marks rows already in "years" as checked. Tag 1
     * tells mMyHandler which filter the popup's result belongs to, so it must stay distinct from
     * the other popups' tags (3, 5, 12, 28, 29). Requires "years" to be non-null.
     */
    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(String.valueOf(yearsResponses.get(i)), yearsResponses.get(i).intValue());
            // The flag is reset explicitly because the row is then marked true if any selected
            // year matches. For example, with cached [2022, 2023] and years [2023], only the 2023
            // row is checked.
            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Years are compared as unboxed ints; the "- 0" forces numeric comparison instead
                // of Integer reference identity, which would fail for values outside the small
                // cached range (2023 vs 2023 could compare unequal as references).
                if ((yearsResponses.get(i) - 0) == (years.get(j) - 0)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the year selection.
        int k = 1;
        String title = "年份";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title
        );
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    @OnClick(2131232061)//季节
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                seasonResponses = new ArrayList<>(result.data);
                                setSeason();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setSeason();
        }
    }

    /**
     * Season rows use the server's description as label and value as id. Rows whose value appears
     * in "seasons" are checked. Requires "seasons" to be non-null.
     */
    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                // value is compared with an unboxed int, so equal numbers match whatever their
                // boxing.
                if ((seasonResponses.get(i).value) == (seasons.get(j).intValue())) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the season selection.
        int k = 3;
        String title = "季节";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    @OnClick(2131232075)
    void ll_goods_search_usingfundsOnclick() {
        // Status choices are local constants, not fetched: 1 means 启用 and 2 means 停用. They are
        // built once and reused.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType Response1 = new OrderType("启用", "启用", 1);
            datastatusResponse.add(Response1);
            OrderType Response2 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(Response2);
            setDate();
        } else {
            setDate();
        }
    }

    /**
     * Marks the status rows whose value is in dataState, then opens the popup with tag 5. Requires
     * dataState to be non-null.
     */
    private void setDate() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {

                if ((datastatusResponse.get(i).value) == (dataState.get(j).intValue())) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the status selection.
        int k = 5;
        String title = "状态";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    @OnClick(2131232057)
    void ll_goods_search_professOnclick() {
        if (professionalResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                professionalResponses = new ArrayList<>(result.data);
                                setpro();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setpro();
        }
    }

    /**
     * Professional rows are keyed by professionalId. Any id also present in professionalIds starts
     * checked. Tag 12 routes the result through mMyHandler.
     */
    private void setpro() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }

        // Handler tag for the professional selection.
        int k = 12;
        String title = "职业编号";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    //在途
    @OnClick(2131232046)
    void ll_goods_search_in() {
        // In-transit options are fixed locally with ids 1, 2 and 4. These are distinct powers of
        // two, so a set of choices can be summed without collisions (1+4 = 5 means purchase and
        // transfer).
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity element0 = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(element0);
            cn.altavio.www.view.modle.PopEntity element1 = new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(element1);
            cn.altavio.www.view.modle.PopEntity element2 = new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(element2);
            setin();
        } else {
            setin();
        }
    }

    /**
     * Unlike the popup filters, in-transit opens SearchFilterActivtiy. The selected rows come back
     * through onActivityResult with request code 16, not through mMyHandler. Entries in "reals"
     * start checked.
     */
    private void setin() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();

        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {

                if ((retailElements.get(i).id) == (reals.get(j).intValue())) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // mlist travels in the Intent, so PopEntity must stay serializable or parcelable for this
        // extra.
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, 16);
    }

    //批次
    @OnClick(2131232026)
    void ll_goods_search_batch() {
        // The batch list depends on the supplier but is cached after the first success. If the
        // supplier changes afterwards, the same batches are still shown for this instance.
        if (batchElements == null) {
            String supplierId1;
            // The supplier already on commodityListRequest wins. The public supplierId field is
            // only the fallback. commodityListRequest must be set before this tap, or this line
            // throws.
            if (commodityListRequest.supplierId != null) {
                supplierId1 = commodityListRequest.supplierId;
            } else {
                supplierId1 = supplierId;
            }
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs_commsearch(supplierId1)
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                batchElements = new ArrayList<>(result.data);

                                setbatch();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {

            setbatch();
        }
    }

    @OnClick(2131232062)
    void ll_goods_search_serial() {
        if (serialElements == null) {
            String supplierId2;
            // Same supplier precedence as the batch and element lookups: the request's supplierId
            // is used first, then the field.
            if (commodityListRequest.supplierId != null) {
                supplierId2 = commodityListRequest.supplierId;
            } else {
                supplierId2 = supplierId;
            }
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_serials(supplierId2)
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                serialElements = new ArrayList<>(result.data);

                                setserial();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setserial();
        }
    }

    @OnClick(2131232045)
    void ll_goods_search_gender() {
        // The gender list needs no supplier and is cached after the first successful load.
        if (genderElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_genders()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                genderElements = new ArrayList<>(result.data);

                                setgender();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setgender();
        }
    }

    @OnClick(2131232068)
    void ll_goods_search_styletype() {//款别
        // The style-type list is global and cached after the first successful load.
        if (styleTypeElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_styletypes()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                styleTypeElements = new ArrayList<>(result.data);
                                setstyletype();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setstyletype();
        }
    }

    @OnClick(2131232042)
    void ll_goods_search_element() {
        if (elementElements == null) {
            String supplierId1;
            // The element list is filtered by the same supplier choice and cached once, like
            // batches.
            if (commodityListRequest.supplierId != null) {
                supplierId1 = commodityListRequest.supplierId;
            } else {
                supplierId1 = supplierId;
            }
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_elements_commsearch(supplierId1)
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                elementElements = new ArrayList<>(result.data);

                                setelement();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setelement();
        }
    }

    /**
     * Element rows are keyed by propertyId, and entries in elementIds start checked. Tag 29
     * identifies this popup's result to mMyHandler.
     */
    private void setelement() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < elementElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
            for (int j = 0; j < elementIds.size(); j++) {
                if (elementElements.get(i).getPropertyId() == elementIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the element selection.
        int k = 29;
        String title = "元素";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Style-type rows are keyed by styleTypeId, and entries in styleTypeIds start checked. Tag 28
     * identifies the result.
     */
    private void setstyletype() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleTypeElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleTypeElements.get(i).getStyleTypeName(), styleTypeElements.get(i).getStyleTypeId());
            for (int j = 0; j < styleTypeIds.size(); j++) {
                if (styleTypeElements.get(i).getStyleTypeId() == styleTypeIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the style-type selection.
        int k = 28;
        String title = "款别";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Brand rows are not sent in the Intent. They are stored through CommACache, and the "iskehu"
     * extra tells SearchFilterActivtiy to read that cache instead. The save must happen before
     * startActivityForResult, or the next screen could read an older list.
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            // Reset before matching, so only brands listed in brandIds end up checked.
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == (brandIds.get(j).intValue())) {
                    popEntity.flag = true;
                }
            }

            mlist.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        String des = "品牌";
        Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", des);
        intent.putExtra("iskehu", 1);
        // Request code 2 returns the chosen brands through onActivityResult. It must not collide
        // with 16, which is used for in-transit.
        startActivityForResult(intent, 2);
    }

    /**
     * Builds one popup entry per gender element, pre-checked when its id appears in genderIds.
     * Both genderElements and genderIds must already be non-null. Duplicate ids in genderIds just
     * set the same flag twice.
     */
    private void setgender() {//装别
        ArrayList<PopEntity> data = new ArrayList<PopEntity>();
        for (int i = 0; i < genderElements.size(); i++) {
            PopEntity popEntity = new PopEntity(genderElements.get(i).getGenderName(), genderElements.get(i).getGenderId());
            for (int j = 0; j < genderIds.size(); j++) {
                if (genderElements.get(i).getGenderId() == genderIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            data.add(popEntity);
        }
        // Each popup gets its own number alongside mMyHandler: 27 here, 15 for 波段 and 26 for 系列.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, data, mMyHandler, 27, "装别");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Same pattern as setgender, keyed on property ids, with batchIds holding the preselected
     * values.
     */
    private void setbatch() {//波段
        ArrayList<PopEntity> data = new ArrayList<PopEntity>();
        for (int i = 0; i < batchElements.size(); i++) {
            PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            data.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, data, mMyHandler, 15, "波段");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);


    }

    /**
     * Same pattern, with serialIds holding the preselected values. serialElements and serialIds
     * must be non-null.
     */
    private void setserial() {//系列
        ArrayList<PopEntity> data = new ArrayList<PopEntity>();
        for (int i = 0; i < serialElements.size(); i++) {
            PopEntity popEntity = new PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
            for (int j = 0; j < serialIds.size(); j++) {
                if (serialElements.get(i).getPropertyId() == serialIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            data.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, data, mMyHandler, 26, "系列");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);


    }

    ///查询品类
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> data) {
                    // ret 2 with errcode 3020508 is handled as a forced return to login. The
                    // message is stored under "showErrorMsg", the activity stack is cleared down
                    // to the top one, and that top activity launches LoginActivity and finishes.
                    // The category list stays null, so the next click retries the request.
                    if (data.ret == 2 && data.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else
                        if (data.errcode == 0) {
                            // The response is copied into a field that acts as a cache. Later
                            // clicks skip the network call and reuse this list, along with any
                            // flags already set on it.
                            category = new ArrayList<>(data.data);
                            setcategory();
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }

                }

            }, GoodsSearchActivity.this));
        } else {
            setcategory();
        }


    }

    /**
     * Marks every child category whose id is in categoryIds with flag 1 before opening the picker.
     * Flags are reset first, so on the cached list a mark from an earlier pass is cleared once
     * that id leaves categoryIds. categoryIds must be non-null here.
     */
    private void setcategory() {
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
        intent.putExtra("category", category);
        // Request code 7 identifies the category picker's result. The area picker uses 10 and the
        // color picker 6.
        startActivityForResult(intent, 7);
    }

    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> data) {
                    //判断数据是否为空
                    if (data.data != null) {
                        colorSeriesList = new ArrayList<>(data.data);
                        setColor();
                    } else {
                        ToolDialog.setReponse(mContext, data.msg);
                    }

                }

            }, GoodsSearchActivity.this));
        } else {
            setColor();
        }

    }

    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> data) {
                    if (data.ret == 2 && data.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else
                        if (data.errcode == 0) {
                            // Cached the same way as category, so areas is fetched at most once
                            // per activity instance.
                            areas = new ArrayList<>(data.data);
                            setArea();
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }

                }

            }, GoodsSearchActivity.this));
        } else {
            setArea();
        }

    }

    /**
     * Same marking rule as setcategory, matching children by areaId against areaIds. areaIds must
     * be non-null.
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
        startActivityForResult(intent, 10);
    }

    /**
     * Colors are marked inside each color series by colorId. As with the other pickers, flags are
     * reset and rebuilt from colorIds.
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
        startActivityForResult(intent, 6);
    }

    /**
     * A list holding exactly one -1111 entry counts as no warehouse chosen. The caller checks for
     * null and empty first, so warehouseIds is never null here.
     */
    private boolean isEmptywarehouseIds() {
        return warehouseIds.size() == 1 && warehouseIds.get(0) == -1111;
    }

    //完成
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // Only the 1001 mode insists on a warehouse, so other callers may return with warehouseIds
        // null or empty. A null list, an empty list and the single -1111 placeholder all count as
        // no warehouse chosen.
        if(mActivityFlag == 1001){
            //查询商品列表时必须指定一个仓库，其他情况不需要指定
            if(warehouseIds == null || warehouseIds.isEmpty() || isEmptywarehouseIds() ){
                this.setReponse2("请先选择查询仓库");
                return;
            }
        }
        // 对commodityListRequest 结构体子对象赋值
        if(isstock){
            commodityListRequest.priceType=stockType;
        }
        switch (getId) {
            // In the -1 mode, the analysis-month case (getIds2 6) only sets the request date. The
            // other cases pick which of quantity, data and amount ranges apply.
            case -1://维度数据
                switch (getIds2){
                    case 2://维度商品缩略图列表
                        data();
                        break;
                    case 3://维度表格
                        quantity();
                        data();
                        break;

                    case 4://最新商品缩列表
                        quantity();
                        data();
                        amount();
                        break;
                    case 5://最新商品表格
                        data();
                        amount();
                        break;
                    case 6://分析年月
                        String dd = "";
                        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
                            dd = tv_birth1.getText().toString();
                        } else {
                            // A blank field is turned into the 1970-01-01 sentinel. That sentinel,
                            // whether typed or substituted, is then sent as a null date, meaning
                            // no date filter.
                            dd = "1970-01-01";
                        }
                        if (!dd.equals("1970-01-01")) {
                            commodityListRequest.date = dd;
                        } else {
                            commodityListRequest.date = null;
                        }
                          break;
                }

                break;
            case 0:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.factoryIds = supplierCJIds;
                // batchIds is added for getIds 4 and 5, and customerIds only for 5. getIds 7 adds
                // customerIds as well, plus styleIds.
                if (getIds == 4 || getIds == 5) {
                    commodityListRequest.batchIds = batchIds;
                    if (getIds == 5) {
                        commodityListRequest.customerIds = customerIds;
                    }

                }

                if (getIds == 7) {
                    commodityListRequest.customerIds = customerIds;
                    commodityListRequest.styleIds = styleIds;

                }
                switch (getIds2) {
                    case -1://总数量
                        quantity();
                        break;
                    case 2://维度商品缩略图列表
                        data();
                        break;
                    case 3://维度数据
                    case -2:
                        quantity();
                        data();
                        break;
                }
                break;

            // The 品类维度 mode always sends colorIds, but adds the data range only for the thumbnail
            // list (getIds2 2).
            case -2://品类维度
                commodityListRequest.colorIds = colorIds;
                switch (getIds2) {
                    case 2://维度商品缩略图列表
                        data();
                        break;

                }
                break;

            case 1:
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.levelIds = levelIds;
                break;
            case 2:
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.supplierCategoryIds = supplierCategoryIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.levelIds = levelIds;
                break;

            case 3:
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.vipCategoryIds = vipCategoryIds;
                commodityListRequest.shopIds = shopIds;
                commodityListRequest.professionalIds = professionalIds;
                setdate();
                break;
            case 4:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.customerId = customerId;
                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.batchIds = batchIds;
                commodityListRequest.styleIds = styleIds;
                // batchIds was already set just above, so this branch really only adds reals when
                // getIds is 1.
                if (getIds == 1) {
                    commodityListRequest.batchIds = batchIds;
                    commodityListRequest.reals = reals;

                }
                switch (getIds2) {
                    case 2://维度商品缩略图列表
                    case 4://最新商品缩列表
                        data();
                        break;

                    case 3://维度数据
                        quantity();
                        data();
                        break;
                    default:
                        // Only the 上货 mode (getIds -9) sends the stock type, as a string, together
                        // with the warehouse position text. Every other unmatched getIds2 just
                        // gets quantity().
                        if (getIds == -9) {//上货
                            commodityListRequest.stockType = String.valueOf  (mKucunTypes);
                            amount();
                            dataShanghuo();
                            commodityListRequest.warehousePosition = et_warehousePosition.getText().toString();

                        } else {
                            quantity();
                        }

                        break;
                }
                break;


            case 5:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.serialIds = serialIds;
                commodityListRequest.batchIds = batchIds;
                commodityListRequest.styleIds = styleIds;
                commodityListRequest.genderIds = genderIds;
                commodityListRequest.styleTypeIds = styleTypeIds;
                commodityListRequest.elementIds = elementIds;
                break;
            case 6:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.warehouseIds = warehouseIds;
                break;
            case 7:
                commodityListRequest.shopIds = shopIds;
                commodityListRequest.transactorIds = transactorIds;
                commodityListRequest.ticketTypes = ticketTypes;
                data();
                amout4();
                break;
            case -3://客户全部
            case -4://客户维度
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                commodityListRequest.supplierCategoryIds = supplierCategoryIds;
                commodityListRequest.areaIds = areaIds;
                amout2();
                break;
            case -6://门店维度

                commodityListRequest.customerCategoryIds = customerCategoryIds;
                data();
                amount3();
                break;
            case 8:
            case 9:
            case 10:

                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                // 8, 9 and 10 share the warehouse, brand, season and year fields. Only 9 and 10
                // add data(), and only 10 adds transactorIds. 8 adds nothing more.
                switch (getId){
                    case 10:
                        data();
                        commodityListRequest.transactorIds = transactorIds;
                        break;
                    case 9:
                        data();
                        break;
                }
                break;
            case 11:
            case 13:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                // 11 filters by shopIds and calls data(), while 13 filters by warehouseIds and
                // ticketTypes. The fields after this switch apply to both.
                switch (getId) {
                    case 11:
                        commodityListRequest.shopIds = shopIds;
                        data();
                        break;
                    case 13:
                        commodityListRequest.warehouseIds = warehouseIds;
                        commodityListRequest.ticketTypes =ticketTypes;
                        break;
                }
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.styleIds = styleIds;
                commodityListRequest.batchIds = batchIds;
                break;

            // The transfer mode filters by source (outShopIds) and destination (inShopIds) shops
            // instead of shopIds. Note that shopIds is still overwritten at the end of this
            // method.
            case 12://调出调入
                dataTransfer();
                commodityListRequest.outShopIds = outShopIds;
                commodityListRequest.inShopIds = inShopIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.styleIds = styleIds;
                commodityListRequest.batchIds = batchIds;
                break;
            case -5://仓库维度
                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                data();
                amount3();
                break;
            case -7://业务品类
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.supplierIds = supplierIds;
                data();
                break;

            case -8://业务款式
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.styleIds = styleIds;
                setdate();
                break;
        }

        // This runs after the switch, so the getId 4 / getIds -9 (上货) path gets both the switch's
        // fields and the quantity range plus these extra attribute lists.
        if (getId == 4) {
            if (getIds == -9) {
                amount3Quantities();
                commodityListRequest.designerIds = designerIds;
                commodityListRequest.fabricIds = fabricIds;
                commodityListRequest.patternIds = patternIds;
                commodityListRequest.genderIds = genderIds;
                commodityListRequest.styleTypeIds = styleTypeIds;
                commodityListRequest.elementIds = elementIds;
            }

        }


        // Applied after the getId switch, so for getIds3 of 1 or 3 this transactorIds wins over
        // any value a branch already set. Other getIds3 values leave the branch's choice in place.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }

        // Both paths copy shopIds, so shopIds is always overwritten no matter what the getId
        // branch set. Only customerId differs: it is copied unless getIds4 is 1.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        // These two run after every branch above and overwrite whatever a branch set. serialIds
        // and supplierIds therefore always reach the request, even for getId values whose branch
        // never mentions them.
        commodityListRequest.serialIds = serialIds;
        commodityListRequest.supplierIds = supplierIds;
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }

    // 数量填写框：空的下限取最小值，空的上限取最大值
    private void amount3Quantities() {
        int[] ints = new int[2];
        int quantity1;
        int quantity2;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            // The trim() only guards the emptiness test. The untrimmed text is what gets parsed,
            // so surrounding spaces make parseInt throw.
            quantity1 = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity2 = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantity2 = Integer.MAX_VALUE;
            }
        } else {
            quantity1 = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity2 = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantity2 = Integer.MAX_VALUE;
            }
        }
        ints[0] = quantity1;
        ints[1] = quantity2;
        // Slot 0 is the lower bound and slot 1 the upper. No check orders them, so a lower value
        // above the upper is passed through as entered.
        commodityListRequest.setQuantities(ints);


    }

    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // RESULT_OK is returned with an empty Intent, so the caller receives no search extras on
        // cancel.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Builds the tag price range from et_amount1 and et_amount2.
     */
    private void amount() {
        double[] doubles = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            // Text that is no number, like "abc" or ".", leaves its bound open.
            doubles[0] = parsePrice(et_amount1.getText().toString(), Integer.MIN_VALUE);
            if (!et_amount2.getText().toString().trim().equals("")) {
                doubles[1] = parsePrice(et_amount2.getText().toString(), Integer.MAX_VALUE);
            } else {
                // An empty upper bound becomes Integer.MAX_VALUE, so the range is open above. For
                // example, a lower bound of 50 with an empty upper bound sends [50.0,
                // 2147483647.0].
                doubles[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            doubles[1] = parsePrice(et_amount2.getText().toString(), Integer.MAX_VALUE);
            // An empty lower bound becomes Integer.MIN_VALUE, so the range is open below. If both
            // fields are empty, the full int span is sent rather than null.
            doubles[0] = Integer.MIN_VALUE;
        } else {
            doubles[0] = Integer.MIN_VALUE;
            doubles[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setTagPrices(doubles);
    }

    private double parsePrice(String text, double open) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return open;
        }
    }

    /**
     * Fills the amounts range from the same et_amount1 and et_amount2 inputs that amount() uses.
     */
    private void quantity() {
        double[] doubles = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            doubles[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                doubles[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                doubles[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            doubles[1] = Double.parseDouble(et_amount2.getText().toString());
            doubles[0] = Integer.MIN_VALUE;
        } else {
            doubles[0] = Integer.MIN_VALUE;
            doubles[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setAmounts(doubles);
    }

    /**
     * Fills four double ranges from four input pairs: front amounts, amounts, credit limits and
     * ref amounts. Each pair follows the same empty-side rule.
     */
    private void amout2() {
        double[] amounts = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amounts[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amounts[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                amounts[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amounts[1] = Double.parseDouble(et_quantity2.getText().toString());
            amounts[0] = Integer.MIN_VALUE;
        } else {
            amounts[0] = Integer.MIN_VALUE;
            amounts[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setFrontAmounts(amounts);

        double[] amounts1 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amounts1[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amounts1[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amounts1[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amounts1[1] = Double.parseDouble(et_amount2.getText().toString());
            amounts1[0] = Integer.MIN_VALUE;
        } else {
            amounts1[0] = Integer.MIN_VALUE;
            amounts1[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setAmounts(amounts1);

        double[] creditLimits = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            creditLimits[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                creditLimits[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                creditLimits[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            creditLimits[1] = Double.parseDouble(et_quantity22.getText().toString());
            creditLimits[0] = Integer.MIN_VALUE;
        } else {
            creditLimits[0] = Integer.MIN_VALUE;
            creditLimits[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setCreditLimits(creditLimits);

        double[] refAmounts = new double[2];
        if (!et_amount12.getText().toString().trim().equals("")) {
            refAmounts[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                refAmounts[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                refAmounts[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            refAmounts[1] = Double.parseDouble(et_amount22.getText().toString());
            refAmounts[0] = Integer.MIN_VALUE;
        } else {
            refAmounts[0] = Integer.MIN_VALUE;
            refAmounts[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setRefAmounts(refAmounts);

    }

    /**
     * Like amout2, but the second pair is parsed as int into integrates, and the last two pairs go
     * to credit cards and balances.
     */
    private void amout4() {
        double[] d = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            d[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                d[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                d[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            d[1] = Double.parseDouble(et_quantity2.getText().toString());
            d[0] = Integer.MIN_VALUE;
        } else {
            d[0] = Integer.MIN_VALUE;
            d[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setAmounts(d);
        int[] doubles = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            // These bounds are parsed as int, so decimals such as "2.5" or values beyond the int
            // range throw NumberFormatException even where the double-based methods would accept
            // them.
            doubles[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                doubles[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                doubles[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            doubles[1] = Integer.parseInt(et_amount2.getText().toString());
            doubles[0] = Integer.MIN_VALUE;
        } else {
            doubles[0] = Integer.MIN_VALUE;
            doubles[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setIntegrates(doubles);
        double[] doubles2 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            doubles2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                doubles2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                doubles2[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            doubles2[1] = Double.parseDouble(et_quantity22.getText().toString());
            doubles2[0] = Integer.MIN_VALUE;
        } else {
            doubles2[0] = Integer.MIN_VALUE;
            doubles2[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setCreditcards(doubles2);
        double[] doubles3 = new double[2];
        if (!et_amount12.getText().toString().trim().equals("")) {
            doubles3[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                doubles3[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                doubles3[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            doubles3[1] = Double.parseDouble(et_amount22.getText().toString());
            doubles3[0] = Integer.MIN_VALUE;
        } else {
            doubles3[0] = Integer.MIN_VALUE;
            doubles3[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setBalances(doubles3);
    }

    /**
     * Fills three int quantity ranges. The third range goes to a different field depending on
     * getId.
     */
    private void amount3() {
        int[] doubles = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            // Quantities are sent as int pairs. The open-bound sentinels are exactly
            // Integer.MIN_VALUE and Integer.MAX_VALUE, so they fit without overflow.
            doubles[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                doubles[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                doubles[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            doubles[1] = Integer.parseInt(et_quantity2.getText().toString());
            doubles[0] = Integer.MIN_VALUE;
        } else {
            doubles[0] = Integer.MIN_VALUE;
            doubles[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setDeliveryQuantities(doubles);

        int[] amounts1 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amounts1[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amounts1[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                amounts1[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amounts1[1] = Integer.parseInt(et_amount2.getText().toString());
            amounts1[0] = Integer.MIN_VALUE;
        } else {
            amounts1[0] = Integer.MIN_VALUE;
            amounts1[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setSalerecedeQuantities(amounts1);

        int[] amounts = new int[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amounts[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amounts[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                amounts[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amounts[1] = Integer.parseInt(et_quantity22.getText().toString());
            amounts[0] = Integer.MIN_VALUE;
        } else {
            amounts[0] = Integer.MIN_VALUE;
            amounts[1] = Integer.MAX_VALUE;
        }
        // getId picks which request field receives the third range: -5 sends it as delivery net
        // quantities, any other value as supply quantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(amounts);
        } else {
            commodityListRequest.setSupplyQuantities(amounts);
        }
    }

    /**
     * Builds the dates range from the tv_birth inputs. The date text is passed through unchanged,
     * with no format check.
     */
    private void data() {
        // These defaults act as open bounds: 1970-01-01 as the earliest and 2200-01-01 as the
        // latest. They also serve as the marker for "no filter" below.
        String[] dates = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            dates[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                dates[1] = tv_birth2.getText().toString();
            } else {
                dates[1] = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            dates[1] = tv_birth2.getText().toString();
            dates[0] = "1970-01-01";
        } else {
            dates[0] = "1970-01-01";
            dates[1] = "2200-01-01";
        }
        //若两个都是默认值则不传
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(dates);
        }
    }

    /**
     * Same rule as data(), but reads the tv_shanghuo pair and assigns createTimes directly instead
     * of calling a setter.
     */
    private void dataShanghuo() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        if (tv_shanghuo1.getText().toString() != null && !tv_shanghuo1.getText().toString().trim().equals("")) {
            dates[0] = tv_shanghuo1.getText().toString();
            if (tv_shanghuo2.getText().toString() != null && !tv_shanghuo2.getText().toString().trim().equals("")) {
                dates[1] = tv_shanghuo2.getText().toString();
            } else {
                dates[1] = "2200-01-01";
            }
        } else if (tv_shanghuo2.getText().toString() != null && !tv_shanghuo2.getText().toString().trim().equals("")) {
            dates[1] = tv_shanghuo2.getText().toString();
            dates[0] = "1970-01-01";
        } else {
            dates[0] = "1970-01-01";
            dates[1] = "2200-01-01";
        }
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.createTimes = null;
        } else {
            commodityListRequest.createTimes = dates;
        }
    }

    /**
     * Uses the tv_birth inputs again, this time as the audit time range.
     */
    private void dataTransfer() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            dates[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                dates[1] = tv_birth2.getText().toString();
            } else {
                dates[1] = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            dates[1] = tv_birth2.getText().toString();
            dates[0] = "1970-01-01";
        } else {
            dates[0] = "1970-01-01";
            dates[1] = "2200-01-01";
        }
        //若两个都是默认值则不传
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(dates);
        }
    }

    /**
     * Fills two date ranges. The tv_birth pair goes to first dates or birthdays, and the tv_fa
     * pair goes to first supply dates or create dates, both chosen by getId == -8.
     */
    private void setdate() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            dates[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                dates[1] = tv_birth2.getText().toString();
            } else {
                dates[1] = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            dates[1] = tv_birth2.getText().toString();
            dates[0] = "1970-01-01";
        } else {
            dates[0] = "1970-01-01";
            dates[1] = "2200-01-01";
        }
        //若两个都是默认值则不传
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            // getId == -8 routes the first date range to first dates instead of birthdays; the
            // same switch is repeated for the second range below.
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                commodityListRequest.setBirthdays(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstDates(dates);
            } else {
                commodityListRequest.setBirthdays(dates);
            }
        }
        // The second range is built independently, so one range can be null while the other is
        // sent.
        String[] dates1 = {"1970-01-01", "2200-01-01"};
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            dates1[0] = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                dates1[1] = tv_fa2.getText().toString();
            } else {
                dates1[1] = "2200-01-01";
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            dates1[1] = tv_fa2.getText().toString();
            dates1[0] = "1970-01-01";
        } else {
            dates1[0] = "1970-01-01";
            dates1[1] = "2200-01-01";
        }
        //若两个都是默认值则不传
        if (dates1[0].equals("1970-01-01") && dates1[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                commodityListRequest.setCreateDates(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(dates1);
            } else {
                commodityListRequest.setCreateDates(dates1);
            }
        }

    }
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        SPFUtils.put(mContext, "isSnaji", false);
        SPFUtils.put(mContext, "isSnajiSearch", true);
        //库存带出了库存筛选
        if (isstock) {
            mStockTypelist.clear();
            stockType = 3;
            PopEntity levelPopEntity = new PopEntity("入库平均成本", 3);
            levelPopEntity.flag = true;
            mStockTypelist.add(levelPopEntity);
            mSelectedStockTypeListAdapter.notifyDataChanged();
        }
        //按来源页面清空对应的筛选条件
        switch (getId){
            case 0:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                if (mSelectedCategoryListAdapter != null) {
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }

                categoryIds = new ArrayList<>();

                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();

                mDatastatuslist.clear();
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();
                int flag;
                if (getIds==4||getIds==5){
                    flag = 1;
                }else if(getIds==7){
                    flag = 2;
                }else {
                    flag = 0;
                }
                switch (flag) {
                    case 1:
                        mbatchlist.clear();
                        mSelectedbatchAdapter.notifyDataChanged();
                        batchIds = new ArrayList<>();
                        customerIds = new ArrayList<>();
                        break;
                    case 2:
                        customerIds = new ArrayList<>();
                        userStyleList.clear();
                        mSelectedStyleAdapter.notifyDataChanged();
                        styleIds = new ArrayList<>();
                        break;
                }
                //筛选构造  上货、数量、金额  三大类
                switch (getIds2) {
                    case -1:
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        break;
                    case 2:
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        break;
                    case 3:
                    case -2:
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        break;
                }
                break;
            case -1:

                switch (getIds2) {

                    case 2: //上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        break;
                    case 3: //数量+上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        break;
                    case 4: //金额+数量+上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        et_amount1.setText("");
                        et_amount2.setText("");
                        break;
                    case 5: //金额+上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_amount1.setText("");
                        et_amount2.setText("");
                        break;
                    case 6: //上货日期
                        tv_birth1.setText("");
                        break;
                }
                break;
            case -2:

                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();
                switch (getIds2) {
                    case 2: //上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        break;

                }
                break;
            case -3:

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierCategoryIds = new ArrayList<>();

                mArealist.clear();
                mSelectedAreaListAdapter.notifyDataChanged();
                areaIds = new ArrayList<>();
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
                et_quantity12.setText("");
                et_quantity22.setText("");
                et_amount12.setText("");
                et_amount22.setText("");
                break;
            case -4:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                customerCategoryIds = new ArrayList<>();

                mArealist.clear();
                mSelectedAreaListAdapter.notifyDataChanged();
                areaIds = new ArrayList<>();
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
                et_quantity12.setText("");
                et_quantity22.setText("");
                et_amount12.setText("");
                et_amount22.setText("");
                break;
            case -5:
                mWarelist.clear();
                mSelectedWareListAdapter.notifyDataChanged();
                warehouseIds = new ArrayList<>();

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();
                commodityListRequest.supplierId = null;
                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
                et_quantity12.setText("");
                et_quantity22.setText("");
                break;
            case -6:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                customerCategoryIds = new ArrayList<>();
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
                et_quantity12.setText("");
                et_quantity22.setText("");
                break;
            case -7:

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();


                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();

                tv_birth1.setText("");
                tv_birth2.setText("");
                break;
            case -8:

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                tv_birth1.setText("");
                tv_birth2.setText("");
                tv_fa1.setText("");
                tv_fa2.setText("");
                break;
            case 1:
                levelList.clear();
                mLevelStyleAdapter.notifyDataChanged();
                levelIds = new ArrayList<>();

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                customerCategoryIds = new ArrayList<>();

                mArealist.clear();
                if (mSelectedAreaListAdapter != null) {
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
                areaIds = new ArrayList<>();

                mDatastatuslist.clear();
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();
                break;
            case 2:
                levelList.clear();
                mLevelStyleAdapter.notifyDataChanged();
                levelIds = new ArrayList<>();

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierCategoryIds = new ArrayList<>();

                mArealist.clear();
                mSelectedAreaListAdapter.notifyDataChanged();
                areaIds = new ArrayList<>();

                mDatastatuslist.clear();
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();
                break;
            case 3:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                vipCategoryIds = new ArrayList<>();

                mArealist.clear();
                mSelectedAreaListAdapter.notifyDataChanged();
                areaIds = new ArrayList<>();

                mDatastatuslist.clear();
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();

                mProfessionallist.clear();
                mSelectedProfessionalAdapter.notifyDataChanged();
                professionalIds = new ArrayList<>();

                tv_birth1.setText("");
                tv_birth2.setText("");
                tv_fa1.setText("");
                tv_fa2.setText("");
                break;
            case 4:
                mSupplierlist.clear();
                if (mSelectedSupplierListAdapter != null) {
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();

                //有默认仓库时恢复为默认仓库
                if (mActivityFlag == 1001 && warehouseIdsDefault != null && warehouseIdsDefault.size() > 0) {
                    if (warehouseIds == null) {
                        warehouseIds = new ArrayList<>();
                    } else {
                        warehouseIds.clear();
                    }
                    warehouseIds.addAll(warehouseIdsDefault);

                    if (mWarelist != null) {
                        mWarelist.clear();
                    } else {
                        mWarelist = new ArrayList<>();
                    }
                    mWarelist.addAll(warehousePopEntityDefault);
                    mSelectedWareListAdapter.notifyDataChanged();

                } else {
                    mWarelist.clear();
                    mSelectedWareListAdapter.notifyDataChanged();
                    warehouseIds = new ArrayList<>();

                }

                mCustomerUserlist.clear();
                mSelectedCustomerUserListAdapter.notifyDataChanged();
                customerId = null;
                //列表传递 筛选模式区分
                switch (getIds) {
                    case 1:
                        mbatchlist.clear();
                        mSelectedbatchAdapter.notifyDataChanged();
                        batchIds = new ArrayList<>();

                        mRetaillist.clear();
                        mSelectedRetailAdapter.notifyDataChanged();
                        reals = new ArrayList<>();
                        break;
                    case 2://清空 批次 样式
                        mbatchlist.clear();
                        mSelectedbatchAdapter.notifyDataChanged();
                        batchIds = new ArrayList<>();

                        userStyleList.clear();
                        mSelectedStyleAdapter.notifyDataChanged();
                        styleIds = new ArrayList<>();
                        break;
                    case -9:
                        mdesignerlist.clear();
                        mSelectedesignerAdapter.notifyDataChanged();
                        designerIds = new ArrayList<>();

                        mfabricIdslist.clear();
                        mSelectedfabricIdsAdapter.notifyDataChanged();
                        fabricIds = new ArrayList<>();

                        mpatternlist.clear();
                        mSelectedspatternAdapter.notifyDataChanged();
                        patternIds = new ArrayList<>();

                        mgenderlist.clear();
                        mSelectedgenderAdapter.notifyDataChanged();
                        genderIds = new ArrayList<>();

                        mstyleTypelist.clear();
                        mSelectedstyleTypeAdapter.notifyDataChanged();
                        styleTypeIds = new ArrayList<>();

                        melementlist.clear();
                        mSelectedelementAdapter.notifyDataChanged();
                        elementIds = new ArrayList<>();

                        mbatchlist.clear();
                        mSelectedbatchAdapter.notifyDataChanged();
                        batchIds = new ArrayList<>();

                        userStyleList.clear();
                        mSelectedStyleAdapter.notifyDataChanged();
                        styleIds = new ArrayList<>();


                        tv_shanghuo1.setText("");
                        tv_shanghuo2.setText("");
                        et_amount1.setText("");
                        et_amount2.setText("");
                        et_warehousePosition.setText("");

                        mOrderkucunTypelist.clear();
                        mKucunTypes = 0;
                        for (int i = 0; i < orderkucunTypes.size(); i++) {
                            PopEntity levelPopEntity = new PopEntity(orderkucunTypes.get(i).description, orderkucunTypes.get(i).value);
                            if (orderkucunTypes.get(i).value == mKucunTypes) {
                                mOrderkucunTypelist.add(levelPopEntity);
                            }
                        }
                        mSelectedOrderkucunTypeAdapter.notifyDataChanged();
                        break;
                    case -1:
                        commodityListRequest.supplierId = null;
                        break;
                    case -4:
                        userStyleList.clear();
                        mSelectedStyleAdapter.notifyDataChanged();
                        styleIds = new ArrayList<>();
                        break;
                }
                //筛选条目常规部分
                switch (getIds2) {
                    case 1:
                    case -1://数量
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        break;
                    case 2:
                    case 4://上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");

                        break;
                    case 3://上货日期+数量
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_quantity1.setText("");
                        et_quantity2.setText("");

                        break;
                }

                break;
            case 5:
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();

                mseriallist.clear();
                mSelectedserialAdapter.notifyDataChanged();
                serialIds = new ArrayList<>();

                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();


                mgenderlist.clear();
                mSelectedgenderAdapter.notifyDataChanged();
                genderIds = new ArrayList<>();

                mstyleTypelist.clear();
                mSelectedstyleTypeAdapter.notifyDataChanged();
                styleTypeIds = new ArrayList<>();

                melementlist.clear();
                mSelectedelementAdapter.notifyDataChanged();
                elementIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                break;
            case 6:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();
                commodityListRequest.supplierId = null;
                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                mWarelist.clear();
                mSelectedWareListAdapter.notifyDataChanged();
                warehouseIds = new ArrayList<>();
                break;
            case 7:

                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");

                et_quantity12.setText("");
                et_quantity22.setText("");
                et_amount12.setText("");
                et_amount22.setText("");

                tv_birth1.setText("");
                tv_birth2.setText("");

                userSetList.clear();
                mSelectedUserSetAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();//操作人

                shopList.clear();
                mSelectedShopAdapter.notifyDataChanged();
                shopIds = new ArrayList<>();

                mOrderTypelist.clear();
                mSelectedOrderTypeAdapter.notifyDataChanged();
                ticketTypes = new ArrayList<>();
                transactorIds = new ArrayList<>();//操作人
                break;

            case 8:

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mWarelist.clear();
                mSelectedWareListAdapter.notifyDataChanged();
                warehouseIds = new ArrayList<>();
                break;
            case 9:
            case 10:
                tv_birth1.setText("");
                tv_birth2.setText("");
                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mWarelist.clear();
                mSelectedWareListAdapter.notifyDataChanged();
                warehouseIds = new ArrayList<>();
                //经手人的筛选
                if (getId == 10) {
                    userSetList.clear();
                    mSelectedUserSetAdapter.notifyDataChanged();
                    transactorIds = new ArrayList<>();
                }
                break;

            case 11:
            case 13:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();
                switch (getId){
                    case 11:
                        shopList.clear();
                        mSelectedShopAdapter.notifyDataChanged();
                        shopIds = new ArrayList<>();

                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        break;
                    case 13:
                        mWarelist.clear();
                        mSelectedWareListAdapter.notifyDataChanged();
                        warehouseIds = new ArrayList<>();

                        mOrderTypelist.clear();
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                        ticketTypes = new ArrayList<>();
                        transactorIds = new ArrayList<>();

                        break;
                }
                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();

                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();

                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();

                break;
            case 12:
                tv_birth1.setText("");
                tv_birth2.setText("");

                mOutShoplist.clear();
                mSelectedOutShopAdapter.notifyDataChanged();
                outShopIds = new ArrayList<>();

                mInShoplist.clear();
                mSelectedInShopAdapter.notifyDataChanged();
                inShopIds = new ArrayList<>();
                break;

        }
        switch (getIds3) {
            case 1:
                userSetList.clear();
                if (mSelectedUserSetAdapter != null) {
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
                transactorIds = new ArrayList<>();

                subjectIds = new ArrayList<>();
                break;
            case 2:
                subjectList.clear();
                mSelectedSubjectAdapter.notifyDataChanged();
                subjectIds = new ArrayList<>();
                break;
            case 3:
                subjectList.clear();
                mSelectedSubjectAdapter.notifyDataChanged();
                subjectIds = new ArrayList<>();

                userSetList.clear();
                mSelectedUserSetAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();
                break;
        }
        switch (getIds4) {
            case 1:
                shopList.clear();
                mSelectedShopAdapter.notifyDataChanged();

                shopListXiaxiandian.clear();
                mSelectedShopXiaxiandianAdapter.notifyDataChanged();
                shopIds = new ArrayList<>();

                break;
            case 2:
                shopList.clear();
                mSelectedShopAdapter.notifyDataChanged();

                shopIds = new ArrayList<>();
                mCustomerUserlist.clear();
                mSelectedCustomerUserListAdapter.notifyDataChanged();
                customerId = null;
                break;
            case -1:
                commodityListRequest.shopId = null;

                shopList.clear();
                mSelectedShopAdapter.notifyDataChanged();
                shopIds = new ArrayList<>();
                break;
        }
        if (genzong == 1) {
            mSupplierCJlist.clear();
            mSelectedSupplierCJListAdapter.notifyDataChanged();
            supplierCJIds = new ArrayList<>();
            commodityListRequest.factoryIds = null;
        }
        CommACache.removeThreeshoplistResponseArrayList(getApplicationContext());
    }

    private boolean isDefaultW(int id) {
        boolean isDefaultW = false;
        for (int i = 0; i < warehouseIdsDefault.size(); i++) {
            if (id == warehouseIdsDefault.get(i)){
                isDefaultW = true;
            }
        }
        return isDefaultW;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();
        mSelectWarehousesid = new ArrayList<>();
        mActivityFlag = getIntent().getIntExtra("Activity", 0);
        isstock = getIntent().getBooleanExtra("isstock", false);
        if (mActivityFlag == 1001) {
            warehouseIdsDefault = (ArrayList<Integer>) getIntent().getSerializableExtra("warehouseIdsDefault");
        }
        genzong = getIntent().getIntExtra("genzong", 0);
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        int fendanid = getIntent().getIntExtra("fendanid", 0);

        if (fendanid == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }

        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");
        show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent();
                setResult(RESULT_OK, k);
                finish();
            }
        });
    }

    /**
     * Sets row visibility and labels, then loads the saved request into the fields. The blocks run
     * in a fixed order and later blocks overwrite earlier ones. For example, the getId == 4 branch
     * shows the add-time row, and then a getIds4 == 2 check further down hides it again. Moving a
     * block changes what ends up on screen. commodityListRequest must be non-null before this is
     * called.
     */
    private void show() {
        // The 11/12/13 group is not part of the else-if chain below. A later getId branch, or the
        // getIds blocks, can still change rows this block has set.
        if (getId == 11 || getId == 12 || getId == 13) {
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if (getId == 11) {
                ll_goods_search_shop.setVisibility(View.VISIBLE);
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
            } else if (getId == 12) {
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                tv_goods_search_birthday.setText("调拨时间");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                ll_goods_search_inshop.setVisibility(View.VISIBLE);
                ll_goods_search_out.setVisibility(View.VISIBLE);
            } else if (getId == 13) {
                ll_goods_search_ware.setVisibility(View.VISIBLE);
                ll_goods_search_type.setVisibility(View.VISIBLE);
                tv_goods_search_type.setText("单据类型");
            }
        }
        // Only ever shows the stock-type row. If isstock is false, the row keeps whatever
        // visibility the layout gives it.
        if (isstock) {
            llStockType.setVisibility(View.VISIBLE);
        }
        // One else-if chain: exactly one of these getId branches runs. Any value not listed,
        // including 0 and 11 to 13, goes to the final else.
        if (getId == 8 || getId == 9 || getId == 10) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.VISIBLE);
            ll_goods_search_brand.setVisibility(View.VISIBLE);
            ll_goods_search_season.setVisibility(View.VISIBLE);
            if (getId == 9 || getId == 10) {
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                if (getId == 10) {
                    ll_goods_search_crea.setVisibility(View.VISIBLE);
                }
            }
        } else if (getId == 7) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("消费金额");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("积分");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("卡变动");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("卡内余额");
        } else if (getId == 6) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_ware.setVisibility(View.VISIBLE);
        } else if (getId == 5) {
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_serial.setVisibility(View.VISIBLE);
            ll_goods_search_gender.setVisibility(View.VISIBLE);
            ll_goods_search_styletype.setVisibility(View.VISIBLE);
            ll_goods_search_element.setVisibility(View.VISIBLE);
        } else if (getId == 1) {// 客户
            tv_goods_search_supplier_arrow.setText("客户类型");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
            ll_goods_search_level.setVisibility(View.VISIBLE);
        } else if (getId == 2) {// 供应商
            tv_goods_search_supplier_arrow.setText("供应商类型");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
            ll_goods_search_level.setVisibility(View.VISIBLE);
        } else if (getId == 3) {// 会员卡
            tv_goods_search_supplier_arrow.setText("卡类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
            ll_goods_search_profess.setVisibility(View.VISIBLE);
            ll_good_search_fa.setVisibility(View.VISIBLE);
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        } else if (getId == 4) {// 收发货单进出类型
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            // Runs before the getIds checks, but getIds4 is checked again after the chain, so the
            // shop rows may still change later.
            if (getIds4 == 1) {
                ll_goods_search_add.setVisibility(View.GONE);
            }
            if (getIds == 1) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_in.setVisibility(View.VISIBLE);
            } else if (getIds == 2) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
            } else if (getIds == -1) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
            } else if (getIds == 4) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                ll_goods_search_class.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                ll_goods_search_season.setVisibility(View.GONE);
            } else if (getIds == -3) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
            } else if (getIds == -4) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
            } else if (getIds == -9) {

                //展示货品分类
                ll_goods_search_styletype.setVisibility(View.VISIBLE);
                //展示性别
                ll_goods_search_gender.setVisibility(View.VISIBLE);
                //展示元素
                ll_goods_search_element.setVisibility(View.VISIBLE);
                ll_goods_search_pattern.setVisibility(View.VISIBLE);
                ll_goodsdatesbricIds.setVisibility(View.VISIBLE);
                //设计师
                ll_goods_search_designerIds.setVisibility(View.VISIBLE);
                //批次号
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
                //上货时间
                ll_good_search_shanghuo.setVisibility(View.VISIBLE);
                // Hides add-time even though this branch showed it above. The shelving-time row
                // takes its place.
                ll_goods_search_add.setVisibility(View.GONE);
                //预警库存
                ll_goods_search_kucuntype.setVisibility(View.VISIBLE);
                //展示系列
                ll_goods_search_serial.setVisibility(View.VISIBLE);
                //展示仓位
                ll_warehousePosition.setVisibility(View.VISIBLE);
            }
        } else if (getId == -1) {//收/发货单
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_add.setVisibility(View.GONE);
        } else if (getId == -2) {//按颜色维度
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.VISIBLE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
        } else if (getId == -3) {//供应商对账单
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("供应商类型");
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("订金");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("信用额度");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("货款");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("可退额度");
        } else if (getId == -4) {//客户对账单
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("订金");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("信用额度");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("货款");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("可退额度");
        } else if (getId == -5) {//供应商发货单
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("净发量");
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        } else if (getId == -6) {//客户发货单
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);//客户类别：发货量
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);//客户类别：退货量
            tv_amount.setText("退货量");
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_quantity2.setVisibility(View.VISIBLE);//客户类别：补货量
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            tv_quantity2.setText("补货量");
        } else if (getId == -7) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
        } else if (getId == -8) {//首单日期   按客户维度
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            tv_goods_search_birthday.setText("首单日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            tv_goods_search_fa.setText("首次补货日期");
            ll_good_search_fa.setVisibility(View.VISIBLE);
        } else {
            if (getIds == 4 || getIds == 5) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                if (getIds == 5) {
                    tv_goods_search_supplier_arrow.setText("客户");
                }
            } else if (getIds == 6 || getIds == 7) {
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
                // Hides the year row for both 6 and 7, then shows it again for 7. The net result
                // is that year is visible only when getIds == 7.
                ll_goods_search_year.setVisibility(View.GONE);
                if (getIds == 7) {
                    ll_goods_search_year.setVisibility(View.VISIBLE);
                    tv_goods_search_supplier_arrow.setText("客户");
                    ll_goods_search_style.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs after the getId chain regardless of which branch ran. The supplier and colour rows
        // are hidden only when getId == 0.
        if (getIds == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if (getId == 0) {
                ll_goods_search_supplier.setVisibility(View.GONE);
            }
        } else if (getIds == 2) {
            if (getId == 0) {
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        } else if (getIds == 3) {
            if (getId == 0) {
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        // 3 combines 1 and 2: both the operator row and the subject row show.
        if (getIds3 == 1) {
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        } else if (getIds3 == 2) {
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }else if (getIds3==3){
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }
        // For -1 the quantity row shows with its layout label. Only 1 relabels it to "库存范围". The
        // price-range row is added only for getIds == -9.
        if (getIds2 == 1 || getIds2 == -1) {
            ll_quantity.setVisibility(View.VISIBLE);
            if (getIds2 == 1) {
                tv_quantity.setText("库存范围");
            }
            if (getIds == -9) {
                ll_amount.setVisibility(View.VISIBLE);
                tv_amount.setText("价格区间");
            }
        } else if (getIds2 == 2) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        }else if (getIds2 == 3) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
        }else if (getIds2 == 4) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
            ll_amount.setVisibility(View.VISIBLE);
        }else if (getIds2 == 5) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_amount.setVisibility(View.VISIBLE);
        } else if (getIds2 == 6) {
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        } else if (getIds2 == -2) {
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }

        // Can show shop rows that the getId chain hid. With getIds4 == -1, the selected shop is
        // also taken from the single shopId further down.
        if (getIds4 == 1 || getIds4 == -1) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_shop_xiaxiandian.setVisibility(View.VISIBLE);
        } else if (getIds4 == 2) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_shop_xiaxiandian.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.GONE);
        }
        // The factory row is forced visible or gone here, so this overrides any earlier setting.
        // supplierCJIds is refreshed from the request only in the same case.
        if (genzong == 1) {
            ll_goods_search_changjia.setVisibility(View.VISIBLE);
        } else {
            ll_goods_search_changjia.setVisibility(View.GONE);
        }

        // levelIds is cleared and refilled, so it keeps its own list object. The lists below are
        // instead assigned the request's own list objects when present, so changing one of them
        // also changes commodityListRequest.
        if (commodityListRequest.levelIds != null) {
            levelIds.clear();
            levelIds.addAll(commodityListRequest.levelIds);
        }

        styleIds = commodityListRequest.styleIds != null ? commodityListRequest.styleIds : new ArrayList<Integer>();
        brandIds = commodityListRequest.brandIds != null ? commodityListRequest.brandIds : new ArrayList<Integer>();
        years = commodityListRequest.years != null ? commodityListRequest.years : new ArrayList<Integer>();
        seasons = commodityListRequest.seasons != null ? commodityListRequest.seasons : new ArrayList<Integer>();
        // getIds == -1 is tested before getId == 5, so it wins when both hold. The request carries
        // one supplierId string here, not a list. It must parse as a decimal int, otherwise
        // parseInt throws NumberFormatException. Null and "" give an empty list.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId == null || supplierId.equals("")) {
                supplierIds = new ArrayList<>();
            } else {
                supplierIds = new ArrayList<>();
                int supplierIdValue = Integer.parseInt(supplierId);
                supplierIds.add(supplierIdValue);
            }
        } else if (getId == 5) {
            // Only null is treated as no supplier. Any non-null value goes straight to parseInt.
            String sid = commodityListRequest.supplierId;
            if (sid != null) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(sid));
            } else {
                supplierIds = new ArrayList<>();
            }
        } else {
            supplierIds = commodityListRequest.supplierIds != null ? commodityListRequest.supplierIds : new ArrayList<Integer>();
        }
        if (genzong == 1) {
            supplierCJIds = commodityListRequest.factoryIds != null ? commodityListRequest.factoryIds : new ArrayList<>();
        }
        customerIds = commodityListRequest.customerIds != null ? commodityListRequest.customerIds : new ArrayList<>();
        dataState = commodityListRequest.dataState != null ? commodityListRequest.dataState : new ArrayList<>();
        colorIds = commodityListRequest.colorIds != null ? commodityListRequest.colorIds : new ArrayList<>();
        categoryIds = commodityListRequest.categoryIds != null ? commodityListRequest.categoryIds : new ArrayList<>();
        customerCategoryIds = commodityListRequest.customerCategoryIds != null ? commodityListRequest.customerCategoryIds : new ArrayList<>();
        areaIds = commodityListRequest.areaIds != null ? commodityListRequest.areaIds : new ArrayList<>();
        supplierCategoryIds = commodityListRequest.supplierCategoryIds != null ? commodityListRequest.supplierCategoryIds : new ArrayList<>();
        vipCategoryIds = commodityListRequest.vipCategoryIds != null ? commodityListRequest.vipCategoryIds : new ArrayList<>();
        professionalIds = commodityListRequest.professionalIds != null ? commodityListRequest.professionalIds : new ArrayList<>();
        customerId = commodityListRequest.getCustomerId();
        warehouseIds = commodityListRequest.warehouseIds != null ? commodityListRequest.warehouseIds : new ArrayList<>();
        shopIds = commodityListRequest.shopIds != null ? commodityListRequest.shopIds : new ArrayList<>();
        ticketTypes = commodityListRequest.ticketTypes != null ? commodityListRequest.ticketTypes : new ArrayList<>();
        // A blank or null stockType becomes -1, which stands for no warning-stock type chosen. Any
        // other value must parse as an int.
        if (ToolString.isBlankOrNoNull(commodityListRequest.stockType)) {
            mKucunTypes = -1;
        } else {
            mKucunTypes = Integer.parseInt(commodityListRequest.stockType);
        }
        outShopIds = commodityListRequest.outShopIds != null ? commodityListRequest.outShopIds : new ArrayList<>();
        inShopIds = commodityListRequest.inShopIds != null ? commodityListRequest.inShopIds : new ArrayList<>();

        // Replaces the shopIds list set just above with a new list. It holds at most the one
        // parsed shopId, or is empty when shopId is null.
        if (getIds4 == -1) {
            shopIds = new ArrayList<>();
            if (commodityListRequest.shopId != null) {
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        batchIds = commodityListRequest.batchIds != null ? commodityListRequest.batchIds : new ArrayList<>();
        serialIds = commodityListRequest.serialIds != null ? commodityListRequest.serialIds : new ArrayList<>();
        genderIds = commodityListRequest.genderIds != null ? commodityListRequest.genderIds : new ArrayList<>();
        styleTypeIds = commodityListRequest.styleTypeIds != null ? commodityListRequest.styleTypeIds : new ArrayList<>();
        elementIds = commodityListRequest.elementIds != null ? commodityListRequest.elementIds : new ArrayList<>();
        stockType = commodityListRequest.priceType;
        reals = commodityListRequest.reals != null ? commodityListRequest.reals : new ArrayList<>();
        transactorIds = commodityListRequest.transactorIds != null ? commodityListRequest.transactorIds : new ArrayList<>();
        subjectIds = commodityListRequest.subjectIds != null ? commodityListRequest.subjectIds : new ArrayList<>();

        // The first matching test decides which date pair the date row shows. getIds2 values 2 to
        // 5 take precedence over getId. getIds2 == 6 is reached only when none of the getId cases
        // before it match.
        if (getIds2 == 2 || getIds2 == 3 || getIds2 == 4 || getIds2 == 5) {
            birthdays = commodityListRequest.getDates();
        } else if (getId == 7 || getId == 9 || getId == 10) {
            birthdays = commodityListRequest.getDates();
        } else if (getId == -5 || getId == -6) { // 日期
            birthdays = commodityListRequest.getDates();
        } else if (getId == -8) {//首单日期
            birthdays = commodityListRequest.getFirstDates();
        } else if (getId == 12) {
            birthdays = commodityListRequest.getAuditTimes();
        } else if (getIds2 == 6) {  //帐期
            date = commodityListRequest.date;
            // "1970-01-01" and "" both mean no start date, so the field is left blank rather than
            // showing the placeholder.
            if (date != null && !date.equals("1970-01-01") && !date.equals("")) {
                tv_birth1.setText(date);
            } else {
                tv_birth1.setText("");
            }
        } else {
            birthdays = commodityListRequest.getBirthdays();
        }
        // Expects an array of at least two entries: [0] is the start, [1] the end. A shorter array
        // throws ArrayIndexOutOfBoundsException. "1970-01-01" marks an open start and "2200-01-01"
        // an open end. Either one, or "", shows as an empty field.
        if (birthdays != null) {
            if (birthdays[0].equals("1970-01-01") || birthdays[0].equals("")) {
                tv_birth1.setText("");
            } else {
                tv_birth1.setText(birthdays[0]);
            }
            if (birthdays[1].equals("") || birthdays[1].equals("2200-01-01")) {
                tv_birth2.setText("");
            } else {
                tv_birth2.setText(birthdays[1]);
            }

        }
        // The second date row means first-restock date for getId == -8 and creation date
        // otherwise. It uses the same two-entry, open-bound convention as birthdays.
        if (getId == -8) {//首次补货日期
            createDates = commodityListRequest.getFirstSupplyDates();
        } else {
            createDates = commodityListRequest.getCreateDates();
        }
        if (createDates != null) {

            if (createDates[0].equals("1970-01-01") || createDates[0].equals("")) {
                tv_fa1.setText("");
            } else {
                tv_fa1.setText(createDates[0]);
            }
            if (createDates[1].equals("2200-01-01") || createDates[1].equals("")) {
                tv_fa2.setText("");
            } else {
                tv_fa2.setText(createDates[1]);
            }

        }

        //设置上货时间 getId == 4 && getIds == -9
        if (getId == 4 && getIds == -9) {
            // Shelving time is read only in this mode. serialIds is loaded again from the same
            // source, so the result matches the earlier assignment.
            shanghuodays = commodityListRequest.createTimes;
            serialIds = commodityListRequest.serialIds != null ? commodityListRequest.serialIds : new ArrayList<>();
            et_warehousePosition.setText(commodityListRequest.warehousePosition);
            if (shanghuodays != null) {
                if (shanghuodays[0].equals("1970-01-01") || shanghuodays[0].equals("")) {
                    tv_shanghuo1.setText("");
                } else {
                    tv_shanghuo1.setText(shanghuodays[0]);
                }
                if (shanghuodays[1].equals("") || shanghuodays[1].equals("2200-01-01")) {
                    tv_shanghuo2.setText("");
                } else {
                    tv_shanghuo2.setText(shanghuodays[1]);
                }
            }
        }

        // Range pairs: [0] is the lower bound, [1] the upper bound. Integer.MIN_VALUE and
        // Integer.MAX_VALUE mark an unbounded side and show as empty. The double arrays compare
        // against the same int limits, widened exactly to double. Finite values print through
        // string concatenation, so an amount of 5 shows as "5.0".
        if (getId == 7) {

            double[] amounts = commodityListRequest.getAmounts();
            if (amounts != null) {
                if (amounts[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText("" + amounts[0]);
                }
                if (amounts[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText("" + amounts[1]);
                }
            }
            // Points use int bounds, so they print without a decimal part, for example 120 shows
            // as "120".
            int[] integrates = commodityListRequest.getIntegrates();
            if (integrates != null) {
                if (integrates[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText("" + integrates[0]);
                }
                if (integrates[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText("" + integrates[1]);
                }
            }
            double[] creditcards = commodityListRequest.getCreditcards();
            if (creditcards != null) {
                if (creditcards[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText("" + creditcards[0]);
                }
                if (creditcards[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText("" + creditcards[1]);
                }
            }
            double[] balances = commodityListRequest.getBalances();
            if (balances != null) {
                if (balances[0] == Integer.MIN_VALUE) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText("" + balances[0]);
                }
                if (balances[1] == Integer.MAX_VALUE) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText("" + balances[1]);
                }
            }
        } else if (getId == -5 || getId == -6) {
            //数量区间
            int[] deliveryQuantities = commodityListRequest.getDeliveryQuantities();
            if (deliveryQuantities != null) {
                if (deliveryQuantities[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText("" + deliveryQuantities[0]);
                }
                if (deliveryQuantities[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText("" + deliveryQuantities[1]);
                }
            }
            int[] salerecedeQuantities = commodityListRequest.getSalerecedeQuantities();
            if (salerecedeQuantities != null) {
                if (salerecedeQuantities[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText("" + salerecedeQuantities[0]);
                }
                if (salerecedeQuantities[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText("" + salerecedeQuantities[1]);
                }
            }
            int[] deliveryNetQuantities = null;

            // The third range row shows net shipped quantity for supplier shipments (-5) and
            // restock quantity for customer shipments (-6), matching the labels set in show().
            if (getId == -5) {
                deliveryNetQuantities = commodityListRequest.getDeliveryNetQuantities();
            } else {
                deliveryNetQuantities = commodityListRequest.getSupplyQuantities();
            }
            if (deliveryNetQuantities != null) {
                if (deliveryNetQuantities[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText("" + deliveryNetQuantities[0]);
                }
                if (deliveryNetQuantities[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText("" + deliveryNetQuantities[1]);
                }
            }
        } else if (getId == -3 || getId == -4) {
            // Both statement screens (-3 supplier, -4 customer) share these four ranges. Their
            // order matches the labels: deposit, payment, credit limit, refundable amount.
            double[] frontAmounts = commodityListRequest.getFrontAmounts();
            if (frontAmounts != null) {
                if (frontAmounts[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText("" + frontAmounts[0]);
                }
                if (frontAmounts[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText("" + frontAmounts[1]);
                }
            }
            double[] amounts = commodityListRequest.getAmounts();
            if (amounts != null) {
                if (amounts[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText("" + amounts[0]);
                }
                if (amounts[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText("" + amounts[1]);
                }
            }
            double[] creditLimits = commodityListRequest.getCreditLimits();
            if (creditLimits != null) {
                if (creditLimits[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText("" + creditLimits[0]);
                }
                if (creditLimits[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText("" + creditLimits[1]);
                }
            }
            double[] refAmounts = commodityListRequest.getRefAmounts();
            if (refAmounts != null) {
                if (refAmounts[0] == Integer.MIN_VALUE) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText("" + refAmounts[0]);
                }
                if (refAmounts[1] == Integer.MAX_VALUE) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText("" + refAmounts[1]);
                }
            }
        } else {
            int[] quantities = null;
            // getIds2 == -1 loads the stock-quantity range into the first row, and any other value
            // loads the general quantity range. For getId == 4 with getIds == -9, the block below
            // then overwrites the first row with getQuantities().
            if (getIds2 == -1) {//库存量
                quantities = commodityListRequest.getStockQuantities();
            } else {
                quantities = commodityListRequest.getQuantities();//数量区间
            }
            if (quantities != null) {
                if (quantities[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText("" + quantities[0]);
                }
                if (quantities[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText("" + quantities[1]);
                }
            }
            // In the goods-stock mode the second row holds the tag-price range instead of amounts.
            if (getId == 4 && getIds == -9) {
                //标签价格区间
                double[] tagPrices = commodityListRequest.getTagPrices();
                if (tagPrices != null) {
                    if (tagPrices[0] == Integer.MIN_VALUE) {
                        et_amount1.setText("");
                    } else {
                        et_amount1.setText("" + tagPrices[0]);
                    }
                    if (tagPrices[1] == Integer.MAX_VALUE) {
                        et_amount2.setText("");
                    } else {
                        et_amount2.setText("" + tagPrices[1]);
                    }
                }
                // Runs after the general quantity load above and replaces et_quantity1 and
                // et_quantity2. In this mode the quantity range always wins, whatever getIds2 is.
                int[] quantities3 = commodityListRequest.getQuantities();
                if (quantities3 != null) {
                    if (quantities3[0] == Integer.MIN_VALUE) {
                        et_quantity1.setText("");
                    } else {
                        et_quantity1.setText("" + quantities3[0]);
                    }
                    if (quantities3[1] == Integer.MAX_VALUE) {
                        et_quantity2.setText("");
                    } else {
                        et_quantity2.setText("" + quantities3[1]);
                    }
                }

            } else {
                double[] amounts = commodityListRequest.getAmounts();
                if (amounts != null) {
                    if (amounts[0] == Integer.MIN_VALUE) {
                        et_amount1.setText("");
                    } else {
                        et_amount1.setText("" + amounts[0]);
                    }
                    if (amounts[1] == Integer.MAX_VALUE) {
                        et_amount2.setText("");
                    } else {
                        et_amount2.setText("" + amounts[1]);
                    }
                }
            }
        }

    }
    /**
     * Builds the scheme list and tag view only on the first call, while StockTypeResponse is still
     * null; later calls do nothing, so the tag does not follow a later change to stockType.
     */
    private void stockType() {
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();

            OrderType orderType1 = new OrderType("资料合计成本","资料合计成本",1);
            StockTypeResponse.add(orderType1);
            OrderType orderType2 = new OrderType("资料加工成本","资料加工成本",2);
            StockTypeResponse.add(orderType2);
            OrderType orderType3 = new OrderType("入库平均成本","入库平均成本",3);
            StockTypeResponse.add(orderType3);


            mStockTypelist = new ArrayList<PopEntity>();
            // Only the currently selected cost scheme is shown as a tag
            for (int i = 0; i < StockTypeResponse.size(); i++) {
                PopEntity popEntity = new PopEntity(StockTypeResponse.get(i).description, StockTypeResponse.get(i).value);
                // When stockType matches none of 1, 2 or 3, for example 0, the list stays empty
                // and no tag is shown.
                if (StockTypeResponse.get(i).value == stockType) {
                    popEntity.flag = true;

                    mStockTypelist.add(popEntity);
                }

            }
            // The limit of one selected tag matches showing one scheme at a time.
            gvStockType.setMaxSelectCount(1);
            gvStockType.setAdapter(mSelectedStockTypeListAdapter = new TagAdapter<PopEntity>(mStockTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gvStockType, false);
                    tv.setText(popEntity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
    }

    @OnClick(R.id.tv_stocktype)
    void stockTypeClick() {

        // The list is built here as well because the tag view may not have been set up yet; both
        // branches end in setstockType.
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();

            OrderType orderType1 = new OrderType("资料合计成本","资料合计成本",1);
            StockTypeResponse.add(orderType1);
            OrderType orderType2 = new OrderType("资料加工成本","资料加工成本",2);
            StockTypeResponse.add(orderType2);
            OrderType orderType3 = new OrderType("入库平均成本","入库平均成本",3);
            StockTypeResponse.add(orderType3);

            setstockType();
        } else {
            setstockType();
        }

    }

    /**
     * Sends every scheme to the picker and flags the current one as selected; the result comes
     * back under request code 118.
     */
    private void setstockType() {
        final ArrayList<PopEntity> popEntityArrayList = new ArrayList<PopEntity>();
        for (int i = 0; i < StockTypeResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(StockTypeResponse.get(i).description, StockTypeResponse.get(i).value);
            if (StockTypeResponse.get(i).value == stockType) {
                popEntity.flag = true;
            }
            popEntityArrayList.add(popEntity);
        }
        Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", popEntityArrayList);
        intent.putExtra("name", "成本方案");
        intent.putExtra("isMoreSelect", 1);
        startActivityForResult(intent, 118);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监控/拦截/屏蔽返回键
            // Leaving with the back key also reports success, with an
            // Intent that holds no extras.
            setResult(RESULT_OK, new Intent());
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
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

    /**
     * Wraps ToolFile.deleteAllUpdatePicDir so that destroy can run it off the main thread.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @OnClick(R.id.ll_goods_search_pattern)
    void ll_goods_search_pattern(){
        // This loads the patterns once and caches them. Later taps only rebuild the picker from
        // the cache, so any change on the server is not seen while this activity lives.
        if(patternElements ==null){
            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_patterns()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    // ret 2 with this errcode is the only response that ends the session. The
                    // message is saved under "showErrorMsg" before the stack is cleared, so it can
                    // still be read once the login screen is up.
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        // After removeToTop the top activity may be gone. The null check skips the
                        // login redirect rather than crash.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.errcode == 0) {
                        // The elements are cached only on errcode 0. A failed or expired response
                        // leaves patternElements null, so the next tap asks the server again.
                        patternElements = new ArrayList<>(elements.data);

                        setpatternElements();
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, this));
        }else{
            setpatternElements();
        }

    }

    /**
     * Builds one PopEntity per cached pattern, with flag set for those whose id is in patternIds,
     * and shows the picker below view_pop_hold. Both patternElements and patternIds must be
     * non-null before this is called.
     */
    private void setpatternElements() {
        ArrayList<PopEntity> mPopList =new ArrayList<>();
        for(int i=0;i<patternElements.size();i++){
            PopEntity popEntity=new PopEntity(patternElements.get(i).getPropertyName(),patternElements.get(i).getPropertyId());
            for (int j = 0; j < patternIds.size(); j++) {
                // An element counts as selected when its property id equals any id in patternIds,
                // compared as int values. Duplicate ids in patternIds only set the flag again, so
                // each element still appears once.
                if(patternElements.get(i).getPropertyId()==patternIds.get(j).intValue()){
                    popEntity.flag = true;
                }
            }
            mPopList.add(popEntity);

        }
        //开始弹窗
        GoodsInfoChoicePopView goodsInfoChoicePopView =new GoodsInfoChoicePopView
                (this,mPopList,mMyHandler,120,"版型");
        // view_pop_hold is only an anchor. Every picker drops down from this same view.
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    @OnClick(R.id.ll_goodsdatesbricIds)
    void ll_goodsdatesbricIds(){
        // Same fetch-once pattern as the pattern picker, using the fabric endpoint and
        // fabricIdsElements as the cache.
        if(fabricIdsElements ==null){

            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_fabrics()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.errcode == 0) {


                        // Copying into a new list means later edits to the cache do not touch the
                        // response object.
                        fabricIdsElements = new ArrayList<>(elements.data);

                        setfabricIdsElements();
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, this));

        }else{
            setfabricIdsElements();
        }

    }

    /**
     * Same as setpatternElements, but for fabrics against fabricIds. Both must be non-null.
     */
    private void setfabricIdsElements() {
        ArrayList<PopEntity> mPopList =new ArrayList<>();
        for(int i=0;i<fabricIdsElements.size();i++){
            PopEntity popEntity=new PopEntity(fabricIdsElements.get(i).getPropertyName(),
                    fabricIdsElements.get(i).getPropertyId());
            for (int j = 0; j < fabricIds.size(); j++) {
                // Ids are unboxed with intValue so the comparison is numeric. Comparing two
                // Integer objects with == would test identity instead.
                if(fabricIdsElements.get(i).getPropertyId()==fabricIds.get(j).intValue()){
                    popEntity.flag = true;
                }
            }
            mPopList.add(popEntity);

        }
        //开始弹窗
        GoodsInfoChoicePopView goodsInfoChoicePopView =new GoodsInfoChoicePopView
                (this,mPopList,mMyHandler,119,"材质");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Fills the selected-pattern tag row from the ids already in patternIds. It does nothing when
     * patternElements is already cached, so the row is rebuilt only on the first load.
     */
    private void get_patterns() {
        // The list is reset first, so a failed or skipped request leaves an empty selection list
        // and never a stale one.
        mpatternlist = new ArrayList<>();

        if(patternElements ==null){
            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_patterns()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.data != null) {


                        // This also fills the cache that the pattern picker uses, so a later tap
                        // opens the picker without another request.
                        patternElements = new ArrayList<>(elements.data);
                        mpatternlist = new ArrayList<>();
                        for (int i = 0; i < patternElements.size(); i++) {
                            PopEntity popEntity = new PopEntity(patternElements.get(i).getPropertyName(),
                                    patternElements.get(i).getPropertyId());
                            for (int j = 0; j < patternIds.size(); j++) {
                                // Unlike the picker, which adds every element once, this list gets
                                // one entry per match. If patternIds held the same id twice, that
                                // tag would show twice.
                                if (patternElements.get(i).getPropertyId() == patternIds.get(j).intValue()) {
                                    // Only elements already chosen become tags, so with an empty
                                    // patternIds the row ends up with no tags even though the
                                    // elements were loaded.
                                    mpatternlist.add(popEntity);
                                }
                            }

                        }
                        // The adapter is kept in mSelectedspatternAdapter so the row can be
                        // refreshed later without building a new adapter.
                        gv_goods_search_pattern.setAdapter(mSelectedspatternAdapter = new TagAdapter<PopEntity>(mpatternlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                // The tag is inflated with attachToRoot false, because the flow
                                // layout adds the returned view itself.
                                TextView textView = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goods_search_pattern, false);
                                textView.setText(o.getTitle());
                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                textView.setTextColor(Color.parseColor("#26a5f1"));

                                return textView;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, mContext));
        }
    }

    /**
     * Fabric version of get_patterns. It builds the selected-fabric tag row from fabricIds on
     * first load only.
     */
    private void mDatasdatesbricIds() {
        mfabricIdslist = new ArrayList<>();
        if(fabricIdsElements ==null){

            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_fabrics()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.data != null) {


                        fabricIdsElements = new ArrayList<>(elements.data);
                        mfabricIdslist = new ArrayList<>();
                        for (int i = 0; i < fabricIdsElements.size(); i++) {
                            PopEntity popEntity = new PopEntity(fabricIdsElements.get(i).getPropertyName(),
                                    fabricIdsElements.get(i).getPropertyId());
                            for (int j = 0; j < fabricIds.size(); j++) {
                                if (fabricIdsElements.get(i).getPropertyId() == fabricIds.get(j).intValue()) {
                                    mfabricIdslist.add(popEntity);
                                }
                            }

                        }
                        gv_goodsdatesbricIds.setAdapter(mSelectedfabricIdsAdapter = new TagAdapter<PopEntity>(mfabricIdslist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView textView = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goodsdatesbricIds, false);
                                textView.setText(o.getTitle());
                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                textView.setTextColor(Color.parseColor("#26a5f1"));

                                return textView;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, mContext));

        }
    }
    /**
     * Same fetch-once pattern for designers, cached in designerElements.
     */
    @OnClick(R.id.ll_goods_search_designerIds)
    void ll_goods_search_designerIds(){
        if(designerElements ==null){

            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_designers()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.errcode == 0) {

                        // The cache is set only when errcode is 0. Otherwise the next tap retries
                        // the request.
                        designerElements = new ArrayList<>(elements.data);

                        setdesignerElements();
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, this));
        }else{
            setdesignerElements();
        }

    }
    /**
     * Designer picker. It needs designerElements and designerIds to be non-null and marks the
     * elements whose ids are in designerIds.
     */
    private void setdesignerElements() {
        ArrayList<PopEntity> mPopList =new ArrayList<>();
        for(int i=0;i<designerElements.size();i++){
            PopEntity popEntity=new PopEntity(designerElements.get(i).getPropertyName(),
                    designerElements.get(i).getPropertyId());
            for (int j = 0; j < designerIds.size(); j++) {
                if(designerElements.get(i).getPropertyId()==designerIds.get(j).intValue()){
                    popEntity.flag = true;
                }
            }
            mPopList.add(popEntity);

        }
        //开始弹窗
        GoodsInfoChoicePopView goodsInfoChoicePopView =new GoodsInfoChoicePopView
                (this,mPopList,mMyHandler,118,"设计师");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Designer version of the selected-tag loader. Unlike the other two loaders, it checks errcode
     * 0 before taking the data.
     */
    private void get_designers() {
        mdesignerlist = new ArrayList<>();
        if(designerElements ==null){

            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_designers()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.errcode == 0) {


                        designerElements = new ArrayList<>(elements.data);
                        mdesignerlist = new ArrayList<>();

                        for (int i = 0; i < designerElements.size(); i++) {
                            PopEntity popEntity = new PopEntity(designerElements.get(i).getPropertyName(),
                                    designerElements.get(i).getPropertyId());
                            for (int j = 0; j < designerIds.size(); j++) {
                                // One tag is added per matching id, so duplicate ids in
                                // designerIds give duplicate tags.
                                if (designerElements.get(i).getPropertyId() == designerIds.get(j).intValue()) {
                                    mdesignerlist.add(popEntity);

                                }
                            }

                        }
                        // The adapter is kept in mSelectedesignerAdapter for later updates to the
                        // designer tag row.
                        gv_goods_search_designerIds.setAdapter(mSelectedesignerAdapter = new TagAdapter<PopEntity>(mdesignerlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView textView = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goods_search_designerIds, false);
                                textView.setText(o.getTitle());
                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                textView.setTextColor(Color.parseColor("#26a5f1"));

                                return textView;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, null));
        }
    }

    /**
     * Shows a single-button dialog with only the title. The message and cancel views are hidden,
     * and the dialog can also be dismissed with back or by tapping outside.
     */
    public void setReponse2(String title) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle= view.findViewById(R.id.tv_cancle_dialog);
        dialog.setCancelable(true);
        dialog.setView(view);
        AlertDialog alertDialog = dialog.create();
        // This runs after create and before show. The title feature has to be removed before the
        // window's content is set up, which happens on the first show.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title is concatenated onto an empty string, so a null title shows as the text "null"
        // instead of throwing.
        tv_title.setText(""+title);
        tv_msg.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_confirm.setText("OK");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed through the captured alertDialog. The builder itself has
                // no dismiss method.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Cleanup runs on a new thread, so deleting the upload picture directory never blocks the main
     * thread while the activity is torn down.
     */
    @Override
    public void destroy() {
        // The thread is started and not joined. The files may still be deleting after the activity
        // is gone.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    // Fills the search filter lists and their selected ids from the picker results.
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every current filter as it was.
        if (resultCode == RESULT_OK) {
            if(requestCode== 21){//款式
                if(data.getSerializableExtra("popvalue")!=null){
                    userStyleList.clear();
                    // An unchecked cast. A "popvalue" of any other type throws ClassCastException
                    // here.
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    styleIds.clear();

                    for (PopEntity entity:mlist){
                        // The picker returns the full option list, and only entries with flag set
                        // are kept.
                        if(entity.flag){
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }
                    }
                    // The adapter is null-checked because it may not have been created yet.
                    // Branches without this check need their adapter built before the result
                    // arrives.
                    if(mSelectedStyleAdapter!=null){
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                }
            }else if(requestCode==22){//开单商品
                if(data.getSerializableExtra("popvalue")!=null){
                    mOrderTypelist.clear();
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    ticketTypes.clear();

                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            mOrderTypelist.add(entity);
                            ticketTypes.add(entity.getId());
                        }
                    }
                    // This refresh is not null-checked, so mSelectedOrderTypeAdapter must already
                    // exist.
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                }
            }else if(requestCode==6601){//库存类型
                if(data.getSerializableExtra("popvalue")!=null){
                    mOrderkucunTypelist.clear();
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                   // -1 means no stock type was chosen. If several entries are flagged, the last
                   // one wins.
                   mKucunTypes = -1;

                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            mOrderkucunTypelist.add(entity);
                            mKucunTypes = entity.getId();
                        }
                    }
                    mSelectedOrderkucunTypeAdapter.notifyDataChanged();
                }
            }else if(requestCode==30){//级别
                if(data.getSerializableExtra("popvalue")!=null){
                    levelList.clear();
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    levelIds.clear();

                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            levelList.add(entity);
                            levelIds.add(entity.getId());
                        }
                    }
                    mLevelStyleAdapter.notifyDataChanged();
                }
            }else if(requestCode==118){
                if(data.getSerializableExtra("popvalue")!=null){
                    mStockTypelist.clear();
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");


                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            mStockTypelist.add(entity);
                            // stockType is not reset first. With nothing flagged it keeps its
                            // previous value, and with several flagged the last one wins.
                            stockType  = entity.getId();
                        }
                    }
                    mSelectedStockTypeListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==14){
                // The selection is read from CommACache, not from the returned Intent. The picker
                // must have stored it there before finishing, or the previous cached selection is
                // applied again.
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mWarelist.clear();
                    warehouseIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mWarelist.add(model);
                            warehouseIds.add(model.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 6600){//多选仓库
                // Both lists are cleared before the null check, so a result without "popvalue"
                // empties the warehouse filter. Other branches keep the old selection in that
                // case.
                mWarelist.clear();
                warehouseIds.clear();
                if(data.getSerializableExtra("popvalue")!=null){
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }
                    }
                }
                if(mSelectedWareListAdapter!=null)
                    mSelectedWareListAdapter.notifyDataChanged();
            }else if(requestCode ==25){
                // The supplierCJ filter is also read from the shared cache. The last picker to
                // write the cache decides what is applied here.
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mSupplierCJlist.clear();
                    supplierCJIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mSupplierCJlist.add(model);
                            supplierCJIds.add(model.getId());
                        }
                    }
                    if(mSelectedSupplierCJListAdapter!=null)
                        mSelectedSupplierCJListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==2){
                // Request 2 fills the brand filter from the same cache, so it depends on that
                // cache holding the brand picker's result.
                ArrayList<PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mbrandlist.clear();
                    brandIds.clear();
                    for(PopEntity model:modlist){
                        if(model.flag){
                            mbrandlist.add(model);
                            brandIds.add(model.getId());
                        }
                    }
                    if(mSelectedbrandListAdapter!=null)
                        mSelectedbrandListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==23){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mOutShoplist.add(model);
                            outShopIds.add(model.getId());
                        }
                    }
                    if(mSelectedOutShopAdapter!=null)
                        mSelectedOutShopAdapter.notifyDataChanged();
                }
            }else if(requestCode ==24){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mInShoplist.clear();
                    inShopIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mInShoplist.add(model);
                            inShopIds.add(model.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
             }else if(requestCode ==17){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    userSetList.clear();
                    transactorIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            userSetList.add(model);
                            transactorIds.add(model.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            }  else if(requestCode ==4){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mSupplierlist.add(model);
                            supplierIds.add(model.getId());
                        }
                    }
                    if(mSelectedSupplierListAdapter!=null)
                        mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if(requestCode ==42){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mSupplierlist.clear();
                    customerIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mSupplierlist.add(model);
                            customerIds.add(model.getId());
                        }
                    }
                    if(mSelectedSupplierListAdapter!=null)
                        mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }   else if(requestCode ==13){
                // Requests 13, 20 and 41 return one PopEntity, not a list.
                cn.altavio.www.view.modle.PopEntity modlist = (PopEntity) data.getSerializableExtra("popvalue");
                if(modlist!=null){
                    // customerId is set to null before the comparison below, so the comparison
                    // never matches. Warehouse, supplier and shop selections are reset on every
                    // customer pick.
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add( modlist);
                    if(!(""+modlist.id).equals(customerId)){
                        // Each dependent filter is cleared only if its adapter exists.
                        if(mSelectedWareListAdapter!=null){
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            // The id list is replaced with a new object rather than cleared. Any
                            // other holder of the old list keeps the old ids.
                            warehouseIds=new ArrayList<>();
                        }
                        if(mSelectedSupplierListAdapter!=null){
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds=new ArrayList<>();
                        }
                        if(mSelectedShopAdapter!=null){
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds=new ArrayList<>();
                        }
                    }
                    // customerId holds the id as a string, for example id 57 becomes "57".
                    customerId = ""+modlist.id;
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            } else if(requestCode ==41){
                cn.altavio.www.view.modle.PopEntity modlist = (PopEntity) data.getSerializableExtra("popvalue");
                if(modlist!=null){
                    // supplierId is assigned before the comparison, so the two sides are always
                    // equal and the brand-reset block does not run.
                    supplierId = ""+modlist.getId();
                    if(!(""+modlist.id).equals(supplierId)){
                        if(mSelectedbrandListAdapter!=null){
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds=new ArrayList<>();
                        }
                    }
                    supplierId = ""+modlist.getId();
                    // The supplier is also written straight into the request object, not just into
                    // supplierIds.
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    // Parsing supplierId back to an int gives the same value as getId(), for
                    // example "57" becomes 57. supplierIds then always holds exactly this one id.
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add( modlist);
                    if(mSelectedSupplierListAdapter!=null)
                        mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==19){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist;
                // shop_click_type 1 reads the other cached list and fills shopListXiaxiandian. Any
                // other value fills shopList. Both go into the same shopIds.
                if(shop_click_type == 1){
                    // Shop mode 1 reads getSelecedKehuPopEntityList. All other modes read
                    // getSelecedKehuPopEntityListFeiSanji.
                    modlist = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                }else {
                    modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                }
                if(modlist!=null){
                    // Both shop display lists are cleared, so only one of them shows tags after a
                    // pick.
                    shopList.clear();
                    shopListXiaxiandian.clear();
                    shopIds.clear();
                    if(shop_click_type == 1){
                        // These two flags are persisted through SPFUtils, so they outlast this
                        // screen and record which shop mode was used last.
                        SPFUtils.put(mContext,"isSnaji",true);
                        SPFUtils.put(mContext,"isSnajiSearch",true);
                        for(cn.altavio.www.view.modle.PopEntity model:modlist){
                            if(model.flag){
                                shopListXiaxiandian.add(model);
                                shopIds.add(model.getId());
                            }
                        }
                    }else {
                        SPFUtils.put(mContext,"isSnaji",false);
                        SPFUtils.put(mContext,"isSnajiSearch",false);
                        for(cn.altavio.www.view.modle.PopEntity model:modlist){
                            if(model.flag){
                                shopList.add(model);
                                shopIds.add(model.getId());
                            }
                        }
                    }
                    // Both adapters are refreshed because both lists were cleared. These calls are
                    // not null-checked, so both adapters must exist before request 19 returns.
                    mSelectedShopAdapter.notifyDataChanged();
                    mSelectedShopXiaxiandianAdapter.notifyDataChanged();
                }
            }else if(requestCode ==20){
                cn.altavio.www.view.modle.PopEntity modlist = (PopEntity) data.getSerializableExtra("popvalue");
                if(modlist!=null){
                    shopList.clear();
                    shopList.add( modlist);
                    // A fresh list is assigned, so shopIds holds only the single picked shop.
                    shopIds = new ArrayList<>();
                    shopIds.add(modlist.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }else if(requestCode ==11){//客户分类
                if(data.getSerializableExtra("popvalue")!=null){
                    mSupplierlist.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    vipCategoryIds.clear();

                    for (cn.altavio.www.view.modle.PopEntity entity:mlist){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            vipCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==9){//往来单位
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mSupplierlist.clear();
                    customerCategoryIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mSupplierlist.add(model);
                            customerCategoryIds.add(model.getId());
                            // customerIds is never cleared in this branch, so ids from earlier
                            // picks stay in it. The same id added twice appears twice.
                            customerIds.add(model.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==8){//供应商类型
                if(data.getSerializableExtra("popvalue")!=null){
                    mSupplierlist.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    supplierCategoryIds.clear();

                    for (cn.altavio.www.view.modle.PopEntity entity:mlist){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            supplierCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==16){
                if(data.getSerializableExtra("popvalue")!=null){
                    mRetaillist.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    reals.clear();

                    for (cn.altavio.www.view.modle.PopEntity entity:mlist){
                        if(entity.flag){
                            mRetaillist.add(entity);
                            reals.add(entity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }else if(requestCode ==10){//地区
                // Areas come back as a two-level tree. Only the children are examined, and flag is
                // an int where 1 means selected.
                if(data.getSerializableExtra("areas")!=null){
                    mArealist.clear();
                    areaIds.clear();
                    for(AreaResponse m1:(ArrayList<AreaResponse>)data.getSerializableExtra("areas")){
                        // getChildren() must not return null for any top-level area, or the loop
                        // throws.
                        for(AreaResponse l:m1.getChildren()){
                            if(l.flag==1){
                                // The display entry is rebuilt from the area's name and id, so
                                // tags show the child area names.
                                cn.altavio.www.view.modle.PopEntity m = new cn.altavio.www.view.modle.PopEntity(l.areaName, l.areaId);
                                mArealist.add(m);
                                areaIds.add(l.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==7){//分类
                if(data.getSerializableExtra("category")!=null){
                    mCategorylist.clear();
                    categoryIds.clear();
                    // Categories follow the same two-level rule as areas, with only flagged
                    // children kept.
                    for(CategoryResponse m1:(ArrayList<CategoryResponse>)data.getSerializableExtra("category")){
                        for(CategoryResponse l:m1.getChildren()){
                            if(l.flag==1){
                                cn.altavio.www.view.modle.PopEntity m = new PopEntity(l.categoryName, l.categoryId);
                                mCategorylist.add(m);
                                categoryIds.add(l.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            }  else if(requestCode ==6){//颜色
                if(data.getSerializableExtra("colors")!=null){
                    mColorlist.clear();
                    colorIds.clear();
                    // Each colour group lists its colours through getColors(), and only colours
                    // with flag 1 are kept.
                    for(ColorsResponse m1:(ArrayList<ColorsResponse>)data.getSerializableExtra("colors")){
                        for(cn.altavio.www.view.modle.Color l:m1.getColors()){
                            if(l.flag==1){
                                cn.altavio.www.view.modle.PopEntity m = new PopEntity(l.colorName, l.colorId);
                                mColorlist.add(m);
                                colorIds.add(l.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            }
        }
    }

    /**
     * Returning false tells the base class this screen does not need the refresh broadcast.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Receives the results of the selection pop-ups and copies each chosen set into this screen's
     * lists and ids. A message's what value picks which filter it updates, so a pop-up must post
     * with the same number its case uses here. Every case reads the same "popvalue" key. List
     * filters send it as a serializable ArrayList of PopEntity, and the time fields send it as a
     * String.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, so any callback or handleMessage on this handler has
            // already seen the message before the filter fields below change.
            super.dispatchMessage(msg);

            int what = msg.what;
            Bundle bundle = msg.getData();
            // Every list case follows the same rule. When "popvalue" is missing, nothing changes
            // and the old selection stays. When it is present, both the display list and the id
            // list are cleared and then refilled, so the new selection replaces the old one
            // instead of adding to it. An empty list, or one where no entry is flagged, leaves
            // that filter with nothing selected.
            switch (what) {
                //数据状态
                case 5:
                    // Each display list and its id list are cleared and filled together, one entry
                    // at a time, so index i of one always matches index i of the other. Keep that
                    // pairing when editing any case. For example, if three entries come in and
                    // only the first and third are flagged, both lists end up with two entries in
                    // the same order.
                    if (bundle.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        // This is an unchecked cast. If a sender puts anything other than an
                        // ArrayList under "popvalue", this throws ClassCastException instead of
                        // being skipped. A list that holds something other than PopEntity only
                        // fails later, inside the loop.
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            // Only entries with flag set count as selected. Unflagged entries are
                            // dropped, even though the pop-up shows them as well.
                            if (item.flag) {
                                mDatastatuslist.add(item);
                                dataState.add(item.getId());
                            }
                        }
                        // The tag view only redraws after this call, so it must come after the
                        // list has been filled.
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                //年份
                case 1:
                    if (bundle.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mYearlist.add(item);
                                years.add(item.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case 3:
                    if (bundle.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mSeasonlist.add(item);
                                seasons.add(item.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                // Case 21 fills the style ids, which go in styleIds and not in styleTypeIds. Case
                // 28 is the one that fills styleTypeIds.
                case 21:
                    if (bundle.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                userStyleList.add(item);
                                styleIds.add(item.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                case 18:
                    if (bundle.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                subjectList.add(item);
                                subjectIds.add(item.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                case 30:
                    if (bundle.getSerializable("popvalue") != null) {
                        levelList.clear();
                        levelIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                levelList.add(item);
                                levelIds.add(item.getId());
                            }
                        }
                        mLevelStyleAdapter.notifyDataChanged();
                    }
                    break;
                //获取仓库
                case 14:
                    if (bundle.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mWarelist.add(item);
                                warehouseIds.add(item.getId());
                            }
                        }
                        // This is the only case that checks its adapter for null first. A
                        // warehouse result can therefore arrive before that adapter exists without
                        // failing, while every other case needs its adapter to be set before its
                        // message comes in.
                        if (mSelectedWareListAdapter != null) {
                            mSelectedWareListAdapter.notifyDataChanged();
                        }
                    }
                    break;
                //用户组
                case 17:
                    if (bundle.getSerializable("popvalue") != null) {

                        userSetList.clear();
                        transactorIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                userSetList.add(item);
                                transactorIds.add(item.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                //工单类型
                case 22:
                    if (bundle.getSerializable("popvalue") != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mOrderTypelist.add(item);
                                ticketTypes.add(item.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                case 12:
                    if (bundle.getSerializable("popvalue") != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mProfessionallist.add(item);
                                professionalIds.add(item.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                case 15:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mbatchlist.add(item);
                                batchIds.add(item.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                case 2:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mbrandlist.add(item);
                                brandIds.add(item.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                //流行年份
                case 99:
                    // Time-range cases carry a plain String, not a list. Bundle.getString returns
                    // null when the key is missing, and also when it holds a value of another
                    // type, so in both cases the old text is kept. Cases 99 and 100 fill the start
                    // and end of one range.
                    if (bundle.getString("popvalue") != null) {
                        tv_birth1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null) {
                        tv_birth2.setText(bundle.getString("popvalue"));
                    }
                    break;
                //性别
                case 27:
                    if (bundle.getSerializable("popvalue") != null) {
                        mgenderlist.clear();
                        genderIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mgenderlist.add(item);
                                genderIds.add(item.getId());
                            }
                        }
                        mSelectedgenderAdapter.notifyDataChanged();
                    }
                    break;
                //样衣系列
                case 26:
                    if (bundle.getSerializable("popvalue") != null) {
                        mseriallist.clear();
                        serialIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mseriallist.add(item);
                                serialIds.add(item.getId());
                            }
                        }
                        mSelectedserialAdapter.notifyDataChanged();
                    }
                    break;
            //上货年份
                case 104:
                    // Cases 104 and 105 set the start and end fields of this range. The text goes
                    // in exactly as it was sent, with no parsing or check that the start comes
                    // before the end.
                    if (bundle.getString("popvalue") != null) {
                        tv_shanghuo1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 105:
                    if (bundle.getString("popvalue") != null) {
                        tv_shanghuo2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 101:
                    // Cases 101 and 102 set the two ends of the push-time range, following the
                    // same String rule as cases 99 and 100.
                    if (bundle.getString("popvalue") != null) {
                        tv_fa1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 102:
                    if (bundle.getString("popvalue") != null) {
                        tv_fa2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 28:
                    if (bundle.getSerializable("popvalue") != null) {
                        mstyleTypelist.clear();
                        styleTypeIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mstyleTypelist.add(item);
                                styleTypeIds.add(item.getId());
                            }
                        }
                        mSelectedstyleTypeAdapter.notifyDataChanged();
                    }
                    break;
            //样衣成分
                case 119:
                    if (bundle.getSerializable("popvalue") != null) {
                        mfabricIdslist.clear();
                        fabricIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mfabricIdslist.add(item);
                                fabricIds.add(item.getId());
                            }
                        }
                        mSelectedfabricIdsAdapter.notifyDataChanged();
                    }
                    break;
            //样衣元素
                case 29:
                    if (bundle.getSerializable("popvalue") != null) {
                        melementlist.clear();
                        elementIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                melementlist.add(item);
                                elementIds.add(item.getId());
                            }
                        }
                        mSelectedelementAdapter.notifyDataChanged();
                    }
                    break;
            //设计师
                case 118:
                    if (bundle.getSerializable("popvalue") != null) {
                        mdesignerlist.clear();
                        designerIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mdesignerlist.add(item);
                                designerIds.add(item.getId());
                            }
                        }
                        mSelectedesignerAdapter.notifyDataChanged();
                    }
                    break;
                //图案
                case 120:
                    if (bundle.getSerializable("popvalue") != null) {
                        mpatternlist.clear();
                        patternIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mpatternlist.add(item);
                                patternIds.add(item.getId());
                            }
                        }
                        mSelectedspatternAdapter.notifyDataChanged();
                    }
                    break;
            }
        }
    }

    private void setListener() {
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }
}
