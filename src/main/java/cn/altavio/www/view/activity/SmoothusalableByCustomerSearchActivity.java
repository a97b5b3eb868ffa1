package cn.altavio.www.view.activity;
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
 * description ：筛选条件
 */
public class SmoothusalableByCustomerSearchActivity extends BaseActivity {
    /**
     * 年份
     */
    private static final int HANDLERWHAT_YEAR = 1;
    /**
     * 品牌
     */
    private static final int HANDLERWHAT_BRAND = 2;
    /**
     * 季节
     */
    private static final int HANDLERWHAT_SEASON = 3;
    /**
     * 供应商
     */
    private static final int HANDLERWHAT_SUPPLIER = 4;
    /**
     * 数据状态
     */
    private static final int HANDLERWHAT_DATASTATE = 5;
    /**
     * 颜色
     */
    private static final int HANDLERWHAT_COLOR = 6;
    /**
     * 品类
     */
    private static final int HANDLERWHAT_CAATEGORY = 7;
    /**
     * 供应商品类
     */
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 8;
    /**
     * 客户类型
     */
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    /**
     * 地区
     */
    private static final int HANDLERWHAT_AREA = 10;
    /**
     * 客户等级
     */
    private static final int HANDLERWHAT_VIP = 11;
    /**
     * 流程(工艺)
     */
    private static final int HANDLERWHAT_PRO = 12;
    /**
     * 客户用户
     */
    private static final int HANDLERWHAT_CUSTOMERUSER = 13;

    /**
     * 仓库
     */
    private static final int HANDLERWHAT_WAREHOUSE = 14;
    /**
     * 生产批次
     */
    private static final int HANDLERWHAT_BATCH = 15;
    /**
     * 调入仓库
     */
    private static final int HANDLERWHAT_IN = 16;
    /**
     * 创建者
     */
    private static final int HANDLERWHAT_CREATOR = 17;
    /**
     * 系列
     */
    private static final int HANDLERWHAT_SUBJECT = 18;
    /**
     * 出货门店
     */
    private static final int HANDLERWHAT_SHOP = 19;
    /**
     * 档口
     */
    private static final int HANDLERWHAT_SHOP2 = 20;
    /**
     * 风格
     */
    private static final int HANDLERWHAT_STYLE = 21;
    /**
     * 款式类型
     */
    private static final int HANDLERWHAT_TYPE = 22;
    /**
     * 调出门店
     */
    private static final int HANDLERWHAT_TOUTSHOP = 23;
    /**
     * 调入门店
     */
    private static final int HANDLERWHAT_INSHOP = 24;
    /**
     * 供应商
     */
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    /**
     * 零售单位
     */
    private static final int HANDLERWHAT_CUSTOMER = 42;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    /**
     * Tag list for the customer filter; ll_goods_search_customersmooth below is its container, and
     * the arrow views show whether it is expanded.
     */
    @BindView(R.id.gv_goods_search_customersmooth)
    TagFlowLayout gv_goods_search_customersmooth;
    /**
     * Tag list for the warehouse filter, paired with ll_goods_search_waresmooth and
     * iv_goods_search_ware_arrowsmooth.
     */
    @BindView(R.id.gv_goods_search_waresmooth)
    TagFlowLayout gv_goods_search_waresmooth;

    @BindView(R.id.ll_goods_search_customersmooth)
    MylinearLayout ll_goods_search_customersmooth;
    @BindView(R.id.ll_goods_search_waresmooth)
    MylinearLayout ll_goods_search_waresmooth;


