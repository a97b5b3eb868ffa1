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
import cn.altavio.www.view.modle.CommodityListRequest;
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
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class TransferwarehouseSearchActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;//商品供应商
    @BindView(R.id.gv_goods_search_changjia)
    TagFlowLayout gv_goods_search_changjia;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out; // 出库店铺
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in; // 入库店铺
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds; // 款号来源
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;//品牌
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;//区域
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;//零售店铺
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;//科目
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;//类型
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;

    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;

    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow; // 款号来源
    @BindView(R.id.tv_goods_search_changjia_arrow)
    TextView tv_goods_search_changjia_arrow;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;

    @BindView(R.id.ll_goods_search_changjia)
    MylinearLayout ll_goods_search_changjia;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out; // 出库店铺
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in; // 入库店铺
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds; // 款号来源
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;

    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    /**
     * The quantity bounds mirror the amount fields, with the same pairing of 1/2 and 12/22.
     */
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;

    /**
     * The two birthday bounds are display-only text views. They are set through the date pickers
     * below, not typed in.
     */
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
    /**
     * The fa1/fa2 bounds follow the same pattern as the birthday pair, with their own picker
     * codes.
     */
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.tv_goods_search_inshop)
    TextView tv_goods_search_inshop;
    @BindView(R.id.tv_goods_search_out_arrow)
    TextView tv_goods_search_out_arrow;

    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;

    /**
     * Each list filter has its own message code. The numbering jumps from 25 to 41 for SUPPLIER2
     * and CUSTOMER, so new codes must be checked against both ranges and against the date codes
     * 99–102.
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
    private static final int HANDLERWHAT_CHANGJIA = 25;
    /**
     * This code is separate from HANDLERWHAT_SUPPLIER (4). Two supplier lists are kept apart,
     * mSupplierlist and mSupplierCJlist, so the two codes must not be merged.
     */
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    private static final int HANDLERWHAT_CUSTOMER = 42;
    /**
     * All pickers and list filters report through this single handler. Every code sent to it must
     * therefore be unique within the activity.
     */
    private MyHandler mMyHandler;
    /**
     * These int fields have no initializer and so start at 0.
     */
    private int genzong;
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    /**
     * These public lists hold the ids the user has picked, one list per filter. The *Responses
     * lists further down hold the full choices offered, so the two sets must be cleared and filled
     * separately.
     */
    public ArrayList<Integer> years = new ArrayList<>();// 年份id
    public ArrayList<Integer> seasons = new ArrayList<>();// 季节Id
    public ArrayList<Integer> supplierIds = new ArrayList<>();//供应商Id
    public ArrayList<Integer> dataState = new ArrayList<>();//资料状态Id
    public ArrayList<Integer> colorIds = new ArrayList<>();//颜色系列Id
    public ArrayList<Integer> categoryIds = new ArrayList<>();//商品类别Id
    public ArrayList<Integer> supplierCategoryIds = new ArrayList<>();//供应商类别Id
    public ArrayList<Integer> customerCategoryIds = new ArrayList<>();//客户类别Id
    public ArrayList<Integer> areaIds = new ArrayList<>();//区域Id
    public ArrayList<Integer> vipCategoryIds = new ArrayList<>();//会员类型Id
    public ArrayList<Integer> transactorIds = new ArrayList<>();//业务员Id
    public ArrayList<Integer> warehouseIds = new ArrayList<>();//仓库Id
    public ArrayList<Integer> batchIds = new ArrayList<>();//批次Id
    public ArrayList<Integer> outShopIds = new ArrayList<>();//出仓店id
    public ArrayList<Integer> inShopIds = new ArrayList<>();//入仓店id
    public ArrayList<Integer> ticketTypes = new ArrayList<>();
    public ArrayList<Integer> professionalIds = new ArrayList<>();//已选专业id
    public ArrayList<Integer> customerIds = new ArrayList<>();//客户Id
    public ArrayList<Integer> shopIds = new ArrayList<>();//零售店舖Id
    /**
     * This holds the chosen values for 真伪 as a list of ints.
     */
    public ArrayList<Integer> reals = new ArrayList<>();//真伪
    public ArrayList<Integer> brandIds = new ArrayList<>();//品牌id
    public ArrayList<Integer> subjectIds = new ArrayList<>();//科目Id
    public ArrayList<Integer> styleIds = new ArrayList<>();//类型Id
    public ArrayList<Integer> supplierCJIds = new ArrayList<>();//来源Id
    /**
     * These plain single values sit beside the id lists, which allow more than one choice.
     */
    public String supplierId;
    public String customerId;
    public String date;
    /**
     * birthdays and createDates are arrays rather than lists. They hold the range bounds as
     * strings, not ids.
     */
    public String[] birthdays;
    public String[] createDates;

    /**
     * These hold the full option lists as received. The PopEntity lists below are what the tag
     * views display.
     */
    private ArrayList<Integer> yearsResponses = new ArrayList<>();
    private ArrayList<CategoryResponse> category = new ArrayList<>();
    private ArrayList<SubjectResponse> subjectResponses = new ArrayList<>();
    private ArrayList<CustomerResponse> customerResponses = new ArrayList<>();
    private ArrayList<SupplierResponse> supplierResponses = new ArrayList<>();
    private ArrayList<SupplierResponse> supplierCJResponses = new ArrayList<>();
    /**
     * Unlike its neighbours this field is package-private.
     */
    ArrayList<CustomerResponse> shopResponses = new ArrayList<>();
    private ArrayList<CustomerResponse> customerUserResponses = new ArrayList<>();
    private ArrayList<ColorsResponse> colorSeriesList = new ArrayList<>();
    private ArrayList<SupplierCategory> supplierCategories = new ArrayList<>();
    private ArrayList<CustomerCategory> customerCategories = new ArrayList<>();
    private ArrayList<AreaResponse> areas = new ArrayList<>();
    private ArrayList<VipCategoryResponse> vipCategoryResponses = new ArrayList<>();
    private ArrayList<WarehouseResponse> wareResponses = new ArrayList<>();
    private ArrayList<BrandResponse> brandResponses = new ArrayList<>();
    private ArrayList<ProfessionalResponse> professionalResponses = new ArrayList<>();
    private ArrayList<StyleResponse> styleResponses = new ArrayList<>();
    private ArrayList<UserSetListResponse> userSetListResponse = new ArrayList<>();
    private ArrayList<OrderType> orderTypes = new ArrayList<>();
    /**
     * Seasons and data states reuse the OrderType type, so they share one shape with the order
     * type list.
     */
    private ArrayList<OrderType> seasonResponses = new ArrayList<>();
    private ArrayList<OrderType> datastatusResponse = new ArrayList<>();

    /**
     * Batches are kept as Element while most other options are PopEntity. Code that converts
     * between them must handle both types.
     */
    private ArrayList<Element> batchElements = new ArrayList<>();
    private ArrayList<PopEntity> retailElements = new ArrayList<>();

    /**
     * This is the request object the chosen filters are written into.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * These display lists have no initializer, unlike the ones from userSetList on. Each must be
     * assigned before any adapter or loop uses it.
     */
    private ArrayList<PopEntity> mYearlist;
    private ArrayList<PopEntity> mSeasonlist;
    private ArrayList<PopEntity> mSupplierlist;
    private ArrayList<PopEntity> mDatastatuslist;
    private ArrayList<PopEntity> mSupplierCJlist;
    private ArrayList<PopEntity> mColorlist;
    private ArrayList<PopEntity> mCategorylist;
    private ArrayList<PopEntity> mRetaillist;
    private ArrayList<PopEntity> mInShoplist;
    private ArrayList<PopEntity> mOutShoplist;
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<PopEntity> mbatchlist;
    private ArrayList<PopEntity> mWarelist;
    private ArrayList<PopEntity> mArealist;
    private ArrayList<PopEntity> mProfessionallist;
    private ArrayList<PopEntity> mCustomerUserlist;
    private ArrayList<PopEntity> mOrderTypelist;
    /**
     * These display lists start empty instead of unassigned, so they can be appended to directly.
     */
    private ArrayList<PopEntity> userSetList = new ArrayList<>();
    private ArrayList<PopEntity> userStyleList = new ArrayList<>();
    private ArrayList<PopEntity> mInShopsResponses = new ArrayList<>();
    private ArrayList<PopEntity> mOutShopsResponses = new ArrayList<>();
    private ArrayList<PopEntity> subjectList = new ArrayList<>();
    private ArrayList<PopEntity> shopList = new ArrayList<>();

    /**
     * There is one adapter per TagFlowLayout. Each adapter must be rebuilt or notified after its
     * PopEntity list changes, or the tags on screen no longer match the list.
     */
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedSupplierCJListAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<PopEntity> mSelectedShopAdapter;




    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        // The picker opens on the date currently shown in tv_birth1, so reopening it starts from
        // the last choice rather than a fixed date.
        LocalDate mlocalDate = TimePickerHelp.getLocalDate(tv_birth1);
        // The number passed here (99) is the only argument that differs between the four date
        // pickers, because all four share mMyHandler. It must stay distinct from 100–102 and from
        // the HANDLERWHAT_* values (1–25, 41, 42), or two sources could not be told apart by that
        // code.
        CalendarPopView birth1 = new CalendarPopView(mContext, mMyHandler, 99, mlocalDate, false);
        // The popup is anchored to the clicked row and centred with zero offsets. Only the anchor
        // differs between the four pickers.
        birth1.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        // This reads from tv_birth2, not tv_birth1, so each bound of the birthday range starts
        // from its own shown value.
        LocalDate mlocalDate = TimePickerHelp.getLocalDate(tv_birth2);
        // The code 100 pairs with tv_birth2 and ll_birth2. Keep it one above the start-of-range
        // code 99 so each bound of the range stays tied to its own code.
        CalendarPopView birth2 = new CalendarPopView(mContext, mMyHandler, 100, mlocalDate, false);
        birth2.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate mlocalDate = TimePickerHelp.getLocalDate(tv_fa1);
        // The code 101 is the first bound of the second date range (tv_fa1). As with 99 and 100,
        // it must not collide with any other code sent to mMyHandler.
        CalendarPopView fa1 = new CalendarPopView(mContext, mMyHandler, 101, mlocalDate, false);
        // The anchor is ll_fa1, the same view whose click opened this picker.
        fa1.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate mlocalDate = TimePickerHelp.getLocalDate(tv_fa2);
        // The code 102 is the second bound of the tv_fa range. The four codes 99–102 form one
        // contiguous block separate from the list codes.
        CalendarPopView fa2 = new CalendarPopView(mContext, mMyHandler, 102, mlocalDate, false);
        // The anchor is ll_fa2, matching the row bound in the @OnClick above.
        fa2.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

}
