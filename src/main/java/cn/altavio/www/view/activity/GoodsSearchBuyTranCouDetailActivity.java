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
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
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
 * Filter screen for the buy, transfer and count detail query. Each filter group pairs a
 * MylinearLayout header with a TagFlowLayout of chosen tags, and several groups also have an arrow
 * or text view. Every popup reports back through mMyHandler, identified by an integer code.
 */
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {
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

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;

    /*数量*/
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    //颜色
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;

    //品牌
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;

    //季
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;

    //供应商
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;

    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;

    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;

    //商品分类
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;


    //仓库
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;

    /*单据类型*/
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;

    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;

    //年份
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;

    //核算主体
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;

    //款式
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;

    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;

    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;

    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;

    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;

    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;

    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    /**
     * The field name reads ll_good_search_fa while the view id reads ll_goods_search_fa. Code must
     * refer to the field name as written.
     */
    @BindView(R.id.ll_goods_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    //批号
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;

    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    /**
     * As with the fa block, the field name drops the "s" that the view id has.
     */
    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;

    /**
     * Shared by every popup on this screen. Results are told apart only by the integer code passed
     * when each popup is built.
     */
    private MyHandler mMyHandler;

    /**
     * Tag adapters show the current selection of each filter group. The PopEntity lists beside
     * them hold the options the adapters draw from.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter; //颜色
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    /**
     * The HANDLERWHAT_* codes are message ids on mMyHandler, and each one must be unique. The
     * current set is 1 to 24, 41 and 42. Any new filter needs an unused value, and that value must
     * also avoid the calendar codes 99 to 102.
     */
    private static final int HANDLERWHAT_COLOR = 6;           //颜色
    private static final int HANDLERWHAT_AREA = 10;

    public ArrayList<Integer> reals;

    /**
     * Opens a calendar preset to the date already shown in tv_birth1. The popup reports through
     * mMyHandler with code 99, so this code must stay different from every HANDLERWHAT_* value and
     * from the other date codes.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        // Reading the shown date first means the picker opens on the current choice rather than a
        // fixed day. Whatever getLocalDate returns for empty text decides the starting date.
        LocalDate localDate = TimePickerHelp.getLocalDate(this.tv_birth1);
        CalendarPopView popView = new CalendarPopView(mContext, mMyHandler, 99, localDate, false);
        popView.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    /**
     * Second birthday bound. It uses code 100 so the handler can tell it apart from the first
     * bound (99). Swapping the codes would write each date into the other field.
     */
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(this.tv_birth2);

        CalendarPopView popView = new CalendarPopView(mContext, mMyHandler, 100, localDate, false);
        popView.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * First bound of the fa date range, reported with code 101.
     */
    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(this.tv_fa1);
        CalendarPopView popView = new CalendarPopView(mContext, mMyHandler, 101, localDate, false);
        popView.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    /**
     * Second bound of the fa date range, reported with code 102. Codes 99 to 102 sit above all
     * HANDLERWHAT_* values (the highest is 42), which keeps date results from being mistaken for
     * list selections.
     */
    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(this.tv_fa2);
        CalendarPopView popView = new CalendarPopView(mContext, mMyHandler, 102, localDate, false);
        popView.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist; //颜色

    /**
     * Year, brand and season take the lowest message ids. The other ids are spread through this
     * class, so check the whole list before adding one.
     */
    private static final int HANDLERWHAT_YEAR = 1;
    private static final int HANDLERWHAT_BRAND = 2;
    private static final int HANDLERWHAT_SEASON = 3;

    private ArrayList<Integer> yearsResponses;
    private ArrayList<OrderType> seasonResponses;
    /**
     * These ids are kept apart from the selection lists.
     */
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<Element> batchElements;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    private ArrayList<AreaResponse> areas;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;  //季

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private ArrayList<OrderType> orderTypes;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;  //年份

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    public ArrayList<Integer> categoryIds;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    /**
     * The public fields from here down hold the chosen filter values, mostly as lists of ids.
     * Other code reads them directly, so renaming one breaks those readers.
     */
    public String date;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;
    public String supplierId;
    public String customerId;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> dataState;


    /**
     * HANDLERWHAT_SUPPLIER2 (41) and HANDLERWHAT_CUSTOMER (42) sit outside the 1 to 24 run. They
     * still must not repeat any other code.
     */
    private static final int HANDLERWHAT_SUPPLIER = 4;
    private static final int HANDLERWHAT_SUPPLIER2 = 41;

    private static final int HANDLERWHAT_DATASTATE = 5;
    /**
     * The constant name is spelled CAATEGORY, and references must use that spelling.
     */
    private static final int HANDLERWHAT_CAATEGORY = 7;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;

    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<SupplierCategory> supplierCategories;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> ticketTypes;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;  //商品分类

    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;


    private ArrayList<CategoryResponse> category;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;   //供应商
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<SupplierResponse> supplierResponses;
    /**
     * These arrays hold the date ranges as text. The pickers above fill them, two ends for each
     * range.
     */
    public String[] birthdays;
    public String[] createDates;

    private ArrayList<UserSetListResponse> userSetListResponse;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;


    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;
    /**
     * This field has package visibility, unlike the private response lists around it.
     */
    ArrayList<CustomerResponse> shopResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 8;
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    private static final int HANDLERWHAT_VIP = 11;
    private static final int HANDLERWHAT_PRO = 12;
    private static final int HANDLERWHAT_CREATOR = 17;
    private static final int HANDLERWHAT_SUBJECT = 18;
    private static final int HANDLERWHAT_BATCH = 15;
    private static final int HANDLERWHAT_CUSTOMERUSER = 13;
    private static final int HANDLERWHAT_TYPE = 22;
    private static final int HANDLERWHAT_SHOP = 19;

    /**
     * HANDLERWHAT_SHOP and HANDLERWHAT_SHOP2 are separate ids. Two shop pickers can therefore run
     * with results routed to different lists.
     */
    private static final int HANDLERWHAT_SHOP2 = 20;
    private static final int HANDLERWHAT_WAREHOUSE = 14; //仓库
    private static final int HANDLERWHAT_CUSTOMER = 42;
    private static final int HANDLERWHAT_IN = 16;
    /**
     * The constant name reads TOUTSHOP. It pairs with HANDLERWHAT_INSHOP, and the two route
     * results for outShopIds and inShopIds.
     */
    private static final int HANDLERWHAT_TOUTSHOP = 23;
    private static final int HANDLERWHAT_INSHOP = 24;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    private static final int HANDLERWHAT_STYLE = 21;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;

    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;

    /**
     * The request object that the chosen filters are gathered into for the query.
     */
    private CommodityListRequestBuyTranCoudetail commodityListRequest;


}
