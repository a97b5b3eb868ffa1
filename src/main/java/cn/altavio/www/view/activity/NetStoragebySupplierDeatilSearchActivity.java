/*
 * A filter-editing screen takes a CommodityListRequestBuyTranCoudetail from the "request" extra,
 * lets the user change selections through chip rows, popups and picker activities, and returns the
 * updated request under the same key when OK is pressed. Picks come back by two routes. Popup
 * views post Messages to MyHandler under a what-code, and picker activities return to
 * onActivityResult with the same constants used as request codes; some of those pickers pass their
 * list through CommACache instead of the Intent. Each filter keeps a PopEntity list that backs a
 * TagAdapter and a parallel id list, and the two are always rebuilt together and followed by
 * notifyDataChanged. Lookup lists fetched through RetrofitManager are kept in fields, where null
 * means not yet loaded.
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

public class NetStoragebySupplierDeatilSearchActivity extends BaseActivity {
    /**
     * One numbering serves both Handler what-codes and activity request codes. A popup view posts
     * its result to mMyHandler under the code it was given, and startActivityForResult is called
     * with the same constant so onActivityResult can tell results apart. The date pickers use the
     * literal codes 99 to 106 instead of constants.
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
     * Request code for the yewuleixing picker activity; its result is handled in onActivityResult,
     * never in MyHandler.
     */
    private static final int HANDLERWHAT_YEWULEIXING = 26;
    /**
     * HANDLERWHAT_SUPPLIER2 is the single-pick supplier route, where SelectAvtivity returns one
     * PopEntity. HANDLERWHAT_CUSTOMER is the cached multi-pick customer route. Both are handled
     * only in onActivityResult.
     */
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    private static final int HANDLERWHAT_CUSTOMER = 42;

    /**
     * Selected category ids for the supplier, customer, goods and vip category filters. Each list
     * is cleared and refilled from the entries whose flag is true when its picker returns.
     */
    public ArrayList<Integer> supplierCategoryIds,customerCategoryIds,categoryIds,vipCategoryIds;
    /**
     * Selected ids for the remaining filters. ticketTypes, saleTypes and colorIds are taken from
     * the incoming request in show(), and the OK button writes back only those three.
     */
    public ArrayList<Integer> customerIds,supplierIds,areaIds,brandIds,years,batchIds,colorIds,
            seasons,transactorIds,styleIds,shopIds,subjectIds,outShopIds,inShopIds,ticketTypes,saleTypes;
    public String[] birthdays,createDates,firstTimes,firstSupplyTimes;
    public String date;
    /**
     * Lookup results reused across clicks. A click handler fetches its list only while the field
     * is null and otherwise builds the picker from the stored copy. wareResponses, brandResponses
     * and shopResponses work differently: their queries take customerId or supplierId, and each
     * click replaces the field with a fresh result.
     */
    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<CategoryResponse> category;
    private ArrayList<AreaResponse> areas;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<OrderType> orderTypes;
    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<Element> batchElements;
    private ArrayList<PopEntity> retailElements;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<SubjectResponse> subjectResponses;
    /**
     * Sale types from querysaleTypesList. Both doBusiness and the yewuleixing row click fill this
     * field, whichever runs first, and the other one then reuses it.
     */
    private ArrayList<OrderType> yewulleixingResponses;

    /**
     * Color series, each holding a list of colors. setColor rewrites every color's flag in place
     * before passing this list to the color picker, and doBusiness scans it to find names for the
     * colorIds already in the request.
     */
    private ArrayList<ColorsResponse> colorSeriesList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Shop candidates from queryShopList. The list is replaced on every shop row click, because
     * that query takes the current customerId.
     */
    ArrayList<CustomerResponse> shopResponses;
    @BindView(R.id.gv_goods_search_colors)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.ll_goods_search_colors)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.iv_goods_search_colors_arrow)
    ImageView iv_goods_search_color_arrow;
    /**
     * Chips shown in the color row. The list is kept in step with colorIds: every rebuild clears
     * both and adds the same ids to each.
     */
    private ArrayList<PopEntity> mColorlist;

    @BindView(R.id.gv_goods_search_years)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.ll_goods_search_years)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.iv_goods_search_years_arrow)
    ImageView iv_goods_search_year_arrow;
    /**
     * Year chips. MyHandler refills this list for HANDLERWHAT_YEAR from the popup result and then
     * notifies mSelectedYearListAdapter.
     */
    private ArrayList<PopEntity> mYearlist;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;

    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    /**
     * Season chips, refilled by MyHandler for HANDLERWHAT_SEASON together with the seasons id
     * list.
     */
    private ArrayList<PopEntity> mSeasonlist;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;

    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;
    /**
     * State chips, refilled by MyHandler for HANDLERWHAT_DATASTATE. dataState receives the values
     * of the two fixed entries that setDate offers.
     */
    private ArrayList<PopEntity> mDatastatuslist;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    public ArrayList<Integer> dataState;

    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    /**
     * Chips and ids for the profess row, refilled by MyHandler for HANDLERWHAT_PRO from the popup
     * that setpro opens.
     */
    private ArrayList<PopEntity> mProfessionallist;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    public ArrayList<Integer> professionalIds;

    /**
     * Min and max controls for the range filters. The shoudanriqi and shoucibuhuoriqi TextViews
     * are filled by MyHandler codes 103 to 106 and read by FirstTimedata and FirstSupplyTimedata.
     * The EditTexts feed the integer range helpers, which treat a blank field as an open end.
     */
    @BindView(R.id.tv_min_shoudanriqi)
    TextView tv_min_shoudanriqi;
    @BindView(R.id.tv_max_shoudanriqi)
    TextView tv_max_shoudanriqi;
    @BindView(R.id.ll_min_shoudanriqi)
    LinearLayout ll_min_shoudanriqi;
    @BindView(R.id.ll_max_shoudanriqi)
    LinearLayout ll_max_shoudanriqi;
    @BindView(R.id.et_min_shoudanliangqujian)
    EditText et_min_shoudanliangqujian;
    @BindView(R.id.et_max_shoudanliangqujian)
    EditText et_max_shoudanliangqujian;
    @BindView(R.id.tv_min_shoucibuhuoriqi)
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R.id.tv_max_shoucibuhuoriqi)
    TextView tv_max_shoucibuhuoriqi;
    @BindView(R.id.ll_min_shoucibuhuoriqi)
    LinearLayout ll_min_shoucibuhuoriqi;
    @BindView(R.id.ll_max_shoucibuhuoriqi)
    LinearLayout ll_max_shoucibuhuoriqi;
    @BindView(R.id.et_min_zongbuhuoliangqujian)
    EditText et_min_zongbuhuoliangqujian;
    @BindView(R.id.et_max_zongbuhuoliangqujian)
    EditText et_max_zongbuhuoliangqujian;
    @BindView(R.id.et_min_zongtuiliang)
    EditText et_min_zongtuiliang;
    @BindView(R.id.et_max_zongtuiliang)
    EditText et_max_zongtuiliang;
    @BindView(R.id.et_min_weibutianshu)
    EditText et_min_weibutianshu;
    @BindView(R.id.et_max_weibutianshu)
    EditText et_max_weibutianshu;
    /**
     * Container rows for the range filters above. show() hides every one of them on this screen.
     */
    @BindView(R.id.ll_shoudanriqi)
    LinearLayout ll_shoudanriqi;
    @BindView(R.id.ll_shoudanliangqujian)
    LinearLayout ll_shoudanliangqujian;
    @BindView(R.id.ll_shoucibuhuoriqi)
    LinearLayout ll_shoucibuhuoriqi;
    @BindView(R.id.ll_zongbuhuoliangqujian)
    LinearLayout ll_zongbuhuoliangqujian;
    @BindView(R.id.ll_zongtuiliang)
    LinearLayout ll_zongtuiliang;
    @BindView(R.id.ll_weibutianshu)
    LinearLayout ll_weibutianshu;

    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    /**
     * Area chips, rebuilt in onActivityResult for HANDLERWHAT_AREA from the flagged child entries
     * of the returned area tree.
     */
    private ArrayList<PopEntity> mArealist;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;

    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    /**
     * Brand chips. Both the CommACache result in onActivityResult and the popup branch in
     * MyHandler can refill this list, and the single-supplier pick empties it.
     */
    private ArrayList<PopEntity> mbrandlist;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;

    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    /**
     * Category chips, rebuilt from the flagged child categories that come back under
     * HANDLERWHAT_CAATEGORY.
     */
    private ArrayList<PopEntity> mCategorylist;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;


    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    /**
     * Subject chips, refilled by MyHandler for HANDLERWHAT_SUBJECT.
     */
    private ArrayList<PopEntity> subjectList;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    /**
     * Ids picked in the setin picker, refilled in onActivityResult for HANDLERWHAT_IN.
     */
    public ArrayList<Integer> reals;
    /**
     * Paired min/max inputs. quantity(), amount(), amount3(), amout2() and amout4() all read these
     * fields, and each one parses them differently (int or double) and sends them to different
     * request setters.
     */
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    /**
     * Endpoints of a date range, filled by MyHandler codes 99 and 100. data(), dataTransfer() and
     * the first half of setdate() read them.
     */
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    /**
     * Start of the second date range in setdate(), filled by MyHandler code 101. Its partner
     * tv_fa2 is filled by code 102.
     */
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;

    @BindView(R.id.ll_goods_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;

    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;

    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;

    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    /**
     * mSupplierlist backs the supplier chip row for several pickers: supplier, single supplier,
     * customer, supplier category, customer category and vip category. Whichever picker returns
     * last replaces its contents, while each one writes to its own id list.
     */
    private ArrayList<PopEntity> mSupplierlist;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;

    private CommodityListRequestBuyTranCoudetail commodityListRequest;   //所有筛选功能的模型
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;
    /**
     * Adapter for the warehouse chips. The CUSTOMERUSER result handler checks it for null before
     * clearing the warehouse selection.
     */
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    public ArrayList<Integer> warehouseIds;
    /**
     * Supplier id as a string, first taken from the "supplierId" extra and replaced by each
     * single-supplier pick. ll_goods_search_brandOnclick uses it when the request carries no
     * supplierId.
     */
    public String supplierId;
    private ArrayList<PopEntity> mWarelist;
    /**
     * Mode switches read from the extras "id", "ids", "ids2", "ids3" and "ids4", each 0 when
     * absent. They choose between single- and multi-pick pickers and between request setters. For
     * example, getIds4 == -1 makes the shop picker single-choice.
     */
    private int getId,getIds,getIds2,getIds4,getIds3;

    /**
     * Result target handed to every GoodsInfoChoicePopView and CalendarPopView. It is created in
     * initView.
     */
    private MyHandler mMyHandler;

    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    /**
     * Shop chips. The multi-pick result clears and refills this list; the single-pick result
     * leaves exactly one entry.
     */
    private ArrayList<PopEntity> shopList;
    private TagAdapter<PopEntity> mSelectedShopAdapter;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    private ArrayList<PopEntity> mCustomerUserlist;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    /**
     * String form of the chosen customer id, or null before any pick. The warehouse and shop
     * queries send "0" while it is null.
     */
    public String customerId;

    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    /**
     * mOutShopsResponses is the combined candidate list for the out row: a fixed first entry with
     * id 0, then enabled suppliers, then enabled customers. mOutShoplist holds the chips that were
     * picked from it.
     */
    private ArrayList<PopEntity> mOutShoplist,mOutShopsResponses;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;

    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    /**
     * In-row counterpart of the out lists, built the same way and matched against inShopIds.
     */
    private ArrayList<PopEntity> mInShoplist,mInShopsResponses;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;

    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    /**
     * Style chips. Both the activity result and the MyHandler branch for HANDLERWHAT_STYLE can
     * refill them.
     */
    private ArrayList<PopEntity> userStyleList;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;

    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    /**
     * Order-type chips. doBusiness seeds them from the request's ticketTypes, and the
     * HANDLERWHAT_TYPE popup result refills them.
     */
    private ArrayList<PopEntity> mOrderTypelist;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;

    @BindView(R.id.ll_goods_search_danjuxiaoshou)
    MylinearLayout ll_goods_search_danjuxiaoshou;
    @BindView(R.id.tv_goods_search_danjuxiaoshou_arrow)
    TextView tv_goods_search_danjuxiaoshou_arrow;
    @BindView(R.id.gv_goods_search_danjuxiaoshou)
    TagFlowLayout gv_goods_search_danjuxiaoshou;

    @BindView(R.id.ll_goods_search_yewuleixing)
    MylinearLayout ll_goods_search_yewuleixing;
    @BindView(R.id.tv_goods_search_yewuleixing_arrow)
    TextView tv_goods_search_yewuleixing_arrow;
    @BindView(R.id.gv_goods_search_yewuleixing)
    TagFlowLayout gv_goods_search_yewuleixing;
    /**
     * Chips for the yewuleixing row, kept in step with saleTypes.
     */
    private ArrayList<PopEntity> yewulleixingList;
    private TagAdapter<PopEntity> mSelectedyewulleixingAdapter;

    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    /**
     * Chips for the crea row. Whether the popup or the activity picker is used depends on list
     * size, but either one fills these lists under HANDLERWHAT_CREATOR.
     */
    private ArrayList<PopEntity> userSetList;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;

    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    /**
     * Chips for the in row, rebuilt under HANDLERWHAT_IN from the setin picker.
     */
    private ArrayList<PopEntity> mRetaillist;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    @BindView(R.id.gv_goods_search_batches)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.ll_goods_search_batches)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;

    /**
     * Batch chips, refilled by MyHandler for HANDLERWHAT_BATCH from the popup that setbatch opens.
     */
    private ArrayList<PopEntity> mbatchlist;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;


    /**
     * Reads the mode extras and the request before calling show(), because show() copies lists out
     * of commodityListRequest. If the "request" extra is missing, commodityListRequest stays null
     * and show() throws a NullPointerException.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        // Handler() with no arguments binds to the Looper of the thread running initView. Messages
        // posted by the popups are therefore handled on that thread, where touching the views is
        // allowed.
        mMyHandler = new MyHandler();
         // Each extra defaults to 0 when absent, so a caller that passes none of them gets the
         // multi-pick and default-setter branches everywhere.
         getId = getIntent().getIntExtra("id",0);
         getIds = getIntent().getIntExtra("ids",0);
         getIds2 = getIntent().getIntExtra("ids2",0);
         getIds3 = getIntent().getIntExtra("ids3",0);
         getIds4 = getIntent().getIntExtra("ids4",0);
        // A "fendanid" of 1 hides the usingfunds row. show() also hides that row unconditionally.
        if (getIntent().getIntExtra("fendanid",0) == 1){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // The extra must be a CommodityListRequestBuyTranCoudetail, otherwise this cast throws
        // ClassCastException.
        commodityListRequest = (CommodityListRequestBuyTranCoudetail) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");
        show();
        // Toolbar navigation returns RESULT_OK with an empty Intent. Unlike the OK button, the
        // result carries no "request" extra.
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
     * Sets which filter sections this screen shows, then loads the three selections the OK button
     * writes back.
     */
    private void show(){
        // Hides the warehouse row and the six range-filter rows.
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
        // Relabels the danjuxiaoshou row; the same label is used as the popup title in
        // orderTypes().
        tv_goods_search_danjuxiaoshou_arrow.setText("采购类型");
        ll_goods_search_color.setVisibility(View.VISIBLE);
        ll_goods_search_danjuxiaoshou.setVisibility(View.VISIBLE);
        ll_goods_search_yewuleixing.setVisibility(View.VISIBLE);

        // When the request has a color list, colorIds is that same list object. In-place clear and
        // add calls in the result handlers therefore change the request's list too. A null list is
        // replaced by an empty one so the later loops and adds need no null checks.
        colorIds = commodityListRequest.colorIds;
        if (colorIds == null){
            colorIds = new ArrayList<>();
        }
        // Same sharing and null handling as colorIds. MyHandler's HANDLERWHAT_TYPE branch clears
        // and refills ticketTypes in place.
        ticketTypes = commodityListRequest.ticketTypes;
        if (ticketTypes == null){
            ticketTypes = new ArrayList<>();
        }
        // The request's buyTypes list is edited under the name saleTypes.
        // btn_goods_search_okOnclick assigns it back to buyTypes.
        saleTypes = commodityListRequest.buyTypes;
        if (saleTypes == null){
            saleTypes = new ArrayList<>();
        }
    }

    /**
     * The back key returns RESULT_OK with an empty Intent, the same as the toolbar and cancel
     * button. super.onKeyDown still runs afterwards.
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
     * Builds the initial chips for the three visible filters from ids already in the request. It
     * fetches the sale-type and color lookups only when they are not yet stored.
     */
    @Override
    public void doBusiness() {

        // After this, orderTypes holds two entries with values 1 and 2. Because the field is now
        // non-null, ll_goods_search_type and ll_goods_search_danjuxiaoshou skip their own list
        // building and reuse these two entries.
        orderTypes = new ArrayList<>();
        OrderType orderType1 = new OrderType("采购入库","采购入库", 1);
        orderTypes.add(orderType1);
        OrderType orderType2 = new OrderType("采购退货","采购退货", 2);
        orderTypes.add(orderType2);


        // Only preselected types become chips. With ticketTypes = [2], one chip is made, for the
        // second entry. A value listed twice in ticketTypes adds its chip twice, because the add
        // sits inside the inner loop.
        mOrderTypelist = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)){
                    mOrderTypelist.add(entity);
                }
            }
        }
        // The adapter is stored in mSelectedOrderTypeAdapter so that MyHandler and the reset
        // button can call notifyDataChanged on it later.
        gv_goods_search_danjuxiaoshou.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                tv.setText(o.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }

        });
        // Starts empty and is filled asynchronously once querysaleTypesList answers.
        yewulleixingList = new ArrayList<>();
        gv_goods_search_yewuleixing.setAdapter(mSelectedyewulleixingAdapter = new TagAdapter<PopEntity>(yewulleixingList) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_yewuleixing, false);
                tv.setText(o.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }

        });
        // Fetches only when the sale types are not already stored. On success it keeps the
        // response for the picker and makes chips only for values present in saleTypes.
        if (yewulleixingResponses == null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querysaleTypesList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> ar) {
                    // Success needs both errcode 0 and non-null data. Any other reply shows ar.msg
                    // through ToolDialog and leaves the chip row empty.
                    if (ar.errcode == 0 && ar.data != null) {
                        yewulleixingResponses = new ArrayList<>(ar.data);
                        yewulleixingList.clear();
                        for (int i = 0; i < yewulleixingResponses.size(); i++) {
                            PopEntity entity = new PopEntity(yewulleixingResponses.get(i).description, yewulleixingResponses.get(i).value);
                            entity.flag = false;
                            for (int j = 0; j < saleTypes.size(); j++) {
                                if (yewulleixingResponses.get(i).getValue() == saleTypes.get(j)) {
                                    yewulleixingList.add(entity);
                                }
                            }
                        }
                        // The adapter sees the rebuilt list only after notifyDataChanged, because
                        // the list was changed in place.
                        mSelectedyewulleixingAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        }

        mColorlist = new ArrayList<>();
        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                tv.setText(o.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }

        });
        // The color list is fetched without a ProgressSubscriber context. Here success is judged
        // only by non-null data, not by errcode.
        if (colorSeriesList == null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                    .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> ar) {
                    if (ar.data != null) {
                        colorSeriesList = new ArrayList<>(ar.data);
                        mColorlist.clear();
                        // For each series, each color and each preselected id, a match adds a
                        // chip. Chips therefore follow series order, not colorIds order. For
                        // example, colorIds = [7, 3] with 3 in the first series and 7 in the
                        // second gives chips 3 then 7.
                        for(int i = 0; i < colorSeriesList.size(); i++) {
                            for(int j = 0; j < colorSeriesList.get(i).getColors().size();j++) {
                                for (int n = 0; n < colorIds.size(); n++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(n)) {
                                        PopEntity entity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(entity);
                                    }
                                }
                            }
                        }
                        mSelectedColorListAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, null));
        }


    }

    /**
     * Runs DeleteUpdatePicRunable on a new thread, so the folder deletion happens off the thread
     * that calls destroy().
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * Results other than RESULT_OK are ignored entirely. Each branch rebuilds one chip list and
     * its id list from the returned entries whose flag is true, then notifies the adapter. The
     * payload comes from the "popvalue", "colors", "category" or "areas" extra, or from CommACache
     * for the iskehu pickers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Returned from inshop(). The in-row chips and inShopIds are replaced by the flagged
            // entries.
            if (requestCode == HANDLERWHAT_INSHOP){
                if(data.getSerializableExtra("popvalue") != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mInShoplist.add(entity);
                            inShopIds.add(entity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            }else if (requestCode == HANDLERWHAT_CREATOR){
                if(data.getSerializableExtra("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            userSetList.add(entity);
                            transactorIds.add(entity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
           }
           else if (requestCode == HANDLERWHAT_WAREHOUSE) {
                ArrayList<PopEntity> result = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (result != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_BRAND) {
                ArrayList<PopEntity> result = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (result != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mbrandlist.add(entity);
                            brandIds.add(entity.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_YEWULEIXING) {
                if(data.getSerializableExtra("popvalue") != null) {
                    yewulleixingList.clear();
                    saleTypes.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            yewulleixingList.add(entity);
                            saleTypes.add(entity.getId());
                        }
                    }
                    mSelectedyewulleixingAdapter.notifyDataChanged();
                }
            }

            else if (requestCode == HANDLERWHAT_TOUTSHOP){
                if(data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mOutShoplist.add(entity);
                            outShopIds.add(entity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_STYLE) {
                if(data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_CUSTOMER) {
                ArrayList<PopEntity> result = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (result != null) {
                    mSupplierlist.clear();
                    customerIds.clear();
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mSupplierlist.add(entity);
                            customerIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_SUPPLIER) {
                ArrayList<PopEntity> result = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (result != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mSupplierlist.add(entity);
                            supplierIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_SUPPLIER2) {
                PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                if (result != null) {
                    supplierId = result.getId()+"";
                    if ((result.id+"").equals(supplierId)){

                    }else {
                        if (mSelectedbrandListAdapter != null){
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    supplierId = result.getId()+"";
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    // supplierIds ends up holding just this one id, parsed back from the string
                    // built from getId().
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(result);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_SHOP) {
                if(data.getSerializableExtra("popvalue") != null) {
                    shopList.clear();
                    shopIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            shopList.add(entity);
                            shopIds.add(entity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_SUPPLIERCATEGORY) {
                if(data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mSupplierlist.add(entity);
                            supplierCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if (requestCode == HANDLERWHAT_CUSTOMERCATEGORY) {
                if(data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    customerCategoryIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mSupplierlist.add(entity);
                            customerCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if (requestCode == HANDLERWHAT_SHOP2) {
                PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                if (result != null) {
                    shopList.clear();
                    shopList.add(result);
                    shopIds = new ArrayList<>();
                    shopIds.add(result.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }

            else if (requestCode == HANDLERWHAT_CUSTOMERUSER){
                PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                if (result != null) {
                    mCustomerUserlist.clear();
                    // With customerId set to null first, the equals test is false. Each pick
                    // therefore clears the warehouse, supplier and shop selections that depend on
                    // the customer.
                    customerId = null;
                    mCustomerUserlist.add(result);
                    if ((result.id+"").equals(customerId)){

                    }else {
                        // Each dependent selection is cleared only when its adapter exists, and
                        // its id list is replaced by a fresh empty list.
                        if (mSelectedWareListAdapter != null){
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<>();
                        }
                        if (mSelectedSupplierListAdapter != null) {
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }
                        if (mSelectedShopAdapter != null){
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }
                    }
                    // From here on, ll_goods_search_ware and ll_goods_search_shop send this id in
                    // their queries instead of "0".
                    customerId = result.id+"";
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_VIP) {
                if(data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mSupplierlist.add(entity);
                            vipCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_COLOR) {
                if(data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    ArrayList<ColorsResponse> results = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                        for (ColorsResponse result : results) {
                            for (Color color : result.getColors()) {
                                if (color.flag == 1) {
                                    PopEntity entity = new PopEntity(color.colorName, color.colorId);
                                    mColorlist.add(entity);
                                    colorIds.add(color.colorId);
                                }
                            }
                        }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_CAATEGORY) {
                if(data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    ArrayList<CategoryResponse> results = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");

                    for (CategoryResponse s : results) {
                        for (CategoryResponse response : s.getChildren()) {
                            if (response.flag == 1) {
                                PopEntity entity = new PopEntity(response.categoryName, response.categoryId);
                                mCategorylist.add(entity);
                                categoryIds.add(response.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_AREA) {
                if(data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    ArrayList<AreaResponse> results = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    for (AreaResponse s : results) {
                        for (AreaResponse response : s.getChildren()) {
                            if (response.flag == 1) {
                                PopEntity entity = new PopEntity(response.areaName, response.areaId);
                                mArealist.add(entity);
                                areaIds.add(response.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_IN){
                if(data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mRetaillist.add(entity);
                            reals.add(entity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
        }
    }

    private void setListener() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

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

    /**
     * 接收选择弹窗和日期弹窗的结果
     **/
    class MyHandler extends Handler {
        /**
         * dispatchMessage is overridden and calls super first, then reads msg.what and the Bundle.
         * List popups send an ArrayList of PopEntity under "popvalue", and date popups send a
         * String under the same key. A code without a branch, or a missing "popvalue", changes
         * nothing.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int id = msg.what;
            Bundle bundle = msg.getData();
            // Year popup result from setYear(). Only entries still flagged true are kept, so
            // clearing every tick removes the filter.
            if (id == HANDLERWHAT_YEAR) {
                if(bundle.getSerializable("popvalue") != null) {
                    mYearlist.clear();
                    years.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mYearlist.add(entity);
                            years.add(entity.getId());
                        }
                    }
                    mSelectedYearListAdapter.notifyDataChanged();
                }
            }
            else if (id == HANDLERWHAT_BRAND){
                if(bundle.getSerializable("popvalue") != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mbrandlist.add(entity);
                            brandIds.add(entity.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            }  else if (id == HANDLERWHAT_CREATOR){
                if(bundle.getSerializable("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            userSetList.add(entity);
                            transactorIds.add(entity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            }else if (id == HANDLERWHAT_STYLE){
                if(bundle.getSerializable("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (id == HANDLERWHAT_SEASON){
                if(bundle.getSerializable("popvalue") != null) {
                    mSeasonlist.clear();
                    seasons.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mSeasonlist.add(entity);
                            seasons.add(entity.getId());
                        }
                    }
                    mSelectedSeasonListAdapter.notifyDataChanged();
                }
            } else if (id == HANDLERWHAT_DATASTATE){
                if(bundle.getSerializable("popvalue") != null) {
                    mDatastatuslist.clear();
                    dataState.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mDatastatuslist.add(entity);
                            dataState.add(entity.getId());
                        }
                    }
                    mSelectedDatastatusListAdapter.notifyDataChanged();
                }
            }  else if (id == HANDLERWHAT_PRO){
                if(bundle.getSerializable("popvalue") != null) {
                    mProfessionallist.clear();
                    professionalIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mProfessionallist.add(entity);
                            professionalIds.add(entity.getId());
                        }
                    }
                    mSelectedProfessionalAdapter.notifyDataChanged();
                }
            } else if (id == HANDLERWHAT_BATCH){
                if(bundle.getSerializable("popvalue") != null) {
                    mbatchlist.clear();
                    batchIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mbatchlist.add(entity);
                            batchIds.add(entity.getId());
                        }
                    }
                    mSelectedbatchAdapter.notifyDataChanged();
                }
            }  else if (id == HANDLERWHAT_SUBJECT){
                if(bundle.getSerializable("popvalue") != null) {
                    subjectList.clear();
                    subjectIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            subjectList.add(entity);
                            subjectIds.add(entity.getId());
                        }
                    }
                    mSelectedSubjectAdapter.notifyDataChanged();
                }
            }else if (id == HANDLERWHAT_WAREHOUSE) {
                if(bundle.getSerializable("popvalue") != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }else if (id == HANDLERWHAT_TYPE){
                if(bundle.getSerializable("popvalue") != null) {
                    mOrderTypelist.clear();
                    ticketTypes.clear();
                    ArrayList<PopEntity> result = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    for (PopEntity entity : result) {
                        if (entity.flag == true) {
                            mOrderTypelist.add(entity);
                            ticketTypes.add(entity.getId());
                        }
                    }
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                }
            }

            else if (id == 99) {
                if (bundle.getString("popvalue")!=null){
                    tv_birth1.setText(bundle.getString("popvalue"));
                }
            }else if (id == 100){
                if (bundle.getString("popvalue")!=null){
                    tv_birth2.setText(bundle.getString("popvalue"));
                }
            }
            /**
             * 创建日期
             **/
            else if (id == 101){
                if (bundle.getString("popvalue")!=null){
                    tv_fa1.setText(bundle.getString("popvalue"));
                }
            }else if (id == 102){
                if (bundle.getString("popvalue")!=null){
                    tv_fa2.setText(bundle.getString("popvalue"));
                }
            }
            /**
             * 首单日期
             **/
            else if (id == 103){
                if (bundle.getString("popvalue")!=null){
                    tv_min_shoudanriqi.setText(bundle.getString("popvalue"));
                }
            }else if (id == 104){
                if (bundle.getString("popvalue")!=null){
                    tv_max_shoudanriqi.setText(bundle.getString("popvalue"));
                }
            }
            /**
             * 首次补货日期
             **/
            else if (id == 105){
                if (bundle.getString("popvalue")!=null){
                    tv_min_shoucibuhuoriqi.setText(bundle.getString("popvalue"));
                }
            }else if (id == 106){
                if (bundle.getString("popvalue")!=null){
                    tv_max_shoucibuhuoriqi.setText(bundle.getString("popvalue"));
                }
            }
        }
    }

    /**
     * Wraps the folder cleanup in a Runnable so that destroy() can run it on its own Thread.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            //删除更新图片文件夹
            ToolFile.deleteAllUpdatePicDir();
        }

    }

    /**
     * TimePickerHelp.getLocalDate seeds the calendar from the current text of tv_min_shoudanriqi.
     * The chosen date comes back through mMyHandler under code 103, which writes it into that same
     * TextView.
     */
    @OnClick({R.id.ll_min_shoudanriqi})
    void ll_min_shoudanriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoudanriqi);
        new CalendarPopView(mContext, mMyHandler, 103, localDate,false).showAtLocation(ll_min_shoudanriqi, Gravity.CENTER, 0, 0);
    }
    /**
     * Same pattern as the min picker, using code 104 and tv_max_shoudanriqi.
     */
    @OnClick({R.id.ll_max_shoudanriqi})
    void ll_max_shoudanriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoudanriqi);
        new CalendarPopView(mContext, mMyHandler, 104, localDate,false).showAtLocation(ll_max_shoudanriqi, Gravity.CENTER, 0, 0);
    }
    /**
     * Seeds the calendar from tv_min_shoucibuhuoriqi and returns the picked date under code 105.
     */
    @OnClick({R.id.ll_min_shoucibuhuoriqi})
    void ll_min_shoucibuhuoriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoucibuhuoriqi);
        new CalendarPopView(mContext, mMyHandler, 105, localDate,false).showAtLocation(ll_min_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }
    /**
     * Seeds the calendar from tv_max_shoucibuhuoriqi and returns the picked date under code 106.
     */
    @OnClick({R.id.ll_max_shoucibuhuoriqi})
    void ll_max_shoucibuhuoriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoucibuhuoriqi);
        new CalendarPopView(mContext, mMyHandler, 106, localDate,false).showAtLocation(ll_max_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * Date picker for the first tv_birth endpoint. Its result is code 99 in MyHandler.
     */
    @OnClick({R.id.ll_birth1})
    void ll_birth1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        new CalendarPopView(mContext, mMyHandler, 99, localDate,false).showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }
    /**
     * Date picker for tv_birth2. Its result is code 100.
     */
    @OnClick({R.id.ll_birth2})
    void tv_birth2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth2);
        new CalendarPopView(mContext, mMyHandler, 100, localDate,false).showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }
    /**
     * Date picker for tv_fa1. Its result is code 101.
     */
    @OnClick({R.id.ll_fa1})
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa1);
        new CalendarPopView(mContext, mMyHandler, 101, localDate,false).showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }
    /**
     * Date picker for tv_fa2. Its result is code 102.
     */
    @OnClick({R.id.ll_fa2})
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa2);
        new CalendarPopView(mContext, mMyHandler, 102, localDate,false).showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    /**
     * Loads the year list once and then opens the year popup. Later clicks reuse yearsResponses.
     */
    @OnClick(R.id.ll_goods_search_years)
    void ll_goods_search_yearOnclick() {
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> ar) {
                    // For this ret/errcode pair, the message is saved under "showErrorMsg" and
                    // MyApplication.removeToTop() is called. Then whatever getActivityTop()
                    // returns, if anything, starts LoginActivity and finishes. The year popup is
                    // not shown in this case.
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        // errcode 0 is treated as success; the list is copied so that later use
                        // does not depend on the response object.
                        yearsResponses = new ArrayList<>(ar.data);
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setYear();
        }
    }

    /**
     * Offers every loaded year, with a year flagged when it is already in years. The "- 0" forces
     * both Integer values to unbox, so == compares numbers rather than object identity. For
     * example, loaded years [a, b, c] with years = [b] flag only b.
     */
    private void setYear() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            PopEntity entity = new PopEntity("" + yearsResponses.get(i), yearsResponses.get(i));
            entity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                if (yearsResponses.get(i)-0 == years.get(j)-0) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The popup appears under the year row and reports back to mMyHandler as HANDLERWHAT_YEAR.
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_YEAR, "年份").showAsDropDown(ll_goods_search_year);
    }
    /**
     * Loads styles once, with the same session-expiry handling as the year query, then calls
     * style().
     */
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        styleResponses = new ArrayList<>(ar.data);
                        style();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            style();
        }
    }

    /**
     * Builds the style list with current picks flagged and passes it to SearchFilterActivtiy as
     * "mlist", with the title under "name". The result comes back in onActivityResult as
     * HANDLERWHAT_STYLE.
     */
    private void style() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity entity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            entity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId ==styleIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name","风格");
        startActivityForResult(intent, HANDLERWHAT_STYLE);
    }
    /**
     * Loads seasons once and opens the season popup through setSeason().
     */
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        seasonResponses = new ArrayList<>(ar.data);
                        setSeason();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setSeason();
        }
    }

    /**
     * Marks a season as picked when its value appears in seasons. The popup answers through
     * mMyHandler as HANDLERWHAT_SEASON.
     */
    private void setSeason() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            PopEntity entity = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_SEASON, "季节").showAsDropDown(ll_goods_search_season);
    }
    /**
     * Builds the two fixed state entries with values 1 and 2 locally on the first click, without a
     * network call.
     */
    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType1 = new OrderType("启用", "启用", 1);
            datastatusResponse.add(orderType1);
            OrderType orderType2 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(orderType2);
            setDate();
        } else {
            setDate();
        }
    }
    /**
     * Despite its name, this builds the state list, flagging values already in dataState. It opens
     * a popup answered under HANDLERWHAT_DATASTATE.
     */
    private void setDate() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            PopEntity entity = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_DATASTATE, "状态").showAsDropDown(ll_goods_search_usingfunds);
    }

    /**
     * Loads the professional list once and opens the popup through setpro().
     */
    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick() {
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                    .map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        professionalResponses = new ArrayList<>(ar.data);
                        setpro();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setpro();
        }
    }

    /**
     * Entries are keyed by professionalId and flagged when that id is in professionalIds. The
     * result arrives as HANDLERWHAT_PRO.
     */
    private void setpro() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            PopEntity entity = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_PRO, "职业编号").showAsDropDown(ll_goods_search_profess);
    }

    /**
     * Builds the out-row candidates on the first click. The fixed entry with id 0 goes first, then
     * enabled suppliers, then enabled customers. The customer request is started only from inside
     * the supplier request's success branch, which fixes that order, so outshop() runs only after
     * both replies succeed.
     */
    @OnClick(R.id.ll_goods_search_out)
    void ll_goods_search_out(){
        if (mOutShopsResponses == null){
            PopEntity entity = new PopEntity("本店",0);
            mOutShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet()
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        // Only suppliers whose dataState is 1 are added as candidates.
                        for (int i = 0; i < ar.data.size(); i++) {
                            if (ar.data.get(i).dataState == 1) {
                                PopEntity entity1 = new PopEntity(ar.data.get(i).supplierName, ar.data.get(i).supplierId);
                                mOutShopsResponses.add(entity1);
                            }
                        }
                        // Second request, for customers. An error here leaves the suppliers
                        // already appended, and no picker opens.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet()
                                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> ar) {
                                if (ar.ret == 2 && ar.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (ar.errcode == 0) {
                                    for (int i = 0; i < ar.data.size(); i++) {
                                        // Only customers whose dataState is 1 are added, after all
                                        // the suppliers.
                                        if (ar.data.get(i).dataState == 1) {
                                            PopEntity entity1 = new PopEntity(ar.data.get(i).customerName, ar.data.get(i).customerId);
                                            mOutShopsResponses.add(entity1);
                                        }
                                    }
                                    outshop();
                                } else {
                                    ToolDialog.setReponse(mContext, ar.msg);
                                }
                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, mContext));
        }else {
            outshop();
        }
    }
    /**
     * Same two-stage build as the out row, filling mInShopsResponses and finishing with inshop().
     */
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop(){
        if (mInShopsResponses == null){
            PopEntity entity = new PopEntity("本店",0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet()
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        for (int i = 0; i < ar.data.size(); i++) {
                            if (ar.data.get(i).dataState == 1) {
                                PopEntity entity1 = new PopEntity(ar.data.get(i).supplierName, ar.data.get(i).supplierId);
                                mInShopsResponses.add(entity1);
                            }
                        }
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet()
                                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> ar) {
                                if (ar.ret == 2 && ar.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (ar.errcode == 0) {
                                    for (int i = 0; i < ar.data.size(); i++) {
                                        if (ar.data.get(i).dataState == 1) {
                                            PopEntity entity1 = new PopEntity(ar.data.get(i).customerName, ar.data.get(i).customerId);
                                            mInShopsResponses.add(entity1);
                                        }
                                    }
                                    inshop();
                                } else {
                                    ToolDialog.setReponse(mContext, ar.msg);
                                }
                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, mContext));
        }else {
            inshop();
        }
    }
    /**
     * Copies each candidate into a fresh PopEntity so the picker's flag changes do not touch the
     * stored list. Suppliers and customers share one id space in this list, so a supplier and a
     * customer with the same id are both flagged when that id is in outShopIds.
     */
    private void outshop(){
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name","调出单位");
        startActivityForResult(intent, HANDLERWHAT_TOUTSHOP);
    }
    /**
     * The in-row twin of outshop(). It matches against inShopIds and returns under
     * HANDLERWHAT_INSHOP.
     */
    private void inshop(){
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name","调入单位");
        startActivityForResult(intent, HANDLERWHAT_INSHOP);
    }

    /**
     * Loads customers once, with the usual session-expiry handling, then opens the single-pick
     * list through setcustomeruser().
     */
    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList()
                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        customerUserResponses = new ArrayList<>(ar.data);
                        setcustomeruser();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * No entry is flagged. SelectAvtivity receives "id" 10 and the list, and returns one PopEntity
     * under HANDLERWHAT_CUSTOMERUSER.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            list.add(new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId));
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", list);
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERUSER);
    }

    /**
     * Shares colorSeriesList with doBusiness, so the fetch happens only if neither has stored it
     * yet. As in doBusiness, success is judged by non-null data alone.
     */
    @OnClick(R.id.ll_goods_search_colors)
    void ll_goods_search_colorOnclick() {
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                    .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> ar) {
                    if (ar.data != null) {
                        colorSeriesList = new ArrayList<>(ar.data);
                        setColor();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setColor();
        }
    }

    /**
     * Loads batch elements once and opens the popup through setbatch().
     */
    @OnClick(R.id.ll_goods_search_batches)
    void ll_goods_search_batch() {
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                    .map(new HttpResultFuncAll<ArrayList<Element>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        batchElements = new ArrayList<>(ar.data);
                        setbatch();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setbatch();
        }
    }
    /**
     * Builds three fixed entries on the first click; their ids are matched against reals in
     * setin().
     */
    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in(){
        if (retailElements == null){
            retailElements = new ArrayList<>();
            PopEntity popEntity = new PopEntity("采购未入库",1);
            retailElements.add(popEntity);
            PopEntity entity = new PopEntity("退货未入库",2);
            retailElements.add(entity);
            PopEntity entity1 = new PopEntity("调拨未入库",4);
            retailElements.add(entity1);
            setin();
        }else {
            setin();
        }
    }
    /**
     * Always queries, because the warehouse list depends on customerId. When no customer has been
     * picked, it sends "0".
     */
    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        String customerId1 = customerId==null?"0":customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customerId1)
                .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> ar) {
                if (ar.ret == 2 && ar.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (ar.errcode == 0) {
                    wareResponses = new ArrayList<>(ar.data);
                    setWare();
                } else {
                    ToolDialog.setReponse(mContext, ar.msg);
                }
            }
        }, this));
    }

    /**
     * Flags the fixed entries already in reals and opens SearchFilterActivtiy, which answers as
     * HANDLERWHAT_IN.
     */
    private void setin(){
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            PopEntity entity = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {
                if (retailElements.get(i).id == reals.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name","在途");
        startActivityForResult(intent, HANDLERWHAT_IN);
    }
    /**
     * Entries use getPropertyName and getPropertyId of each batch element. The popup answers as
     * HANDLERWHAT_BATCH.
     */
    private void setbatch() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            PopEntity entity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_BATCH, "波段").showAsDropDown(ll_goods_search_batch);
    }

    /**
     * Loads the category tree once and hands it to setcategory().
     */
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList()
                    .map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        category = new ArrayList<>(ar.data);
                        setcategory();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setcategory();
        }
    }

    /**
     * Rewrites the flags in the stored tree on every call. Each child is first reset to 0, then
     * set to 1 when its id is in categoryIds, so ticks from an earlier visit never linger. Only
     * children are marked; top-level entries keep whatever flag they had.
     */
    private void setcategory() {
        for(int i = 0; i < category.size(); i++){
            for (int j = 0; j < category.get(i).getChildren().size(); j++){
                category.get(i).getChildren().get(j).setFlag(0);
                for (int k = 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)){
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        // The whole tree goes to GoodsInfoFilterCategoryActivity, which returns it under
        // "category" for onActivityResult to read.
        intent.putExtra("category", category);
        startActivityForResult(intent, HANDLERWHAT_CAATEGORY);
    }

    /**
     * Same reset-then-mark pass over every color in every series, driven by colorIds, before
     * opening GoodsInfoFilterColorActivity with the list under "colors".
     */
    private void setColor(){
        for(int i = 0; i < colorSeriesList.size(); i++){
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++){
                colorSeriesList.get(i).getColors().get(j).setFlag(0);
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)){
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
     * Loads the area tree once and hands it to setArea().
     */
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()
                    .map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        areas = new ArrayList<>(ar.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setArea();
        }
    }


    /**
     * Resets every child area flag to 0, sets it to 1 for ids in areaIds, and opens
     * GoodsInfoFilterAreaActivity with the tree under "areas".
     */
    private void setArea() {
        for(int i = 0; i < areas.size(); i++){
            for (int j = 0; j < areas.get(i).getChildren().size(); j++){
                areas.get(i).getChildren().get(j).setFlag(0);
                for (int k = 0; k < areaIds.size(); k++) {
                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)){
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
     * Always queries, because shops depend on customerId; "0" is sent until a customer is picked.
     * Unlike most queries here, the reply is not mapped through HttpResultFuncAll.
     */
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        String customerId1 = customerId==null?"0":customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(customerId1)
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> ar) {
                if (ar.ret == 2 && ar.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (ar.errcode == 0) {
                    shopResponses = new ArrayList<>(ar.data);
                    shop();
                } else {
                    ToolDialog.setReponse(mContext, ar.msg);
                }
            }
        }, this));
    }
    /**
     * Flags the shops already in shopIds. With getIds4 == -1, a single-pick SelectAvtivity answers
     * as HANDLERWHAT_SHOP2; otherwise SearchFilterActivtiy answers as HANDLERWHAT_SHOP.
     */
    private void shop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId ==shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        if (getIds4 == -1){
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name","门店");
            startActivityForResult(intent, HANDLERWHAT_SHOP2);
        }else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name","门店");
            startActivityForResult(intent, HANDLERWHAT_SHOP);
        }
    }
    /**
     * The list is saved with CommACache.saveKehuPopEntityList instead of being put in the Intent.
     * "iskehu" 1 goes with it, and onActivityResult reads the picks back from the same cache.
     */
    private void setWare() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity entity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            entity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name","仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_WAREHOUSE);
    }

    /**
     * Prefers the supplierId inside the request and falls back to the field. After a
     * single-supplier pick the two are equal anyway.
     */
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        String supplierId1 = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(supplierId1)
                .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> ar) {
                if (ar.ret == 2 && ar.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (ar.errcode == 0) {
                    brandResponses = new ArrayList<>(ar.data);
                    setBrand();
                } else {
                    ToolDialog.setReponse(mContext, ar.msg);
                }
            }
        }, this));
    }

    /**
     * Flags brands already in brandIds, then uses the same CommACache route as setWare, answered
     * as HANDLERWHAT_BRAND.
     */
    private void setBrand() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity entity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            entity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name","品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    /**
     * A click on the supplier row loads customer categories once and goes through setCustomer(),
     * so this row's result arrives as HANDLERWHAT_CUSTOMERCATEGORY.
     */
    @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplierOnclick() {
        if (customerCategories == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet()
                    .map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        customerCategories = new ArrayList<>(ar.data);
                        setCustomer();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            setCustomer();
        }
    }
    /**
     * Loads the user list once and opens the picker through userSet().
     */
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                    .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        userSetListResponse = new ArrayList<>(ar.data);
                        userSet();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            userSet();
        }
    }
    /**
     * Entries are keyed by userId and flagged when the id is in transactorIds.
     */
    private void userSet() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity entity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            entity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId ==transactorIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // At most 20 users opens the popup, whose result goes to MyHandler; more opens
        // SearchFilterActivtiy, whose result goes to onActivityResult. Both are handled under
        // HANDLERWHAT_CREATOR, so 20 users gives the popup and 21 gives the activity.
        if (list.size() <= 20){
            new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_CREATOR, "经办人").showAsDropDown(ll_goods_search_crea);
        }else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name","经办人");
            startActivityForResult(intent, HANDLERWHAT_CREATOR);
        }
    }

    /**
     * Builds a getId-specific type list only while orderTypes is null. For other getId values it
     * stays empty. Once doBusiness has filled orderTypes, this branch is skipped and the two
     * entries from doBusiness are reused.
     */
    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                OrderType orderType1 = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType5);
            } else if (getId == 13) {
                OrderType orderType1 = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType5);
            }
            orderTypes();
        } else {
            orderTypes();
        }
    }

    /**
     * Same lazy build as doBusiness. Whichever runs first leaves orderTypes non-null and the other
     * reuses it.
     */
    @OnClick(R.id.ll_goods_search_danjuxiaoshou)
    void ll_goods_search_danjuxiaoshou() {
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            OrderType orderType1 = new OrderType("采购入库", "采购入库", 1);
            orderTypes.add(orderType1);
            OrderType orderType2 = new OrderType("采购退货", "采购退货", 2);
            orderTypes.add(orderType2);
            orderTypes();
        } else {
            orderTypes();
        }
    }

    /**
     * Flags entries whose value is in ticketTypes and opens a popup under the danjuxiaoshou row.
     * MyHandler's HANDLERWHAT_TYPE branch then rewrites mOrderTypelist and ticketTypes.
     */
    private void orderTypes() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_TYPE, "采购类型").showAsDropDown(ll_goods_search_danjuxiaoshou);
    }

    /**
     * Uses the same yewulleixingResponses store as doBusiness, so at most one of the two fetches
     * it when the first one succeeds.
     */
    @OnClick(R.id.ll_goods_search_yewuleixing)
    void ll_goods_search_yewuleixing() {
        if (yewulleixingResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querysaleTypesList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        yewulleixingResponses = new ArrayList<>(ar.data);
                        yewuleixing();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            yewuleixing();
        }
    }

    /**
     * Flags sale types already in saleTypes, comparing through getValue(). The picker result comes
     * back to onActivityResult as HANDLERWHAT_YEWULEIXING.
     */
    private void yewuleixing() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < yewulleixingResponses.size(); i++) {
            PopEntity entity = new PopEntity(yewulleixingResponses.get(i).description, yewulleixingResponses.get(i).value);
            entity.flag = false;
            for (int j = 0; j < saleTypes.size(); j++) {
                if (yewulleixingResponses.get(i).getValue() == saleTypes.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name","业务类型");
        startActivityForResult(intent, HANDLERWHAT_YEWULEIXING);
    }

    /**
     * Builds customer entries flagged by customerIds, saves them with CommACache, and uses the
     * supplier row's label text as the picker title. The result arrives as HANDLERWHAT_CUSTOMER.
     */
    public void customer() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity entity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name",tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
    }

    /**
     * Flags suppliers already in supplierIds. Multi-pick through CommACache is used unless getIds
     * is -1 or getId is 5. For example, getIds 0 with getId 0 gives multi-pick, while getIds -1
     * opens the single-pick SelectAvtivity answered as HANDLERWHAT_SUPPLIER2.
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
        if (getIds != -1 && getId != 5) {
            CommACache.saveKehuPopEntityList(getApplicationContext(), list);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name",tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, HANDLERWHAT_SUPPLIER);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name",tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, HANDLERWHAT_SUPPLIER2);
        }
    }

    /**
     * Vip categories are flagged by vipCategoryIds and picked in SearchFilterActivtiy. The result
     * arrives as HANDLERWHAT_VIP.
     */
    private void vips(){
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity entity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name",tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_VIP);
    }

    /**
     * Supplier categories are flagged by supplierCategoryIds and picked in SearchFilterActivtiy.
     * The result arrives as HANDLERWHAT_SUPPLIERCATEGORY.
     */
    private void setSupplier(){
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity entity = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            entity.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name",tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_SUPPLIERCATEGORY);
    }

    /**
     * Customer categories are flagged by customerCategoryIds. The supplier row's label becomes the
     * picker title, and the result arrives as HANDLERWHAT_CUSTOMERCATEGORY.
     */
    private void setCustomer() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity entity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            entity.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name",tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERCATEGORY);
    }

    /**
     * Loads subjects once and opens the popup through subject().
     */
    @OnClick(R.id.ll_goods_search_subject)
    void ll_good_search_subject() {
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList()
                    .map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> ar) {
                    if (ar.ret == 2 && ar.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ar.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (ar.errcode == 0) {
                        subjectResponses = new ArrayList<>(ar.data);
                        subject();
                    } else {
                        ToolDialog.setReponse(mContext, ar.msg);
                    }
                }
            }, this));
        } else {
            subject();
        }
    }
    /**
     * Subjects are keyed by subjectId and flagged by subjectIds. The popup answers as
     * HANDLERWHAT_SUBJECT.
     */
    private void subject() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity entity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            entity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_SUBJECT, "科目").showAsDropDown(ll_goods_search_subject);
    }

    /**
     * Only these three lists are assigned here. The single-supplier pick writes
     * commodityListRequest.supplierId at the moment it returns.
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        commodityListRequest.ticketTypes = ticketTypes;
        commodityListRequest.colorIds = colorIds;
        commodityListRequest.buyTypes = saleTypes;
        Intent intent = new Intent();
        // Returned under "request", the key initView reads, so the caller gets the edited request
        // back in the same form.
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds three integer ranges from the quantity and amount inputs. A blank min becomes
     * Integer.MIN_VALUE and a blank max becomes Integer.MAX_VALUE, so min "10" with an empty max
     * gives [10, Integer.MAX_VALUE]. The blank test trims but Integer.parseInt does not, so text
     * with surrounding spaces, or any non-number, throws NumberFormatException.
     */
    private void amount3(){
        int[]ints = new int[2];
        if(!et_quantity1.getText().toString().trim().equals("")) {
            ints[0] = Integer.parseInt(et_quantity1.getText().toString());
            if(!et_quantity2.getText().toString().trim().equals("")) {
                ints[1] = Integer.parseInt(et_quantity2.getText().toString());
            }else {
                ints[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_quantity2.getText().toString().trim().equals("")) {
                ints[1] = Integer.parseInt(et_quantity2.getText().toString());
                ints[0] = Integer.MIN_VALUE;
            }else {
                ints[0] = Integer.MIN_VALUE;
                ints[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setDeliveryQuantities(ints);

        int[] ints1 = new int[2];
        if(!et_amount1.getText().toString().trim().equals("")) {
            ints1[0] = Integer.parseInt(et_amount1.getText().toString());
            if(!et_amount2.getText().toString().trim().equals("")) {
                ints1[1] = Integer.parseInt(et_amount2.getText().toString());
            }else {
                ints1[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_amount2.getText().toString().trim().equals("")) {
                ints1[1] = Integer.parseInt(et_amount2.getText().toString());
                ints1[0] = Integer.MIN_VALUE;
            }else {
                ints1[0] = Integer.MIN_VALUE;
                ints1[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setSalerecedeQuantities(ints1);

        int[]ints2 = new int[2];
        if(!et_quantity12.getText().toString().trim().equals("")) {
            ints2[0] = Integer.parseInt(et_quantity12.getText().toString());
            if(!et_quantity22.getText().toString().trim().equals("")) {
                ints2[1] = Integer.parseInt(et_quantity22.getText().toString());
            }else {
                ints2[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_quantity22.getText().toString().trim().equals("")) {
                ints2[1] = Integer.parseInt(et_quantity22.getText().toString());
                ints2[0] = Integer.MIN_VALUE;
            }else {
                ints2[0] = Integer.MIN_VALUE;
                ints2[1] = Integer.MAX_VALUE;
            }
        }
        // The third range goes to setDeliveryNetQuantities when getId is -5, and to
        // setSupplyQuantities otherwise.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(ints2);
        }else{
            commodityListRequest.setSupplyQuantities(ints2);
        }
    }

    /**
     * Mixes double and int ranges. In the double arrays the open ends are the int limits widened
     * to double, so an empty max becomes 2147483647.0. The int range from et_amount1 and
     * et_amount2 goes to setIntegrates.
     */
    private void amout4(){
        double[]ds = new double[2];
        if(!et_quantity1.getText().toString().trim().equals("")) {
            ds[0] = Double.parseDouble(et_quantity1.getText().toString());
            if(!et_quantity2.getText().toString().trim().equals("")) {
                ds[1] = Double.parseDouble(et_quantity2.getText().toString());
            }else {
                ds[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_quantity2.getText().toString().trim().equals("")) {
                ds[1] = Double.parseDouble(et_quantity2.getText().toString());
                ds[0] = Integer.MIN_VALUE;
            }else {
                ds[0] = Integer.MIN_VALUE;
                ds[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(ds);

        int[] ds1 = new int[2];
        if(!et_amount1.getText().toString().trim().equals("")) {
            ds1[0] = Integer.parseInt(et_amount1.getText().toString());
            if(!et_amount2.getText().toString().trim().equals("")) {
                ds1[1] = Integer.parseInt(et_amount2.getText().toString());
            }else {
                ds1[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_amount2.getText().toString().trim().equals("")) {
                ds1[1] = Integer.parseInt(et_amount2.getText().toString());
                ds1[0] = Integer.MIN_VALUE;
            }else {
                ds1[0] = Integer.MIN_VALUE;
                ds1[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setIntegrates(ds1);

        // Same open-end rule applied to the second quantity pair, parsed as doubles for
        // setCreditcards.
        double[]ds2 = new double[2];
        if(!et_quantity12.getText().toString().trim().equals("")) {
            ds2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if(!et_quantity22.getText().toString().trim().equals("")) {
                ds2[1] = Double.parseDouble(et_quantity22.getText().toString());
            }else {
                ds2[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_quantity22.getText().toString().trim().equals("")) {
                ds2[1] = Double.parseDouble(et_quantity22.getText().toString());
                ds2[0] = Integer.MIN_VALUE;
            }else {
                ds2[0] = Integer.MIN_VALUE;
                ds2[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setCreditcards(ds2);

        // The second amount pair becomes the balance range through setBalances.
        double[]ds3 = new double[2];
        if(!et_amount12.getText().toString().trim().equals("")) {
            ds3[0] = Double.parseDouble(et_amount12.getText().toString());
            if(!et_amount22.getText().toString().trim().equals("")) {
                ds3[1] = Double.parseDouble(et_amount22.getText().toString());
            }else {
                ds3[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_amount22.getText().toString().trim().equals("")) {
                ds3[1] = Double.parseDouble(et_amount22.getText().toString());
                ds3[0] = Integer.MIN_VALUE;
            }else {
                ds3[0] = Integer.MIN_VALUE;
                ds3[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setBalances(ds3);
    }

    /**
     * Four double ranges are built from the four input pairs and sent to setFrontAmounts,
     * setAmounts, setCreditLimits and setRefAmounts, in that order.
     */
    private void amout2(){
        double[]ds = new double[2];
        if(!et_quantity1.getText().toString().trim().equals("")) {
            ds[0] = Double.parseDouble(et_quantity1.getText().toString());
            if(!et_quantity2.getText().toString().trim().equals("")) {
                ds[1] = Double.parseDouble(et_quantity2.getText().toString());
            }else {
                ds[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_quantity2.getText().toString().trim().equals("")) {
                ds[1] = Double.parseDouble(et_quantity2.getText().toString());
                ds[0] = Integer.MIN_VALUE;
            }else {
                ds[0] = Integer.MIN_VALUE;
                ds[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setFrontAmounts(ds);

        double[] ds1 = new double[2];
        if(!et_amount1.getText().toString().trim().equals("")) {
            ds1[0] = Double.parseDouble(et_amount1.getText().toString());
            if(!et_amount2.getText().toString().trim().equals("")) {
                ds1[1] = Double.parseDouble(et_amount2.getText().toString());
            }else {
                ds1[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_amount2.getText().toString().trim().equals("")) {
                ds1[1] = Double.parseDouble(et_amount2.getText().toString());
                ds1[0] = Integer.MIN_VALUE;
            }else {
                ds1[0] = Integer.MIN_VALUE;
                ds1[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(ds1);

        double[]ds2 = new double[2];
        if(!et_quantity12.getText().toString().trim().equals("")) {
            ds2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if(!et_quantity22.getText().toString().trim().equals("")) {
                ds2[1] = Double.parseDouble(et_quantity22.getText().toString());
            }else {
                ds2[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_quantity22.getText().toString().trim().equals("")) {
                ds2[1] = Double.parseDouble(et_quantity22.getText().toString());
                ds2[0] = Integer.MIN_VALUE;
            }else {
                ds2[0] = Integer.MIN_VALUE;
                ds2[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setCreditLimits(ds2);

        double[]ds3 = new double[2];
        if(!et_amount12.getText().toString().trim().equals("")) {
            ds3[0] = Double.parseDouble(et_amount12.getText().toString());
            if(!et_amount22.getText().toString().trim().equals("")) {
                ds3[1] = Double.parseDouble(et_amount22.getText().toString());
            }else {
                ds3[1] = Integer.MAX_VALUE;
            }
        }else {
            if(!et_amount22.getText().toString().trim().equals("")) {
                ds3[1] = Double.parseDouble(et_amount22.getText().toString());
                ds3[0] = Integer.MIN_VALUE;
            }else {
                ds3[0] = Integer.MIN_VALUE;
                ds3[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setRefAmounts(ds3);
    }

    /**
     * One double range from et_amount1 and et_amount2. A blank min always becomes
     * Integer.MIN_VALUE before the max is checked, so an empty max with min "3.5" gives [3.5,
     * 2147483647.0].
     */
    private void amount(){
        double doubles[] = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")){
            doubles[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")){
                doubles[1] = Double.parseDouble(et_amount2.getText().toString());
            }else {
                doubles[1] = Integer.MAX_VALUE;
            }
        }
        else {
            doubles[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")){
                doubles[1] = Double.parseDouble(et_amount2.getText().toString());
            }else {
                doubles[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(doubles);
    }
    /**
     * Fills a blank start or end of the tv_birth range with the fixed lower or upper sentinel
     * string. When both ends end up as the sentinels, setDates receives null, meaning no date
     * filter. A range picked to exactly those two values is treated the same way.
     */
    private void data(){
        String[] str = new String[2];
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")){//start时间
            str[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")){
                str[1] = tv_birth2.getText().toString();
            }else {
                str[1] = "2200-01-01";
            }
        }
        else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")){
            str[0] = "1970-01-01";
            str[1] = tv_birth2.getText().toString();
        }
        else {
            str[0] = "1970-01-01";
            str[1] = "2200-01-01";
        }
        // Comparing against the two sentinels tells "nothing picked" apart from a real range. A
        // range with only an end picked keeps the lower sentinel and the chosen end.
        if (str[0].equals("1970-01-01")&&str[1].equals("2200-01-01")){
            commodityListRequest.setDates(null);
        }else {
            commodityListRequest.setDates(str);
        }
    }

    /**
     * Same sentinel rule for the shoudanriqi pickers; the result, or null when both ends are
     * blank, goes to setFirstTimes.
     */
    private void FirstTimedata(){
        String[] str = new String[2];
        if (tv_min_shoudanriqi.getText().toString() != null && !tv_min_shoudanriqi.getText().toString().trim().equals("")){//start时间
            str[0] = tv_min_shoudanriqi.getText().toString();
            if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")){
                str[1] = tv_max_shoudanriqi.getText().toString();
            }else {
                str[1] = "2200-01-01";
            }
        }
        else if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")){
            str[0] = "1970-01-01";
            str[1] = tv_max_shoudanriqi.getText().toString();
        }
        else {
            str[0] = "1970-01-01";
            str[1] = "2200-01-01";
        }
        if (str[0].equals("1970-01-01")&&str[1].equals("2200-01-01")){
            commodityListRequest.setFirstTimes(null);
        }else {
            commodityListRequest.setFirstTimes(str);
        }
    }
    /**
     * Same sentinel rule for the shoucibuhuoriqi pickers, sent to setFirstSupplyTimes.
     */
    private void FirstSupplyTimedata(){
        String[] str = new String[2];
        if (tv_min_shoucibuhuoriqi.getText().toString() != null && !tv_min_shoucibuhuoriqi.getText().toString().trim().equals("")){//start时间
            str[0] = tv_min_shoucibuhuoriqi.getText().toString();
            if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")){
                str[1] = tv_max_shoucibuhuoriqi.getText().toString();
            }else {
                str[1] = "2200-01-01";
            }
        }
        else if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")){
            str[0] = "1970-01-01";
            str[1] = tv_max_shoucibuhuoriqi.getText().toString();
        }
        else {
            str[0] = "1970-01-01";
            str[1] = "2200-01-01";
        }
        if (str[0].equals("1970-01-01")&&str[1].equals("2200-01-01")){
            commodityListRequest.setFirstSupplyTimes(null);
        }else {
            commodityListRequest.setFirstSupplyTimes(str);
        }
    }
    /**
     * An integer range from the shoudanliangqujian inputs with the usual open ends, sent to
     * setFirstQuantities. A max of "50" with an empty min gives [Integer.MIN_VALUE, 50].
     */
    private void shoudanliangqujian() {
        int[] quantities = new int[2];
        if (!et_min_shoudanliangqujian.getText().toString().trim().equals("")) {//min
            quantities[0] = Integer.parseInt(et_min_shoudanliangqujian.getText().toString());
            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                quantities[1] = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            } else {
                quantities[1] = Integer.MAX_VALUE;
            }
        } else {
            quantities[0] = Integer.MIN_VALUE;
            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                quantities[1] = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            } else {
                quantities[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setFirstQuantities(quantities);
    }


    /**
     * Writes setSupplyQuantities, the same setter amount3 uses when getId is not -5. Whichever of
     * the two runs later decides the value.
     */
    private void zongbuhuoliangqujian(){
        int[] quantities = new int[2];
        if (!et_min_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
            quantities[0] = Integer.parseInt(et_min_zongbuhuoliangqujian.getText().toString());
            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                quantities[1] = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            } else {
                quantities[1] = Integer.MAX_VALUE;
            }
        } else {
            quantities[0] = Integer.MIN_VALUE;
            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                quantities[1] = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            } else {
                quantities[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setSupplyQuantities(quantities);
    }

    /**
     * An integer range from the zongtuiliang inputs, sent to setRecedeQuantities.
     */
    private void zongtuihuoliangqujian(){
        int[] quantities = new int[2];
        if (!et_min_zongtuiliang.getText().toString().trim().equals("")) {
            quantities[0] = Integer.parseInt(et_min_zongtuiliang.getText().toString());
            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                quantities[1] = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            } else {
                quantities[1] = Integer.MAX_VALUE;
            }
        } else {
            quantities[0] = Integer.MIN_VALUE;
            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                quantities[1] = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            } else {
                quantities[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setRecedeQuantities(quantities);
    }

    /**
     * An integer range from the weibutianshu inputs, sent to setUnsupplyDays.
     */
    private void weibutianshuqujian(){
        int[] quantities = new int[2];
        if (!et_min_weibutianshu.getText().toString().trim().equals("")) {
            quantities[0] = Integer.parseInt(et_min_weibutianshu.getText().toString());
            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                quantities[1] = Integer.parseInt(et_max_weibutianshu.getText().toString());
            } else {
                quantities[1] = Integer.MAX_VALUE;
            }
        } else {
            quantities[0] = Integer.MIN_VALUE;
            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                quantities[1] = Integer.parseInt(et_max_weibutianshu.getText().toString());
            } else {
                quantities[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setUnsupplyDays(quantities);
    }

    /**
     * Reads the same tv_birth pickers as data() but writes setAuditTimes, with null when both ends
     * are blank.
     */
    private void dataTransfer() {
        String[] str = new String[2];
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {//start时间
            str[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                str[1] = tv_birth2.getText().toString();
            } else {
                str[1] = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            str[0] = "1970-01-01";
            str[1] = tv_birth2.getText().toString();
        } else {
            str[0] = "1970-01-01";
            str[1] = "2200-01-01";
        }
        if (str[0].equals("1970-01-01") && str[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(str);
        }
    }
    /**
     * An integer range from et_quantity1 and et_quantity2. getIds2 == -1 sends it to
     * setStockQuantities; otherwise it goes to setQuantities.
     */
    private void quantity(){
        int[] ints = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")){//最小数量
            ints[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")){
                ints[1] = Integer.parseInt(et_quantity2.getText().toString());
            }else {
                ints[1] = Integer.MAX_VALUE;
            }
        }else {
            ints[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")){
                ints[1] = Integer.parseInt(et_quantity2.getText().toString());
            }else {
                ints[1] = Integer.MAX_VALUE;
            }
        }
        if (getIds2 == -1) {
            commodityListRequest.setStockQuantities(ints);
        }else{
            commodityListRequest.setQuantities(ints);
        }
    }
    /**
     * Builds two sentinel-filled date ranges, one from tv_birth and one from tv_fa. With getId ==
     * -8 they go to setFirstDates and setFirstSupplyDates; otherwise to setBirthdays and
     * setCreateDates. In each case null is sent when both ends of that range are blank.
     */
    private void setdate(){
        String[] str = new String[2];
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")){//start时间
            str[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")){
                str[1] = tv_birth2.getText().toString();
            }else {
                str[1] = "2200-01-01";
            }
        }
        else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")){
            str[0] = "1970-01-01";
            str[1] = tv_birth2.getText().toString();
        }
        else {
            str[0] = "1970-01-01";
            str[1] = "2200-01-01";
        }
        if (str[0].equals("1970-01-01")&&str[1].equals("2200-01-01")){
            if (getId == -8){
                commodityListRequest.setFirstDates(null);
            }else {
                commodityListRequest.setBirthdays(null);
            }
        }else {
            if (getId == -8){
                commodityListRequest.setFirstDates(str);
            }else {
                commodityListRequest.setBirthdays(str);
            }
        }
        // The second range follows the same rules, independently of the first: either range can be
        // null while the other is set.
        String[] str1 = new String[2];
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")){//start时间
            str1[0] = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")){
                str1[1] = tv_fa2.getText().toString();
            }else {
                str1[1] = "2200-01-01";
            }
        }
        else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")){
            str1[0] = "1970-01-01";
            str1[1] = tv_fa2.getText().toString();
        }
        else {
            str1[0] = "1970-01-01";
            str1[1] = "2200-01-01";
        }
        if (str1[0].equals("1970-01-01")&&str1[1].equals("2200-01-01")){
            if (getId == -8){
                commodityListRequest.setFirstSupplyDates(null);
            }else {
                commodityListRequest.setCreateDates(null);
            }
        }else {
            if (getId == -8){
                commodityListRequest.setFirstSupplyDates(str1);
            }else {
                commodityListRequest.setCreateDates(str1);
            }
        }
    }

    /**
     * Closes with RESULT_OK and an empty Intent, so the caller gets no "request" extra, just as
     * with the back key.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        setResult(RESULT_OK, new Intent());
        finish();
    }
    /**
     * Replaces colorIds, ticketTypes and saleTypes with new lists instead of clearing them, so
     * lists shared with the request stay as they were unless OK is pressed afterwards. Only these
     * chip filters and the range inputs below are cleared.
     */
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        mColorlist.clear();
        mSelectedColorListAdapter.notifyDataChanged();
        colorIds = new ArrayList<>();
        mOrderTypelist.clear();
        mSelectedOrderTypeAdapter.notifyDataChanged();
        ticketTypes = new ArrayList<>();
        yewulleixingList.clear();
        mSelectedyewulleixingAdapter.notifyDataChanged();
        saleTypes = new ArrayList<>();

        // Empties the range inputs and date texts. The range helpers treat a blank field as an
        // open end.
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
}
