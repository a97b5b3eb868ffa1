/*
 * Edits a commodity search request passed in under the "request" extra and hands it back to the
 * caller. show() hides most filter sections and leaves the colour, danjuxiaoshou and yewuleixing
 * sections visible. It also seeds colorIds, ticketTypes and saleTypes from the request;
 * doBusiness() then turns those ids into tags, fetching the colour and sales-type lists. Each
 * section's click handler loads its options, flags the ids already selected and opens a picker.
 * The picker answers through onActivityResult (by request code) or MyHandler (by message code),
 * and both rebuild the matching tag list and id list. The OK button writes the three lists into
 * the request and finishes with RESULT_OK.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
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
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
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
 * Lifecycle hooks from BaseActivity (initView, bindLayout, doBusiness, destroy, resume and the
 * others) are overridden here. Nearly every section follows one pattern: a click loads or reuses a
 * cached option list, builds PopEntity entries flagged from an id list, and opens a picker. The
 * answer then replaces both the display list shown in a TagFlowLayout and the id list sent in the
 * request.
 */
public class SSBCDeatilSearchActivity extends BaseActivity {
    /**
     * These constants serve both as Message.what codes for MyHandler and as request codes for
     * startActivityForResult. For example, HANDLERWHAT_WAREHOUSE (14) is the popup message code
     * when at most 20 warehouses exist and the request code when there are more. For that reason
     * both dispatchMessage and onActivityResult carry a branch for 14, and a new code must not
     * collide with an existing one in either place.
     */
    private final static int HANDLERWHAT_VIP = 11;
    private final static int HANDLERWHAT_CUSTOMERUSER = 13;
    private final static int HANDLERWHAT_WAREHOUSE = 14;
    private final static int HANDLERWHAT_BATCH = 15;
    private final static int HANDLERWHAT_IN = 16;
    private final static int HANDLERWHAT_CREATOR = 17;
    private final static int HANDLERWHAT_SUBJECT = 18;
    private final static int HANDLERWHAT_SHOP = 19;
    private final static int HANDLERWHAT_SHOP2 = 20;
    private final static int HANDLERWHAT_STYLE = 21;
    private final static int HANDLERWHAT_TYPE = 22;
    private final static int HANDLERWHAT_TOUTSHOP = 23;
    private final static int HANDLERWHAT_INSHOP = 24;
    private final static int HANDLERWHAT_YEWULEIXING = 26;
    private final static int HANDLERWHAT_AREA = 10;
    private final static int HANDLERWHAT_COLOR = 6;
    private final static int HANDLERWHAT_CAATEGORY = 7;
    private final static int HANDLERWHAT_SUPPLIERCATEGORY = 8;
    private final static int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    private final static int HANDLERWHAT_SUPPLIER2 = 41;
    private final static int HANDLERWHAT_CUSTOMER = 42;
    private final static int HANDLERWHAT_PRO = 12;
    /**
     * Ids of the selected shops. Request 19 (multi-choice) rebuilds it from flagged entries,
     * request 20 (single choice) replaces it with a one-element list, and choosing a customer
     * through request 13 swaps in an empty list.
     */
    public ArrayList<Integer> shopIds = new ArrayList<>();
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<WarehouseResponse> wareResponses;
    /**
     * Selected order-type values. show() takes the request's list, or an empty one when the
     * request has none; doBusiness matches it against the fixed types 4 and 8. MyHandler case
     * HANDLERWHAT_TYPE refills it, reset replaces it with an empty list, and the OK button writes
     * it back.
     */
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> areaIds = new ArrayList<>();
    /**
     * Selected colour ids. show() takes them from the request or substitutes an empty list.
     * doBusiness uses them to pick colour tags, setColor uses them to flag the colour tree,
     * request 6 rebuilds them, and the OK button writes them back.
     */
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> batchIds;
    /**
     * Ids chosen in the in-transit section. Its fixed options have ids 1, 2 and 4, and request 16
     * refills the list from the flagged entries returned by SearchFilterActivtiy.
     */
    public ArrayList<Integer> reals = new ArrayList<>();
    public ArrayList<Integer> years;
    public ArrayList<Integer> dataState;
    /**
     * User ids chosen in the crea section. Both the popup path (MyHandler HANDLERWHAT_CREATOR, 17)
     * and the activity path (request 17) rebuild it, depending on whether userSet showed at most
     * 20 users.
     */
    public ArrayList<Integer> transactorIds = new ArrayList<>();
    public ArrayList<Integer> subjectIds = new ArrayList<>();
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> styleIds;
    /**
     * Selected sales-type values for the yewuleixing section. They are seeded in show(), matched
     * against the server list in doBusiness, rebuilt by request 26, emptied by reset and written
     * back by the OK button.
     */
    public ArrayList<Integer> saleTypes;
    /**
     * Request read from the "request" extra in initView. show() reads its lists at once,
     * ll_goods_search_brandOnclick prefers its supplierId, request 41 writes supplierId into it,
     * and btn_goods_search_okOnclick returns it in the result intent.
     */
    private CommodityListRequest commodityListRequest;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    /**
     * Display entries for the in-transit selection, kept in step with reals. Request 16 clears and
     * refills both from the returned flagged entries.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist = new ArrayList<>();
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;
    /**
     * Display entry for the chosen customer. Request 13 clears this list before adding the one
     * returned entity, so it never holds more than one.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist = new ArrayList<>();
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    /**
     * Cached candidates for the in-shop picker: a fixed entry with id 0, then suppliers and
     * customers whose dataState is 1. It stays null until the section is first clicked.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    /**
     * Fixed in-transit options with ids 1, 2 and 4, built on the first click of ll_goods_search_in
     * and reused afterwards.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    private ArrayList<OrderType> yewulleixingResponses;
    /**
     * Tags shown in gv_goods_search_yewuleixing. doBusiness creates it empty, then replaces it in
     * the fetch callback with the sales types whose value is in saleTypes. Request 26 clears and
     * refills it with the flagged entries.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> yewulleixingList;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedyewulleixingAdapter;
    /**
     * Created in initView and passed to every CalendarPopView and GoodsInfoChoicePopView. Those
     * popups report their choice back as a Message whose what is the code they were built with.
     */
    private MyHandler mMyHandler;
    /**
     * Message codes for the year, brand, season, supplier and status popups. HANDLERWHAT_SUPPLIER
     * has the same value, 4, as the multi-choice supplier request code used in setSupllier.
     */
    private static final int HANDLERWHAT_YEAR = 1;
    private static final int HANDLERWHAT_BRAND = 2;
    private static final int HANDLERWHAT_SEASON = 3;
    private static final int HANDLERWHAT_SUPPLIER = 4;
    private static final int HANDLERWHAT_DATASTATE = 5;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<CustomerCategory> customerCategories;
    /**
     * Cache for the customer-user list, fetched by the first click of ll_goods_search_add and
     * reused on later clicks.
     */
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<AreaResponse> areas;
    private ArrayList<CategoryResponse> category;
    private ArrayList<ColorsResponse> colorSeriesList;
    /**
     * doBusiness fills this with two entries, values 4 and 8. ll_goods_search_type and
     * ll_goods_search_danjuxiaoshou build their own lists only while it is still null, so after
     * doBusiness both reuse these two entries.
     */
    private ArrayList<OrderType> orderTypes;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;
    private ArrayList<Element> batchElements;
    /**
     * Int extras "id", "ids", "ids2", "ids3" and "ids4", each 0 when absent. getIds == -1 or getId
     * == 5 makes the supplier picker single-choice, and getIds4 == -1 does the same for shops.
     * getIds2 == -1 routes quantities to stock quantities. getId chooses the type list (7 or 13),
     * the date targets (-8) and the delivery net quantities (-5).
     */
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    /**
     * Date fields are TextViews, not inputs. MyHandler codes 99 to 106 fill them from
     * CalendarPopView, and the date builders treat empty text as an open end of the range.
     */
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.ll_shoudanriqi)
    LinearLayout ll_shoudanriqi;
    @BindView(R.id.ll_shoucibuhuoriqi)
    LinearLayout ll_shoucibuhuoriqi;
    @BindView(R.id.ll_shoudanliangqujian)
    LinearLayout ll_shoudanliangqujian;
    @BindView(R.id.ll_zongbuhuoliangqujian)
    LinearLayout ll_zongbuhuoliangqujian;
    @BindView(R.id.ll_zongtuiliang)
    LinearLayout ll_zongtuiliang;
    @BindView(R.id.ll_weibutianshu)
    LinearLayout ll_weibutianshu;
    @BindView(R.id.ll_min_shoudanriqi)
    LinearLayout ll_min_shoudanriqi;
    @BindView(R.id.ll_max_shoudanriqi)
    LinearLayout ll_max_shoudanriqi;
    @BindView(R.id.ll_min_shoucibuhuoriqi)
    LinearLayout ll_min_shoucibuhuoriqi;
    @BindView(R.id.ll_max_shoucibuhuoriqi)
    LinearLayout ll_max_shoucibuhuoriqi;
    @BindView(R.id.et_min_shoudanliangqujian)
    EditText et_min_shoudanliangqujian;
    @BindView(R.id.et_max_shoudanliangqujian)
    EditText et_max_shoudanliangqujian;
    @BindView(R.id.tv_min_shoudanriqi)
    TextView tv_min_shoudanriqi;
    @BindView(R.id.tv_max_shoudanriqi)
    TextView tv_max_shoudanriqi;
    @BindView(R.id.et_max_weibutianshu)
    EditText et_max_weibutianshu;
    @BindView(R.id.et_min_weibutianshu)
    EditText et_min_weibutianshu;
    @BindView(R.id.et_max_zongtuiliang)
    EditText et_max_zongtuiliang;
    @BindView(R.id.et_min_zongtuiliang)
    EditText et_min_zongtuiliang;
    @BindView(R.id.tv_min_shoucibuhuoriqi)
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R.id.tv_max_shoucibuhuoriqi)
    TextView tv_max_shoucibuhuoriqi;
    @BindView(R.id.et_min_zongbuhuoliangqujian)
    EditText et_min_zongbuhuoliangqujian;
    @BindView(R.id.et_max_zongbuhuoliangqujian)
    EditText et_max_zongbuhuoliangqujian;
    /**
     * Seeds the calendar from the current text through TimePickerHelp.getLocalDate. The chosen
     * date returns as message 103, which MyHandler writes to tv_min_shoudanriqi. Codes passed here
     * must match a case in dispatchMessage, or the choice is dropped by its default branch.
     */
    @OnClick(R.id.ll_min_shoudanriqi)
    void ll_min_shoudanriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoudanriqi);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 103, localDate, false);
        calendarPopView.showAtLocation(ll_min_shoudanriqi, Gravity.CENTER, 0, 0);

    }
    /**
     * Same as the minimum picker but with code 104, which MyHandler routes to tv_max_shoudanriqi.
     */
    @OnClick(R.id.ll_max_shoudanriqi)
    void ll_max_shoudanriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoudanriqi);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 104, localDate, false);
        calendarPopView.showAtLocation(ll_max_shoudanriqi, Gravity.CENTER, 0, 0);
    }
    /**
     * Calendar for the minimum shoucibuhuo date. Message 105 writes tv_min_shoucibuhuoriqi.
     */
    @OnClick(R.id.ll_min_shoucibuhuoriqi)
    void ll_min_shoucibuhuoriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoucibuhuoriqi);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 105, localDate, false);
        calendarPopView.showAtLocation(ll_min_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }
    /**
     * Calendar for the maximum shoucibuhuo date. Message 106 writes tv_max_shoucibuhuoriqi.
     */
    @OnClick(R.id.ll_max_shoucibuhuoriqi)
    void ll_max_shoucibuhuoriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoucibuhuoriqi);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 106, localDate, false);
        calendarPopView.showAtLocation(ll_max_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }
    /**
     * Calendar for the lower birth bound. Message 99 writes tv_birth1, which data(),
     * dataTransfer() and setdate() read.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 99, localDate, false);
        calendarPopView.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }
    /**
     * The method shares its name with the field tv_birth2. Java keeps field and method names
     * apart, so getLocalDate receives the TextView. Message 100 writes the upper birth bound.
     */
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 100, localDate, false);
        calendarPopView.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    /**
     * Here too the method and the TextView field are both named tv_fa1, and the field is what
     * getLocalDate reads. Message 101 fills the lower fa bound used by setdate().
     */
    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 101, localDate, false);
        calendarPopView.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    /**
     * Message 102 fills tv_fa2, the upper fa bound that setdate() reads together with tv_fa1.
     */
    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 102, localDate, false);
        calendarPopView.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    /**
     * 业务类型
     */
    @BindView(R.id.ll_goods_search_yewuleixing)
    MylinearLayout ll_goods_search_yewuleixing;
    /**
     * Tag grid for the chosen sales types. It is bound only inside the doBusiness fetch callback,
     * so it stays empty until that request succeeds.
     */
    @BindView(R.id.gv_goods_search_yewuleixing)
    TagFlowLayout gv_goods_search_yewuleixing;
    @BindView(R.id.tv_goods_search_yewuleixing_arrow)
    TextView tv_goods_search_yewuleixing_arrow;
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;

    /**
     * 单据销售类型
     */
    @BindView(R.id.ll_goods_search_danjuxiaoshou)
    MylinearLayout ll_goods_search_danjuxiaoshou;
    /**
     * Tag grid bound synchronously in doBusiness to mOrderTypelist. The popup built by
     * orderTypes() also anchors below ll_goods_search_danjuxiaoshou.
     */
    @BindView(R.id.gv_goods_search_danjuxiaoshou)
    TagFlowLayout gv_goods_search_danjuxiaoshou;
    @BindView(R.id.tv_goods_search_danjuxiaoshou_arrow)
    TextView tv_goods_search_danjuxiaoshou_arrow;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;

    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    /**
     * 状态
     */
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;

    /**
     * 仓库
     */
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;
    /**
     * 科目
     */
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    /**
     * 专业
     */
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;

    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    /**
     * 调入单位
     */
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;

    /**
     * 在途数量
     */
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;

    /**
     * 调出单位
     */
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;

    /**
     * 店铺
     */
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    /**
     * 风格
     */
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    /**
     * 地区
     */
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    /**
     * 类别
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

    /**
     * 品牌
     */
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;


    /**
     * 年份
     */
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;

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
     * 波段
     */
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;


    /**
     * 供应商
     */
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;

    /**
     * Taken from the "supplierId" extra and replaced when request 41 returns. The brand lookup
     * uses it only when the request's own supplierId is null.
     */
    public String supplierId;

    /**
     * Null until a customer is chosen through request 13. While it is null, the shop and warehouse
     * queries send "0" instead.
     */
    public String customerId;

    public String date;

    /**
     * Order matters here. The request must be read before show(), which dereferences it at once.
     * mMyHandler is created here, before any click can build a popup that needs it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is a BaseActivity field. Layout inflation in the tag adapters and every
        // ToolDialog.setReponse call use it.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();
        getId=getIntent().getIntExtra("id",0);
        getIds=getIntent().getIntExtra("ids",0);
        getIds2=getIntent().getIntExtra("ids2",0);
        getIds3=getIntent().getIntExtra("ids3",0);
        getIds4=getIntent().getIntExtra("ids4",0);
        // An extra of 1 hides the status section. show() also hides that section unconditionally a
        // few steps later.
        int fendanid=getIntent().getIntExtra("fendanid",0);
        if (fendanid==1){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // No null check is made. show() reads commodityListRequest.colorIds straight away, so
        // every caller must supply a CommodityListRequest under "request".
        commodityListRequest= (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId=getIntent().getStringExtra("supplierId");
        show();
        // Toolbar navigation returns RESULT_OK with an empty intent and no "request" extra. Only
        // btn_goods_search_okOnclick returns the edited request.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Fixes the visible sections regardless of the extras: everything except colour, danjuxiaoshou
     * and yewuleixing is hidden. It then adopts the request's three id lists, substituting empty
     * lists for null, so that doBusiness, the pickers and the OK button never loop over null.
     */
    private void show() {
        ll_goods_search_ware.setVisibility(View.GONE);//仓库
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

        ll_goods_search_color.setVisibility(View.VISIBLE);//颜色
        ll_goods_search_danjuxiaoshou.setVisibility(View.VISIBLE);//销售单
        ll_goods_search_yewuleixing.setVisibility(View.VISIBLE);//业务类型

        // colorIds now refers to the request's own list object. The clear() in request 6 therefore
        // empties that same list, whereas reset assigns a fresh list and leaves the request's list
        // alone until OK writes the new one in.
        colorIds= commodityListRequest.colorIds;
        if (colorIds == null) {
            colorIds = new ArrayList<>();
        }
        ticketTypes= commodityListRequest.ticketTypes;
        if (ticketTypes == null) {
            ticketTypes = new ArrayList<>();
        }
        saleTypes= commodityListRequest.saleTypes;
        if (saleTypes == null) {
            saleTypes = new ArrayList<>();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }

    /**
     * Back behaves like the toolbar arrow: RESULT_OK with an empty intent, then finish(). The
     * event is still handed to super afterwards, and any other key goes straight to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the initial tags for the three visible sections. Order-type tags come from a fixed
     * two-entry list. Sales-type and colour tags wait for server lists, and each is fetched only
     * while its cache is null. ticketTypes, saleTypes and colorIds must already be non-null, which
     * show() guarantees.
     */
    @Override
    public void doBusiness() {
        orderTypes = new ArrayList<>();
        OrderType orderType1 = new OrderType("客户发货", "客户发货", 4);
        orderTypes.add(orderType1);
        OrderType orderType2 = new OrderType("客户退货", "客户退货", 8);
        orderTypes.add(orderType2);
        mOrderTypelist = new ArrayList<>();
        // An entity is added once per matching id. ticketTypes [4, 4] gives two tags for the same
        // type, [8] gives one, and ids outside {4, 8}, such as [16], give none.
        for (int i = 0; i < orderTypes.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    mOrderTypelist.add(entity);
                }
            }
        }
        // Tags use item_invoice_choose with a blue border and #26a5f1 text. MyHandler case
        // HANDLERWHAT_TYPE refills mOrderTypelist and calls notifyDataChanged on this adapter to
        // redraw. Reset does the same after clearing.
        gv_goods_search_danjuxiaoshou.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOrderTypelist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                // With attachToRoot false, the parent passed to inflate only supplies layout
                // parameters and the TextView is returned unattached, ready for the flow layout to
                // add.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                tv.setText(entity.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }
        });
        yewulleixingList = new ArrayList<>();
        // After a successful fetch the list stays cached, so ll_goods_search_yewuleixing opens its
        // picker later without a second request.
        if (yewulleixingResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querysaleTypesList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                    // This callback requires both errcode 0 and non-null data. Any other response,
                    // including the login error code that the click handlers treat specially, only
                    // shows the server message.
                    if (response.errcode == 0 && response.data != null) {
                        yewulleixingResponses = new ArrayList<OrderType>(response.data);
                        yewulleixingList = new ArrayList<>();
                        // Only sales types whose value appears in saleTypes become tags. With
                        // server values 1, 2, 3 and saleTypes [3], one tag results. Display tags
                        // carry flag false because flags matter only inside pickers.
                        for (int j = 0; j < yewulleixingResponses.size(); j++) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(yewulleixingResponses.get(j).description, yewulleixingResponses.get(j).value);
                            entity.flag = false;
                            for (int i = 0; i < saleTypes.size(); i++) {
                                if (yewulleixingResponses.get(j).getValue() == saleTypes.get(i)) {
                                    yewulleixingList.add(entity);
                                }
                            }
                        }
                        // A new adapter is bound on each successful fetch.
                        // mSelectedyewulleixingAdapter stays null until then, which is why reset
                        // and request 26 check it before use.
                        gv_goods_search_yewuleixing.setAdapter(mSelectedyewulleixingAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(yewulleixingList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_yewuleixing, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        }
        mColorlist = new ArrayList<>();
        // Colour tags need names, which only the server list supplies. Any id in colorIds that is
        // missing from every series produces no tag. The response is cached in colorSeriesList, so
        // later colour clicks skip this fetch.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                    .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                    // Success here is judged by non-null data alone; errcode is not consulted.
                    if (response.data != null) {
                        colorSeriesList = new ArrayList<ColorsResponse>(response.data);
                        mColorlist = new ArrayList<>();
                        // The loops run over series, then colours, then selected ids. Series A
                        // holding colours 3 and 5, with colorIds [5], yields one tag for colour 5.
                        // A colour listed in two series and selected once yields two tags.
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            for (int k = 0; k < colorSeriesList.get(i).getColors().size(); k++) {
                                for (int j = 0; j < colorIds.size(); j++) {
                                    if (colorSeriesList.get(i).getColors().get(k).colorId == colorIds.get(j)) {
                                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(colorSeriesList.get(i).getColors().get(k).colorName, colorSeriesList.get(i).getColors().get(k).colorId);
                                        mColorlist.add(entity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });


                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

    }

    /**
     * Deleting the picture directory runs on a new background thread, and destroy returns without
     * waiting for it.
     */
    @Override
    public void destroy() {
        new Thread(new SSBCDeatilSearchActivity.DeleteUpdatePicRunable()).start();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Only RESULT_OK is handled; any other result code leaves every selection unchanged. Most
     * branches read an ArrayList of PopEntity under "popvalue", keep the entries flagged true, and
     * rebuild both a display list and an id list. Codes 13, 20 and 41 instead receive one
     * PopEntity. Codes 6, 7 and 10 receive whole trees under "colors", "category" and "areas",
     * where flag 1 marks a selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Multi-choice shops from shop(). A null "popvalue" skips the branch and keeps the
            // earlier selection; an empty list clears it.
            if (requestCode == 19) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    shopList.clear();
                    shopIds.clear();
                    // Only flagged entries survive. A returned list [A (id 3, flag true), B (id 8,
                    // flag false)] leaves shopList as [A] and shopIds as [3].
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            shopList.add(entity);
                            shopIds.add(entity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 16) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mRetaillist.add(entity);
                            reals.add(entity.getId());
                        }
                    }
                    if (mSelectedRetailAdapter != null) {
                        mSelectedRetailAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 24) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mInShoplist.add(entity);
                            inShopIds.add(entity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 42) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    customerIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            customerIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }

            } else if (requestCode == 17) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            userSetList.add(entity);
                            transactorIds.add(entity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }


            } else if (requestCode == 13) {
                cn.altavio.www.view.modle.PopEntity entity = (cn.altavio.www.view.modle.PopEntity) data.getSerializableExtra("popvalue");
                if (entity != null) {
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add(entity);
                    String str = "" + entity.id;
                    if (!str.equals(customerId)) {
                        if (mSelectedWareListAdapter != null) {
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<>();
                        }

                        if (mSelectedSupplierListAdapter != null) {
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }

                        if (mSelectedShopAdapter != null) {
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }
                    }
                    customerId = "" + entity.id;
                    if (mSelectedCustomerUserListAdapter != null) {
                        mSelectedCustomerUserListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 26) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    yewulleixingList.clear();
                    saleTypes.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            yewulleixingList.add(entity);
                            saleTypes.add(entity.getId());
                        }
                    }
                    mSelectedyewulleixingAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mOutShoplist.add(entity);
                            outShopIds.add(entity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == 11) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            vipCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 4) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            supplierIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 41) {
                cn.altavio.www.view.modle.PopEntity entity = (cn.altavio.www.view.modle.PopEntity) data.getSerializableExtra("popvalue");
                if (entity != null) {

                    supplierId = "" + entity.getId();
                    if (!("" + entity.id).equals(supplierId)) {
                        if (mSelectedbrandListAdapter != null) {
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    supplierId = "" + entity.getId();
                    commodityListRequest.supplierId=supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(entity);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 8) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            supplierCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 9) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    customerCategoryIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            customerCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 20) {
                cn.altavio.www.view.modle.PopEntity entity = (cn.altavio.www.view.modle.PopEntity) data.getSerializableExtra("popvalue");
                if (entity != null) {
                    shopList.clear();
                    shopList.add(entity);
                    shopIds = new ArrayList<>();
                    shopIds.add(entity.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }  else if (requestCode == 6) {
                if (data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    for (ColorsResponse item : (ArrayList<ColorsResponse>) data.getSerializableExtra("colors")) {
                        for (Color item2 : item.getColors()) {
                            if (item2.flag == 1) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(item2.colorName, item2.colorId);
                                mColorlist.add(entity);
                                colorIds.add(item2.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7) {
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    for (CategoryResponse item : (ArrayList<CategoryResponse>) data.getSerializableExtra("category")) {
                        for (CategoryResponse item2 : item.getChildren()) {
                            if (item2.flag == 1) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(item2.categoryName, item2.categoryId);
                                mCategorylist.add(entity);
                                categoryIds.add(item2.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    for (AreaResponse item : (ArrayList<AreaResponse>) data.getSerializableExtra("areas")) {
                        for (AreaResponse item2 : item.getChildren()) {
                            if (item2.flag == 1) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(item2.areaName, item2.areaId);
                                mArealist.add(entity);
                                areaIds.add(item2.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            }else if (requestCode == 14) {
                if ((ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue") != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Clicking the supplier section loads customer categories. They are fetched once into
     * customerCategories, after which setCustomer opens the picker with request code 9.
     */
    @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplierOnclick() {
        if (customerCategories == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet()
                    .map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> response) {
                    // When ret is 2 and errcode is 3020508, the message is stored under
                    // "showErrorMsg" and removeToTop is called on the application. Then, if a top
                    // activity exists, LoginActivity is started from it and that activity is
                    // finished. The same block recurs in each fetch callback below.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        customerCategories = new ArrayList<CustomerCategory>(response.data);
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

    /**
     * vipCategoryResponses and vipCategoryIds must both be non-null here. Entries whose id is in
     * vipCategoryIds are flagged, and the picker is titled with the supplier arrow's text and
     * answers with request code 11.
     */
    private void vips() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);
    }

    /**
     * Flags each supplier category whose id is in supplierCategoryIds, then opens the multi-choice
     * picker with request code 8.
     */
    private void setSupplier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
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
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * Called from the supplier-section click. Every entry starts unflagged and is flagged when its
     * id is in customerCategoryIds, so the picker opens with the current selection; the result
     * returns as request 9.
     */
    private void setCustomer() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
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
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * Builds the customer picker from customerResponses, flagging ids found in customerIds, and
     * expects the result as request 42.
     */
    public void customer() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    /**
     * Example: getIds -1, or getId 5, opens the single-choice SelectAvtivity with code 41, whose
     * result sets one supplier. With getIds 0 and getId 0, the multi-choice SearchFilterActivtiy
     * opens with code 4.
     */
    private void setSupllier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        if (getIds == -1||getId==5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }

    public String[] createDates;
    public String[] birthdays;
    public String[] firstTimes;
    public String[] firstSupplyTimes;

    /**
     * 调出单位
     */
    @OnClick(R.id.ll_goods_search_out)
    void ll_goods_search_out() {
        // mOutShopsResponses is created here on first use, before the add below.
        if (mOutShopsResponses == null) {
            mOutShopsResponses = new ArrayList<>();
            // A fixed first entry with id 0 is placed before any fetched unit, so it is always the
            // first choice in the picker.
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mOutShopsResponses.add(entity);
            // The supplier fetch runs first and the customer fetch starts only inside its success
            // callback. The list therefore holds suppliers before customers, and outshop() runs
            // once, after both succeed.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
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
                                // Only entries with dataState 1 are added. If a supplier and a
                                // customer share an id, both entries appear, and both get flagged
                                // when that id is in outShopIds.
                                for (int i = 0; i < response.data.size(); i++) {
                                    if (response.data.get(i).dataState == 1) {
                                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                        mOutShopsResponses.add(entity);
                                    }
                                }
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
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
                                                    for (int i = 0; i < response.data.size(); i++) {
                                                        if (response.data.get(i).dataState == 1) {
                                                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                                            mOutShopsResponses.add(entity);
                                                        }
                                                    }
                                                    outshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, response.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, mContext));
        } else {
            outshop();
        }
    }

    /**
     * Each entry is rebuilt from the cache with flag false and flagged when its id is in
     * outShopIds. With outShopIds [0], only the fixed first entry is pre-selected. The result
     * comes back as request 23.
     */
    private void outshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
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
        intent.putExtra("name", "调出单位");
        startActivityForResult(intent, 23);
    }

    /**
     * 调入单位
     */
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        // mInShopsResponses is handled in the same way as the out-shop list above, created here on
        // first use.
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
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
                                for (int i = 0; i < response.data.size(); i++) {
                                    if (response.data.get(i).dataState == 1) {
                                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                        mInShopsResponses.add(entity);
                                    }
                                }
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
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
                                                    for (int i = 0; i < response.data.size(); i++) {
                                                        if (response.data.get(i).dataState == 1) {
                                                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                                            mInShopsResponses.add(entity);
                                                        }
                                                    }
                                                    inshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, response.msg);
                                                }
                                            }
                                        }, mContext));

                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, mContext));
        } else {
            inshop();
        }
    }

    /**
     * Same construction as outshop() using inShopIds. Results return as request 24.
     */
    private void inshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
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
        intent.putExtra("name", "调入单位");
        startActivityForResult(intent, 24);
    }

    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {

        // The customer-user list is fetched once and cached, so later clicks go straight to
        // setcustomeruser.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList()
                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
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
                        customerUserResponses = new ArrayList<CustomerResponse>(response.data);
                        setcustomeruser();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * No entry is flagged, so the single-choice SelectAvtivity opens with nothing pre-selected and
     * the extra "id" set to 10. The chosen customer returns as request 13.
     */
    private void setcustomeruser() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerUserResponses.get(i)
                    .customerName, customerUserResponses.get(i).customerId);
            list.add(entity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", list);
        startActivityForResult(intent, 13);
    }

    /**
     * 本店对于的门店
     */
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // The shop list depends on the customer, so it is fetched on every click with the current
        // customerId, or "0" when none has been chosen.
        String id = customerId;
        if (customerId == null) {
            id = "0";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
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
                            shopResponses = new ArrayList<CustomerResponse>(response.data);
                            shop();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, this));
    }

    /**
     * Replaced on each successful shop fetch and read by shop(). It is never used as a cache,
     * since the query depends on customerId.
     */
    ArrayList<CustomerResponse> shopResponses;
    /**
     * Entries whose id is in shopIds are flagged. getIds4 == -1 opens the single-choice
     * SelectAvtivity (code 20); any other value opens the multi-choice SearchFilterActivtiy (code
     * 19).
     */
    private void shop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(shopResponses.get(i)
                    .customerName, shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 20);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 19);
        }

    }
    /**
     * 风格
     */
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Styles are fetched once and cached. style() then opens the picker, and its answer
        // arrives as request 21.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                    .map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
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
                        styleResponses = new ArrayList<StyleResponse>(response.data);
                        style();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            style();
        }
    }

    /**
     * Flags styles whose id is in styleIds, using getStyleName for the label.
     */
    private void style() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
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

    /**
     * 经办人
     */
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        // Users are fetched once into userSetListResponse. userSet() then chooses between a popup
        // and a full picker.
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                    .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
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
                        userSetListResponse = new ArrayList<UserSetListResponse>(response.data);
                        userSet();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            userSet();
        }


    }
    /**
     * With at most 20 users, a GoodsInfoChoicePopView answers through MyHandler code 17; with
     * more, SearchFilterActivtiy answers through onActivityResult code 17. Both paths rebuild
     * userSetList and transactorIds the same way, so 20 users gives a popup and 21 gives an
     * activity.
     */
    private void userSet() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            entity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        if (list.size() <= 20) {
            GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, 17, "经办人");
            popView.showAsDropDown(ll_goods_search_crea);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 17);
        }

    }

    /**
     * 类型
     */
    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {
        // The getId-specific lists are built only while orderTypes is null. getId 7 gives five
        // types (8192 to 131072), getId 13 gives five (2, 4, 16, 8192, 524288), and any other
        // getId leaves the list empty.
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
     * 单据销售类型
     */
    @OnClick(R.id.ll_goods_search_danjuxiaoshou)
    void ll_goods_search_danjuxiaoshou() {
        // Builds the two-entry list (4 and 8) only if doBusiness has not already set orderTypes,
        // then shows the popup.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            OrderType orderType1 = new OrderType("客户发货", "客户发货", 4);
            orderTypes.add(orderType1);
            OrderType orderType2 = new OrderType("客户退货", "客户退货", 8);
            orderTypes.add(orderType2);
            orderTypes();
        } else {
            orderTypes();
        }
    }

    /**
     * The popup answers with code 22 (HANDLERWHAT_TYPE), which refills mOrderTypelist and
     * ticketTypes. It always anchors below the danjuxiaoshou section, whichever handler called it.
     */
    private void orderTypes() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView ppopView = new GoodsInfoChoicePopView(this, list, mMyHandler, 22, "类型");
        ppopView.showAsDropDown(ll_goods_search_danjuxiaoshou);
    }

    /**
     * 业务类型
     */
    @OnClick(R.id.ll_goods_search_yewuleixing)
    void ll_goods_search_yewuleixing() {
        // Reuses the list cached by doBusiness when that fetch succeeded. Otherwise it fetches
        // now, with the login-error handling the doBusiness fetch lacks.
        if (yewulleixingResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querysaleTypesList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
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
                        yewulleixingResponses = new ArrayList<OrderType>(response.data);
                        yewuleixing();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            yewuleixing();
        }
    }

    /**
     * getValue() supplies the comparison value, and entries matching saleTypes start flagged. The
     * answer returns as request 26.
     */
    private void yewuleixing() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < yewulleixingResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(yewulleixingResponses.get(i).description, yewulleixingResponses.get(i).value);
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
        intent.putExtra("name", "业务类型");
        startActivityForResult(intent, 26);
    }

    /**
     * 科目
     */
    @OnClick(R.id.ll_goods_search_subject)
    void ll_good_search_subject() {
        // Subjects are fetched once and cached. The popup from subject() answers through MyHandler
        // code 18.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList()
                    .map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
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
                        subjectResponses = new ArrayList<SubjectResponse>(response.data);
                        subject();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            subject();
        }

    }
    /**
     * Flags subjects whose id is in subjectIds, then shows the popup below the subject section.
     */
    private void subject() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            entity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView ppopView = new GoodsInfoChoicePopView(this, list, mMyHandler, 18, "科目");
        ppopView.showAsDropDown(ll_goods_search_subject);
    }

    /**
     * 仓库
     */
    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        // Warehouses are refetched on every click because the query takes customerId. "0" is sent
        // when no customer has been chosen.
        String id = customerId;
        if (customerId == null) {
            id = "0";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(id)
                        .map( new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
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
                            wareResponses = new ArrayList<WarehouseResponse>(response.data);
                            setWare();

                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * At most 20 warehouses show a popup answering via MyHandler 14; more open
     * SearchFilterActivtiy answering via request 14. Both rebuild mWarelist and warehouseIds.
     */
    private void setWare() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            entity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        if (list.size() <= 20) {
            GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_WAREHOUSE, "仓库");
            popView.showAsDropDown(ll_goods_search_ware);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, HANDLERWHAT_WAREHOUSE);
        }

    }
    /**
     * 品牌
     */
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        // The request's supplierId, set by request 41, takes priority. Otherwise the supplierId
        // extra is sent, which may be null. Brands are refetched on each click, so a supplier
        // change is picked up.
        String id =supplierId;
        if (commodityListRequest.supplierId!=null){
            id=commodityListRequest.supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(id)
                        .map( new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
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
                            brandResponses = new ArrayList<BrandResponse>(response.data);
                            setBrand();

                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Flags brands found in brandIds and shows a popup answering with HANDLERWHAT_BRAND, which
     * rebuilds mbrandlist and brandIds.
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            entity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView ppopView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_BRAND, "品牌");
        ppopView.showAsDropDown(ll_goods_search_brand);
    }

    /**
     * 年份
     */
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        // Years are fetched once and cached as plain Integers. setYear labels each one with its
        // own number.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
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
                        yearsResponses = new ArrayList<Integer>(response.data);
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setYear();
        }
    }

    /**
     * Each year becomes an entity whose title is the number as text and whose id is the number, so
     * 2023 gives title "2023" and id 2023.
     */
    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
            entity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 turns both Integer objects into int arithmetic, so the test
                // compares values. Comparing two Integer objects with == would compare references,
                // which can differ for equal values above 127.
                if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView ppopView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_YEAR, "年份");
        ppopView.showAsDropDown(ll_goods_search_year);
    }

    /**
     * 季节
     */
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        // Seasons are fetched once and cached. setSeason shows them in a popup answering with
        // HANDLERWHAT_SEASON.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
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
                        seasonResponses = new ArrayList<OrderType>(response.data);
                        setSeason();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setSeason();
        }
    }

    /**
     * Flags seasons whose value is in seasons and shows them below the season section.
     */
    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView ppopView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_SEASON, "季节");
        ppopView.showAsDropDown(ll_goods_search_season);
    }
    /**
     * 状态
     */
    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        // The status list is fixed: values 1 and 2, built on the first click and reused. setDate
        // flags those in dataState.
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
     * The popup answers with HANDLERWHAT_DATASTATE (5), which rebuilds mDatastatuslist and
     * dataState.
     */
    private void setDate() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);

            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView ppopView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_DATASTATE, "状态");
        ppopView.showAsDropDown(ll_goods_search_usingfunds);
    }
    /**
     * 专业
     */
    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick() {
        // The professional list is fetched once and cached, then setpro shows it in a popup.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                    .map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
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
                        professionalResponses = new ArrayList<ProfessionalResponse>(response.data);
                        setpro();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }
            }, this));
        } else {
            setpro();
        }

    }

    /**
     * Flags professionals whose id is in professionalIds. The popup answers with HANDLERWHAT_PRO
     * (12).
     */
    private void setpro() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView ppopView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_PRO, "职业编号");
        ppopView.showAsDropDown(ll_goods_search_profess);
    }

    /**
     * 在途
     */
    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in() {
        // Three fixed options with ids 1, 2 and 4, built once. setin opens them in
        // SearchFilterActivtiy rather than a popup.
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(entity);
            cn.altavio.www.view.modle.PopEntity entity2 = new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(entity2);
            cn.altavio.www.view.modle.PopEntity entity3 = new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(entity3);
            setin();
        } else {
            setin();
        }

    }

    /**
     * Entries are flagged when their id is in reals. The answer arrives as request HANDLERWHAT_IN
     * (16), which rebuilds mRetaillist and reals.
     */
    private void setin() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {
                if (retailElements.get(i).id == reals.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, HANDLERWHAT_IN);
    }

    /**
     * 波段
     */
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        // Batch elements are fetched once and cached, then setbatch shows them in a popup.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                    .map(new HttpResultFuncAll<ArrayList<Element>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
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
                        batchElements = new ArrayList<Element>(response.data);
                        setbatch();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setbatch();
        }

    }

    /**
     * Uses getPropertyName and getPropertyId for label and id, flags ids found in batchIds, and
     * answers with HANDLERWHAT_BATCH (15).
     */
    private void setbatch() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView ppopView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_BATCH, "波段");
        ppopView.showAsDropDown(ll_goods_search_batch);
    }

    /**
     * 类别
     */
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        // The category tree is fetched once. setcategory then marks the current selection on it
        // before sending.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList()
                    .map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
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
                        category = new ArrayList<CategoryResponse>(response.data);
                        setcategory();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setcategory();
        }
    }

    /**
     * The tree travels whole in the intent under "category", and the edited tree returns under the
     * same key as request 7.
     */
    private void setcategory() {
        // The selected categories are flagged directly on the cached tree before it is sent. Flags
        // are reset first, so a category that was deselected is not flagged on the next open.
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
        startActivityForResult(intent, 7);
    }

    /**
     * 地区
     */
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        // The area tree is fetched once and cached. setArea marks it and sends it.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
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
                        areas = new ArrayList<AreaResponse>(response.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setArea();
        }
    }
    /**
     * Same scheme as the category tree: children are reset to flag 0, then set to 1 when their
     * areaId is in areaIds. The tree goes out under "areas" and comes back as request 10.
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
     * 颜色
     */
    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        // Reuses the colour tree cached by doBusiness when available; success is again judged by
        // non-null data.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                    .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                    if (response.data != null) {
                        colorSeriesList = new ArrayList<ColorsResponse>(response.data);
                        setColor();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setColor();
        }
    }
    /**
     * Flags are reset and set on the cached colour tree in the same way.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int k = 0; k < colorSeriesList.get(i).getColors().size(); k++) {
                colorSeriesList.get(i).getColors().get(k).setFlag(0);
                for (int j = 0; j < colorIds.size(); j++) {
                    if (colorSeriesList.get(i).getColors().get(k).colorId == colorIds.get(j)) {
                        colorSeriesList.get(i).getColors().get(k).setFlag(1);
                    }
                }
            }
        }
        // The flagged tree travels under "colors", and request 6 reads the same key back.
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, 6);
    }

    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {

                // Only these three lists are written before returning. Every other request field
                // goes back as the caller sent it, apart from supplierId, which request 41 may
                // have set.
                commodityListRequest.ticketTypes= ticketTypes;
                commodityListRequest.colorIds= colorIds;
                commodityListRequest.saleTypes= saleTypes;
                Intent intent = new Intent();
                intent.putExtra("request", commodityListRequest);
                setResult(Activity.RESULT_OK, intent);
                finish();



    }

    /**
     * Builds three int ranges from the text pairs. An empty minimum stays Integer.MIN_VALUE and an
     * empty maximum stays Integer.MAX_VALUE, so "5" with an empty max gives [5, 2147483647]. Text
     * that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    private void amount3() {
        int[] amounts = new int[2];
        int i = Integer.MIN_VALUE;
        int j = Integer.MAX_VALUE;
        // The maximum is read in both branches, so the nesting only decides whether the minimum is
        // read. The result equals reading each side on its own.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            i = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_quantity2.getText().toString());
            }
        }
        amounts[0] = i;
        amounts[1] = j;
       commodityListRequest.setDeliveryQuantities(amounts);

        int[] quantitie = new int[2];
        int j3 = Integer.MIN_VALUE;
        int j2 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            j3 = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                j2 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                j2 = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        quantitie[0] = j3;
        quantitie[1] = j2;
       commodityListRequest.setSalerecedeQuantities(quantitie);

        int[] amounts2 = new int[2];
        int i2 = Integer.MIN_VALUE;
        int j4 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            i2 = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                j4 = Integer.parseInt(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                j4 = Integer.parseInt(et_quantity22.getText().toString());
            }
        }
        amounts2[0] = i2;
        amounts2[1] = j4;
        // getId -5 sends the third pair as delivery net quantities; any other getId sends it as
        // supply quantities.
        if (getId == -5) {
           commodityListRequest.setDeliveryNetQuantities(amounts2);
        } else {
           commodityListRequest.setSupplyQuantities(amounts2);
        }
    }

    private void amout4() {
        double[] amounts = new double[2];
        // -Integer.MAX_VALUE - 1 is evaluated in int arithmetic as -2147483648 and then widened,
        // so the default minimum is -2147483648.0, the same value as Integer.MIN_VALUE.
        double i = -Integer.MAX_VALUE - 1;
        double j = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            i = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                j = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                j = Double.parseDouble(et_quantity2.getText().toString());
            }
        }
        amounts[0] = i;
        amounts[1] = j;
        commodityListRequest.setAmounts(amounts);

        int[] quantitie = new int[2];
        int j3 = Integer.MIN_VALUE;
        int j2 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            j3 = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                j2 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                j2 = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        quantitie[0] = j3;
        quantitie[1] = j2;
       commodityListRequest.setIntegrates(quantitie);



        double[] amounts2 = new double[2];
        double i2 = -Integer.MAX_VALUE - 1;
        double j4 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            i2 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                j4 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                j4 = Double.parseDouble(et_quantity22.getText().toString());
            }
        }
        amounts2[0] = i2;
        amounts2[1] = j4;
       commodityListRequest.setCreditcards(amounts2);


        double[] amounts3= new double[2];
        double i3 = -Integer.MAX_VALUE - 1;
        double j5  = Integer.MAX_VALUE;
        if (!et_amount12.getText().toString().trim().equals("")) {
            i3 = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                j5 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                j5 = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        amounts3[0] = i3;
        amounts3[1] = j5;
       commodityListRequest.setBalances(amounts3);


    }

    private void amout2() {
        double[] amounts = new double[2];
        double i = -Integer.MAX_VALUE - 1;
        double j = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            i = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                j = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                j = Double.parseDouble(et_quantity2.getText().toString());
            }
        }
        amounts[0] = i;
        amounts[1] = j;
       commodityListRequest.setFrontAmounts(amounts);

        double[] quantitie = new double[2];
        double j3 = -Integer.MAX_VALUE - 1;
        double j2 =  Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            j3 = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                j2 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                j2 = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        quantitie[0] = j3;
        quantitie[1] = j2;
       commodityListRequest.setAmounts(quantitie);


        double[] amounts2 = new double[2];
        double i2 = -Integer.MAX_VALUE - 1;
        double j4 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            i2 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                j4 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                j4 = Double.parseDouble(et_quantity22.getText().toString());
            }
        }
        amounts2[0] = i2;
        amounts2[1] = j4;
       commodityListRequest.setCreditLimits(amounts2);


        double[] amounts3= new double[2];
        double i3 = -Integer.MAX_VALUE - 1;
        double j5  = Integer.MAX_VALUE;
        if (!et_amount12.getText().toString().trim().equals("")) {
            i3 = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                j5 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                j5 = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        amounts3[0] = i3;
        amounts3[1] = j5;
       commodityListRequest.setRefAmounts(amounts3);


    }

    /**
     * Example: min "10.5" with an empty max gives [10.5, 2147483647.0]. An empty min with max "20"
     * gives [-2147483648.0, 20.0].
     */
    private void amount() {
        double[] amounts = new double[2];

        double i = -Integer.MAX_VALUE - 1;
        double j = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            i = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                j = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                j = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        amounts[0] = i;
        amounts[1] = j;
       commodityListRequest.setAmounts(amounts);
    }

    /**
     * The defaults 1970-01-01 and 2200-01-01 stand for open ends. If the pair still equals both
     * defaults, null is set instead of an array. A field whose text equals a default exactly, such
     * as a min of 1970-01-01 with an empty max, also yields null.
     */
    private void data() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        String date = "1970-01-01";
        String date1 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            date = tv_birth1.getText().toString();
            if ( tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                date1 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                date1 = tv_birth2.getText().toString();
            }
        }
        dates[0] = date;
        dates[1] = date1;
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
           commodityListRequest.setDates(null);
        } else {
           commodityListRequest.setDates(dates);
        }
    }
    /**
     * Reads the shoudanriqi pair and sets the request's first times, or null when both ends are
     * open.
     */
    private void FirstTimedata() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        String date = "1970-01-01";
        String date1 = "2200-01-01";
        if (tv_min_shoudanriqi.getText().toString() != null && !tv_min_shoudanriqi.getText().toString().trim().equals("")) {
            date = tv_min_shoudanriqi.getText().toString();
            if ( tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")) {
                date1 = tv_max_shoudanriqi.getText().toString();
            }
        } else {
            if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")) {
                date1 = tv_max_shoudanriqi.getText().toString();
            }
        }
        dates[0] = date;
        dates[1] = date1;
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setFirstTimes(null);
        } else {
            commodityListRequest.setFirstTimes(dates);
        }
    }
    /**
     * Reads the shoucibuhuoriqi pair and sets the first supply times, using the same sentinel
     * rule.
     */
    private void FirstSupplyTimedata() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        String date = "1970-01-01";
        String date1 = "2200-01-01";
        if (tv_min_shoucibuhuoriqi.getText().toString() != null && !tv_min_shoucibuhuoriqi.getText().toString().trim().equals("")) {
            date = tv_min_shoucibuhuoriqi.getText().toString();
            if ( tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")) {
                date1 = tv_max_shoucibuhuoriqi.getText().toString();
            }
        } else {
            if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")) {
                date1 = tv_max_shoucibuhuoriqi.getText().toString();
            }
        }
        dates[0] = date;
        dates[1] = date1;
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setFirstSupplyTimes(null);
        } else {
            commodityListRequest.setFirstSupplyTimes(dates);
        }
    }

    /**
     * Int range from the shoudanliangqujian pair, with MIN_VALUE and MAX_VALUE standing in for
     * empty ends, passed to setFirstQuantities.
     */
    private void shoudanliangqujian() {
        int[] quantities = new int[2];

        int i = Integer.MIN_VALUE;
        int j = Integer.MAX_VALUE;
        if (!et_min_shoudanliangqujian.getText().toString().trim().equals("")) {
            i = Integer.parseInt(et_min_shoudanliangqujian.getText().toString());
            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }
        } else {
            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }
        }
        quantities[0] = i;
        quantities[1] = j;
       commodityListRequest.setFirstQuantities(quantities);
    }
    /**
     * Writes setSupplyQuantities, the same field amount3 writes when getId is not -5, so whichever
     * of the two runs later sets the value.
     */
    private void zongbuhuoliangqujian() {
        int[] quantities = new int[2];

        int i = Integer.MIN_VALUE;
        int j = Integer.MAX_VALUE;
        if (!et_min_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
            i = Integer.parseInt(et_min_zongbuhuoliangqujian.getText().toString());
            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }
        } else {
            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }
        }
        quantities[0] = i;
        quantities[1] = j;
        commodityListRequest.setSupplyQuantities(quantities);
    }
    /**
     * Int range from the zongtuiliang pair, sent as recede quantities.
     */
    private void zongtuihuoliangqujian() {
        int[] quantities = new int[2];

        int i = Integer.MIN_VALUE;
        int j = Integer.MAX_VALUE;
        if (!et_min_zongtuiliang.getText().toString().trim().equals("")) {
            i = Integer.parseInt(et_min_zongtuiliang.getText().toString());
            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }
        } else {
            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }
        }
        quantities[0] = i;
        quantities[1] = j;
        commodityListRequest.setRecedeQuantities(quantities);
    }
    /**
     * Int range from the weibutianshu pair, sent as unsupply days. Empty ends take the int
     * extremes.
     */
    private void weibutianshuqujian() {
        int[] quantities = new int[2];

        int i = Integer.MIN_VALUE;
        int j = Integer.MAX_VALUE;
        if (!et_min_weibutianshu.getText().toString().trim().equals("")) {
            i = Integer.parseInt(et_min_weibutianshu.getText().toString());
            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_max_weibutianshu.getText().toString());
            }
        } else {
            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_max_weibutianshu.getText().toString());
            }
        }
        quantities[0] = i;
        quantities[1] = j;
        commodityListRequest.setUnsupplyDays(quantities);
    }
    /**
     * Reads the birth pair, as data() does, but stores it as audit times.
     */
    private void dataTransfer() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        String date = "1970-01-01";
        String date1 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            date = tv_birth1.getText().toString();
            if ( tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                date1 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                date1 = tv_birth2.getText().toString();
            }
        }
        dates[0] = date;
        dates[1] = date1;
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(dates);
        }
    }

    /**
     * getIds2 == -1 stores the quantity range as stock quantities; any other value stores it as
     * quantities.
     */
    private void quantity() {
        int[] quantities = new int[2];

        int i = Integer.MIN_VALUE;
        int j = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            i = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                j = Integer.parseInt(et_quantity2.getText().toString());
            }
        }
        quantities[0] = i;
        quantities[1] = j;
        if (getIds2 == -1) {
           commodityListRequest.setStockQuantities(quantities);
        } else {
           commodityListRequest.setQuantities(quantities);
        }

    }

    /**
     * Two date ranges. The birth pair goes to first dates when getId is -8, otherwise to
     * birthdays. The fa pair goes to first supply dates when getId is -8, otherwise to create
     * dates. Each becomes null when both ends keep their defaults.
     */
    private void setdate() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        String date = "1970-01-01";
        String date1 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            date = tv_birth1.getText().toString();
            if ( tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                date1 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                date1 = tv_birth2.getText().toString();
            }
        }
        dates[0] = date;
        dates[1] = date1;
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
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
        String[] dates1 = {"1970-01-01", "2200-01-01"};
        String data2 = "1970-01-01";
        String data3 = "2200-01-01";
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            data2 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                data3 = tv_fa2.getText().toString();
            }
        } else {
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                data3 = tv_fa2.getText().toString();
            }
        }
        dates1[0] = data2;
        dates1[1] = data3;
        if (dates1[0].equals("1970-01-01") && dates1[1].equals("2200-01-01")) {
            if (getId == -8) {
               commodityListRequest.setFirstSupplyDates(null);
            } else {
               commodityListRequest.setCreateDates(null);
            }
        } else {
            if (getId == -8) {
               commodityListRequest.setFirstSupplyDates (dates1);
            } else {
               commodityListRequest.setCreateDates(dates1);
            }
        }
    }
    /**
     * 取消
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // Cancel, like back, returns RESULT_OK without the request, so the caller keeps its
        // previous filters.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 重置
     */
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {

        // Reset clears tags and gives the id lists new empty objects. The request's own lists,
        // which show() adopted, stay untouched until OK writes the new ones in. Birth, fa, amount
        // and quantity fields are not cleared here.
        mColorlist.clear();
        if (mSelectedColorListAdapter != null) {
            mSelectedColorListAdapter.notifyDataChanged();
        }
        colorIds = new ArrayList<>();


        mOrderTypelist.clear();
        // No null check is needed: doBusiness binds this adapter synchronously, while the colour
        // and sales-type adapters are bound in fetch callbacks and may still be null.
        mSelectedOrderTypeAdapter.notifyDataChanged();
        ticketTypes = new ArrayList<>();


        yewulleixingList.clear();
        if (mSelectedyewulleixingAdapter != null) {
            mSelectedyewulleixingAdapter.notifyDataChanged();
        }
        saleTypes = new ArrayList<>();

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

    private void setListener() {
    }

    /**
     * Receives popup results. Each popup sends a Message whose what is its code and whose data
     * bundle carries "popvalue". That value is an ArrayList of PopEntity for list popups and a
     * String for calendar popups (codes 99 to 106).
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, so any Message callback or handleMessage runs before
            // the switch below.
            super.dispatchMessage(msg);
            Bundle bundle;
            bundle = msg.getData();
            String codeString = "";
            switch (msg.what) {
                // Each list case keeps only flagged entries. A null "popvalue" leaves the
                // selection untouched, while an empty list clears it. For example, entries with
                // ids 2022 (flagged) and 2023 (unflagged) leave years as [2022].
                case HANDLERWHAT_YEAR:
                    if (bundle.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();

                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mYearlist.add(entity);
                                years.add(entity.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BRAND:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mbrandlist.add(entity);
                                brandIds.add(entity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_SEASON:
                    if (bundle.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mSeasonlist.add(entity);
                                seasons.add(entity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_DATASTATE:

                    if (bundle.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mDatastatuslist.add(entity);
                                dataState.add(entity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;

                case HANDLERWHAT_WAREHOUSE:
                    if (bundle.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();

                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mWarelist.add(entity);
                                warehouseIds.add(entity.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BATCH:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();

                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mbatchlist.add(entity);
                                batchIds.add(entity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_PRO:
                    if (bundle.getSerializable("popvalue") != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mProfessionallist.add(entity);
                                professionalIds.add(entity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_CREATOR:
                    if (bundle.getSerializable("popvalue") != null) {
                        userSetList.clear();
                        transactorIds.clear();

                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                userSetList.add(entity);
                                transactorIds.add(entity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_SUBJECT:
                    if (bundle.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                subjectList.add(entity);
                                subjectIds.add(entity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_STYLE:
                    if (bundle.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();

                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                userStyleList.add(entity);
                                styleIds.add(entity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_TYPE:
                    if (bundle.getSerializable("popvalue") != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();

                        for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                            if (entity.flag) {
                                mOrderTypelist.add(entity);
                                ticketTypes.add(entity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                // Calendar results carry a String. A null string leaves the field's current text
                // in place.
                case 99:
                    codeString = bundle.getString("popvalue");
                    if (codeString != null) {
                        tv_birth1.setText(codeString);
                    }
                    break;
                case 100:
                    codeString = bundle.getString("popvalue");
                    if (codeString != null) {
                        tv_birth2.setText(codeString);
                    }
                    break;
                case 101:
                    codeString = bundle.getString("popvalue");
                    if (codeString != null) {
                        tv_fa1.setText(codeString);
                    }
                    break;
                case 102:
                    codeString = bundle.getString("popvalue");
                    if (codeString != null) {
                        tv_fa2.setText(codeString);
                    }
                    break;
                case 103:
                    codeString = bundle.getString("popvalue");
                    if (codeString != null) {
                        tv_min_shoudanriqi.setText(codeString);
                    }
                    break;
                case 104:
                    codeString = bundle.getString("popvalue");
                    if (codeString != null) {
                        tv_max_shoudanriqi.setText(codeString);
                    }
                    break;
                case 105:
                    codeString = bundle.getString("popvalue");
                    if (codeString != null) {
                        tv_min_shoucibuhuoriqi.setText(codeString);
                    }
                    break;
                case 106:
                    codeString = bundle.getString("popvalue");
                    if (codeString != null) {
                        tv_max_shoucibuhuoriqi.setText(codeString);
                    }
                    break;
                // Codes with no case here, such as 13, 16, 19, 20, 23, 24 and 26, arrive only
                // through onActivityResult, so they fall through to this default.
                default:
                    break;
            }
        }
    }


    /**
     * The thread started in destroy() runs this and calls ToolFile.deleteAllUpdatePicDir once.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }


}
