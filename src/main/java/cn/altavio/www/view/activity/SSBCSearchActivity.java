package cn.altavio.www.view.activity;

import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R2;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.TimePickerHelp;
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
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * Search filter screen. Each filter row pairs a MylinearLayout container with a TagFlowLayout of
 * chosen tags, and the fields below hold the selected ids for each filter. Date rows open a
 * CalendarPopView that reports back through mMyHandler.
 */
public class SSBCSearchActivity extends BaseActivity{
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_center)
    TextView tv_center;
    @BindView(R2.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R2.id.btn_goods_search_ok)
    Button btn_goods_search_ok;
    @BindView(R2.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    /**
     * The year filter row: container, tag flow and expand arrow.
     */
    @BindView(R2.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R2.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R2.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    @BindView(R2.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R2.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R2.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    @BindView(R2.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R2.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R2.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R2.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R2.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R2.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R2.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R2.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R2.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R2.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R2.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R2.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R2.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R2.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R2.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R2.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R2.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;

    @BindView(R2.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R2.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R2.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R2.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R2.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R2.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    @BindView(R2.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R2.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R2.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;
    @BindView(R2.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R2.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R2.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R2.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R2.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R2.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;
    @BindView(R2.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R2.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R2.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R2.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R2.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R2.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;

    /**
     * The birthday row. ll_birth1 holds the first date, and ll_birth2 anchors the popup for the
     * second date.
     */
    @BindView(R2.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R2.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R2.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R2.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R2.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R2.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;

    /**
     * A date-pair row laid out like the birthday row.
     */
    @BindView(R2.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R2.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R2.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R2.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R2.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R2.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    /**
     * Type filter. It carries a TextView label instead of an arrow icon.
     */
    @BindView(R2.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R2.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;

    @BindView(R2.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    @BindView(R2.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R2.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R2.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    @BindView(R2.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R2.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R2.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R2.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R2.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;

    /**
     * Paired min and max entry boxes; the max box is bound before the min box here. Each range row
     * has both boxes plus a container layout that shows or hides the whole row.
     */
    @BindView(R2.id.et_max_shoudanliangqujian)
    EditText et_max_shoudanliangqujian;
    @BindView(R2.id.et_min_shoudanliangqujian)
    EditText et_min_shoudanliangqujian;
    @BindView(R2.id.ll_shoudanliangqujian)
    LinearLayout ll_shoudanliangqujian;
    /**
     * Date range shown as text. The text is also what seeds the calendar when the row is tapped.
     */
    @BindView(R2.id.tv_min_shoudanriqi)
    TextView tv_min_shoudanriqi;
    @BindView(R2.id.tv_max_shoudanriqi)
    TextView tv_max_shoudanriqi;
    @BindView(R2.id.ll_shoudanriqi)
    LinearLayout ll_shoudanriqi;
    /**
     * Tapping this container, not the text view, opens the lower-bound picker.
     */
    @BindView(R2.id.ll_min_shoudanriqi)
    LinearLayout ll_min_shoudanriqi;
    @BindView(R2.id.ll_max_shoudanriqi)
    LinearLayout ll_max_shoudanriqi;

    @OnClick(R2.id.ll_min_shoudanriqi)
    void ll_min_shoudanriqi(){
        // The picker starts from whatever date tv_min_shoudanriqi currently shows, so reopening it
        // lands on the last choice.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoudanriqi);
        // 103 is the code this popup is built with, and it is the only value that tells this date
        // field apart from the other calendar popups. Keep it distinct from 99, 100 and 104 to
        // 106, and from every HANDLERWHAT_ value, because they all share mMyHandler.
        new CalendarPopView(mContext, mMyHandler, 103, localDate,false).showAtLocation(ll_min_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    @OnClick(R2.id.ll_max_shoudanriqi)
    void ll_max_shoudanriqi(){
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoudanriqi);
        // Code 104 is the upper-bound partner of 103. A new date field needs its own unused code,
        // not one taken from this pair.
        new CalendarPopView(mContext, mMyHandler, 104, localDate,false).showAtLocation(ll_max_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * Paired min and max boxes for the ll_weibutianshu row.
     */
    @BindView(R2.id.et_min_weibutianshu)
    EditText et_min_weibutianshu;
    @BindView(R2.id.et_max_weibutianshu)
    EditText et_max_weibutianshu;
    @BindView(R2.id.ll_weibutianshu)
    LinearLayout ll_weibutianshu;

    /**
     * Paired min and max boxes for the ll_zongbuhuoliangqujian row.
     */
    @BindView(R2.id.et_min_zongbuhuoliangqujian)
    EditText et_min_zongbuhuoliangqujian;
    @BindView(R2.id.et_max_zongbuhuoliangqujian)
    EditText et_max_zongbuhuoliangqujian;
    @BindView(R2.id.ll_zongbuhuoliangqujian)
    LinearLayout ll_zongbuhuoliangqujian;

    /**
     * Paired min and max boxes for the ll_zongtuiliang row.
     */
    @BindView(R2.id.et_min_zongtuiliang)
    EditText et_min_zongtuiliang;
    @BindView(R2.id.et_max_zongtuiliang)
    EditText et_max_zongtuiliang;
    @BindView(R2.id.ll_zongtuiliang)
    LinearLayout ll_zongtuiliang;

    /**
     * Second date range row. It uses the same layout pattern as ll_shoudanriqi, with its own
     * calendar codes.
     */
    @BindView(R2.id.ll_shoucibuhuoriqi)
    LinearLayout ll_shoucibuhuoriqi;
    @BindView(R2.id.tv_min_shoucibuhuoriqi)
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R2.id.tv_max_shoucibuhuoriqi)
    TextView tv_max_shoucibuhuoriqi;
    @BindView(R2.id.ll_min_shoucibuhuoriqi)
    LinearLayout ll_min_shoucibuhuoriqi;
    @BindView(R2.id.ll_max_shoucibuhuoriqi)
    LinearLayout ll_max_shoucibuhuoriqi;

    @OnClick(R2.id.ll_min_shoucibuhuoriqi)
    void ll_min_shoucibuhuoriqi(){
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoucibuhuoriqi);
        // Code 105 belongs to the lower bound of the ll_shoucibuhuoriqi range. It follows the
        // 103/104 pair, so a new range would take the next free pair.
        new CalendarPopView(mContext, mMyHandler, 105, localDate,false).showAtLocation(ll_min_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    @OnClick(R2.id.ll_max_shoucibuhuoriqi)
    void ll_max_shoucibuhuoriqi(){
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoucibuhuoriqi);
        // Code 106 is the upper bound paired with 105.
        new CalendarPopView(mContext, mMyHandler, 106, localDate,false).showAtLocation(ll_max_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }
    /**
     * Amount range, entered as et_amount1 (first bound) and et_amount2 (second bound).
     */
    @BindView(R2.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R2.id.tv_amount)
    TextView tv_amount;
    @BindView(R2.id.et_amount1)
    EditText et_amount1;
    @BindView(R2.id.et_amount2)
    EditText et_amount2;
    @BindView(R2.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R2.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R2.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R2.id.et_quantity2)
    EditText et_quantity2;

    /**
     * A second amount and quantity block, parallel to the first. Its ids end in 2 so that both
     * blocks can be bound on one screen.
     */
    @BindView(R2.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R2.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R2.id.et_amount12)
    EditText et_amount12;
    @BindView(R2.id.et_amount22)
    EditText et_amount22;
    @BindView(R2.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R2.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R2.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R2.id.et_quantity22)
    EditText et_quantity22;

    /**
     * The save action, kept separate from the ok and reset buttons.
     */
    @BindView(R2.id.tv_save)
    TextView tv_save;

    /**
     * Public selection state, so other code can read or preset it directly. The ArrayList fields
     * start null until assigned, and readers must allow for that.
     */
    public String date;
    /**
     * Holds the request that the selection state is gathered into.
     */
    private CommodityListRequest commodityListRequest;
    public String[] firstSupplyTimes;
    public String customerId;
    public String supplierId;
    public String[] birthdays;
    public String[] createDates;
    public String[] firstTimes;
    /**
     * Id lists of the chosen tags. Each list should stay in step with the TagFlowLayout of the
     * same filter, or the request will differ from what the screen shows.
     */
    public ArrayList<Integer> reals;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> transactorIds;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;
    private ArrayList<UserSetListResponse> userSetListResponse;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> customerCategoryIds;
    private ArrayList<CustomerCategory> customerCategories;
    public ArrayList<Integer> supplierCategoryIds;
    private ArrayList<SupplierCategory> supplierCategories;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> supplierIds;

    /**
     * One adapter per TagFlowLayout. Each adapter draws the PopEntity list for its own filter.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;

    /**
     * Tag sources for the adapters above. Changing a list without refreshing its adapter leaves
     * the flow layout stale.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList;//店铺
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;

    /**
     * Server responses for each filter, kept apart from the PopEntity lists shown as tags.
     */
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<AreaResponse> areas;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;
    private ArrayList<WarehouseResponse> wareResponses;
    ArrayList<CustomerResponse> shopResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<CategoryResponse> category;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<OrderType> orderTypes;

    /**
     * Batch data is held as Element rather than a response type, unlike the other filters.
     */
    private ArrayList<Element> batchElements;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;

    /**
     * One handler receives every popup result on this screen. Its message codes must all stay
     * unique, and it must be set before any date row can be clicked, or the popups are built with
     * null.
     */
    private MyHandler mMyHandler;
    /**
     * Plain int fields shared across selections. Their value stays 0 until assigned.
     */
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private int getId;
    //年份请求
    private static final int HANDLERWHAT_YEAR = 1;
    //季节请求
    private static final int HANDLERWHAT_SEASON = 3;
    //供应商 请求
    private static final int HANDLERWHAT_SUPPLIER = 4;
    /**
     * 41 is out of sequence with the other constants. Only uniqueness among the handler codes
     * matters, so the numbers need not be contiguous.
     */
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    //入库店铺请求
    private static final int HANDLERWHAT_IN = 16;
    //批次请求
    private static final int HANDLERWHAT_BATCH = 15;

    //创建人
    private static final int HANDLERWHAT_CREATOR = 17;
    //品牌
    private static final int HANDLERWHAT_BRAND = 2;
    /**
     * Shares the handler code space with the constants above and the calendar codes 99 to 106.
     */
    private static final int HANDLERWHAT_DATASTATE = 5;
    //颜色
    private static final int HANDLERWHAT_COLOR = 6;
    //分类
    private static final int HANDLERWHAT_CAATEGORY = 7;
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 8;
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    private static final int HANDLERWHAT_AREA = 10;
    //会员类别
    private static final int HANDLERWHAT_VIP = 11;
    private static final int HANDLERWHAT_PRO = 12;
    private static final int HANDLERWHAT_CUSTOMERUSER = 13;
    private static final int HANDLERWHAT_WAREHOUSE = 14;
    private static final int HANDLERWHAT_SUBJECT = 18;
    /**
     * 42 sits next to 41, away from the 1 to 24 block. Check new codes against both groups before
     * adding one.
     */
    private static final int HANDLERWHAT_CUSTOMER = 42;
    //店铺
    private static final int HANDLERWHAT_SHOP = 19;
    /**
     * A second shop code separate from HANDLERWHAT_SHOP, so two shop selections can be told apart
     * on return.
     */
    private static final int HANDLERWHAT_SHOP2 = 20;
    //风格
    private static final int HANDLERWHAT_STYLE = 21;
    private static final int HANDLERWHAT_TYPE = 22;

    /**
     * 23 and 24 come after 22 and keep the main block contiguous. The next free number here is 25.
     */
    private static final int HANDLERWHAT_TOUTSHOP = 23;
    private static final int HANDLERWHAT_INSHOP = 24;

    @OnClick(R2.id.ll_birth1)
    void ll_birth1(){

        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        // Code 99 starts the calendar codes for this screen. The birthday pair uses 99 and 100,
        // which stay clear of the HANDLERWHAT_ range of 1 to 24, 41 and 42.
        new CalendarPopView(mContext, mMyHandler, 99, localDate,false).showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    @OnClick(R2.id.tv_birth2)
    void tv_birth2(){

        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth2);
        // The click is bound to tv_birth2, but the popup is anchored on ll_birth2. With
        // Gravity.CENTER and zero offsets the popup is centred in the window either way, so the
        // anchor only has to be a view attached to this window.
        new CalendarPopView(mContext, mMyHandler, 100, localDate, false).showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }
}