    @BindView(R.id.iv_goods_search_customersmooth_arrow)
    ImageView iv_goods_search_customersmooth_arrow;
    @BindView(R.id.iv_goods_search_ware_arrowsmooth)
    ImageView iv_goods_search_ware_arrowsmooth;

    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.tv_goods_search_customersmooth_arrow)
    TextView tv_goods_search_customersmooth_arrow;

    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;

    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    /***
     * 创建者
     */
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;

    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;

    /**
     * 调入仓库
     */
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;

    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;

    /**
     * 调出仓库
     */
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;


    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;

    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;

    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;

    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;

    /**
     * 款式类型
     */
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;


    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;

    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;

    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;

    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;



    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;


    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;

    /**
     * The field name says good while the id says goods; the binding goes by the id, so renaming
     * the field alone is harmless.
     */
    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;

    /**
     * Same naming mismatch as the birthday row; the binding follows R.id.ll_goods_search_fa.
     */
    @BindView(R.id.ll_goods_search_fa)
    LinearLayout ll_good_search_fa;

    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;

    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;

    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;

    /**
     * 工艺
     */
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;

    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;

    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;

    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    /**
     * Lower and upper bounds of the first amount range. Either may be left blank, so whatever
     * reads them must allow empty text.
     */
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    /**
     * Lower and upper bounds of the second amount range, read the same way as the first pair.
     */
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;

    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    /**
     * Lower and upper bounds of the first quantity range. Empty input is possible here too.
     */
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    /**
     * Lower and upper bounds of the second quantity range.
     */
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    /**
     * Choices for the data-status tags, filled before mDatastatuslist is built from them.
     */
    private ArrayList<OrderType> datastatusResponse;


    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Both the popups and the tag lists deliver their results through this handler, so it has to
     * be created before any click can open a CalendarPopView. Otherwise the popup is given a null
     * handler.
     */
    private MyHandler mMyHandler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 年
     */
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;

    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    /**
     * 季节
     */
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;

    /**
     * 品牌
     */
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;


    /**
     * 分类
     */
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;


    /**
     * 颜色
     */
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;

    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    /**
     * Confirms the filter. Cancel and reset are the two buttons above it.
     */
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;

    /**
     * 年份数据
     */
    private ArrayList<Integer> yearsResponses;
    /**
     * Display entries for the year tags, built from yearsResponses. A tag position maps to an
     * entry here, so this list and the adapter below must stay in the same order.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;
    /**
     * Adapter that draws mYearlist in gv_goods_search_year. It has to be refreshed whenever
     * mYearlist changes, or the tags and the list drift apart.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;


    /**
     * 季节数据
     */
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;

    /**
     * 品牌数据
     */
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;


    /**
     * 品类数据
     */
    private ArrayList<CategoryResponse> category;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    /**
     * 供应商
     */
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;


    /**
     * 供应商品类数据
     */
    private ArrayList<SupplierCategory> supplierCategories;
    /**
     * 客户类型数据
     */
    private ArrayList<CustomerCategory> customerCategories;

    /**
     * 客户等级数据
     */
    private ArrayList<VipCategoryResponse> vipCategoryResponses;

    /**
     * 颜色数据
     */
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;

    /**
     * 地区数据
     */
    private ArrayList<AreaResponse> areas;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;

    /**
     * 将填入的值赋于接口号和ui显示
     */
    private int getId;
    /**
     * Further ids that, with getId, carry the values entered in the form to the request and the
     * screen display, as the comment above getId says.
     */
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;

    /**
     * 客户
     */
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;


    /**
     * 客户用户
     */
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    /**
     * Shop choices. Unlike the other lists this one is package-visible rather than private.
     */
    ArrayList<CustomerResponse> shopResponses;
    /**
     * Display entries for the shop tags, built from shopResponses.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList;

    /**
     * 生产批次
     */
    private ArrayList<Element> batchElements;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;


    /**
     * 创建者
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;

    /**
     * 流程(工艺)
     */
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;

    /**
     * 仓库
     */
    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;


    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;
    /**
     * Raw choices for the outgoing-shop filter, kept apart from mOutShoplist, which holds the
     * entries actually shown.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    /**
     * Raw choices for the incoming-shop filter, kept apart from mInShoplist, which holds the
     * entries actually shown.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;

    private ArrayList<SubjectResponse> subjectResponses;
    /**
     * Display entries for the order-type tags, built from orderTypes.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<OrderType> orderTypes;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    /**
     * Request object built from the filter choices; the id lists below are what fill it when the
     * search is confirmed.
     */
    private CommodityListRequest commodityListRequest;
    //厂家的编号id
    public String supplierId;
    //出货单位的编号id
    public String customerId;
    /**
     * Plain string date filter, kept apart from the birthdays and createDates arrays, which hold
     * ranges.
     */
    public String date;
    /**
     * 创建人id
     */
    public ArrayList<Integer> transactorIds;
    /**
     * 生产批次id
     */
    public ArrayList<Integer> batchIds;
    /**
     * 零售单位id
     */
    public ArrayList<Integer> customerIds;
    /**
     * 品牌id
     */
    public ArrayList<Integer> brandIds;
    /**
     * 品类id
     */
    public ArrayList<Integer> categoryIds;
    /**
     * 颜色id
     */
    public ArrayList<Integer> colorIds;
    /**
     * 年份id
     */
    public ArrayList<Integer> years;
    /**
     * 季节id
     */
    public ArrayList<Integer> seasons;
    /**
     * 厂家id
     */
    public ArrayList<Integer> supplierIds;
    /**
     * 供应商品类id
     */
    public ArrayList<Integer> supplierCategoryIds;
    /**
     * 仓库id
     */
    public ArrayList<Integer> warehouseIds;
    /**
     * 订单状态
     */
    public ArrayList<Integer> ticketTypes;
    /**
     * 客户等级
     */
    public ArrayList<Integer> vipCategoryIds;
    /**
     * 地区id
     */
    public ArrayList<Integer> areaIds;
    /**
     * 客户类型id
     */
    public ArrayList<Integer> customerCategoryIds;
    //风格
    public ArrayList<Integer> styleIds;
    //流程id
    public ArrayList<Integer> professionalIds;

    //出货单位
    public ArrayList<Integer> outShopIds;
    //门店id
    public ArrayList<Integer> shopIds;
    //系列
    public ArrayList<Integer> subjectIds;
    //入库门店id
    public ArrayList<Integer> inShopIds;
    /**
     * 款式状态
     */
    public ArrayList<Integer> reals;
    /**
     * 生日
     */
    public String[] birthdays;

    /**
     * 创建日期
     */
    public String[] createDates;

    //数据状态
    public ArrayList<Integer> dataState;

    /**
     * Tapping the first birthday field opens a calendar popup. Only ll_birth1 is wired here;
     * ll_birth2 and the fa fields need their own click handlers to get the same behaviour.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        // The picker opens on the date already shown in tv_birth1, so reopening it starts from the
        // last choice rather than from a fixed day.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        // Opens the date popup centred on the screen, since 17 is Gravity.CENTER. The handler
        // receives the chosen date under message code 99, which is outside the 1 to 42 range of
        // the HANDLERWHAT constants, so it cannot be mistaken for a tag-list update. Changing 99
        // means changing the matching branch in MyHandler as well.
        new CalendarPopView(mContext, mMyHandler, 99, localDate, false).showAtLocation(ll_birth1, 17, 0, 0);
    }
}
