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
import android.content.Intent;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.SupplierUser;
import com.luck.picture.lib.tools.SPFUtils;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;
import cn.altavio.www.view.modle.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import cn.altavio.www.manager.ToolBarManager;
import android.view.LayoutInflater;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import android.app.Activity;
import cn.altavio.www.utils.ToolFile;
import java.util.List;
import android.os.Handler;
import android.os.Message;
import cn.altavio.www.R2;

public class TransferwarehouseSearchActivity extends BaseActivity {


    /**
     * ButterKnife injects these views by id. Each filter has a MylinearLayout row that show()
     * makes visible or gone, a TagFlowLayout that shows the chosen entries as tags through a
     * TagAdapter built in doBusiness, and a caption view whose text some pickers reuse as their
     * title.
     */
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
    /**
     * gv_goods_search_add shows at most one tag: the customer user whose id equals customerId,
     * whether it was loaded in doBusiness or picked through request code 13.
     */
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
    /**
     * The subject and creator tag rows become visible only through getIds3 in show(), and their
     * lists are only loaded by doBusiness for the same getIds3 values.
     */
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
    /**
     * This caption TextView is not read in the shown code; the supplier row caption that pickers
     * reuse as their title is tv_goods_search_supplier_arrow.
     */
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
    /**
     * tv_goods_search_type is relabelled by show() for getId 13, the only mode besides 7 for which
     * doBusiness builds document types.
     */
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    /**
     * tv_save is hidden in initView, so the toolbar offers no save action on this screen; results
     * leave only through OK, cancel, back or navigation.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * The two EditText pairs et_amount1/et_amount2 and et_amount12/et_amount22 hold low and high
     * bounds whose meaning depends on getId, as show() and the range helpers pair them: for getId
     * 7 the first pair is points (integrates) and the second balances, for -3/-4 amounts and
     * reference amounts, for -5/-6 the first pair is sale-return quantities, otherwise amounts or
     * tag prices.
     */
    @BindView(R.id.et_amount_1)
    EditText et_amount1;
    @BindView(R.id.et_amount_2)
    EditText et_amount2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.et_amount_1_2)
    EditText et_amount12;
    @BindView(R.id.et_amount_2_2)
    EditText et_amount22;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    /**
     * et_quantity1/et_quantity2 and et_quantity12/et_quantity22 are the other two bound pairs:
     * amounts and credit cards for getId 7, front amounts and credit limits for -3/-4, delivery
     * quantities and delivery-net or supply quantities for -5/-6, otherwise stock quantities when
     * getIds2 is -1 or plain quantities.
     */
    @BindView(R.id.et_quantity_1)
            EditText et_quantity1;
    @BindView(R.id.et_quantity_2)
            EditText et_quantity2;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.et_quantity_1_2)
            EditText et_quantity12;
    @BindView(R.id.et_quantity_2_2)
            EditText et_quantity22;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;

    /**
     * tv_birth1 and tv_birth2 show the low and high end of the first date range as text picked in
     * CalendarPopView; empty text means an open end. Depending on mode the range is stored as
     * dates, instockTimes, birthdays or firstDates.
     */
    @BindView(R.id.tv_birth_1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth_2)
    TextView tv_birth2;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    /**
     * The row holding the first date range is hidden by default as far as this class goes; show()
     * makes it visible for getId 11 and 12 and for getIds2 2 through 6, and relabels
     * tv_goods_search_birthday each time.
     */
    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    /**
     * tv_fa1 and tv_fa2 hold the second date range, filled by calendar codes 101 and 102; it
     * becomes outstockTimes, createDates or firstSupplyDates depending on mode.
     */
    @BindView(R.id.tv_fa_1)
            TextView tv_fa1;
    @BindView(R.id.tv_fa_2)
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
    /**
     * The out and in warehouse captions are fixed in initView, and the out and in pickers send the
     * same texts as their titles.
     */
    @BindView(R.id.tv_goods_search_out_arrow)
    TextView tv_goods_search_out_arrow;

    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;

    /**
     * Message codes for MyHandler. The popups and the handler's switch use literal numbers,
     * several of which equal these values: the year popup is created with 1 and handled in case 1,
     * seasons with 3, status with 5, professionals with 12, batches with 15, subjects with 18 and
     * document types with 22.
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
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    private static final int HANDLERWHAT_CUSTOMER = 42;
    /**
     * Created in initView before any row can be clicked; every CalendarPopView and
     * GoodsInfoChoicePopView receives it and posts its answer to it.
     */
    private MyHandler mMyHandler;
    /**
     * Value of the genzong extra, 0 when absent. Only 1 makes the factory row visible, loads
     * factoryIds into supplierCJIds and lets reset clear them.
     */
    private int genzong;
    /**
     * Main mode from the id extra, 0 when absent. It decides visible rows in show(), which option
     * lists doBusiness fetches, what the shared supplier row lists, what reset clears and whether
     * OK copies lists back.
     */
    private int getId;
    /**
     * Sub-mode from the ids extra. It refines getId: for example getIds 5 or 7 turns the supplier
     * row into a customer list, -1 makes supplier selection single, and -9 with getId 4 adds a
     * price range.
     */
    private int getIds;
    /**
     * getIds2 chooses the range inputs: 1 and -1 show the quantity pair, 2 a date range, 3 date
     * and quantity, 4 date, quantity and amount, 5 date and amount, 6 a single date, -2 cost price
     * and stock quantity.
     */
    private int getIds2;
    /**
     * getIds3 chooses the creator row (1), the subject row (2) or both (3), both in show() and in
     * reset.
     */
    private int getIds3;
    /**
     * getIds4 chooses shop handling: 1 and -1 show the shop row, 2 shows it together with the
     * customer-user row; -1 also makes shop selection single and keeps it in the request's shopId.
     */
    private int getIds4;
    /**
     * Current selection ids per filter. show() replaces most of these with the request's own lists
     * when those are non-null, so clear() and add() on them change the request directly, while
     * assigning a new ArrayList, as reset does, leaves the request holding the old list.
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
    /**
     * Document-type values picked in the type popup, compared with OrderType.value; for example
     * 8192 is the value of the first getId 7 entry.
     */
    public ArrayList<Integer> ticketTypes = new ArrayList<>();
    public ArrayList<Integer> professionalIds = new ArrayList<>();//已选专业id
    public ArrayList<Integer> customerIds = new ArrayList<>();//客户Id
    public ArrayList<Integer> shopIds = new ArrayList<>();//零售店舖Id
    /**
     * Ids from the fixed in-transit list, so only 1, 2 and 4 can appear here.
     */
    public ArrayList<Integer> reals = new ArrayList<>();//真伪
    public ArrayList<Integer> brandIds = new ArrayList<>();//品牌id
    public ArrayList<Integer> subjectIds = new ArrayList<>();//科目Id
    public ArrayList<Integer> styleIds = new ArrayList<>();//类型Id
    public ArrayList<Integer> supplierCJIds = new ArrayList<>();//来源Id
    /**
     * Single supplier id as text: first the supplierId extra, replaced from the request when
     * getIds is -1, and set by the single-select supplier picker (code 41). Brand queries use it
     * when the request has no supplierId.
     */
    public String supplierId;
    /**
     * Customer filter as decimal text, taken from the request in show(); every warehouse, supplier
     * and shop query sends it, or "0" when it is null, and the customer-user picker replaces it.
     */
    public String customerId;
    public String date;
    /**
     * Hold the request's instockTimes and outstockTimes arrays; only getId 12 reads them, to
     * prefill the two date ranges.
     */
    public String[] birthdays;
    public String[] createDates;

    /**
     * Option lists as returned by the server. Each click handler fetches its list only while the
     * field is null and otherwise rebuilds the picker from it; doBusiness overwrites several of
     * them when the screen loads.
     */
    private ArrayList<Integer> yearsResponses = new ArrayList<>();
    /**
     * category, areas and colorSeriesList are two-level trees; setcategory, setArea and setColor
     * write flags into the children of these cached trees before sending them to the pickers.
     */
    private ArrayList<CategoryResponse> category;
    private ArrayList<SubjectResponse> subjectResponses = new ArrayList<>();
    private ArrayList<CustomerResponse> customerResponses = new ArrayList<>();
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<SupplierResponse> supplierCJResponses = new ArrayList<>();
    ArrayList<CustomerResponse> shopResponses;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<SupplierCategory> supplierCategories = new ArrayList<>();
    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<AreaResponse> areas;
    private ArrayList<VipCategoryResponse> vipCategoryResponses = new ArrayList<>();
    private ArrayList<WarehouseResponse> wareResponses = new ArrayList<>();
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<ProfessionalResponse> professionalResponses = new ArrayList<>();
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<UserSetListResponse> userSetListResponse = new ArrayList<>();
    /**
     * Document-type options; doBusiness fills this for getId 7 or 13, and the type popup reuses
     * whatever it holds.
     */
    private ArrayList<OrderType> orderTypes = new ArrayList<>();
    /**
     * Seasons arrive as OrderType, so description is the shown title and value the id stored in
     * seasons.
     */
    private ArrayList<OrderType> seasonResponses = new ArrayList<>();
    /**
     * Stays null until the status row is first needed; it then holds two locally built entries
     * with values 1 and 2 and is never fetched.
     */
    private ArrayList<OrderType> datastatusResponse;

    private ArrayList<Element> batchElements = new ArrayList<>();
    /**
     * Built lazily with three fixed entries whose ids are 1, 2 and 4, either by doBusiness for
     * getId 4 with getIds 1 or on the first click of the in-transit row.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity>retailElements;//在途状态

    /**
     * The request from the request extra. show() reads it, several handlers and reset write to it,
     * and OK returns it; show(), the brand handler and OK dereference it without a null check, so
     * the extra must be present.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Each m…list is the list a TagAdapter was built on in doBusiness, so updates clear() and
     * add() into the same instance and then call notifyDataChanged; reassigning the field after
     * the adapter exists leaves the adapter with the old list. mSupplierlist is shared by whatever
     * the supplier row shows in the current mode: suppliers, customers, or customer, supplier or
     * VIP categories.
     */
    private ArrayList<PopEntity> mYearlist;
    private ArrayList<PopEntity> mSeasonlist;
    private ArrayList<PopEntity> mSupplierlist;
    private ArrayList<PopEntity> mDatastatuslist;
    /**
     * Tags of the factory row; doBusiness fills it from the same supplier response as
     * mSupplierlist, matched against supplierCJIds instead of supplierIds.
     */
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
    private ArrayList<PopEntity> userSetList = new ArrayList<>();
    private ArrayList<PopEntity> userStyleList = new ArrayList<>();
    /**
     * Active warehouses (dataState 1) as PopEntity, serving as option lists for the in and out
     * pickers; getId 12 fills both from one response in doBusiness, while other modes load them on
     * first click.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<PopEntity> subjectList = new ArrayList<>();
    private ArrayList<PopEntity> shopList = new ArrayList<>();

    /**
     * Built in doBusiness callbacks over the matching tag list, so each adapter stays null until
     * that mode's response arrives and stays null for rows the mode never loads; a few callers
     * test for null before notifyDataChanged.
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




    /**
     * Opens a centered CalendarPopView seeded with the date already in tv_birth1 via
     * TimePickerHelp.getLocalDate; the popup posts code 99 to mMyHandler, whose case 99 writes the
     * picked text back into tv_birth1.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        LocalDate mlocalDate = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView birth1 = new CalendarPopView(mContext, mMyHandler, 99, mlocalDate, false);
        birth1.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    /**
     * Same as the first date field, but code 100 makes MyHandler write the upper bound of the
     * first range into tv_birth2.
     */
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate mlocalDate = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView birth2 = new CalendarPopView(mContext, mMyHandler, 100, mlocalDate, false);
        birth2.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * Low end of the second date range: code 101 is routed by MyHandler into tv_fa1.
     */
    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate mlocalDate = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView fa1 = new CalendarPopView(mContext, mMyHandler, 101, mlocalDate, false);
        fa1.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    /**
     * High end of the second range: code 102 writes tv_fa2. All four pickers share one handler, so
     * the code alone tells which field receives the date.
     */
    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate mlocalDate = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView fa2 = new CalendarPopView(mContext, mMyHandler, 102, mlocalDate, false);
        fa2.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the picker for the shared supplier row, whose meaning depends on mode: for getId 0, 4,
     * -5, -7, -8, 5, 6, 11 or 13 it lists customers when getIds is 5 or 7 (result 42), supplier
     * users when getId is 5, otherwise suppliers for the current customer; getId 1, -4 or -6 lists
     * customer categories (9), 2 or -3 supplier categories (8), and 3 VIP categories (11). Any
     * other getId does nothing.
     */
    @OnClick(2131232070)
    void ll_goods_search_supplierOnclick() {

        // getId decides which list this filter row opens
        if (getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 11 || getId == 13) {
            // getIds 5 and 7 are tested first, so with getId 5 and getIds 7 the row still lists
            // customers rather than supplier users.
            if (getIds == 5 || getIds == 7) {
                // Customers are fetched only while customerResponses is null; otherwise customer()
                // rebuilds the flagged list from the held copy.
                if (customerResponses == null) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> arrayListGlobalResponse) {
                            // A ret of 2 together with errcode 3020508 is handled the same way in
                            // every callback of this class: msg is saved in preferences under
                            // showErrorMsg, MyApplication.removeToTop trims the activity stack,
                            // and if a top activity remains it starts LoginActivity and finishes
                            // itself. The return keeps the list path from running.
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(in);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            // errcode 0 is success: the data is copied into a new ArrayList owned
                            // by the field, then the picker opens. Any other errcode only shows
                            // msg through ToolDialog and leaves the field as it was.
                            if (arrayListGlobalResponse.errcode == 0) {
                                customerResponses = new ArrayList<>(arrayListGlobalResponse.data);
                                customer();
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, TransferwarehouseSearchActivity.this));
                } else {
                    customer();
                }
            } else if (getId == 5) {
                // Supplier users are fetched on every click with no null check, so each click
                // reflects the server's current list.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierUser().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierUser>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            supplierResponses = new ArrayList<>();
                            // Each SupplierUser is unwrapped with getSupplier so setSupllier can
                            // work on plain SupplierResponse entries like the other branch.
                            for (int i = 0; i < arrayListGlobalResponse.data.size(); i++) {
                                SupplierUser supplierUser = arrayListGlobalResponse.data.get(i);
                                supplierResponses.add(supplierUser.getSupplier());
                            }
                            setSupllier();
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }
                }, TransferwarehouseSearchActivity.this));
            } else {
                // querySupplierList always receives a non-null argument: customerId, or "0" when
                // none is set.
                String customerId1 = customerId != null ? customerId : "0";
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(customerId1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            // This list is refetched on each click with the current customerId, so
                            // a customer picked through code 13 changes the query.
                            supplierResponses = new ArrayList<>(arrayListGlobalResponse.data);
                            setSupllier();
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }
                }, TransferwarehouseSearchActivity.this));
            }
        } else if (getId == 1 || getId == -4 || getId == -6) {
            // Customer categories are fetched only while the field is null; doBusiness may already
            // have filled it for getId 1, -4 or -6.
            if (customerCategories == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerCategory>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            customerCategories = new ArrayList<>(arrayListGlobalResponse.data);
                            setCustomer();
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }

                }, TransferwarehouseSearchActivity.this));
            } else {
                setCustomer();
            }

        } else if (getId == 2 || getId == -3) {

            // Fetched only while supplierCategories is null; otherwise setSupplier reuses the held
            // list.
            if (supplierCategories == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierCategory>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            supplierCategories = new ArrayList<>(arrayListGlobalResponse.data);
                            setSupplier();
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }

                }, TransferwarehouseSearchActivity.this));
            } else {
                setSupplier();
            }


        } else if (getId == 3) {
            // VIP categories, fetched only while the field is null; vips() then builds the picker.
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            vipCategoryResponses = new ArrayList<>(arrayListGlobalResponse.data);
                            mSupplierlist = new ArrayList<>();
                            vips();

                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }

                }, TransferwarehouseSearchActivity.this));
            } else {
                vips();
            }
        }


    }

    /**
     * Builds a fresh PopEntity per VIP category, flagged when its id appears in vipCategoryIds,
     * and sends the whole list in the mlist extra to SearchFilterActivtiy with request code 11,
     * titled with the row caption. onActivityResult reads the list back from popvalue. Example:
     * vipCategoryIds [3, 7] with categories 3, 5, 7 gives flags true, false, true.
     */
    private void vips() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            // Duplicate ids may set the flag again; once true it is never cleared inside this
            // loop.
            for (int m = 0; m < vipCategoryIds.size(); m++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);


    }

    /**
     * 供应商分类
     */
    private void setSupplier() {
        // Same flagged build for supplier categories, starting each flag at false; the list
        // travels in the intent and the answer comes back under popvalue for request code 8.
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            popEntity.flag = false;
            for (int m = 0; m < supplierCategoryIds.size(); m++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(m)) {
                    popEntity.flag = true;
                }
            }

            list.add(popEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());

        startActivityForResult(intent, 8);
    }

    /**
     * 客户分类
     */
    private void setCustomer() {
        // Customer categories are stored with CommACache.saveKehuPopEntityList instead of being
        // put in the intent; iskehu 1 goes along, and for code 9 onActivityResult reads the edited
        // list with getSelecedKehuPopEntityList.
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < customerCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            popEntity.flag = false;
            for (int m = 0; m < customerCategoryIds.size(); m++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * 客户名称
     */
    public void customer() {
        // Rebuilds the customer picker from customerResponses, flagging ids found in customerIds,
        // and launches it through CommACache with request code 42; the answer replaces the
        // supplier-row tags and customerIds.
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < customerResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int m = 0; m < customerIds.size(); m++) {
                if (customerResponses.get(i).customerId == customerIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    /**
     * 供应商
     */
    private void setSupllier() {
        // Builds the supplier list flagged from supplierIds and then picks the screen:
        // single-select SelectAvtivity with the list in the intent (code 41) when getIds is -1 or
        // getId is 5, otherwise multi-select SearchFilterActivtiy through CommACache (code 4).
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);

            popEntity.flag = false;
            for (int m = 0; m < supplierIds.size(); m++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(m)) {
                    popEntity.flag = true;
                }
            }

            list.add(popEntity);
        }

        // b is 1 when PermisstionsUtils.hasCheckSupplier is true and 0 otherwise; b ^ 1 flips it,
        // so showname is 0 with that permission and 1 without it.
        int b = PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? 1 : 0;
        // These two cases match show(), which keeps the supplier as a single id string for them;
        // code 41 then writes supplierId and the request's supplierId directly.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", b ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), list);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", b ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }

    /**
     * 调出仓库
     */
    @OnClick(2131232052)
    void ll_goods_search_out() {

        // Fetches warehouses for the current customer, or "0", only while mOutShopsResponses is
        // null, keeping entries whose dataState is 1 as PopEntity; outshop then builds the picker.
        // For getId 12 doBusiness has already set this list, so the fetch is skipped.
        if (mOutShopsResponses == null) {
            String customerId1 = customerId != null ? customerId : "0";
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customerId1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> arrayListGlobalResponse) {
                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(in);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (arrayListGlobalResponse.errcode == 0) {
                        mOutShopsResponses = new ArrayList<>();
                        for (int i = 0; i < arrayListGlobalResponse.data.size(); i++) {
                            // Only dataState 1 entries become options: of three warehouses with
                            // states 1, 2, 1, only the first and third are kept.
                            if (arrayListGlobalResponse.data.get(i).dataState == 1) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(arrayListGlobalResponse.data.get(i).warehouseName, arrayListGlobalResponse.data.get(i).warehouseId);
                                mOutShopsResponses.add(popEntity);
                            }

                        }
                        outshop();
                    } else {
                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                    }
                }

            }, TransferwarehouseSearchActivity.this));
        } else {
            outshop();
        }

    }

    /**
     * Copies each held warehouse into a new PopEntity before flagging it against outShopIds, so
     * the held entries keep their own flags. The list goes through CommACache with the fixed title
     * 调出仓库 and returns for request code 23.
     */
    private void outshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int m = 0; m < outShopIds.size(); m++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调出仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 23);
    }

    /**
     * 调入仓库
     */
    @OnClick(2131232047)
    void ll_goods_search_inshop() {

        // Same lazy load as the out picker, held separately in mInShopsResponses so the two
        // pickers never share entries.
        if (mInShopsResponses == null) {
            String customerId1 = customerId != null ? customerId : "0";
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customerId1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> arrayListGlobalResponse) {
                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(in);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (arrayListGlobalResponse.errcode == 0) {
                        mInShopsResponses = new ArrayList<>();
                        for (int i = 0; i < arrayListGlobalResponse.data.size(); i++) {
                            if (arrayListGlobalResponse.data.get(i).dataState == 1) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(arrayListGlobalResponse.data.get(i).warehouseName, arrayListGlobalResponse.data.get(i).warehouseId);
                                mInShopsResponses.add(popEntity);
                            }
                        }

                        inshop();
                    } else {
                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                    }
                }

            }, TransferwarehouseSearchActivity.this));
        } else {
            inshop();
        }
    }

    /**
     * Builds the flagged in-warehouse list from inShopIds and opens the cached picker titled 调入仓库;
     * the answer arrives for request code 24.
     */
    private void inshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int m = 0; m < inShopIds.size(); m++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调入仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 24);
    }

    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        // Customer users are fetched only while the field is null. This callback skips the success
        // path with else instead of return after the LoginActivity redirect.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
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
                    } else {
                        if (globalResponse.errcode == 0) {
                            customerUserResponses = new ArrayList<>(globalResponse.data);
                            setcustomeruser();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, TransferwarehouseSearchActivity.this));
        } else {
            setcustomeruser();
        }

    }

    /**
     * Unlike the other builders, nothing is flagged from the current selection: every customer
     * user is passed as mlist with id 10 to SelectAvtivity, and request code 13 returns one chosen
     * PopEntity.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            PopEntity entity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            list.add(entity);
        }
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", list);
        startActivityForResult(intent, 13);

    }

    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // Shops are fetched on every click for the current customer. queryShopList goes to
        // toSubscribe without HttpResultFuncAll, and the callback takes the GlobalResponse as
        // delivered.
        String CustomId = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryShopList(CustomId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (t.errcode == 0) {
                                shopResponses = new ArrayList<CustomerResponse>(t.data);
                                shop();
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }
                }, this)
        );
    }
    /**
     * Flags shops found in shopIds. With getIds4 -1 only one shop may be chosen: SelectAvtivity
     * gets the list in the intent and answers with a single entry for code 20. Otherwise
     * SearchFilterActivtiy works on the CommACache copy and code 19 returns the flagged list.
     */
    private void shop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        if (getIds4 == -1) {
            Intent intent = new Intent(TransferwarehouseSearchActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            startActivityForResult(intent, 20);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), list);
            Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            startActivityForResult(intent, 19);
        }

    }

    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Styles are loaded only while styleResponses is null; doBusiness fills it for the modes
        // that show the style row.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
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
                    } else {
                        if (globalResponse.errcode == 0) {
                            styleResponses = new ArrayList<>(globalResponse.data);
                            style();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, TransferwarehouseSearchActivity.this));
        } else {
            style();
        }

    }

    /**
     * Flags styles found in styleIds and passes the list in the intent to SearchFilterActivtiy,
     * titled 风格; code 21 brings back the whole list under popvalue and only flagged entries are
     * kept.
     */
    private void style() {
        ArrayList<PopEntity> list = new ArrayList<>();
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
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }

    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        // The user list is fetched only while userSetListResponse is null; userSet then builds the
        // creator picker.
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> globalResponse) {

                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode == 0) {
                            userSetListResponse = new ArrayList<>(globalResponse.data);
                            userSet();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, TransferwarehouseSearchActivity.this));
        } else {
            userSet();
        }

    }

    /**
     * Flags users whose userId is in transactorIds and opens the cached multi-select picker with
     * title 经办人 and request code 17; MyHandler case 17 applies the same kind of update when it is
     * posted.
     */
    private void userSet() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity entity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            entity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }


        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "经办人");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 17);
    }

    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {
        // Builds document-type options only while orderTypes is null and otherwise reuses what it
        // holds; doBusiness fills it for getId 7 and 13 with the same values written in hex, where
        // 0x2000 equals 8192 and 0x80000 equals 524288.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();

            //类型 Integer ； 2-采购退货单；4-销售发货单;16-调仓调出单;8192-零售;16384-充值;32768-积分调整;65536-积分兑换;131072-赠送;524288-调拨调出单

            if (this.getId == 7) {
                OrderType orderType1 = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType1);
                OrderType orderType3 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType5);
                OrderType orderType6 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType6);
            } else if (this.getId == 13) {
                OrderType orderType2 = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType5);
                OrderType orderType6 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType6);
            }
            // Both branches end in orderTypes(), so the popup shows the list whether it was just
            // built or reused.
            orderTypes();
        } else {
            orderTypes();
        }

    }

    /**
     * Flags each type whose value is in ticketTypes and shows a GoodsInfoChoicePopView below the
     * type row; the popup posts code 22, and MyHandler case 22 replaces mOrderTypelist and
     * ticketTypes with the flagged entries.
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
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(TransferwarehouseSearchActivity.this, list, mMyHandler, 22, "类型");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_type);
    }

    @OnClick(R.id.ll_goods_search_subject)
    void ll_good_search_subject() {
        // Subjects are fetched only while subjectResponses is null; doBusiness fills it when
        // getIds3 is 2 or 3.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {

                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode == 0) {
                            subjectResponses = new ArrayList<>(globalResponse.data);
                            subject();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, TransferwarehouseSearchActivity.this));
        } else {
            subject();
        }
    }

    /**
     * Flags subjects found in subjectIds and shows the popup under the subject row with code 18,
     * which MyHandler case 18 turns into subjectList and subjectIds.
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
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(TransferwarehouseSearchActivity.this, list, mMyHandler, 18, "科目");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_subject);
    }

    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        // Warehouses are fetched on every click for the current customer, and setWare keeps every
        // dataState, unlike the in and out pickers, which keep only dataState 1.
        String CustomId = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList2(CustomId).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (t.errcode == 0) {
                                wareResponses = new ArrayList<>(t.data);
                                setWare();
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }
                }, this)
        );
    }

    @OnClick(R.id.ll_goods_search_changjia)
    void ll_goods_search_changjia() {
        // The factory row loads the supplier list for the current customer on every click into
        // supplierCJResponses, separate from supplierResponses, so the two rows keep independent
        // flags.
        String CustomId = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySupplierList(CustomId).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (t.errcode == 0) {
                                supplierCJResponses = new ArrayList<>(t.data);
                                setChangjia();
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }
                }, this)
        );


    }

    /**
     * Flags warehouses found in warehouseIds and opens the cached picker titled 仓库 with request
     * code 14; onActivityResult then refills mWarelist and warehouseIds.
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
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }

    /**
     * Flags suppliers found in supplierCJIds and opens the cached picker for code 25; the answer
     * updates mSupplierCJlist and supplierCJIds, which reset clears only when genzong is 1.
     */
    private void setChangjia() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierCJResponses.size(); i++) {
            PopEntity entity = new PopEntity(supplierCJResponses.get(i).supplierName, supplierCJResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierCJIds.size(); j++) {
                if (supplierCJResponses.get(i).supplierId == supplierCJIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", " 生产厂家");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 25);
    }

    /**
     * 品牌
     */
    @OnClick(2131232028)
    void ll_goods_search_brandOnclick() {
        // Brands depend on the supplier: the request's supplierId wins, otherwise the supplierId
        // field is used. Example: request supplierId null and field "8" sends "8"; both null sends
        // null to queryBrandList.
        String ids=null;
        if (commodityListRequest.supplierId != null) {
            ids=commodityListRequest.supplierId;
        } else {
            ids=supplierId;
        }

        // Brands are refetched on every click, so a supplier changed through code 41 is reflected
        // at once.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(ids).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BrandResponse>> brandResponseGlobalResponse) {
                        if (brandResponseGlobalResponse.ret == 2 && brandResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", brandResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (brandResponseGlobalResponse.errcode == 0) {
                                brandResponses = new ArrayList<>(brandResponseGlobalResponse.data);
                                setBrand();

                            } else {
                                ToolDialog.setReponse(mContext, brandResponseGlobalResponse.msg);
                            }
                        }
                    }
                }, this));
    }
    /**
     * Flags brands found in brandIds, stores the list with CommACache and opens
     * SearchFilterActivtiy titled 品牌 with request code 2; MyHandler case 2 performs the same
     * update if posted.
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            MyListView.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    MyListView.flag = true;
                }
            }
            elementsColor.add(MyListView);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(),elementsColor);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent,2);
    }
/**
     * 年份的弹框以及数据的逻辑处理
     */
    @OnClick(2131232078)
    void ll_goods_search_yearOnclick() {
        // Years are fetched only while yearsResponses is null; doBusiness also loads them on every
        // screen start.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> yearsResponseGlobalResponse) {
                            if (yearsResponseGlobalResponse.ret == 2 && yearsResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", yearsResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (yearsResponseGlobalResponse.errcode == 0) {
                                    yearsResponses = new ArrayList<>(yearsResponseGlobalResponse.data);

                                    setYear();

                                } else {
                                    ToolDialog.setReponse(mContext, yearsResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setYear();
        }
    }
    /**
     * Each year becomes a PopEntity whose title is the number as text and whose id is the number
     * itself, flagged when years contains it.
     */
    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(yearsResponses.get(i)+"", yearsResponses.get(i));
            MyListView.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 unboxes both Integer values to int, so the comparison is by value;
                // two Integer objects holding a year such as 2030 would otherwise be compared by
                // identity and could differ.
                if (yearsResponses.get(i)-0 == years.get(j)-0) {
                    MyListView.flag = true;
                }
            }
            elementsColor.add(MyListView);

        }
        // The popup below the year row posts code 1, and MyHandler case 1 refills mYearlist and
        // years from the flagged entries.
        GoodsInfoChoicePopView choice_year = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 1, "年份");
        choice_year.showAsDropDown(ll_goods_search_year);
    }

    /**
     * 季节的逻辑处理与接口获取
     */

    @OnClick(2131232061)
    void ll_goods_search_seasonOnclick() {

        // Seasons are fetched only while seasonResponses is null, then shown with setSeason.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> seasonResponseGlobalResponse) {
                            if (seasonResponseGlobalResponse.ret == 2 && seasonResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", seasonResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (seasonResponseGlobalResponse.errcode == 0) {
                                    seasonResponses = new ArrayList<>(seasonResponseGlobalResponse.data);

                                    setSeason();

                                } else {
                                    ToolDialog.setReponse(mContext, seasonResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setSeason();
        }

    }

    /**
     * Flags seasons found in seasons; unlike most builders, flags are not cleared first, so
     * unmatched entries keep the value the PopEntity constructor gave them. The popup posts code
     * 3.
     */
    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description,seasonResponses.get(i).value);
            for(int j=0;j<seasons.size();j++){
                if(seasonResponses.get(i).value==seasons.get(j)){
                    MyListView.flag=true;
                }
            }
            elementsColor.add(MyListView);

        }
        GoodsInfoChoicePopView choice_year = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 3, "季节");
        choice_year.showAsDropDown(ll_goods_search_season);
    }

    /**
     * 启用/停用状态的逻辑处理
     */
    @OnClick(2131232075)
    void ll_goods_search_usingfundsOnclick() {
        // The status options are built locally with values 1 and 2 the first time and reused
        // afterwards; doBusiness normally creates them already.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用", "启用", 1);

            datastatusResponse.add(orderType);
            OrderType orderType2 = new OrderType("停用", "停用", 2);

            datastatusResponse.add(orderType2);

            setDate();

        } else {
            setDate();
        }

    }

    /**
     * Flags status values found in dataState and shows the popup under the status row with code 5,
     * handled by MyHandler case 5.
     */
    private void setDate() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description,datastatusResponse.get(i).value);
            for(int j=0;j<dataState.size();j++){
                if(datastatusResponse.get(i).value==dataState.get(j)){
                    MyListView.flag=true;
                }
            }
            elementsColor.add(MyListView);
        }
        GoodsInfoChoicePopView choice_year = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 5, "状态");
        choice_year.showAsDropDown(ll_goods_search_usingfunds);
    }

    /**
     * 专业的弹框和数据
     */
    @OnClick(2131232057)
    void ll_goods_search_professOnclick() {
        // Professionals are fetched only while professionalResponses is null; doBusiness loads
        // them for getId 3.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> professionalResponseGlobalResponse) {
                            if (professionalResponseGlobalResponse.ret == 2 && professionalResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", professionalResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (professionalResponseGlobalResponse.errcode == 0) {
                                    professionalResponses = new ArrayList<>(professionalResponseGlobalResponse.data);

                                    setpro();

                                } else {
                                    ToolDialog.setReponse(mContext, professionalResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setpro();
        }

    }

    /**
     * Flags professionals found in professionalIds and shows the popup below the professional row
     * with code 12.
     */
    private void setpro() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    MyListView.flag = true;
                }
            }
            elementsColor.add(MyListView);
        }
        GoodsInfoChoicePopView choice_brand = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 12, "职业编号");
        choice_brand.showAsDropDown(ll_goods_search_profess);
    }

    /**
     * 在途
     */
    @OnClick(2131232046)
    void ll_goods_search_in() {
        // The in-transit options are three fixed entries with ids 1, 2 and 4, created on first use
        // and kept afterwards.
        if(retailElements==null){
            retailElements= new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity Batch1=new cn.altavio.www.view.modle.PopEntity("采购未入库",1);
            retailElements.add(Batch1);
            cn.altavio.www.view.modle.PopEntity Batch2=new cn.altavio.www.view.modle.PopEntity("退货未入库",2);
            retailElements.add(Batch2);
            cn.altavio.www.view.modle.PopEntity Batch3=new cn.altavio.www.view.modle.PopEntity("调拨未入库",4);
            retailElements.add(Batch3);
            setin();
        }else{
            setin();
        }
    }

    /**
     * Copies each fixed entry, flags those whose id is in reals, and sends the list in the intent
     * titled 在途 with request code 16.
     */
    private void setin() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();

        for(int i=0;i<retailElements.size();i++){
            cn.altavio.www.view.modle.PopEntity entity=new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title,retailElements.get(i).id);
            for(int j=0;j<reals.size();j++){
                if(retailElements.get(i).id==reals.get(j)){
                    entity.flag=true;
                }
            }
            list.add(entity);
        }


        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, 16);
    }
    /**
     * 波段
     */
    @OnClick(2131232026)
    void ll_goods_search_batch() {
        // Batches are fetched only while batchElements is null; setbatch builds the popup.
        if(batchElements==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> BatchResponseGlobalResponse) {
                            if (BatchResponseGlobalResponse.ret == 2 && BatchResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", BatchResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (BatchResponseGlobalResponse.errcode == 0) {
                                    batchElements = new ArrayList<>(BatchResponseGlobalResponse.data);

                                    setbatch();

                                } else {
                                    ToolDialog.setReponse(mContext, BatchResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        }else{
            setbatch();
        }

    }
    /**
     * Each batch Element is turned into a PopEntity from its property name and id, flagged when
     * the id is in batchIds; the popup posts code 15.
     */
    private void setbatch() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(),batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    MyListView.flag = true;
                }
            }
        elementsColor.add(MyListView);
    }
        GoodsInfoChoicePopView choice_batch = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 15, "波段");
        choice_batch.showAsDropDown(ll_goods_search_batch);
    }

    /**
     * 分类
     */
    @OnClick(2131232030)
    void ll_goods_search_classOnclick() {
        // Categories are fetched only while category is null; doBusiness fills it for the modes
        // that show the category row.
        if (category == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> categoryResponseGlobalResponse) {
                            if (categoryResponseGlobalResponse.ret == 2 && categoryResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", categoryResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (categoryResponseGlobalResponse.errcode == 0) {
                                    category = new ArrayList<>(categoryResponseGlobalResponse.data);

                                    setcategory();

                                } else {
                                    ToolDialog.setReponse(mContext, categoryResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setcategory();
        }

    }

    private void setcategory() {
        // The flags are written into the cached category list itself, so they are reset and
        // rebuilt from categoryIds on each click.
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
        // The whole flagged tree goes in the category extra to GoodsInfoFilterCategoryActivity;
        // code 7 returns the edited tree and only children with flag 1 are kept.
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);

        startActivityForResult(intent, 7);
    }

    /**
     * 颜色的逻辑处理
     */
    @OnClick(2131232031)
    void ll_goods_search_colorOnclick() {
        // Colors are fetched only while colorSeriesList is null.
        if (colorSeriesList == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> colorResponseGlobalResponse) {
                            // Unlike the other callbacks, success is judged only by data being
                            // non-null; a null data shows msg, and the ret/errcode pair is not
                            // checked here.
                            if (colorResponseGlobalResponse.data != null) {
                                colorSeriesList = new ArrayList<>(colorResponseGlobalResponse.data);

                                setColor();

                            } else {
                                ToolDialog.setReponse(mContext, colorResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setColor();
        }

    }

    /**
     * 地区
     */
    @OnClick(2131232025)
    void ll_goods_search_areaOnClick() {
        // Areas are fetched only while areas is null; doBusiness loads them for every getId except
        // 0.
        if (areas == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> areaResponseGlobalResponse) {
                            if (areaResponseGlobalResponse.ret == 2 && areaResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", areaResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (areaResponseGlobalResponse.errcode == 0) {
                                    areas = new ArrayList<>(areaResponseGlobalResponse.data);

                                    setArea();

                                } else {
                                    ToolDialog.setReponse(mContext, areaResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));

        } else {
            setArea();
        }
    }

    /**
     * Clears then sets flag 1 on second-level areas whose areaId is in areaIds; top-level entries
     * are not flagged. Example: areaIds [4] and children 3, 4 give flags 0 and 1.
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
        // The flagged tree goes in the areas extra to GoodsInfoFilterAreaActivity, and code 10
        // reads back children with flag 1.
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);

        startActivityForResult(intent, 10);
    }

    /**
     * Marks every color whose colorId is in colorIds with flag 1, then opens the color picker with
     * request code 6. Colors not in colorIds are reset to 0, so a flag set earlier is cleared
     * here.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                colorSeriesList.get(i).getColors().get(j).setFlag(0);
                for (int k = 0; k < colorIds.size(); k++) {
                    // intValue unboxes the selected id, so the check compares numbers rather than
                    // object identity.
                    if (colorSeriesList.get(i).getColors().get(j).colorId ==
                            colorIds.get(k).intValue()) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                }
            }
        }
        // The color tree goes in the colors extra; code 6 returns it, and only colors with flag 1
        // become tags and colorIds.
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, 6);
    }

    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        //判断传过来的什么值
        if (getId == 11 || getId == 12|| getId == 13) {
            // Only getId 11, 12 and 13 write the date ranges and copy their id lists into the
            // request here; other modes rely on the request's lists having been edited in place.
            dataTransfer();
            // The id fields are assigned, not copied, so the returned request carries the very
            // lists this screen edited.
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.outWarehouseids = outShopIds;
            commodityListRequest.inWarehouseids = inShopIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.styleIds = styleIds;
            commodityListRequest.batchIds = batchIds;
        }
        // getIds4 1 sets only shopIds; every other value also writes customerId, which may be null
        // after a reset.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        // The edited request is returned under request with RESULT_OK, and finish closes the
        // screen.
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds three int ranges from the EditText pairs: delivery quantities, sale-return quantities
     * and a third range. An empty low end becomes Integer.MIN_VALUE and an empty high end
     * Integer.MAX_VALUE, e.g. low "5" and high "" give [5, 2147483647].
     */
    private void amount3() {
        //送货发货数
        int[] quantitie = new int[2];
        int quantitLow;
        int quantitHigh;
        // The emptiness test trims but parseInt gets the untrimmed text, so input must be an
        // integer with no spaces or parseInt throws NumberFormatException.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            quantitLow = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantitHigh = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantitHigh = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            quantitHigh = Integer.parseInt(et_quantity2.getText().toString());
            quantitLow = Integer.MIN_VALUE;
        } else {
            quantitLow = Integer.MIN_VALUE;
            quantitHigh = Integer.MAX_VALUE;
        }
        quantitie[0] = quantitLow;
        quantitie[1] = quantitHigh;
        commodityListRequest.setDeliveryQuantities(quantitie);
        //送货退货数
        int[] amountLow_quantity_High = new int[2];
        int amountLow;
        int amountHigh;
        if (!et_amount1.getText().toString().trim().equals("")) {
            amountLow = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Integer.parseInt(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amountHigh = Integer.parseInt(et_amount2.getText().toString());
            amountLow = Integer.MIN_VALUE;
        } else {
            amountLow = Integer.MIN_VALUE;
            amountHigh = Integer.MAX_VALUE;
        }
        amountLow_quantity_High[0] = amountLow;
        amountLow_quantity_High[1] = amountHigh;
        commodityListRequest.setSalerecedeQuantities(amountLow_quantity_High);
        //送货净数或供货数
        int[] amountLow_amount_High = new int[2];
        int amountLow1;
        int amountHigh1;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amountLow1 = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amountHigh1 = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                amountHigh1 = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amountHigh1 = Integer.parseInt(et_quantity22.getText().toString());
            amountLow1 = Integer.MIN_VALUE;
        } else {
            amountLow1 = Integer.MIN_VALUE;
            amountHigh1 = Integer.MAX_VALUE;
        }
        amountLow_amount_High[0] = amountLow1;
        amountLow_amount_High[1] = amountHigh1;
        // getId -5 stores the third range as delivery-net quantities and any other mode as supply
        // quantities; show() reads them back with the same choice.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(amountLow_amount_High);
        } else {
            commodityListRequest.setSupplyQuantities(amountLow_amount_High);
        }

    }

    /**
     * Builds four ranges: amounts and integrates from the first pairs, credit cards and balances
     * from the second. show() for getId 7 reads the same four back, so the field pairing must stay
     * in step.
     */
    private void amout4() {
        double[] amountLow_quantity_High = new double[2];
        double amountLow;
        double amountHigh;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amountLow = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                // Integer.MAX_VALUE widened to double is exact, so show() can still recognize the
                // open end by comparing with Integer.MAX_VALUE.
                amountHigh = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amountHigh = Double.parseDouble(et_quantity2.getText().toString());
            amountLow = Integer.MIN_VALUE;
        } else {
            amountLow = Integer.MIN_VALUE;
            amountHigh = Integer.MAX_VALUE;
        }
        amountLow_quantity_High[0] = amountLow;
        amountLow_quantity_High[1] = amountHigh;
        commodityListRequest.setAmounts(amountLow_quantity_High);

        //积分
        int[] integratLow_integratHigh = new int[2];
        int integratLow;
        int integratHigh;
        // Points are whole numbers: parseInt rejects input such as "5.5" with
        // NumberFormatException.
        if (!et_amount1.getText().toString().trim().equals("")) {
            integratLow = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                integratHigh = Integer.parseInt(et_amount2.getText().toString());
            } else {
                integratHigh = Integer.MAX_VALUE;
            }
        } else {
            integratLow = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                integratHigh = Integer.parseInt(et_amount2.getText().toString());
            } else {
                integratHigh = Integer.MAX_VALUE;
            }
        }
        integratLow_integratHigh[0] = integratLow;
        integratLow_integratHigh[1] = integratHigh;
        commodityListRequest.setIntegrates(integratLow_integratHigh);
        //信誉金
        double[] amountLow_amount_High = new double[2];
        double amountLow1;
        double amountHigh1;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amountLow1 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amountHigh1 = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                amountHigh1 = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amountHigh1 = Double.parseDouble(et_quantity22.getText().toString());
            amountLow1 = Integer.MIN_VALUE;
        } else {
            amountLow1 = Integer.MIN_VALUE;
            amountHigh1 = Integer.MAX_VALUE;
        }
        amountLow_amount_High[0] = amountLow1;
        amountLow_amount_High[1] = amountHigh1;
        commodityListRequest.setCreditcards(amountLow_amount_High);
        //余额金额
        double[] balanceLow_balanceHigh = new double[2];
        double balanceLow;
        double balanceHigh;

        // Balances use the second amount pair; both empty gives [Integer.MIN_VALUE,
        // Integer.MAX_VALUE], which show() displays as two empty fields.
        if (!et_amount12.getText().toString().trim().equals("")) {
            balanceLow = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                balanceHigh = Double.parseDouble(et_amount22.getText().toString());
            } else {
                balanceHigh = Integer.MAX_VALUE;
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            balanceHigh = Double.parseDouble(et_amount22.getText().toString());
            balanceLow = Integer.MIN_VALUE;
        } else {
            balanceLow = Integer.MIN_VALUE;
            balanceHigh = Integer.MAX_VALUE;
        }
        balanceLow_balanceHigh[0] = balanceLow;
        balanceLow_balanceHigh[1] = balanceHigh;
        commodityListRequest.setBalances(balanceLow_balanceHigh);
    }

    /**
     * Builds front amounts, amounts, credit limits and reference amounts as doubles, the four
     * ranges show() reads back for getId -3 and -4.
     */
    private void amout2() {
        double[] amountLow_quantity_High = new double[2];
        double amountLow;
        double amountHigh;
        // Example: et_quantity1 "" and et_quantity2 "300" give [Integer.MIN_VALUE, 300.0] for
        // front amounts.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amountLow = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amountHigh = Double.parseDouble(et_quantity2.getText().toString());
            amountLow = Integer.MIN_VALUE;
        } else {
            amountLow = Integer.MIN_VALUE;
            amountHigh = Integer.MAX_VALUE;
        }
        amountLow_quantity_High[0] = amountLow;
        amountLow_quantity_High[1] = amountHigh;
        commodityListRequest.setFrontAmounts(amountLow_quantity_High);

        //金额
        double[] integratLow_integratHigh = new double[2];
        double integratLow;
        double integratHigh;
        if (!et_amount1.getText().toString().trim().equals("")) {
            integratLow = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                integratHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                integratHigh = Integer.MAX_VALUE;
            }
        } else {
            integratLow = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                integratHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                integratHigh = Integer.MAX_VALUE;
            }
        }
        integratLow_integratHigh[0] = integratLow;
        integratLow_integratHigh[1] = integratHigh;
        commodityListRequest.setAmounts(integratLow_integratHigh);
        //信用额度
        double[] amountLow_amount_High = new double[2];
        double amountLow1;
        double amountHigh1;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amountLow1 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amountHigh1 = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                amountHigh1 = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amountHigh1 = Double.parseDouble(et_quantity22.getText().toString());
            amountLow1 = Integer.MIN_VALUE;
        } else {
            amountLow1 = Integer.MIN_VALUE;
            amountHigh1 = Integer.MAX_VALUE;
        }
        amountLow_amount_High[0] = amountLow1;
        amountLow_amount_High[1] = amountHigh1;
        commodityListRequest.setCreditLimits(amountLow_amount_High);
        //参考金额
        double[] balanceLow_balanceHigh = new double[2];
        double balanceLow;
        double balanceHigh;
        if (!et_amount12.getText().toString().trim().equals("")) {
            balanceLow = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                balanceHigh = Double.parseDouble(et_amount22.getText().toString());
            } else {
                balanceHigh = Integer.MAX_VALUE;
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            balanceHigh = Double.parseDouble(et_amount22.getText().toString());
            balanceLow = Integer.MIN_VALUE;
        } else {
            balanceLow = Integer.MIN_VALUE;
            balanceHigh = Integer.MAX_VALUE;
        }
        balanceLow_balanceHigh[0] = balanceLow;
        balanceLow_balanceHigh[1] = balanceHigh;
        commodityListRequest.setRefAmounts(balanceLow_balanceHigh);
    }

    /**
     * Builds the tag-price range from the first amount pair; show() reads tag prices back for
     * getId 4 with getIds -9.
     */
    private void amount() {
        double[] amountLow_amount_High = new double[2];
        double amountLow;
        double amountHigh;
        //标签价
        if (!et_amount1.getText().toString().trim().equals("")) {
            amountLow = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else {
            amountLow = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        }
        amountLow_amount_High[0] = amountLow;
        amountLow_amount_High[1] = amountHigh;
        commodityListRequest.setTagPrices(amountLow_amount_High);
    }

    /**
     * Builds a date range from the first two date fields using a low and a high sentinel for open
     * ends; when both ends are open, setDates(null) is stored instead of the sentinel pair.
     */
    private void data() {
        String[] strings = {"1970-01-01", "2200-01-01"};
        String timeLow;
        String timeHigh;
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            timeLow = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                timeHigh = tv_birth2.getText().toString();
            } else {
                timeHigh = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            timeHigh = tv_birth2.getText().toString();
            timeLow = "1970-01-01";
        } else {
            timeLow = "1970-01-01";
            timeHigh = "2200-01-01";
        }

        strings[0] = timeLow;
        strings[1] = timeHigh;
        // Example: both fields empty give the two sentinels and therefore null; a filled low field
        // with an empty high field keeps the array, with the high sentinel at index 1.
        if (strings[0].equals("1970-01-01") && strings[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(strings);
        }
    }

    /**
     * Writes instockTimes from the first date range and outstockTimes from the second, each null
     * when both of its ends are open; show() reverses this for getId 12 by turning sentinels into
     * empty text.
     */
    private void dataTransfer() {
        String[] strings = {"1970-01-01", "2200-01-01"};
        String timeLow;
        String timeHigh;
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            timeLow = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                timeHigh = tv_birth2.getText().toString();
            } else {
                timeHigh = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            timeHigh = tv_birth2.getText().toString();
            timeLow = "1970-01-01";
        } else {
            timeLow = "1970-01-01";
            timeHigh = "2200-01-01";
        }

        strings[0] = timeLow;
        strings[1] = timeHigh;
        if (strings[0].equals("1970-01-01") && strings[1].equals("2200-01-01")) {
            commodityListRequest.instockTimes = null;
        } else {
            commodityListRequest.instockTimes = strings;
        }
        //出库时间
        String[] strings_1 = {"1970-01-01", "2200-01-01"};

        String timeLow_1;
        String timeHigh_1;

        // The second range uses tv_fa1 and tv_fa2 with the same sentinel rule as the first.
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            timeLow_1 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                timeHigh_1 = tv_fa2.getText().toString();
            } else {
                timeHigh_1 = "2200-01-01";
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            timeHigh_1 = tv_fa2.getText().toString();
            timeLow_1 = "1970-01-01";
        } else {
            timeLow_1 = "1970-01-01";
            timeHigh_1 = "2200-01-01";
        }

        strings_1[0] = timeLow_1;
        strings_1[1] = timeHigh_1;
        if (strings_1[0].equals("1970-01-01") && strings_1[1].equals("2200-01-01")) {
            commodityListRequest.outstockTimes = null;
        } else {
            commodityListRequest.outstockTimes = strings_1;
        }

    }

    /**
     * Builds an amount range from the first amount pair and stores it with setAmounts.
     */
    private void quantity() {
        double[] amountLow_amount_High = new double[2];
        double amountLow;
        double amountHigh;
        //金额
        if (!et_amount1.getText().toString().trim().equals("")) {
            amountLow = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else {
            amountLow = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        }
        amountLow_amount_High[0] = amountLow;
        amountLow_amount_High[1] = amountHigh;
        commodityListRequest.setAmounts(amountLow_amount_High);
    }

    //首次日期或生日，以及首次供货日期或创建日期
    private void setdate() {
        // Builds two date ranges; getId -8 stores them as first dates and first supply dates,
        // every other mode as birthdays and create dates.
        String[] strings = {"1970-01-01", "2200-01-01"};
        String timeLow;
        String timeHigh;
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            timeLow = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                timeHigh = tv_birth2.getText().toString();
            } else {
                timeHigh = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            timeHigh = tv_birth2.getText().toString();
            timeLow = "1970-01-01";
        } else {
            timeLow = "1970-01-01";
            timeHigh = "2200-01-01";
        }

        strings[0] = timeLow;
        strings[1] = timeHigh;
        if (strings[0].equals("1970-01-01") && strings[1].equals("2200-01-01")) {
            // An open range is stored as null in whichever field the mode selects.
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                commodityListRequest.setBirthdays(null);
            }

        } else {

            if (getId == -8) {
                commodityListRequest.setFirstDates(strings);
            } else {
                commodityListRequest.setBirthdays(strings);
            }

        }
        //首次供货日期或创建日期
        String[] strings_1 = {"1970-01-01", "2200-01-01"};

        String timeLow_1;
        String timeHigh_1;

        // The second range comes from tv_fa1 and tv_fa2 with the same open-end sentinels.
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            timeLow_1 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                timeHigh_1 = tv_fa2.getText().toString();
            } else {
                timeHigh_1 = "2200-01-01";
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            timeHigh_1 = tv_fa2.getText().toString();
            timeLow_1 = "1970-01-01";
        } else {
            timeLow_1 = "1970-01-01";
            timeHigh_1 = "2200-01-01";
        }

        strings_1[0] = timeLow_1;
        strings_1[1] = timeHigh_1;
        if (strings_1[0].equals("1970-01-01") && strings_1[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                commodityListRequest.setCreateDates(null);
            }

        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(strings_1);
            } else {
                commodityListRequest.setCreateDates(strings_1);

            }

        }

    }

    /**
     * Returns RESULT_OK with an empty Intent, so the caller gets no request extra.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {

        setResult(RESULT_OK, new Intent());
        finish();
    }

    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Reset clears per mode, then applies the getIds3, getIds4 and genzong parts after the
        // chain. Tag lists are cleared in place because their adapters hold them, while id lists
        // are replaced by new ArrayList instances; reset does not reset the range EditTexts except
        // where a branch names them.
        if ((getId == 11 || getId == 12) || getId == 13) {
            // For getId 11, 12 and 13 both date ranges, the out and in warehouses, brands, years,
            // seasons, categories, colors, styles and batches are cleared.
            tv_birth1.setText("");
            tv_birth2.setText("");
            tv_fa1.setText("");
            tv_fa2.setText("");
            mOutShoplist.clear();
            mSelectedOutShopAdapter.notifyDataChanged();
            outShopIds = new ArrayList<>();
            mInShoplist.clear();
            mSelectedInShopAdapter.notifyDataChanged();
            inShopIds = new ArrayList<>();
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
            userStyleList.clear();
            mSelectedStyleAdapter.notifyDataChanged();
            styleIds = new ArrayList<>();
            mbatchlist.clear();
            mSelectedbatchAdapter.notifyDataChanged();
            batchIds = new ArrayList<>();
        } else if (getId == 9 || getId == 10) {
            // getId 9 and 10 clear the first date range, brands, years, seasons and warehouses;
            // getId 10 also clears the creator row.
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
            if (getId == 10) {
                userSetList.clear();
                mSelectedUserSetAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();
            }
        } else if (getId == 8) {
            // getId 8 clears brands, years, seasons and warehouses but leaves the date fields.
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
        } else if (getId == 7) {
            // getId 7 clears all eight range fields, the first date range, creators, shops and
            // document-type tags.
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
            transactorIds = new ArrayList<>();
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
            mOrderTypelist.clear();
            mSelectedOrderTypeAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();

        } else if (getId == 6) {
            // getId 6 also drops the request's supplierId, so a later brand click falls back to
            // the supplierId field.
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
        } else if (getId == 5) {
            // getId 5 clears supplier, brand, year, season and category selections and the
            // request's supplierId.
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
        } else if (getId == 0) {
            // getId 0 clears suppliers, brands, years, seasons, categories, colors and status,
            // then extra rows by getIds and range fields by getIds2.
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
            // getIds 4 or 5 also clears batches and customers, 7 clears customers and styles.
            if (getIds == 4 || getIds == 5) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                customerIds = new ArrayList<>();
            } else if (getIds == 7) {
                customerIds = new ArrayList<>();
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            }
            // These getIds2 cases match the range rows show() made visible: -1 quantities, 2
            // dates, 3 and -2 both.
            if (getIds2 == -1) {
                et_quantity1.setText("");
                et_quantity2.setText("");
            } else if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            } else if (getIds2 == 3 || getIds2 == -2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }
        } else if (getId == 1) {
            // For getId 1 the shared supplier row holds customer categories, so its tags are
            // cleared together with customerCategoryIds.
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
        } else if (getId == 2) {
            // getId 2 clears supplier categories from the shared row, areas and status.
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
        } else if (getId == 3) {
            // getId 3 clears VIP categories from the shared row, areas, status, professionals and
            // both date ranges.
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
        } else if (getId == 4) {
            // getId 4 clears the largest set, including the customer user and customerId; the
            // supplier adapter is null-checked here because its load depends on getIds.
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
            mWarelist.clear();
            mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
            // getIds 1 also clears batches and in-transit types, 2 and -9 batches and styles (-9
            // also the price fields), -4 styles only.
            if (getIds == 1) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                mRetaillist.clear();
                mSelectedRetailAdapter.notifyDataChanged();
                reals = new ArrayList<>();
            } else if (getIds == 2) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            } else if (getIds == -1) {
                // With getIds -1 the supplier lives in the request's supplierId, so that field is
                // cleared.
                commodityListRequest.supplierId = null;
            } else if (getIds == -9) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
                et_amount1.setText("");
                et_amount2.setText("");
            } else if (getIds == -4) {
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            }
            // Range fields follow getIds2: 2 dates, 1 or -1 quantities, 3 both.
            if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            } else if (getIds2 == 1 || getIds2 == -1) {
                et_quantity1.setText("");
                et_quantity2.setText("");
            } else if (getIds2 == 3) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }

        } else if (getId == -1) {
            // getId -1 clears only range fields; getIds2 6 clears just tv_birth1 because show()
            // hides the second date field in that case.
            if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            } else if (getIds2 == 3) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            } else if (getIds2 == 4) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
            } else if (getIds2 == 5) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
            } else if (getIds2 == 6) {
                tv_birth1.setText("");
            }
        } else if (getId == -2) {
            // getId -2 clears colors and, for getIds2 2, the first date range.
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            }
        } else if (getId == -3) {
            // getId -3 clears supplier categories, areas and all eight range fields.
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
        } else if (getId == -4) {
            // getId -4 mirrors -3 with customer categories in the shared row.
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
        } else if (getId == -5) {
            // getId -5 clears warehouses, suppliers with the request's supplierId, brands, years,
            // seasons, categories, dates and six range fields.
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
        } else if (getId == -6) {
            // getId -6 clears customer categories, the first date range and six range fields.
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
        } else if (getId == -7) {
            // getId -7 clears suppliers, brands, years, seasons, colors and the first date range.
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
        } else if (getId == -8) {
            // getId -8 clears suppliers, brands, years, seasons and both date ranges.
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
        }
        // getIds3 1 clears creators, 2 subjects, 3 both, matching the rows show() displayed.
        if (getIds3 == 1) {
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
            subjectIds = new ArrayList<>();
        } else if (getIds3 == 2) {
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
        }else if (getIds3 == 3) {
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
        }
        // getIds4 1 clears shops, 2 also the customer user and customerId, -1 also the request's
        // single shopId.
        if (getIds4==1){
        shopList.clear();
        mSelectedShopAdapter.notifyDataChanged();
        shopIds=new ArrayList<>();
        }else if (getIds4==2){
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds=new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId=null;
        }else if (getIds4==-1){
            commodityListRequest.shopId = null;
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds=new ArrayList<>();
        }
        // With genzong 1 the factory row and the request's factoryIds are cleared.
        if (genzong == 1) {
            mSupplierCJlist.clear();
            mSelectedSupplierCJListAdapter.notifyDataChanged();
            supplierCJIds = new ArrayList<>();
            commodityListRequest.factoryIds = null;
        }
    }

    /**
     * Sets up the toolbar and captions, reads the mode extras and the request, then calls show();
     * mMyHandler must exist before any popup can open.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        tv_goods_search_out_arrow.setText("调出仓库");
        tv_goods_search_inshop.setText("调入仓库");
        setListener();
        mMyHandler = new MyHandler();
        // Missing extras read as 0, which show() and doBusiness treat as a mode like any other.
        genzong = getIntent().getIntExtra("genzong", 0);
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        //判断资金 是否隐藏
        if (getIntent().getIntExtra("fendanid", 0) == 1) {
            // Only a fendanid of 1 hides the status row; other values leave visibility to show().
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // The request must be present: show() dereferences it immediately.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");
        // show() runs before doBusiness, so the id lists are already taken from the request when
        // the load callbacks match against them.
        show();

        // Navigation returns RESULT_OK with an empty Intent, like cancel and back.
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
     * Sets row visibility and captions from getId, getIds, getIds2, getIds3, getIds4 and genzong,
     * then takes the selected ids and ranges from the request into the fields and EditTexts.
     */
    private void show() {
        //this.getId，这里判断从哪个页面传递过来
        if (this.getId == 11 || this.getId == 12 || this.getId == 13) {
            //款号
            ll_goods_search_style.setVisibility(View.VISIBLE);
            //批次
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            //使用资金
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            // getId 11 shows the shop row and a date range captioned 日期.
            if (this.getId == 11) {
                //仓库
                ll_goods_search_shop.setVisibility(View.VISIBLE);
                //日期
                tv_goods_search_birthday.setText("日期");

                ll_good_search_birthday.setVisibility(View.VISIBLE);
            } else if (this.getId == 12) {
                //供货商
                ll_goods_search_supplier.setVisibility(View.GONE);
                // getId 12 hides suppliers and shows brand, in and out warehouses, and two date
                // ranges with their own captions.
                ll_goods_search_brand.setVisibility(View.VISIBLE);
                tv_goods_search_birthday.setText("调入日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                ll_goods_search_inshop.setVisibility(View.VISIBLE);
                ll_goods_search_out.setVisibility(View.VISIBLE);
                tv_goods_search_fa.setText("调出日期");
                ll_good_search_fa.setVisibility(View.VISIBLE);

                // A null list from the request is replaced by an empty one; the same pattern
                // repeats below for each id list.
                brandIds = commodityListRequest.brandIds;
                if (brandIds == null) {
                    brandIds = new ArrayList<>();
                }
                birthdays = commodityListRequest.instockTimes;
                if (birthdays != null) {
                    // The stored arrays are expected to hold two entries; a sentinel or empty
                    // entry leaves the field blank, so a round trip through OK and back keeps
                    // empty fields empty.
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

                createDates = commodityListRequest.outstockTimes;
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
            } else if (this.getId == 13) {
                // getId 13 shows the warehouse and document-type rows, the latter captioned 单据类型.
                ll_goods_search_ware.setVisibility(View.VISIBLE);

                ll_goods_search_type.setVisibility(View.VISIBLE);
                tv_goods_search_type.setText("单据类型");
            }
        }
        // getIds 1 hides the status row and, with getId 0, the supplier row.
        if (this.getIds == 1) {
            //使用资金
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if (this.getId == 0) {
                //供货商
                ll_goods_search_supplier.setVisibility(View.GONE);
            }
        } else if (this.getIds == 2) {
            if (this.getId == 0) {
                //供货商
                ll_goods_search_supplier.setVisibility(View.GONE);
                //使用资金
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                //颜色
                ll_goods_search_color.setVisibility(View.GONE);
            }
        } else if (this.getIds == 3) {
            if (this.getId == 0) {
                //使用资金
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                //颜色
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        //是否显示代采项目和主体项
        if (getIds3 == 1) {
            //显示代采项目项
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        } else if (getIds3 == 2) {
            //显示主体项
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        } else if (getIds3 == 3) {
            //显示代采项目和主体项
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }
        //判断商品页面需要的库存项
        if (getIds2 == 1 || getIds2 == -1) {
            // Range rows follow getIds2; getIds2 1 relabels the quantity row, and getIds -9 adds
            // the price range.
            ll_quantity.setVisibility(View.VISIBLE);

            if (getIds2 == 1) {
                tv_quantity.setText("库存范围");
            }
            if (getIds == -9) {
                ll_amount.setVisibility(View.VISIBLE);
                tv_amount.setText("价格区间");
            }
        } else if (getIds2 == 2) {
            //日期
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        } else if (getIds2 == 3) {
            //日期
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            //数量
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
        } else if (getIds2 == 4) {
            //日期
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            //数量
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
            //金额
            ll_amount.setVisibility(View.VISIBLE);
        } else if (getIds2 == 5) {
            //日期
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            //金额
            ll_amount.setVisibility(View.VISIBLE);
        } else if (getIds2 == 6) {
            // getIds2 6 shows a single date: the second field is hidden and tv_birth1 gets its own
            // hint.
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        } else if (getIds2 == -2) {
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            //库存量
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }
        //判断商品页面需要的店仓项
        if (getIds4 == 1 || getIds4 == -1) {
            //筛选仓库
            ll_goods_search_shop.setVisibility(View.VISIBLE);
        } else if (getIds4 == 2) {
            //筛选仓库
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            // getIds4 2 shows the customer-user row beside shops.
            ll_goods_search_add.setVisibility(View.VISIBLE);
        }
        // The factory row is visible only when genzong is 1.
        if (genzong == 1) {
            ll_goods_search_changjia.setVisibility(View.VISIBLE);
        } else {
            ll_goods_search_changjia.setVisibility(View.GONE);
        }
        // From here each id field is taken from the request; a non-null list is used as is, so
        // later in-place edits also change the request.
        styleIds = commodityListRequest.styleIds;
        if (styleIds == null) {
            styleIds = new ArrayList<>();
        }
        years = commodityListRequest.years;
        if (years == null) {
            years = new ArrayList<>();
        }
        seasons = commodityListRequest.seasons;
        if (seasons == null) {
            seasons = new ArrayList<>();
        }

        // getIds -1 keeps a single supplier as text: a non-empty supplierId becomes a one-element
        // list, and non-numeric text makes parseInt throw NumberFormatException.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId != null && !supplierId.equals("")) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            } else {
                supplierIds = new ArrayList<>();
            }
        } else if (getId == 5) {
            String supplierId = commodityListRequest.supplierId;
            if (supplierId != null) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            } else {
                supplierIds = new ArrayList<>();
            }
        } else {
            supplierIds = commodityListRequest.supplierIds;
            if (supplierIds == null) {
                supplierIds = new ArrayList<>();
            }
        }
        // factoryIds are loaded only when genzong is 1; otherwise supplierCJIds stays the empty
        // list it was declared with.
        if (genzong == 1) {
            supplierCJIds = commodityListRequest.factoryIds;
            if (supplierCJIds == null) {
                supplierCJIds = new ArrayList<>();
            }
        }
        customerIds = commodityListRequest.customerIds;
        if (customerIds == null) {
            customerIds = new ArrayList<>();
        }
        dataState = commodityListRequest.dataState;
        if (dataState == null) {
            dataState = new ArrayList<>();
        }
        colorIds = commodityListRequest.colorIds;
        if (colorIds == null) {
            colorIds = new ArrayList<>();
        }
        categoryIds = commodityListRequest.categoryIds;
        if (categoryIds == null) {
            categoryIds = new ArrayList<>();
        }
        customerCategoryIds = commodityListRequest.customerCategoryIds;
        if (customerCategoryIds == null) {
            customerCategoryIds = new ArrayList<>();
        }
        areaIds = commodityListRequest.areaIds;
        if (areaIds == null) {
            areaIds = new ArrayList<>();
        }
        supplierCategoryIds = commodityListRequest.supplierCategoryIds;
        if (supplierCategoryIds == null) {
            supplierCategoryIds = new ArrayList<>();
        }
        vipCategoryIds = commodityListRequest.vipCategoryIds;
        if (vipCategoryIds == null) {
            vipCategoryIds = new ArrayList<>();
        }
        professionalIds = commodityListRequest.professionalIds;
        if (professionalIds == null) {
            professionalIds = new ArrayList<>();
        }
        // customerId comes from the request and may be null; queries then send "0".
        customerId = commodityListRequest.getCustomerId();
        warehouseIds = commodityListRequest.warehouseIds;
        if (warehouseIds == null) {
            warehouseIds = new ArrayList<>();
        }
        shopIds = commodityListRequest.shopIds;
        if (shopIds == null) {
            shopIds = new ArrayList<>();
        }
        ticketTypes = commodityListRequest.ticketTypes;
        if (ticketTypes == null) {
            ticketTypes = new ArrayList<>();
        }
        outShopIds = commodityListRequest.outWarehouseids;
        if (outShopIds == null) {
            outShopIds = new ArrayList<>();
        }
        inShopIds = commodityListRequest.inWarehouseids;
        if (inShopIds == null) {
            inShopIds = new ArrayList<>();
        }

        // getIds4 -1 replaces shopIds with at most one id parsed from the request's shopId.
        if (getIds4 == -1) {
            shopIds = new ArrayList<>();
            if (commodityListRequest.shopId != null) {
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        batchIds = commodityListRequest.batchIds;
        if (batchIds == null) {
            batchIds = new ArrayList<>();
        }
        reals = commodityListRequest.reals;
        if (reals == null) {
            reals = new ArrayList<>();
        }
        transactorIds = commodityListRequest.transactorIds;
        if (transactorIds == null) {
            transactorIds = new ArrayList<>();
        }
        subjectIds = commodityListRequest.subjectIds;
        if (subjectIds == null) {
            subjectIds = new ArrayList<>();
        }

        // 区间两端为 Integer.MIN_VALUE / Integer.MAX_VALUE 时表示不限，输入框留空
        if (getId == 7) {
            // For getId 7 the four stored ranges fill the four EditText pairs exactly as amout4
            // reads them.
            double[] amounts = commodityListRequest.getAmounts();
            if (amounts != null) {
                if (amounts[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    // Appending "" to a double gives text such as "5.0" for 5.
                    et_quantity1.setText(amounts[0] + "");
                }
                if (amounts[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(amounts[1] + "");
                }
            }
            int[] integrates = commodityListRequest.getIntegrates();
            if (integrates != null) {
                if (integrates[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(integrates[0] + "");
                }
                if (integrates[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(integrates[1] + "");
                }
            }
            double[] creditcards = commodityListRequest.getCreditcards();           //客户贷款余额
            if (creditcards != null) {
                if (creditcards[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText(creditcards[0] + "");
                }
                if (creditcards[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText(creditcards[1] + "");
                }
            }
            double[] balances = commodityListRequest.getBalances();           //客户欠款余额
            if (balances != null) {
                if (balances[0] == Integer.MIN_VALUE) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText(balances[0] + "");
                }
                if (balances[1] == Integer.MAX_VALUE) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText(balances[1] + "");
                }
            }
        } else {
            // getId -5 and -6 fill the pairs from the three int ranges amount3 writes.
            if (getId == -5 || getId == -6) {
                int[] deliveryQuantities = commodityListRequest.getDeliveryQuantities();
                if (deliveryQuantities != null) {
                    if (deliveryQuantities[0] == Integer.MIN_VALUE) {
                        et_quantity1.setText("");
                    } else {
                        et_quantity1.setText(deliveryQuantities[0] + "");
                    }
                    if (deliveryQuantities[1] == Integer.MAX_VALUE) {
                        et_quantity2.setText("");
                    } else {
                        et_quantity2.setText(deliveryQuantities[1] + "");
                    }
                }
                int[] salerecedeQuantities = commodityListRequest.getSalerecedeQuantities();
                if (salerecedeQuantities != null) {
                    if (salerecedeQuantities[0] == Integer.MIN_VALUE) {
                        et_amount1.setText("");
                    } else {
                        et_amount1.setText(salerecedeQuantities[0] + "");
                    }
                    if (salerecedeQuantities[1] == Integer.MAX_VALUE) {
                        et_amount2.setText("");
                    } else {
                        et_amount2.setText(salerecedeQuantities[1] + "");
                    }
                }
                int[] quantities;
                // The third range comes from delivery-net quantities for -5 and from supply
                // quantities for -6, matching amount3.
                if (getId == -5) {
                    quantities = commodityListRequest.getDeliveryNetQuantities();
                } else {
                    quantities = commodityListRequest.getSupplyQuantities();
                }
                if (quantities != null) {
                    if (quantities[0] == Integer.MIN_VALUE) {
                        et_quantity12.setText("");
                    } else {
                        et_quantity12.setText(quantities[0] + "");
                    }
                    if (quantities[1] == Integer.MAX_VALUE) {
                        et_quantity22.setText("");
                    } else {
                        et_quantity22.setText(quantities[1] + "");
                    }
                }
            } else {
                // getId -3 and -4 read the four double ranges amout2 writes.
                if (getId == -3 || getId == -4) {
                    double[] frontAmounts = commodityListRequest.getFrontAmounts();
                    if (frontAmounts != null) {
                        if (frontAmounts[0] == Integer.MIN_VALUE) {
                            et_quantity1.setText("");
                        } else {
                            et_quantity1.setText(frontAmounts[0] + "");
                        }
                        if (frontAmounts[1] == Integer.MAX_VALUE) {
                            et_quantity2.setText("");
                        } else {
                            et_quantity2.setText(frontAmounts[1] + "");
                        }
                    }
                    double[] amounts = commodityListRequest.getAmounts();
                    if (amounts != null) {
                        if (amounts[0] == Integer.MIN_VALUE) {
                            et_amount1.setText("");
                        } else {
                            et_amount1.setText(amounts[0] + "");
                        }
                        if (amounts[1] == Integer.MAX_VALUE) {
                            et_amount2.setText("");
                        } else {
                            et_amount2.setText(amounts[1] + "");
                        }
                    }
                    double[] creditLimits = commodityListRequest.getCreditLimits();           //信用额度
                    if (creditLimits != null) {
                        if (creditLimits[0] == Integer.MIN_VALUE) {
                            et_quantity12.setText("");
                        } else {
                            et_quantity12.setText(creditLimits[0] + "");
                        }
                        if (creditLimits[1] == Integer.MAX_VALUE) {
                            et_quantity22.setText("");
                        } else {
                            et_quantity22.setText(creditLimits[1] + "");
                        }
                    }
                    double[] refAmounts = commodityListRequest.getRefAmounts();
                    if (refAmounts != null) {
                        if (refAmounts[0] == Integer.MIN_VALUE) {
                            et_amount12.setText("");
                        } else {
                            et_amount12.setText(refAmounts[0] + "");
                        }
                        if (refAmounts[1] == Integer.MAX_VALUE) {
                            et_amount22.setText("");
                        } else {
                            et_amount22.setText(refAmounts[1] + "");
                        }
                    }
                } else {
                    int[] quantities;
                    // Every other mode fills the quantity pair from stock quantities when getIds2
                    // is -1, else from quantities.
                    if (getIds2 == -1) {
                        quantities = commodityListRequest.getStockQuantities();//库存范围
                    } else {
                        quantities = commodityListRequest.getQuantities();//数量
                    }
                    if (quantities != null) {
                        if (quantities[0] == Integer.MIN_VALUE) {
                            et_quantity1.setText("");
                        } else {
                            et_quantity1.setText(quantities[0] + "");
                        }
                        if (quantities[1] == Integer.MAX_VALUE) {
                            et_quantity2.setText("");
                        } else {
                            et_quantity2.setText(quantities[1] + "");
                        }
                    }
                    // getId 4 with getIds -9 shows tag prices in the amount pair; all other modes
                    // show amounts there.
                    if (this.getId == 4 && getIds == -9) {
                        //价格区间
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
                    } else {
                        double[] amounts = commodityListRequest.getAmounts();
                        if (amounts != null) {
                            if (amounts[0] == Integer.MIN_VALUE) {
                                et_amount1.setText("");
                            } else {
                                et_amount1.setText(amounts[0] + "");
                            }

                            if (amounts[1] == Integer.MAX_VALUE) {
                                et_amount2.setText("");
                            } else {
                                et_amount2.setText(amounts[1] + "");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Back returns RESULT_OK with an empty Intent and finishes; the key event is then still passed
     * to the superclass.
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
     * Loads the filter option lists from the server and shows the already selected entries
     * in their tag layouts.
     */
    @Override
    public void doBusiness() {
        //出货店铺
        //入货店铺
        if (getId == 12) {
            // getId 12 fills the out and in warehouse rows from one response; two PopEntity
            // objects are made per warehouse so the rows never share an entry.
            mOutShopsResponses = new ArrayList<>();
            mOutShoplist = new ArrayList<>();
            mInShopsResponses = new ArrayList<>();
            mInShoplist = new ArrayList<>();
            String customer = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryWarehouseList2(customer)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        for (int i = 0; i < response.data.size(); i++) {
                            // Only dataState 1 warehouses become options, as in the row click
                            // handlers.
                            if (response.data.get(i).dataState == 1) {
                                PopEntity outShop = new PopEntity(response.data.get(i).warehouseName, response.data.get(i).warehouseId);
                                mOutShopsResponses.add(outShop);
                                for (int j = 0; j < outShopIds.size(); j++) {
                                    if (outShop.id == outShopIds.get(j)) {
                                        mOutShoplist.add(outShop);
                                    }
                                }
                                PopEntity InShop = new PopEntity(response.data.get(i).warehouseName, response.data.get(i).warehouseId);
                                mInShopsResponses.add(InShop);
                                for (int j = 0; j < inShopIds.size(); j++) {
                                    if (InShop.id == inShopIds.get(j)) {
                                        mInShoplist.add(InShop);
                                    }
                                }
                            }

                        }
                        // Each tag is a TextView inflated from the shared item layout with a blue
                        // outline background and matching text color; every adapter in this method
                        // builds its tags this way.
                        gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_out, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                        gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_inshop, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, this));
        }
        //单据类型：
        if (getId == 7 || getId == 13) {
            // Document types are built locally for getId 7 or 13; 0x2000 is 8192 and 0x80000 is
            // 524288, the same values the type click handler uses.
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                OrderType ticketType = new OrderType("零售", "零售", 0x2000);
                orderTypes.add(ticketType);
                OrderType ticketType1 = new OrderType("充值", "充值", 0x4000);
                orderTypes.add(ticketType1);
                OrderType ticketType2 = new OrderType("积分调整", "积分调整", 0x8000);
                orderTypes.add(ticketType2);
                OrderType ticketType3 = new OrderType("积分兑换", "积分兑换", 0x10000);
                orderTypes.add(ticketType3);
                OrderType ticketType4 = new OrderType("赠送", "赠送", 0x20000);
                orderTypes.add(ticketType4);
            } else if (getId == 13) {
                OrderType ticketType = new OrderType("采购退货单", "采购退货单", 0x2);
                orderTypes.add(ticketType);
                OrderType ticketType1 = new OrderType("销售发货单", "销售发货单", 0x4);
                orderTypes.add(ticketType1);
                OrderType ticketType4 = new OrderType("调仓调出单", "调仓调出单", 0x10);
                orderTypes.add(ticketType4);
                OrderType ticketType3 = new OrderType("零售单", "零售单", 0x2000);
                orderTypes.add(ticketType3);
                OrderType ticketType2 = new OrderType("调拨调出单", "调拨调出单", 0x80000);
                orderTypes.add(ticketType2);
            }
            // Only types already in ticketTypes become tags; their flags are set later, when
            // orderTypes() builds the popup.
            mOrderTypelist = new ArrayList<>();
            for (int i = 0; i < orderTypes.size(); i++) {
                PopEntity order = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                for (int j = 0; j < ticketTypes.size(); j++) {
                    if (orderTypes.get(i).value == ticketTypes.get(j)) {
                        mOrderTypelist.add(order);
                    }
                }
            }
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity o) {
                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                    tv_goods.setText(o.getTitle());
                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                    return tv_goods;
                }
            });
        }

        //款式
        if ((this.getId == 0 && this.getIds == 7)
                || (this.getId == 4 && this.getIds == -4)
                || (this.getId == 4 && this.getIds == -9)
                || (this.getId == 4 && this.getIds == 2)
                || getId == -8
                || getId == 11
                || getId == 13
                || (getId == 12 && this.styleResponses == null)) {
            // Styles load for the listed mode combinations; the callback replaces userStyleList
            // before building the adapter, so later updates clear and refill that new list in
            // place.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryStyleList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        styleResponses = new ArrayList<>(response.data);
                        userStyleList = new ArrayList<>();
                        for (int i = 0; i < styleResponses.size(); i++) {
                            PopEntity style = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).getStyleId());
                            for (int j = 0; j < styleIds.size(); j++) {
                                if (styleResponses.get(i).getStyleId() == styleIds.get(j)) {
                                    userStyleList.add(style);
                                }
                            }

                        }
                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));

        }
        //代理商列表
        if ((this.supplierResponses == null && this.getId == 0)
                || this.getId == 6
                || this.getId == 5
                || this.getId == 4
                || this.getId == -5
                || this.getId == -7
                || this.getId == -8
                || this.getId == 11
                || this.getId == 13) {
            // The shared supplier row holds customers when getIds is 5 or 7, supplier users for
            // getId 5, and otherwise suppliers that also feed the factory row.
            if (this.getIds == 5 || this.getIds == 7) {//客户列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryCustomerList()
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Only customers whose id is in customerIds become tags; the full list
                            // is kept for the picker.
                            customerResponses = new ArrayList<>(response.data);
                            mSupplierlist = new ArrayList<>();
                            for (int i = 0; i < customerResponses.size(); i++) {
                                PopEntity customer = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
                                for (int j = 0; j < customerIds.size(); j++) {
                                    if (customerResponses.get(i).customerId == customerIds.get(j)) {
                                        mSupplierlist.add(customer);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv_goods.setText(o.getTitle());
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null));
            } else if (this.getId == 5) {//供应商用户
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .supplierUser()
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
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
                        } else if (response.errcode == 0) {
                            // Supplier users are unwrapped into supplierResponses exactly as in
                            // the click handler.
                            supplierResponses = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                SupplierUser user = response.data.get(i);
                                supplierResponses.add(user.getSupplier());
                            }
                            mSupplierlist = new ArrayList<>();
                            for (int i = 0; i < supplierResponses.size(); i++) {
                                PopEntity supplier = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                for (int j = 0; j < supplierIds.size(); j++) {
                                    if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {//选中
                                        mSupplierlist.add(supplier);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv_goods.setText(o.getTitle());
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null));
            } else {
                mSupplierlist = new ArrayList<>();
                mSupplierCJlist = new ArrayList<>();
                // This query uses the request's customerId directly, sending "0" when it is null.
                String customer = commodityListRequest.customerId != null ? commodityListRequest.customerId : "0";
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .querySupplierList(customer)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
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
                        } else if (response.errcode == 0) {
                            supplierResponses = new ArrayList<>(response.data);
                            // One response fills both supplier lists, so the supplier and factory
                            // rows start from the same entries but keep separate copies.
                            supplierCJResponses = new ArrayList<>(response.data);
                            mSupplierlist = new ArrayList<>();
                            mSupplierCJlist = new ArrayList<>();
                            for (int i = 0; i < supplierResponses.size(); i++) {
                                PopEntity supplier = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                for (int j = 0; j < supplierIds.size(); j++) {
                                    if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {//选中
                                        mSupplierlist.add(supplier);
                                    }
                                }
                                // supplierCJIds is guarded here because it is filled from
                                // factoryIds only when genzong is 1.
                                if (supplierCJIds != null) {
                                    for (int j = 0; j < supplierCJIds.size(); j++) {
                                        if (supplierResponses.get(i).supplierId == supplierCJIds.get(j)) {//选中
                                            mSupplierCJlist.add(supplier);
                                        }
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    // Without the supplier permission each tag is drawn with empty
                                    // text; the entry still counts as selected.
                                    tv_goods.setText(PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? o.getTitle() : "");
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                            gv_goods_search_changjia.setAdapter(mSelectedSupplierCJListAdapter = new TagAdapter<PopEntity>(mSupplierCJlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_changjia, false);
                                    tv_goods.setText(PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? o.getTitle() : "");
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null));
            }
        }
        //品牌选择器
        if ((this.brandResponses == null && this.getId == 12)) {
            // Brands load at start only for getId 12, using the request's supplierId when set and
            // the supplierId field otherwise.
            mbrandlist = new ArrayList<>();
            String supplier = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryBrandList(supplier)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        brandResponses = new ArrayList<>(response.data);
                        mbrandlist = new ArrayList<>();
                        for (int i = 0; i < brandResponses.size(); i++) {
                            PopEntity brands = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                            for (int j = 0; j < brandIds.size(); j++) {
                                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                                    mbrandlist.add(brands);
                                }
                            }

                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        //年份选择器
        if ((this.yearsResponses == null && this.getId == 0)
                || this.getId == 4
                || this.getId == -5
                || this.getId == -7
                || this.getId == -8
                || this.getId == 5
                || this.getId == 6
                || this.getId == 8
                || this.getId == 9
                || this.getId == 10
                || this.getId == 11
                || this.getId == 12
                || this.getId == 13) {
            // The year fetch below runs for every mode; its callback allocates mYearlist itself,
            // so this condition only affects the list before the response arrives.
            mYearlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .queryYearList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    yearsResponses = new ArrayList<>(response.data);
                    mYearlist = new ArrayList<>();
                    for (int i = 0; i < yearsResponses.size(); i++) {
                        PopEntity year = new PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                        for (int j = 0; j < years.size(); j++) {
                            // Matching years are flagged and added as tags; the same -0 unboxing
                            // compares values rather than Integer identity.
                            if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                                year.flag = true;
                                mYearlist.add(year);
                            }
                        }
                    }
                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity o) {
                            TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv_goods.setText(o.getTitle());
                            tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                            return tv_goods;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }

        }, null));
        //季节
        if ((this.seasonResponses == null && this.getId == 0)
                || this.getId == 4
                || this.getId == -5
                || this.getId == -7
                || this.getId == -8
                || this.getId == 5
                || this.getId == 6
                || this.getId == 8
                || this.getId == 9
                || this.getId == 10
                || this.getId == 11
                || this.getId == 12
                || this.getId == 13) {
            // As with years, the season fetch always runs and its callback recreates mSeasonlist.
            mSeasonlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .querySeasonList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    seasonResponses = new ArrayList<>(response.data);
                    mSeasonlist = new ArrayList<>();
                    for (int i = 0; i < seasonResponses.size(); i++) {
                        PopEntity season = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                        for (int j = 0; j < seasons.size(); j++) {
                            if (seasonResponses.get(i).value == seasons.get(j)) {
                                season.flag = true;
                                mSeasonlist.add(season);
                            }
                        }
                    }
                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity o) {
                            TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv_goods.setText(o.getTitle());
                            tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                            return tv_goods;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }

        }, null));
        //启用状态
        mDatastatuslist = new ArrayList<>();
        // The status tags are built synchronously on the first load, so their adapter exists as
        // soon as doBusiness returns.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType status = new OrderType("启用", "启用", 1);
            datastatusResponse.add(status);
            OrderType status1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(status1);
            mDatastatuslist = new ArrayList<>();
            for (int i = 0; i < datastatusResponse.size(); i++) {
                PopEntity idata = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0; j < dataState.size(); j++) {
                    if (datastatusResponse.get(i).value == dataState.get(j)) {
                        idata.flag = true;
                        mDatastatuslist.add(idata);
                    }
                }
            }
            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter = new TagAdapter<PopEntity>(mDatastatuslist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity o) {
                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                    tv_goods.setText(o.getTitle());
                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                    return tv_goods;
                }
            });
        }
        //颜色
        mColorlist = new ArrayList<>();
        // Colors load for the listed modes; only colors whose id is in colorIds become tags, each
        // built from its name and id.
        if ((this.colorSeriesList == null && this.getId == 0)
                || this.getId == 4
                || this.getId == -2
                || this.getId == -7
                || this.getId == 11
                || this.getId == 12
                || this.getId == 13) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryColorList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                    if (response.data != null) {
                        colorSeriesList = new ArrayList<>(response.data);
                        mColorlist = new ArrayList<>();
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                for (int k = 0; k < colorIds.size(); k++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                        PopEntity color = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(color);
                                    }
                                }
                            }
                        }
                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }

            }, null));
        }

        //分类
        if ((this.category == null && this.getId == 0)
                || this.getId == 4
                || this.getId == -5
                || this.getId == 5
                || this.getId == 6
                || this.getId == 11
                || this.getId == 12
                || this.getId == 13) {
            // Categories load for the listed modes; only second-level categories in categoryIds
            // become tags.
            mCategorylist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryCategoryList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        category = new ArrayList<>(response.data);
                        mCategorylist = new ArrayList<>();
                        for (int i = 0; i < category.size(); i++) {
                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < categoryIds.size(); k++) {
                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                        PopEntity categoryary = new PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                        mCategorylist.add(categoryary);
                                    }
                                }
                            }
                        }
                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }

        //客户分类
        if ((customerCategories == null && getId == 1)|| getId==-4||getId==-6) {
            // For getId 1, -4 or -6 the shared supplier row shows customer categories matched
            // against customerCategoryIds.
            mSupplierlist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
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
                    } else if (response.errcode == 0) {
                        customerCategories = new ArrayList<>(response.data);
                        mSupplierlist = new ArrayList<>();
                        for (int i = 0; i < customerCategories.size(); i++) {
                            PopEntity customers = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
                            for (int j = 0; j < customerCategoryIds.size(); j++) {
                                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                                    mSupplierlist.add(customers);
                                }
                            }
                        }

                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        //供货商分类
        if ((supplierCategories == null && getId == 2)||getId==-3) {
            // For getId 2 or -3 the shared row shows supplier categories matched against
            // supplierCategoryIds.
            mSupplierlist = new ArrayList<>();
             RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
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
                    } else if (response.errcode == 0) {
                        supplierCategories = new ArrayList<>(response.data);
                        mSupplierlist = new ArrayList<>();
                        for (int i = 0; i < supplierCategories.size(); i++) {
                            PopEntity supplier = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
                            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                                    mSupplierlist.add(supplier);
                                }
                            }
                        }

                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        //VIP类型分类
        if (this.getId == 3) {
            // getId 3 shows VIP categories in the shared row and also loads professionals.
            mSupplierlist = new ArrayList<>();
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList()
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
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
                        } else if (response.errcode == 0) {
                            vipCategoryResponses = new ArrayList<>(response.data);
                            mSupplierlist = new ArrayList<>();
                            for (int i = 0; i < vipCategoryResponses.size(); i++) {
                                PopEntity vip = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
                                for (int j = 0; j < vipCategoryIds.size(); j++) {
                                    if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                                        mSupplierlist.add(vip);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv_goods.setText(o.getTitle());
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }

                }, null));
            }
            //行业
            mProfessionallist = new ArrayList<>();
            // Professionals in professionalIds become tags of the professional row.
            if (professionalResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryProfessionalList()
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            professionalResponses = new ArrayList<>(response.data);
                            mProfessionallist = new ArrayList<>();
                            for (int i = 0; i < professionalResponses.size(); i++) {
                                PopEntity professional = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
                                for (int j = 0; j < professionalIds.size(); j++) {
                                    if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                                        mProfessionallist.add(professional);
                                    }
                                }
                            }
                            gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv_goods.setText(o.getTitle());
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }

                }, null));
            }
        }

        // Areas load for every getId except 0; only second-level areas in areaIds become tags.
        mArealist = new ArrayList<>();
        //区域
        if ((areas == null && getId != 0)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .areasGet()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        areas = new ArrayList<>(response.data);
                        mArealist = new ArrayList<>();
                        for (int i = 0; i < areas.size(); i++) {
                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < areaIds.size(); k++) {
                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                        PopEntity areaary = new PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i).getChildren().get(j).areaId);
                                        mArealist.add(areaary);
                                    }
                                }
                            }
                        }
                        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }

            }, null));
        }


        // Because && binds tighter than ||, this reads: customer users not yet loaded with getId
        // 4, or getId -1 with getIds4 2.
        mCustomerUserlist = new ArrayList<>();
        //代理账号
        if ((this.customerUserResponses == null && this.getId == 4) || this.getId == -1 && this.getIds4 == 2) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .customeruserList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        customerUserResponses = new ArrayList<>(response.data);
                        mCustomerUserlist = new ArrayList<>();
                        for (int i = 0; i < customerUserResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
                            if (customerId != null) {
                                // customerId must be numeric text here; at most the user matching
                                // it is shown.
                                int i1 = Integer.parseInt(customerId);
                                if (customerUserResponses.get(i).customerId == i1) {
                                    mCustomerUserlist.add(popEntity);//只显示与customerId一致的代理账号
                                }
                            }
                        }
                        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_add, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        // Warehouses load for the listed modes, including every dataState, and those in
        // warehouseIds become tags.
        mWarelist = new ArrayList<>();
        //仓库
        if ((this.wareResponses == null && this.getId == 4)
                || this.getId == -5
                || this.getId == 6
                || this.getId == 9
                || this.getId == 8
                || this.getId == 10
                || this.getId == 13) {
            String customer = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customer)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        wareResponses = new ArrayList<>(response.data);
                        mWarelist = new ArrayList<>();
                        for (int i = 0; i < wareResponses.size(); i++) {
                            PopEntity ware = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                            for (int j = 0; j < warehouseIds.size(); j++) {
                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                                    mWarelist.add(ware);
                                }
                            }
                        }
                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }


        // getIds 5 loads batches regardless of getId; the other cases pair getId with getIds.
        mbatchlist = new ArrayList<>();
        //商品属性
        if ((this.getId == 0 && this.getIds == 4)
                || this.getIds == 5
                || (this.getId == 4 && this.getIds == 1)
                || (this.getId == 4 && this.getIds == -9)
                || (this.getId == 4 && this.getIds == 2)
                || this.getId == 11
                || this.getId == 12
                || (this.getId == 13 && this.batchElements == null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_batchs()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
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
                    } else if (response.errcode == 0) {
                        batchElements = new ArrayList<>(response.data);
                        mbatchlist = new ArrayList<>();
                        for (int i = 0; i < batchElements.size(); i++) {
                            PopEntity batch = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                            for (int j = 0; j < batchIds.size(); j++) {
                                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                                    mbatchlist.add(batch);
                                }
                            }

                        }
                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));

        }
        //经办人

        userSetList = new ArrayList<>();
        // Creators load when getIds3 is 1 or 3, for getId 7 and for getId 10; matching
        // transactorIds become tags.
        if (this.getIds3 == 1 || this.getIds3 == 3 || (getId == 7 && userSetListResponse==null)||getId==10) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryUserList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        userSetListResponse = new ArrayList<>(response.data);
                        userSetList = new ArrayList<>();
                        for (int i = 0; i < userSetListResponse.size(); i++) {
                            PopEntity createuser = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
                            for (int j = 0; j < transactorIds.size(); j++) {
                                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                                    userSetList.add(createuser);
                                }
                            }
                        }
                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }

        //主题
        subjectList = new ArrayList<>();
        // Subjects load when getIds3 is 2, or 3 while subjectResponses is null.
        if (this.getIds3 == 2 || (this.getIds3 == 3 && this.subjectResponses == null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        subjectResponses = new ArrayList<>(response.data);
                        subjectList = new ArrayList<>();
                        for (int i = 0; i < subjectResponses.size(); i++) {
                            PopEntity suo = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
                            for (int j = 0; j < subjectIds.size(); j++) {
                                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                                    subjectList.add(suo);
                                }
                            }

                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_subject, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        //未入库类型
        if (this.getId == 4 && this.getIds == 1 && retailElements == null) {
            // The fixed in-transit list is built here for getId 4 with getIds 1, and entries in
            // reals become tags.
            retailElements = new ArrayList<>();
            PopEntity real = new PopEntity("采购未入库", 1);
            retailElements.add(real);
            PopEntity cus = new PopEntity("退货未入库", 2);
            retailElements.add(cus);
            PopEntity operate = new PopEntity("调拨未入库", 4);
            retailElements.add(operate);
            mRetaillist = new ArrayList<>();
            for (int i = 0; i < retailElements.size(); i++) {
                PopEntity ele = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                for (int j = 0; j < reals.size(); j++) {
                    if (retailElements.get(i).id == reals.get(j)) {
                        mRetaillist.add(ele);
                    }
                }
            }
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity o) {
                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_in, false);
                    tv_goods.setText(o.getTitle());
                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                    return tv_goods;
                }
            });
        }
        //店铺
        if (this.getIds4 == 1 || this.getId == 7 || this.getIds4 == 2||getIds4==-1 || (this.getId == 11 && this.shopResponses == null)) {
            // Shops load for getIds4 1, 2 or -1, for getId 7 and for getId 11; shopIds decides
            // which become tags.
            String customer = customerId != null ? customerId : "0";
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryShopList(customer), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        shopResponses = new ArrayList<>(response.data);
                        shopList = new ArrayList<>();
                        for (int i = 0; i < shopResponses.size(); i++) {
                            PopEntity shop = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
                            for (int j = 0; j < shopIds.size(); j++) {
                                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                                    shopList.add(shop);
                                }
                            }
                        }
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, this));
        }


    }

    /**
     * Deletes the picture upload directory through ToolFile; destroy runs it on a new thread, so
     * the deletion happens off the thread that calls destroy.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The layout holding every view id bound above.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }

    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are applied; other result codes leave the selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Code 20 comes from the single-select shop picker: the returned entry becomes the
            // only shop tag and shopIds a new one-element list.
            if (requestCode == 20) {//更新店铺
                PopEntity flag = (PopEntity) data.getSerializableExtra("popvalue");
                if (flag != null) {
                    shopList.clear();
                    shopList.add(flag);
                    shopIds = new ArrayList<>();
                    shopIds.add(flag.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {//修改选中样式
                // Code 21 returns the whole style list under popvalue; flagged entries become the
                // style tags and styleIds.
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    ArrayList<PopEntity> datas = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            userStyleList.add(list);
                            styleIds.add(list.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == 19) {//修改选中店铺
                // Codes 19, 17, 14, 24, 23, 25, 2, 42, 4 and 9 read the edited list back from
                // CommACache and keep flagged entries; a null list leaves the selection as it was.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    shopList.clear();
                    shopIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            shopList.add(list);
                            shopIds.add(list.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 13) {//更新客户
                // Code 13 returns one customer user under popvalue; it becomes the only tag and
                // its id, as text, becomes customerId for later warehouse, supplier and shop
                // queries.
                PopEntity flag = (PopEntity) data.getSerializableExtra("popvalue");
                if (flag != null) {
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add(flag);
                    if (!(flag.id + "").equals(customerId)) {
                        // Each dependent selection is cleared only if its adapter exists, that is
                        // only if doBusiness loaded that row.
                        if (mSelectedWareListAdapter != null) {//仓库
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<>();
                        }
                        if (mSelectedSupplierListAdapter != null) {//供货商
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }
                        if (mSelectedShopAdapter != null) {//店铺
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }
                    }
                    customerId = (flag.id + "");
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {//修改选中经办人
                // Creators chosen in the picker replace userSetList and transactorIds.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            userSetList.add(list);
                            transactorIds.add(list.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == 14) {//修改选中仓库
                // Warehouses chosen in the picker replace mWarelist and warehouseIds.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mWarelist.add(list);
                            warehouseIds.add(list.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 24) {//修改进货店铺
                // In-warehouses replace mInShoplist and inShopIds.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mInShoplist.add(list);
                            inShopIds.add(list.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {//修改出货店铺
                // Out-warehouses replace mOutShoplist and outShopIds.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mOutShoplist.add(list);
                            outShopIds.add(list.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 25) {//修改供货商 采集
                // Factory suppliers replace mSupplierCJlist and supplierCJIds.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mSupplierCJlist.clear();
                    supplierCJIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierCJlist.add(list);
                            supplierCJIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierCJListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 2) {//品牌
                // Brands replace mbrandlist and brandIds.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mbrandlist.add(list);
                            brandIds.add(list.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 42) {//更新客户
                // Customers picked for the shared row replace mSupplierlist and customerIds.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mSupplierlist.clear();
                    customerIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            customerIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 4) {//修改供货商
                // Suppliers replace mSupplierlist and supplierIds; the adapter is null-checked
                // because the shared row may not have loaded yet.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            supplierIds.add(list.getId());
                        }
                    }
                    if (mSelectedSupplierListAdapter != null) {
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 41) {//更新供货商
                PopEntity flag = (PopEntity) data.getSerializableExtra("popvalue");
                if (flag != null) {
                    // a different supplier invalidates the chosen brands
                    if (!(flag.id + "").equals(supplierId)) {
                        // Brand tags are cleared only if the brand adapter exists.
                        if (mSelectedbrandListAdapter != null) {//品牌
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    // The single supplier is stored both in supplierId and in the request's
                    // supplierId, and supplierIds becomes that one parsed id.
                    supplierId = ("" + flag.getId());
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(flag);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {//更新地区
                // Code 10 returns the area tree; children with flag 1 become area tags and
                // areaIds.
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    ArrayList<AreaResponse> areaResponses = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    for (AreaResponse areaResponse : areaResponses) {
                        List<AreaResponse> datas = areaResponse.getChildren();
                        for (AreaResponse list : datas) {
                            if (list.flag == 1) {
                                PopEntity popEntity = new PopEntity(list.areaName, list.areaId);
                                mArealist.add(popEntity);
                                areaIds.add(list.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 11) {//修改选中会员品类
                // Code 11 returns VIP categories under popvalue for the shared row.
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    ArrayList<PopEntity> datas = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            vipCategoryIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 6) {//更新颜色
                // Code 6 returns the color tree; colors with flag 1 become tags and colorIds.
                if (data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    ArrayList<ColorsResponse> colorsResponses = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                    for (ColorsResponse colorsResponse : colorsResponses) {
                        List<Color> datas = colorsResponse.getColors();
                        for (Color list : datas) {
                            if (list.flag == 1) {
                                PopEntity popEntity = new PopEntity(list.colorName, list.colorId);
                                mColorlist.add(popEntity);
                                colorIds.add(list.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7) {//更新品类
                // Code 7 returns the category tree; children with flag 1 become tags and
                // categoryIds.
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    ArrayList<CategoryResponse> categoryResponses = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                    for (CategoryResponse categoryResponse : categoryResponses) {
                        List<CategoryResponse> datas = categoryResponse.getChildren();
                        for (CategoryResponse list : datas) {
                            if (list.flag == 1) {
                                PopEntity popEntity = new PopEntity(list.categoryName, list.categoryId);
                                mCategorylist.add(popEntity);
                                categoryIds.add(list.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 8) {//修改选中供应商品类
                // Code 8 returns supplier categories under popvalue for the shared row.
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    ArrayList<PopEntity> datas = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            supplierCategoryIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 9) {//更新选中客户品类
                // Code 9 reads customer categories back from CommACache for the shared row.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mSupplierlist.clear();
                    customerCategoryIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            customerCategoryIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 16) {//修改选中零售
                // Code 16 returns the in-transit list under popvalue; flagged ids go into reals.
                if (data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    ArrayList<PopEntity> datas = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mRetaillist.add(list);
                            reals.add(list.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
        }
    }

    @Override
    public void resume() {
    }

    private void setListener() {
    }
    /**
     * Created on the main thread in initView, so the no-argument Handler constructor ties it to
     * that thread's Looper. dispatchMessage calls super first and then applies the message:
     * selection popups send the full flagged list as a Serializable under popvalue, calendar
     * popups send the picked date text under the same key.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                // Each selection case keeps only flagged entries, refilling the tag list and id
                // list in place before notifyDataChanged; a missing popvalue leaves both
                // untouched.
                case 1:
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mYearlist.clear();
                        years.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mYearlist.add(listBean);
                                years.add(listBean.getId());
                            }
                        }

                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;

                // Case 2 applies brand picks the same way as the brand picker's code 2.
                case 2:
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mbrandlist.clear();
                        brandIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mbrandlist.add(listBean);
                                brandIds.add(listBean.getId());
                            }
                        }

                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                // Case 3 comes from the season popup.
                case 3:
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mSeasonlist.clear();
                        seasons.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mSeasonlist.add(listBean);
                                seasons.add(listBean.getId());
                            }
                        }

                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;

                // Case 5 comes from the status popup and updates dataState.
                case 5://订单状态
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mDatastatuslist.add(listBean);
                                dataState.add(listBean.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;

                // Case 12 comes from the professional popup.
                case 12://领取专业

                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mProfessionallist.add(listBean);
                                professionalIds.add(listBean.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;

                // Case 15 comes from the batch popup.
                case 15://批号
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mbatchlist.clear();
                        batchIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mbatchlist.add(listBean);
                                batchIds.add(listBean.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;

                // Case 17 updates creators the same way as request code 17.
                case 17://经办人
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        userSetList.clear();
                        transactorIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                userSetList.add(listBean);
                                transactorIds.add(listBean.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;

                // Case 18 comes from the subject popup.
                case 18://学科
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        subjectList.clear();
                        subjectIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                subjectList.add(listBean);
                                subjectIds.add(listBean.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;

                // Case 21 updates styles the same way as request code 21.
                case 21://风格
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        userStyleList.clear();
                        styleIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                userStyleList.add(listBean);
                                styleIds.add(listBean.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }break;
                // Case 22 comes from the document-type popup and replaces ticketTypes.
                case 22://订单类型

                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mOrderTypelist.add(listBean);
                                ticketTypes.add(listBean.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }break;
                // Case 14 updates warehouses; the adapter is null-checked because the warehouse
                // row loads only in some modes.
                case 14://仓库

                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mWarelist.add(listBean);
                                warehouseIds.add(listBean.getId());
                            }
                        }
                        if(mSelectedWareListAdapter != null){
                            mSelectedWareListAdapter.notifyDataChanged();
                        }
                    }break;
                // Cases 99 to 102 come from the four calendar popups and write the picked text
                // into tv_birth1, tv_birth2, tv_fa1 and tv_fa2 respectively.
                case 99:
                    if (bundle.getString("popvalue") != null) {
                        tv_birth1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null) {
                        tv_birth2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 101:
                    if (bundle.getString("popvalue") != null) {
                        tv_fa1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 102:
                    if (bundle.getString("popvalue") != null) {
                        tv_fa2.setText(bundle.getString("popvalue"));
                    }
                    break;
            }
        }
    }

}
