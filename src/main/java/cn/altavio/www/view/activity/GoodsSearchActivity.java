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
    /**
     * The id is a bare integer literal, not an R.id constant. It binds only while the generated
     * resource id keeps this exact number, and a change in the resources can make it point to a
     * different view or none.
     */
    @BindView(4987)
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
    /**
     * This is another literal id, 4970, with the same tie to the generated resource numbering as
     * the binding for ll_good_search_fa.
     */
    @BindView(4970)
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
    /**
     * The style group binds through literal ids 4408 and 5010. This field and the next must match
     * the layout's current generated ids.
     */
    @BindView(4408)
    TagFlowLayout gv_goods_search_style;
    @BindView(5010)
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
    /**
     * The shanghuo date section, like the fa and birthday sections, is bound by a numeric literal
     * id rather than R.id.
     */
    @BindView(5006)
    LinearLayout ll_good_search_shanghuo;

    /**
     * The level style adapter is declared apart from the grouped adapters, but it is still tied to
     * a single tag layout and its own item list.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mLevelStyleAdapter;
}
