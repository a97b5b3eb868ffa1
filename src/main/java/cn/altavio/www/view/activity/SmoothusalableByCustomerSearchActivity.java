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
import android.content.Intent;
import android.view.Gravity;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;
import com.luck.picture.lib.tools.SPFUtils;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import cn.altavio.www.manager.ToolBarManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import cn.altavio.www.R2;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.utils.ToolFile;
import java.util.List;
import android.os.Handler;
import android.os.Message;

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
     * Shows mSupplierlist through mSelectedSupplierListAdapter. This one tag view is reused for
     * customers, suppliers, supplier categories and VIP categories, depending on which picker
     * result last refilled mSupplierlist.
     */
    @BindView(R.id.gv_goods_search_customersmooth)
    TagFlowLayout gv_goods_search_customersmooth;
    /**
     * Shows the chosen warehouses from mWarelist; its adapter is attached only in the modes where
     * doBusiness fetches warehouses.
     */
    @BindView(R.id.gv_goods_search_waresmooth)
    TagFlowLayout gv_goods_search_waresmooth;

    /**
     * Row that opens the customer picker; the choice comes back under request code 9 and lands in
     * customerIds.
     */
    @BindView(R.id.ll_goods_search_customersmooth)
    MylinearLayout ll_goods_search_customersmooth;
    /**
     * Row that opens the warehouse picker and also anchors the dropdown popup that setWare uses
     * when 20 or fewer warehouses are offered.
     */
    @BindView(R.id.ll_goods_search_waresmooth)
    MylinearLayout ll_goods_search_waresmooth;


    @BindView(R.id.iv_goods_search_customersmooth_arrow)
    ImageView iv_goods_search_customersmooth_arrow;
    @BindView(R.id.iv_goods_search_ware_arrowsmooth)
    ImageView iv_goods_search_ware_arrowsmooth;

    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    /**
     * Its current text is sent as the name extra, the title the customer picker screen receives
     * from setCustomer and customer().
     */
    @BindView(R.id.tv_goods_search_customersmooth_arrow)
    TextView tv_goods_search_customersmooth_arrow;

    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;

    /**
     * Shows mInShoplist, the chosen receiving units in mode 12, through mSelectedInShopAdapter.
     */
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    /***
     * 创建者
     */
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;

    /**
     * Shows userSetList, the chosen users whose ids are kept in transactorIds.
     */
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;

    /**
     * 调入仓库
     */
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;

    /**
     * Shows mRetaillist, the chosen entries among the three fixed options doBusiness builds for
     * mode 4 with getIds 1; their ids are kept in reals.
     */
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;

    /**
     * 调出仓库
     */
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;


    /**
     * Shows shopList, the chosen shops whose ids are in shopIds.
     */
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

    /**
     * Row and dropdown anchor for the batch picker opened by setbatch.
     */
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;

    /**
     * Shows mbatchlist, the chosen batches whose ids are in batchIds.
     */
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;

    /**
     * 款式类型
     */
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;


    /**
     * Row that opens the full-screen style picker under request code 21.
     */
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;

    /**
     * Shows userStyleList; its adapter exists only in the modes where doBusiness preloads styles.
     */
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;

    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;

    /**
     * Shows subjectList, the chosen entries whose ids are in subjectIds, once the subject list has
     * loaded.
     */
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;



    /**
     * Shows mOrderTypelist, the chosen document types whose values are in ticketTypes; the adapter
     * is built for modes 7 and 13.
     */
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;


    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;

    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;

    @BindView(R.id.ll_goods_search_fa)
    LinearLayout ll_good_search_fa;

    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;

    /**
     * Tapping this row opens a calendar popup for the start of the first date range. tv_birth1 and
     * tv_birth2 hold that range as text, read by data(), setdate(), dataTransfer() and the
     * single-date case of mode -1.
     */
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;

    /**
     * Second date range, read only by setdate(), which runs in mode 3 and mode -8.
     */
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

    /**
     * Hidden in initView when the caller passes fendanid 1; otherwise left as the layout defines
     * it.
     */
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;

    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    /**
     * et_amount1/et_amount2 and et_amount12/et_amount22 are the lower and upper bounds of two
     * numeric ranges. Which request field each one feeds depends on the mode: see amount(),
     * amout2(), amount3() and amout4().
     */
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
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
     * et_quantity1/et_quantity2 and et_quantity12/et_quantity22 are two more lower/upper pairs,
     * read by quantity(), amout2(), amount3() and amout4() depending on the mode.
     */
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    private ArrayList<OrderType> datastatusResponse;


    /**
     * Toolbar title, set to the search label in initView, where tv_save is also hidden.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Receives popup results. Each popup is given a what code, and that code picks the matching
     * case in MyHandler: 99 to 102 for dates, the others for multi-select lists.
     */
    private MyHandler mMyHandler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 年
     */
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    /**
     * Shows mYearlist, the chosen years.
     */
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;

    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    /**
     * 季节
     */
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    /**
     * Shows mSeasonlist, the chosen seasons.
     */
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;

    /**
     * 品牌
     */
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    /**
     * Shows mbrandlist, the chosen brands.
     */
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;


    /**
     * 分类
     */
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    /**
     * Shows mCategorylist, the chosen second-level categories.
     */
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;


    /**
     * 颜色
     */
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    /**
     * Shows mColorlist, the chosen colors.
     */
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;

    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;

    /**
     * 年份数据
     */
    private ArrayList<Integer> yearsResponses;
    /**
     * Tag list of chosen years. MyHandler case 1 and reset clear and refill it in place, so it
     * stays the same object the year adapter was built on.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;
    /**
     * Built in the year response callback of doBusiness; it stays null until that response
     * succeeds, and notifyDataChanged on it redraws gv_goods_search_year.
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
    /**
     * Tag list of chosen brands, rebuilt by the brand callback and refilled in place by MyHandler
     * case 2.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    /**
     * Built in the brand callback, only in the modes where doBusiness fetches brands.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;


    /**
     * 品类数据
     */
    private ArrayList<CategoryResponse> category;
    /**
     * Tag list of chosen categories, refilled from the category screen under request code 7.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    /**
     * Built in the category callback, only in the modes where doBusiness fetches categories.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    /**
     * 供应商
     */
    private ArrayList<SupplierResponse> supplierResponses;
    /**
     * Shared display list for gv_goods_search_customersmooth. The customer, supplier,
     * supplier-category and VIP-category results each clear it and refill it with their own
     * entries.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;
    /**
     * Created only in doBusiness's customer callback; every result branch and reset branch that
     * uses mSupplierlist notifies it.
     */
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
    /**
     * Tag list of chosen colors, filled from the two-level color series response.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    /**
     * Built in the color callback, only in the modes where doBusiness fetches colors.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;

    /**
     * 地区数据
     */
    private ArrayList<AreaResponse> areas;
    /**
     * Filled under request code 10 from the second level of the returned area tree.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;

    /**
     * 将填入的值赋于接口号和ui显示
     */
    private int getId;
    /**
     * getId, getIds and getIds2 to getIds4 come from the intent extras id, ids, ids2, ids3 and
     * ids4 and default to 0. getId picks which filter group OK, reset and doBusiness handle;
     * getIds refines some groups, for example adding batches in mode 0 when it is 4 or 5.
     */
    private int getIds;
    /**
     * Picks the range inputs. In mode 0, -1 sends only stock quantities, 2 only dates, 3 or -2
     * both; in mode -1, 6 sends the single date in tv_birth1.
     */
    private int getIds2;
    /**
     * Extra filters on top of any mode: 1 adds transactors, 2 subjects, 3 both; other values add
     * neither.
     */
    private int getIds3;
    /**
     * Shop handling on top of any mode: 1 sends shops only, -1 reads the request's single shopId
     * string into shopIds, and any other value also sends customerId.
     */
    private int getIds4;

    /**
     * 客户
     */
    private ArrayList<CustomerResponse> customerResponses;
    /**
     * Chosen fixed-status entries for mode 4 with getIds 1, shown in gv_goods_search_in.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;
    /**
     * Built synchronously in doBusiness for mode 4 with getIds 1, then refreshed after request
     * code 16.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;


    /**
     * 客户用户
     */
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    /**
     * Cached shop response, set by the shop callback in doBusiness; mode 11 fetches shops only
     * while it is unset.
     */
    ArrayList<CustomerResponse> shopResponses;
    /**
     * Chosen shops; request codes 19 and 20, reset and the shop callback all rewrite it.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList;

    /**
     * 生产批次
     */
    private ArrayList<Element> batchElements;
    /**
     * Tag list of chosen batches, refilled by MyHandler case 15.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    /**
     * Built in the batch callback, only in the modes where doBusiness fetches batches.
     */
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
    /**
     * Tag list of chosen warehouses, refilled by MyHandler case 14 or request code 14 depending on
     * which picker setWare opened.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    /**
     * Built in the warehouse callback; the customer result for code 13 checks it for null before
     * clearing warehouses.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;


    /**
     * These adapters are assigned inside doBusiness callbacks and stay null until their responses
     * succeed.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;

    /**
     * In mode 12 the lists ending in Responses hold every offered unit, and the lists without that
     * suffix hold only the chosen ones.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    /**
     * Chosen users, matched from userSetListResponse by transactorIds and refilled by MyHandler
     * case 17 or request code 17.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;

    /**
     * Chosen subjects, refilled by MyHandler case 18.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;

    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<StyleResponse> styleResponses;
    /**
     * Fixed document types offered in modes 7 and 13, built in doBusiness.
     */
    private ArrayList<OrderType> orderTypes;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    /**
     * Chosen data-state entries, filled by MyHandler case 5; reset checks the matching adapter for
     * null before notifying it.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    /**
     * Replaced in initView by the request the caller passed in, then changed in place and returned
     * from OK; this new instance is only the value before initView runs.
     */
    private CommodityListRequest commodityListRequest = new CommodityListRequest();
    //厂家的编号id
    public String supplierId;
    //出货单位的编号id
    public String customerId;
    public String date;
    /**
     * 创建人id
     */
    public ArrayList<Integer> transactorIds;
    /**
     * These initial empty lists are replaced in show() by the request's lists or by fresh empty
     * ones.
     */
    public ArrayList<Integer> batchIds = new ArrayList<>();
    public ArrayList<Integer> customerIds = new ArrayList<>();
    public ArrayList<Integer> brandIds = new ArrayList<>();
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    public ArrayList<Integer> colorIds = new ArrayList<>();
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
    public ArrayList<Integer> areaIds = new ArrayList<>();
    public ArrayList<Integer> customerCategoryIds = new ArrayList<>();
    //风格
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> professionalIds = new ArrayList<>();

    public ArrayList<Integer> outShopIds = new ArrayList<>();
    //门店id
    public ArrayList<Integer> shopIds;
    //系列
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> inShopIds = new ArrayList<>();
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

    /**
     * Data-state ids; OK sends them in modes 0, 1, 2 and 3.
     */
    public ArrayList<Integer> dataState = new ArrayList<>();

    /**
     * Opens a calendar popup centred on the screen and seeded from the current text of tv_birth1,
     * parsed by TimePickerHelp. What code 99 makes MyHandler write the picked date back into
     * tv_birth1.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        new CalendarPopView(mContext, mMyHandler, 99, localDate, false).showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }
    /**
     * End of the first date range; code 100 makes MyHandler write the pick into tv_birth2.
     */
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate date = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView endPickerPopWin = new CalendarPopView(mContext, mMyHandler, 100, date, false);
        endPickerPopWin.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * Start of the second date range; code 101 makes MyHandler write the pick into tv_fa1.
     */
    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate date = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView endPickerPopWin = new CalendarPopView(mContext, mMyHandler, 101, date, false);
        endPickerPopWin.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    /**
     * End of the second date range; code 102 makes MyHandler write the pick into tv_fa2.
     */
    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate date = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView endPickerPopWin = new CalendarPopView(mContext, mMyHandler, 102, date, false);
        endPickerPopWin.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    /**
     * Loads the customer list once and caches it in customerResponses; later clicks skip the
     * request and go straight to setCustomer. doBusiness also fills this cache on start, so the
     * network branch here runs only while that earlier call has not succeeded.
     */
    @OnClick(R.id.ll_goods_search_customersmooth)
    void ll_goods_search_customersmoothOnclick() {
        if (customerResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> userlistResponseGlobalResponse) {
                    // A ret of 2 with this errcode is handled as an expired login: the message is
                    // saved under showErrorMsg through SPFUtils, removeToTop trims the activity
                    // stack, and LoginActivity is started from the remaining top activity, which
                    // then finishes.
                    if (userlistResponseGlobalResponse.ret == 2 && userlistResponseGlobalResponse.errcode == 3020508) {//判断token失效后的操作
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", userlistResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (userlistResponseGlobalResponse.errcode == 0) {
                        customerResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                        setCustomer();
                    } else {
                        ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                    }
                }
            }, null));
        } else {
            setCustomer();
        }
    }
    /**
     * Builds one PopEntity per customer, flagged when its id is already in customerIds, and opens
     * SearchFilterActivtiy under request code 9. For customers 3 and 5 with customerIds [5], only
     * entry 5 arrives flagged. The code 9 result branch then rebuilds mSupplierlist and
     * customerIds from the entries still flagged.
     */
    private void setCustomer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerResponses.get(i).getCustomerName(), customerResponses.get(i).customerId);
            popEntity.flag = false;
            // A duplicated id in customerIds only sets the same flag again.
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_customersmooth_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }
    /**
     * Builds the same flagged list as setCustomer, reading the customerName field directly, but
     * sends it under request code 42, whose result branch refills the same two lists.
     */
    public void customer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId==customerIds.get(j)){
                    popEntity.flag=true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_customersmooth_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    /**
     * Loads the style list once and caches it in styleResponses; doBusiness may already have
     * filled that cache in the modes where it preloads styles.
     */
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> userlistResponseGlobalResponse) {
                    // This callback has no expired-login branch, so any nonzero errcode shows the
                    // server message.
                    if (userlistResponseGlobalResponse.errcode == 0) {
                        styleResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                        style();
                    } else {
                        ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                    }
                }
            }, this));
        } else {
            style();
        }
    }

    /**
     * Flags the styles already in styleIds and opens SearchFilterActivtiy under request code 21.
     * The result branch refills userStyleList and notifies mSelectedStyleAdapter, which doBusiness
     * creates only in the modes named in its style condition.
     */
    private void style() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            popEntity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }

    /**
     * Fetches warehouses on every click with no cache, keyed by customerId, so a customer picked
     * through request code 13 changes the warehouses offered; "0" is sent when no customer is set.
     */
    @OnClick(R.id.ll_goods_search_waresmooth)
    void ll_goods_search_ware() {
        String str;
        if (customerId == null) {
            str = "0";
        } else {
            str = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(str)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> userlistResponseGlobalResponse) {
                if (userlistResponseGlobalResponse.ret == 2 && userlistResponseGlobalResponse.errcode == 3020508) {//判断token失效后的操作
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", userlistResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (userlistResponseGlobalResponse.errcode == 0) {
                    wareResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                    setWare();
                } else {
                    ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                }
            }
        }, this));
    }

    /**
     * Flags the warehouses already in warehouseIds. Up to 20 entries go into a dropdown popup
     * under what code 14; more open SearchFilterActivtiy under request code 14. Both results reach
     * the same update of mWarelist and warehouseIds, through MyHandler and onActivityResult
     * respectively.
     */
    private void setWare() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Example: 20 warehouses show the dropdown, while 21 open the full-screen picker.
        if (mlist.size() <= 20) {
            GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(SmoothusalableByCustomerSearchActivity.this, mlist, mMyHandler, 14, "仓库");
            goodsInfoChoicePopView.showAsDropDown(ll_goods_search_waresmooth);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 14);
        }
    }

    /**
     * Fetches brands on every click, keyed by a supplier id. commodityListRequest.supplierId wins
     * over the supplierId field, so a supplier picked under request code 41, which sets both,
     * takes effect on the next click.
     */
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        String str;
        if (commodityListRequest.supplierId != null) {
            str = commodityListRequest.supplierId;
        } else {
            str = supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(str)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> userlistResponseGlobalResponse) {
                if (userlistResponseGlobalResponse.ret == 2 && userlistResponseGlobalResponse.errcode == 3020508) {//判断token失效后的操作
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", userlistResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (userlistResponseGlobalResponse.errcode == 0) {
                    brandResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                    setBrand();
                } else {
                    ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                }
            }
        }, this));
    }

    /**
     * Flags the brands already in brandIds and shows them in a dropdown popup under what code 2,
     * which MyHandler case 2 handles.
     */
    private void setBrand() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 2, "品牌");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_brand);
    }

    /**
     * Loads years once into yearsResponses, then shows the dropdown; doBusiness also fills this
     * cache on start.
     */
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> userlistResponseGlobalResponse) {
                    if (userlistResponseGlobalResponse.ret == 2 && userlistResponseGlobalResponse.errcode == 3020508) {//判断token失效后的操作
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", userlistResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (userlistResponseGlobalResponse.errcode == 0) {
                        yearsResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                    }
                }
            }, this));
        } else {
            setYear();
        }
    }

    /**
     * Flags each offered year that is in years and shows the dropdown under what code 1.
     */
    private void setYear() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));
            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 unboxes both Integer values, so the years are compared as numbers:
                // 2023 from the server matches 2023 in years.
                if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                    popEntity.flag = true;

                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 1, "年份");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);
    }

    /**
     * Loads batches once into batchElements, then shows the dropdown; this callback has no
     * expired-login branch.
     */
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.errcode == 0) {
                                batchElements = new ArrayList<>(response.data);
                                setbatch();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, SmoothusalableByCustomerSearchActivity.this));
        } else {
            setbatch();
        }
    }

    /**
     * Flags the batches whose property id is in batchIds and shows them under what code 15;
     * unmatched entries keep the flag PopEntity's constructor gives them.
     */
    private void setbatch() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        new GoodsInfoChoicePopView(SmoothusalableByCustomerSearchActivity.this, popEntities, mMyHandler, 15, "波段").showAsDropDown(ll_goods_search_batch);
    }

    /**
     * Loads seasons once into seasonResponses; each OrderType supplies the label through
     * description and the id through value.
     */
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(it);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                seasonResponses = new ArrayList<>(response.data);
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
     * Flags the seasons whose value is in seasons and shows the dropdown under what code 3.
     */
    private void setSeason() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        new GoodsInfoChoicePopView(SmoothusalableByCustomerSearchActivity.this, popEntities, mMyHandler, 3, "季节").showAsDropDown(ll_goods_search_season);

    }

    //    分类
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        // Loads the two-level category tree once into category, then opens the category screen
        // through setcategory.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(it);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                category = new ArrayList<>(response.data);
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
     * Only second-level categories, the children, are checked against categoryIds. Parents are
     * never flagged, and flags already set are cleared here.
     */
    private void setcategory() {
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                category.get(i).getChildren().get(j).setFlag(0);
                for (int k = 0; k < categoryIds.size(); k++) {
                    // Example: with categoryIds [12], the child with categoryId 12 ends with flag
                    // 1 and every other child with flag 0.
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }

            }
        }
        // GoodsInfoFilterCategoryActivity receives the flagged tree as the category extra. Under
        // request code 7 its returned tree's second-level entries with flag 1 become mCategorylist
        // and categoryIds.
        Intent intent = new Intent();
        intent.setClass(SmoothusalableByCustomerSearchActivity.this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);
        startActivityForResult(intent, 7);
    }

    //    确定
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // Copies the selection lists each mode uses into commodityListRequest by reference, fills
        // date and number ranges through the helper methods, applies the getIds3 and getIds4
        // additions in every mode, and returns the request with RESULT_OK. Request fields a mode
        // does not touch keep whatever the incoming request held.
        if (getId == 11 || getId == 12 || getId == 13) {
            // Modes 11 and 13 send suppliers and brands; mode 11 adds shops and the tv_birth date
            // range, mode 13 warehouses and ticket types. All three of modes 11 to 13 share the
            // season, year, color, category, style and batch assignments after this block.
            if (getId == 11 || getId == 13) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                if (getId == 11) {
                    commodityListRequest.shopIds = shopIds;
                    data();
                } else if (getId == 13) {
                    commodityListRequest.warehouseIds = warehouseIds;
                    commodityListRequest.ticketTypes = ticketTypes;
                }

            } else if (getId == 12) {
                dataTransfer();
                commodityListRequest.outShopIds = outShopIds;
                commodityListRequest.inShopIds = inShopIds;
            }
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.styleIds = styleIds;
            commodityListRequest.batchIds = batchIds;

        } else if (getId == 10 || getId == 9 || getId == 8) {
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
             if (getId == 10) {
                data();
                commodityListRequest.transactorIds = transactorIds;
            } else if (getId == 9) {
                data();
            }
        } else if (getId == 7) {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.transactorIds = transactorIds;
            commodityListRequest.ticketTypes = ticketTypes;
            data();
            amout4();
        } else if (getId == 6) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.warehouseIds = warehouseIds;
        } else if (getId == 5) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
        } else if (getId == 0) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.dataState = dataState;
            if (getIds == 4 || getIds == 5) {
                commodityListRequest.batchIds = batchIds;
                if (getIds == 5) {
                    commodityListRequest.customerIds = customerIds;
                }
            }
            if (getIds == 7){
                commodityListRequest.customerIds = customerIds;
                commodityListRequest.styleIds = styleIds;
            }
            // getIds2 picks the ranges: -1 sends only the stock quantity range, 2 only dates, 3
            // and -2 both, and any other value sends no range. quantity() stores -2 and 3 as plain
            // quantities.
            if (getIds2 == -1) {
                quantity();
            } else if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3 || getIds2 == -2) {
                quantity();
                data();
            }
        } else if (getId == 1) {
            commodityListRequest.areaIds = areaIds;
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            commodityListRequest.dataState = dataState;
        } else if (getId == 2) {
            commodityListRequest.areaIds = areaIds;
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
            commodityListRequest.dataState = dataState;
        } else if (getId == 3) {
            commodityListRequest.areaIds = areaIds;
            commodityListRequest.dataState = dataState;
            commodityListRequest.vipCategoryIds = vipCategoryIds;
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.professionalIds= professionalIds;
            setdate();
        } else if (getId == 4) {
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
            if (getIds == 1) {
                commodityListRequest.batchIds = batchIds;
                commodityListRequest.reals = reals;

            }
            // Any getIds2 other than 2 or 3 sends only the quantity range, so the default 0 still
            // sends one: [MIN_VALUE, MAX_VALUE] when both fields are empty.
            if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3) {
                quantity();
                data();
            } else {
                quantity();
            }
        } else if (getId == -1) {
            if (getIds2 == 6) {
                String datelist = null;
                if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
                    datelist = tv_birth1.getText().toString();
                } else {
                    datelist = "1970-01-01";
                }
                if (datelist.equals("1970-01-01")) {
                    commodityListRequest.date = null;
                } else {
                    commodityListRequest.date = datelist;
                }
            } else {
                if (getIds2 == 2) {
                    data();
                } else if (getIds2 == 3) {
                    quantity();
                    data();
                } else if (getIds2 == 4) {
                    quantity();
                    data();
                    amount();

                } else if (getIds2 == 5) {
                    data();
                    amount();
                }
            }
        } else if (getId == -2) {
            commodityListRequest.colorIds = colorIds;
            if (getIds2 == 2) {
                data();
            }
        } else if (getId == -3 || getId == -4) {
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
            commodityListRequest.areaIds = areaIds;
            amout2();
        } else if (getId == -5) {
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            data();
            amount3();
        } else if (getId == -6) {
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            data();
            amount3();
        } else if (getId == -7) {
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.supplierIds = supplierIds;
            data();
        } else if (getId == -8) {
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.styleIds = styleIds;
            setdate();
        }
        // getIds3 adds transactors (1), subjects (2) or both (3) in every mode.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }
        // Shops are sent in every mode, and only getIds4 1 leaves customerId out. With getIds4 -1
        // the shopIds list is sent while the single shopId field keeps its incoming value.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }
        // The caller gets the changed request under the request extra; the screen then closes.
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();

    }

    // An empty bound falls back to the full int range.
    private void quantity() {
        // Example: "5" and an empty upper field give [5, MAX_VALUE]; both empty give [MIN_VALUE,
        // MAX_VALUE].
        int[] integers = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            integers[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                integers[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                integers[1] = Integer.MAX_VALUE;
            }
        } else {
            integers[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                integers[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                integers[1] = Integer.MAX_VALUE;
            }
        }
        // getIds2 -1 routes the range to stock quantities; every other value routes it to plain
        // quantities.
        if (getIds2 == -1) {
            commodityListRequest.setStockQuantities(integers);
        } else {
            commodityListRequest.setQuantities(integers);
        }
    }

    /**
     * Reads et_amount1/et_amount2 as doubles into the amounts range; an empty bound becomes
     * Integer.MIN_VALUE or Integer.MAX_VALUE widened to double. Example: "10.5" and an empty upper
     * field give [10.5, 2147483647.0].
     */
    private void amount() {
        double[] double4 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            double4[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        } else {
            double4[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(double4);
    }

    /**
     * Builds the tv_birth1/tv_birth2 range for setDates. Empty ends take 1970-01-01 and
     * 2200-01-01, and when both ends still hold those values the request gets null instead of a
     * range, so a range picked as exactly those two dates is dropped too. Example: start
     * 2023-03-01 with no end sends [2023-03-01, 2200-01-01].
     */
    private void data() {
        String[] strings1 = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && (!tv_birth1.getText().toString().trim().equals(""))) {
            strings1[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        } else {
            strings1[0] = "1970-01-01";
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        }
        // Either end differing from its default is enough for the range to be sent.
        if (!strings1[0].equals("1970-01-01") || !strings1[1].equals("2200-01-01")) {
            commodityListRequest.setDates(strings1);
        } else {
            commodityListRequest.setDates(null);
        }
    }

    /**
     * Two ranges with the same defaults as data(): tv_birth1/tv_birth2 go to first dates in mode
     * -8 and to birthdays otherwise, and tv_fa1/tv_fa2 go to first supply dates in mode -8 and to
     * creation dates otherwise. Each is set to null when both of its ends are empty.
     */
    private void setdate() {
        String[] strings1 = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && (!tv_birth1.getText().toString().trim().equals(""))) {
            strings1[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        } else {
            strings1[0] = "1970-01-01";
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        }
        if (!strings1[0].equals("1970-01-01") || !strings1[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstDates(strings1);
            } else {
                commodityListRequest.setBirthdays(strings1);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                commodityListRequest.setBirthdays(null);
            }
        }
        // Second range, read from tv_fa1 and tv_fa2 in the same way as the first.
        String[] strings2 = {"1970-01-01", "2200-01-01"};
        if (tv_fa1.getText().toString() != null && (!tv_fa1.getText().toString().trim().equals(""))) {
            strings2[0] = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && (!tv_fa2.getText().toString().trim().equals(""))) {
                strings2[1] = tv_fa2.getText().toString();
            } else {
                strings2[1] = "2200-01-01";
            }
        } else {
            strings2[0] = "1970-01-01";
            if (tv_fa2.getText().toString() != null && (!tv_fa2.getText().toString().trim().equals(""))) {
                strings2[1] = tv_fa2.getText().toString();
            } else {
                strings2[1] = "2200-01-01";
            }
        }
        if (!strings2[0].equals("1970-01-01") || !strings2[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(strings2);
            } else {
                commodityListRequest.setCreateDates(strings2);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                commodityListRequest.setCreateDates(null);
            }
        }
    }

    /**
     * Ranges for modes -3 and -4, all read as doubles with empty bounds widened from
     * Integer.MIN_VALUE/MAX_VALUE: et_quantity1/2 to front amounts, et_amount1/2 to amounts,
     * et_quantity12/22 to credit limits and et_amount12/22 to ref amounts. Unlike the date ranges,
     * these four are sent even when every field is empty.
     */
    private void amout2() {
        double[] double4 = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            double4[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        } else {
            double4[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setFrontAmounts(double4);

        // Second range of this mode, from et_amount1 and et_amount2.
        double[] double2 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            double2[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                double2[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                double2[1] = Integer.MAX_VALUE;
            }
        } else {
            double2[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                double2[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                double2[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(double2);

        // Third range, from et_quantity12 and et_quantity22.
        double[] double8 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            double8[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                double8[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                double8[1] = Integer.MAX_VALUE;
            }
        } else {
            double8[0] = Integer.MIN_VALUE;
            if (!et_quantity22.getText().toString().trim().equals("")) {
                double8[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                double8[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setCreditLimits(double8);

        // Fourth range, from et_amount12 and et_amount22.
        double[] double6 = new double[2];
        if (!et_amount12.getText().toString().trim().equals("")) {
            double6[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                double6[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                double6[1] = Integer.MAX_VALUE;
            }
        } else {
            double6[0] = Integer.MIN_VALUE;
            if (!et_amount22.getText().toString().trim().equals("")) {
                double6[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                double6[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setRefAmounts(double6);
    }

    /**
     * Same default handling as data(), but the tv_birth range is stored as audit times, which OK
     * uses in mode 12.
     */
    private void dataTransfer() {
        String[] strings1 = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && (!tv_birth1.getText().toString().trim().equals(""))) {
            strings1[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        } else {
            strings1[0] = "1970-01-01";
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        }
        if (!strings1[0].equals("1970-01-01") || !strings1[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(strings1);
        } else {
            commodityListRequest.setAuditTimes(null);
        }
    }

    /**
     * Cancel finishes with RESULT_OK and an intent without the request extra, the same result the
     * toolbar arrow and the back key give.
     */
    @OnClick({R.id.btn_goods_search_cancel})
    void btn_goods_search_cancelOnclick() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Three integer ranges for modes -5 and -6, each bound falling back to MIN_VALUE or MAX_VALUE
     * when empty: et_quantity1/2 to delivery quantities, et_amount1/2 to salerecede quantities,
     * and et_quantity12/22 to delivery net quantities in mode -5 or supply quantities otherwise.
     * et_amount12/22 are not read here.
     */
    private void amount3() {
        int[] supplyQuantities = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            supplyQuantities[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                supplyQuantities[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                supplyQuantities[1] = Integer.MAX_VALUE;
            }
        } else {
            supplyQuantities[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                supplyQuantities[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                supplyQuantities[1] = Integer.MAX_VALUE;
            }
        }

        commodityListRequest.setDeliveryQuantities(supplyQuantities);

        int[] supplyQuantities2 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            supplyQuantities2[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                supplyQuantities2[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                supplyQuantities2[1] = Integer.MAX_VALUE;
            }
        } else {
            supplyQuantities2[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                supplyQuantities2[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                supplyQuantities2[1] = Integer.MAX_VALUE;
            }
        }

        commodityListRequest.setSalerecedeQuantities(supplyQuantities2);
        int[] supplyQuantities3 = new int[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            supplyQuantities3[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                supplyQuantities3[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                supplyQuantities3[1] = Integer.MAX_VALUE;
            }
        } else {
            supplyQuantities3[0] = Integer.MIN_VALUE;
            if (!et_quantity22.getText().toString().trim().equals("")) {
                supplyQuantities3[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                supplyQuantities3[1] = Integer.MAX_VALUE;
            }
        }
        // Example: in mode -6 the third range goes to setSupplyQuantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(supplyQuantities3);
        } else {
            commodityListRequest.setSupplyQuantities(supplyQuantities3);
        }


    }

    /**
     * Ranges for mode 7, with mixed types: et_quantity1/2 as doubles to amounts, et_amount1/2 as
     * ints to integrates, et_quantity12/22 as doubles to creditcards and et_amount12/22 as doubles
     * to balances.
     */
    private void amout4() {
        double[] double4 = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            double4[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        } else {
            double4[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(double4);

        // This range is parsed as int, so its fields are expected to hold whole numbers, while the
        // other three ranges accept decimals.
        int[] supplyQuantities3 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            supplyQuantities3[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                supplyQuantities3[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                supplyQuantities3[1] = Integer.MAX_VALUE;
            }
        } else {
            supplyQuantities3[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                supplyQuantities3[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                supplyQuantities3[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setIntegrates(supplyQuantities3);

        double[] double2 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            double2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                double2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                double2[1] = Integer.MAX_VALUE;
            }
        } else {
            double2[0] = Integer.MIN_VALUE;
            if (!et_quantity22.getText().toString().trim().equals("")) {
                double2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                double2[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setCreditcards(double2);

        double[] double6 = new double[2];
        if (!et_amount12.getText().toString().trim().equals("")) {
            double6[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                double6[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                double6[1] = Integer.MAX_VALUE;
            }
        } else {
            double6[0] = Integer.MIN_VALUE;
            if (!et_amount22.getText().toString().trim().equals("")) {
                double6[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                double6[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setBalances(double6);
    }
    /**
     * Clears, per mode, the same kinds of filters OK would send: each tag list is cleared in place
     * and its adapter notified, each id list is replaced by a new empty list, and range text
     * fields are emptied. commodityListRequest is touched only where supplierId or shopId is set
     * to null, so the cleared lists reach the request only when OK runs.
     */
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Modes 11 to 13; the product lists cleared after the inner block are shared by all three.
        if (getId == 11 || getId == 12 || getId == 13) {
            if (getId == 11 || getId == 13) {
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();
                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();
                if (getId == 11) {
                    shopList.clear();
                    mSelectedShopAdapter.notifyDataChanged();
                    shopIds = new ArrayList<>();
                    tv_birth1.setText("");
                    tv_birth2.setText("");
                } else if (getId == 13) {
                    mWarelist.clear();
                    mSelectedWareListAdapter.notifyDataChanged();
                    warehouseIds = new ArrayList<>();
                    mOrderTypelist.clear();
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                    ticketTypes = new ArrayList<>();
                    // In mode 13 the order-type tags are cleared together with ticketTypes and
                    // transactorIds.
                    transactorIds = new ArrayList<>();
                }
            } else if (getId == 12) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                mOutShoplist.clear();
                mSelectedOutShopAdapter.notifyDataChanged();
                outShopIds = new ArrayList<>();
                mInShoplist.clear();
                mSelectedInShopAdapter.notifyDataChanged();
                inShopIds = new ArrayList<>();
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
        } else if (getId == 9 || getId == 10) {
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
            ticketTypes = new ArrayList<>();
            transactorIds = new ArrayList<>();
        } else if (getId == 6) {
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
            mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            mDatastatuslist.clear();
            // Guarded for null, unlike the adapters the doBusiness callbacks create.
            if (mSelectedDatastatusListAdapter != null)
                mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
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
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
            if (mSelectedDatastatusListAdapter != null)
                mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
        } else if (getId == 2) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
            if (mSelectedDatastatusListAdapter != null)
                mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
        } else if (getId == 3) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            vipCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
            if (mSelectedDatastatusListAdapter != null)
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
            mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            mWarelist.clear();
            mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            mCustomerUserlist.clear();
            if (mSelectedCustomerUserListAdapter != null)
                mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
            if (getIds == 1) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                mRetaillist.clear();
                mSelectedRetailAdapter.notifyDataChanged();
                reals = new ArrayList<>();
            } else if (getIds == -4) {
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            } else if (getIds == -1) {
                commodityListRequest.supplierId = null;
            }
            // getIds2 2 empties the dates, 1 or -1 the quantity fields, and 3 both.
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
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            }
        } else if (getId == -3) {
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
        // getIds3 clears in every mode; case 1 also empties subjectIds.
        if (getIds3 == 1) {
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
            subjectIds = new ArrayList<>();
        } else if (getIds3 == 2) {
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
        } else if (getIds3 == 3) {
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
        }
        // getIds4 2 also drops customerId and the customer tags; -1 also nulls the request's
        // single shopId.
        if (getIds4 == 1) {
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        } else if (getIds4 == 2) {
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
            mCustomerUserlist.clear();
            if (mSelectedCustomerUserListAdapter != null)
                mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
        } else if (getIds4 == -1) {
            commodityListRequest.shopId = null;
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        }
    }

    /**
     * Sets up the screen in order: the toolbar, MyHandler (which the popups need), the mode
     * extras, the incoming request and supplierId, then show() to copy the request's lists. The
     * request extra is cast and used without a null check, so callers are expected to pass one.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");


        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();


        // Missing extras read as 0, so a caller passing none gets mode 0 with no sub-options.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);

        // fendanid 1 hides the usingfunds row; any other value leaves it as laid out.
        int fendanid = getIntent().getIntExtra("fendanid", 0);
        if(fendanid == 1){
           ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        commodityListRequest =(CommodityListRequest)getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");

        show();

        // The toolbar arrow returns RESULT_OK with no request extra, as cancel does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
    // Copies the filter lists from the incoming request, using empty lists where the request has none.
    private void show() {
        styleIds = commodityListRequest.styleIds;
        if(styleIds==null)
            styleIds = new ArrayList<>();

        brandIds = commodityListRequest.brandIds;
        if(brandIds==null)
            brandIds = new ArrayList<>();

        years = commodityListRequest.years;
        if(years==null)
            years = new ArrayList<>();

        seasons = commodityListRequest.seasons;
        if(seasons==null)
            seasons = new ArrayList<>();
        // getIds -1, checked before getId 5, takes the supplier from the request's single
        // supplierId string: "12" gives [12], and null or empty gives []. getId 5 does the same
        // without the empty-string check; other modes take the supplierIds list.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId != null && !supplierId.equals("")) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            }else{
                supplierIds = new ArrayList<>();
            }
        } else if (getId == 5) {
            String supplierId = commodityListRequest.supplierId;
            if (supplierId != null) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            }
            else{
                supplierIds = new ArrayList<>();
            }
        } else {
            supplierIds = commodityListRequest.supplierIds;
            if(supplierIds==null)
                supplierIds = new ArrayList<>();
        }

        customerIds = commodityListRequest.customerIds;
        if(customerIds==null)
            customerIds = new ArrayList<>();

        dataState = commodityListRequest.dataState;
        if(dataState==null)
            dataState = new ArrayList<>();

        colorIds = commodityListRequest.colorIds;
        if(colorIds==null)
            colorIds = new ArrayList<>();

        categoryIds = commodityListRequest.categoryIds;
        if(categoryIds==null)
            categoryIds = new ArrayList<>();

        customerCategoryIds = commodityListRequest.customerCategoryIds;
        if(customerCategoryIds==null)
            customerCategoryIds = new ArrayList<>();

        areaIds = commodityListRequest.areaIds;
        if(areaIds==null)
            areaIds = new ArrayList<>();

        supplierCategoryIds = commodityListRequest.supplierCategoryIds;
        if(supplierCategoryIds==null)
            supplierCategoryIds = new ArrayList<>();

        vipCategoryIds = commodityListRequest.vipCategoryIds;
        if(vipCategoryIds==null)
            vipCategoryIds = new ArrayList<>();

        professionalIds = commodityListRequest.professionalIds;
        if(professionalIds==null)
            professionalIds = new ArrayList<>();

        // customerId may stay null; the warehouse and shop fetches then send "0" in its place.
        customerId = commodityListRequest.getCustomerId();
        warehouseIds = commodityListRequest.warehouseIds;
        if(warehouseIds==null)
            warehouseIds = new ArrayList<>();

        shopIds = commodityListRequest.shopIds;
        if(shopIds==null)
            shopIds = new ArrayList<>();

        ticketTypes = commodityListRequest.ticketTypes;
        if(ticketTypes==null)
            ticketTypes = new ArrayList<>();

        outShopIds = commodityListRequest.outShopIds;
        if(outShopIds==null)
            outShopIds = new ArrayList<>();

        inShopIds = commodityListRequest.inShopIds;
        if(inShopIds==null)
            inShopIds = new ArrayList<>();

        // getIds4 -1 replaces the shopIds read above with the single shopId string, for example
        // "7" gives [7].
        if(getIds4 == -1){
            shopIds = new ArrayList<>();
            if(commodityListRequest.shopId != null){
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        batchIds = commodityListRequest.batchIds;
        if(batchIds==null)
            batchIds = new ArrayList<>();

        reals = commodityListRequest.reals;
        if(reals==null)
            reals = new ArrayList<>();

        transactorIds = commodityListRequest.transactorIds;
        if(transactorIds==null)
            transactorIds = new ArrayList<>();
        subjectIds = commodityListRequest.subjectIds;
        if(subjectIds == null)
            subjectIds = new ArrayList<>();

    }
    /**
     * The back key finishes with RESULT_OK and no request extra, then still passes the event on to
     * the superclass.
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
     * Starts the fetches the current mode needs and, for each, builds a tag list holding only the
     * already-selected entries and attaches a TagAdapter. It reads the id lists that show()
     * filled. Adapters created in callbacks stay null until their responses succeed; the
     * order-type and fixed-status adapters are built synchronously.
     */
    @Override
    public void doBusiness() {
        // Mode 12 offers the same units for sending and receiving: an entry titled 本店 with id 0
        // first, then suppliers and customers with dataState 1, fetched one after the other. The
        // two adapters are attached only after the customer call succeeds, so a failure in either
        // call leaves them null.
        if (getId == 12) {
            mOutShopsResponses = new ArrayList<>();
            mOutShoplist = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity popEntity;
            popEntity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            // Example: outShopIds [0] puts the 本店 entry into mOutShoplist.
            for (int k = 0; k < outShopIds.size(); k++) {
                if (popEntity.id == outShopIds.get(k))
                    mOutShoplist.add(popEntity);
            }
            mInShopsResponses = new ArrayList<>();
            mInShoplist = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity1;
            entity1 = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mInShopsResponses.add(entity1);
            for (int k = 0; k < inShopIds.size(); k++) {
                if (entity1.id == inShopIds.get(k))
                    mInShoplist.add(entity1);
            }
            //---------------------往来------------------------
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        // Only entries with dataState 1 are offered; each gets separate PopEntity
                        // objects for the sending and receiving lists.
                        for (int j = 0; j < globalResponse.data.size(); j++) {
                            if (globalResponse.data.get(j).dataState==1){
                                cn.altavio.www.view.modle.PopEntity popEntity;
                                popEntity = new cn.altavio.www.view.modle.PopEntity(globalResponse.data.get(j).supplierName, globalResponse.data.get(j).supplierId);
                                mOutShopsResponses.add(popEntity);
                                for (int k = 0; k < outShopIds.size(); k++) {
                                    if (popEntity.id == outShopIds.get(k))
                                        mOutShoplist.add(popEntity);
                                }
                                cn.altavio.www.view.modle.PopEntity entity1;
                                entity1 = new cn.altavio.www.view.modle.PopEntity(globalResponse.data.get(j).supplierName, globalResponse.data.get(j).supplierId);
                                mInShopsResponses.add(entity1);
                                for (int k = 0; k < inShopIds.size(); k++) {
                                    if (entity1.id == inShopIds.get(k))
                                        mInShoplist.add(entity1);
                                }
                            }
                        }
                        //---------------------------------往来----------------
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                                if (globalResponse.errcode == 0) {
                                    for (int j = 0; j < globalResponse.data.size(); j++) {
                                        if (globalResponse.data.get(j).dataState==1){
                                            cn.altavio.www.view.modle.PopEntity popEntity;
                                            popEntity = new cn.altavio.www.view.modle.PopEntity(globalResponse.data.get(j).customerName, globalResponse.data.get(j).customerId);
                                            mOutShopsResponses.add(popEntity);
                                            for (int k = 0; k < outShopIds.size(); k++) {
                                                if (popEntity.id == outShopIds.get(k))
                                                    mOutShoplist.add(popEntity);
                                            }
                                            cn.altavio.www.view.modle.PopEntity entity1;
                                            entity1 = new cn.altavio.www.view.modle.PopEntity(globalResponse.data.get(j).customerName, globalResponse.data.get(j).customerId);
                                            mInShopsResponses.add(entity1);
                                            for (int k = 0; k < inShopIds.size(); k++) {
                                                if (entity1.id == inShopIds.get(k))
                                                    mInShoplist.add(entity1);
                                            }
                                        }
                                    }
                                    gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOutShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_out, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });


                                    gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mInShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_inshop, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }, SmoothusalableByCustomerSearchActivity.this.mContext));

                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, mContext));
        }

        //单据类型：     2：采购退货单, 4：销售发货单, 16:调仓调出单, 8192：零售单 524288:调拨调出单
        if (getId == 7 || getId == 13) {
            // Builds the fixed document-type options: mode 7 has five entries of its own, mode 13
            // the five listed in the comment above.
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                OrderType orderType2 = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType3);

                OrderType orderType5 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType5);

                OrderType orderType6 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType6);

                OrderType orderType7 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType7);
            } else if (getId == 13) {
                OrderType orderType1 = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType1);
                OrderType orderType = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType);
                OrderType orderType3 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType3);
                OrderType orderType2 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType2);
                OrderType orderType5 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType5);
            }


            // Keeps only the types whose value is in ticketTypes, while orderTypes keeps the full
            // set.
            mOrderTypelist = new ArrayList<>();
            for (int i = 0; i < orderTypes.size(); i++) {
                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                for (int k = 0; k < ticketTypes.size(); k++) {
                    if (orderTypes.get(i).value == ticketTypes.get(k))
                        mOrderTypelist.add(popEntity);
                }
            }


            // Built at once, so mSelectedOrderTypeAdapter exists before any click in modes 7 and
            // 13.
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }


        // Styles are preloaded for mode 0 with getIds 7, mode 4 with getIds -4, modes -8, 11 and
        // 13, and mode 12 when none are cached; the response also fills styleResponses for the
        // style click.
        if ((getId == 0 && getIds == 7) || (getId == 4 && getIds == -4) || getId == -8 || getId == 11 || getId == 13 || (getId == 12 && styleResponses == null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {
                    if (globalResponse.errcode == 0) {
                        styleResponses = new ArrayList<>(globalResponse.data);
                        userStyleList = new ArrayList<>();
                        for (int k = 0; k < styleResponses.size(); k++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(k).getStyleName(), styleResponses.get(k).styleId);
                            // Tags only the styles whose id is in styleIds; a duplicated id adds
                            // the tag twice.
                            for (int kk = 0; kk < styleIds.size(); kk++) {
                                if (styleResponses.get(k).getStyleId() == styleIds.get(kk))
                                    userStyleList.add(popEntity);
                            }
                        }

                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userStyleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }

        //获取客户往来单位
        if (customerResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        customerResponses = new ArrayList<>(globalResponse.data);
                        mSupplierlist = new ArrayList<>();
                        for (int k = 0; k < customerResponses.size(); k++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(k).customerName, customerResponses.get(k).customerId);
                            for (int l = 0; l < customerIds.size(); l++) {
                                if (customerResponses.get(k).customerId == customerIds.get(l))
                                    mSupplierlist.add(popEntity);
                            }
                        }
                        gv_goods_search_customersmooth.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_customersmooth, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }


        //---------------------特殊Id的筛选条件--------获取货品品牌-----------------------
        if ((brandResponses == null && getId == 0) || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 13) {
            mbrandlist = new ArrayList<>();

            String id;
            if (commodityListRequest.supplierId != null) {
                id = commodityListRequest.supplierId;
            } else
                id = supplierId;

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(id).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        brandResponses = new ArrayList<>(globalResponse.data);
                        mbrandlist = new ArrayList<>();
                        for (int k = 0; k < brandResponses.size(); k++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(k).brandName, brandResponses.get(k).brandId);
                            for (int kk = 0; kk < brandIds.size(); kk++) {
                                if (brandResponses.get(k).brandId == brandIds.get(kk))
                                    mbrandlist.add(popEntity);
                            }
                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbrandlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_brand, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });

                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }

        //---------获取年份---
        if ((yearsResponses == null && getId == 0) || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11||getId==12||getId == 13) {
            mYearlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    yearsResponses = new ArrayList<>(globalResponse.data);
                    mYearlist = new ArrayList<>();
                    for (int i = 0; i < yearsResponses.size(); i++) {
                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                        for (int j = 0; j < years.size(); j++) {
                            // Selected years are flagged and collected; subtracting 0 unboxes both
                            // sides, as in setYear.
                            if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                                popEntity.flag = true;
                                mYearlist.add(popEntity);
                            }
                        }
                    }
                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mYearlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_year, false);
                            tv.setText(entity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else ToolDialog.setReponse(mContext, globalResponse.msg);
            }
        }, null));

        //获取季节
        if ((seasonResponses == null && getId == 0) || getId == 4||getId == -5 || getId == -7||getId == -8 ||getId == 5 || getId == 6||getId == 8||getId == 9||getId == 10||getId == 11||getId==12||getId == 13) {
            mSeasonlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    seasonResponses = new ArrayList<>(globalResponse.data);
                    mSeasonlist = new ArrayList<>();
                    for (int i = 0; i < seasonResponses.size(); i++) {
                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                        for (int j = 0; j < seasons.size(); j++) {
                            if (seasonResponses.get(i).value == seasons.get(j)) {
                                popEntity.flag = true;
                                mSeasonlist.add(popEntity);
                            }
                        }
                    }

                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSeasonlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_season, false);
                            tv.setText(entity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });

                } else ToolDialog.setReponse(mContext, globalResponse.msg);
            }
        }, null));




        // Starts empty; MyHandler case 5 fills it.
        mDatastatuslist = new ArrayList<>();



        //-------------获取颜色系列-------------
        mColorlist = new ArrayList<>();
        // Colors load in mode 0 when none are cached and in modes 4, -2, -7, 11, 12 and 13.
        // Success is judged by data being non-null rather than by errcode, and there is no
        // expired-login branch.
        if ((colorSeriesList == null && getId == 0) || getId == 4 || getId==-2||getId==-7||getId==11||getId==12||getId == 13) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> baseEntity) {
                    if (baseEntity.data != null) {
                        colorSeriesList = new ArrayList<>(baseEntity.data);
                        mColorlist = new ArrayList<>();
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            // Colors sit two levels deep, series then colors; a color whose
                            // colorId is in colorIds becomes a tag, for example colorIds [31]
                            // picks color 31 in whichever series holds it.
                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                for (int k = 0; k < colorIds.size(); k++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(popEntity);

                                    }
                                }
                            }
                        }

                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_color, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, baseEntity.msg);
                }
            }, null));
        }


        //获取产品分类
        if ((category==null&&getId==0)||getId == 4||getId == -5 ||getId == 5||getId == 6||getId == 11||getId == 12||getId == 13 ) {
            mCategorylist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        category = new ArrayList<>(globalResponse.data);
                        mCategorylist = new ArrayList<>();
                        for (int i = 0; i < category.size(); i++) {
                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < categoryIds.size(); k++) {
                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                        mCategorylist.add(popEntity);
                                    }
                                }
                            }
                        }

                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCategorylist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_class, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }


        //---------------------又特殊Id的筛选条件--------------------------
        //获取往来账户
        mCustomerUserlist = new ArrayList<>();
        //获取仓库
        mWarelist = new ArrayList<>();
        // Warehouses load in mode 4 when none are cached and in modes -5, 6, 8, 9, 10 and 13,
        // keyed by customerId or "0".
        if ((wareResponses == null && getId == 4) || getId == -5  || getId == 6 || getId == 9 || getId == 8 || getId == 10 ||getId == 13) {
            String id;
            if (customerId != null) {
                id = customerId;
            } else
                id = "0";

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(id).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        wareResponses = new ArrayList<>(globalResponse.data);
                        mWarelist = new ArrayList<>();
                        for (int i = 0; i < wareResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                            for (int j = 0; j < warehouseIds.size(); j++) {
                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j))
                                    mWarelist.add(popEntity);
                            }
                        }
                        gv_goods_search_waresmooth.setAdapter(mSelectedWareListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mWarelist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_waresmooth, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });


                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }


        //批次获取
        mbatchlist = new ArrayList<>();
        // Batches load for mode 0 with getIds 4, any mode with getIds 5, mode 4 with getIds 1,
        // modes 11 and 12, and mode 13 when none are cached.
        if ((getId==0&&getIds == 4)||getIds == 5||(getId==4&&getIds==1)||getId == 11||getId == 12|| (getId == 13&&batchElements==null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                    .map(new HttpResultFuncAll<ArrayList<Element>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.errcode == 0) {
                        batchElements = new ArrayList<>(elements.data);
                        mbatchlist = new ArrayList<>();
                        for (int i = 0; i < batchElements.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                            for (int j = 0; j < batchIds.size(); j++) {
                                if (batchElements.get(i).getPropertyId() == batchIds.get(j))
                                    mbatchlist.add(popEntity);
                            }
                        }

                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbatchlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, elements.msg);
                }
            }, null));
        }
        //创建人员
        userSetList = new ArrayList<>();
        // Users load when getIds3 is 1 or 3, in mode 10, and in mode 7 when none are cached; the
        // chosen ones are those in transactorIds.
        if ((getIds3 ==1||getIds3 ==3)||(getId==7&&userSetListResponse==null)||getId==10) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                    .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> arrayListGlobalResponse) {
                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (arrayListGlobalResponse.errcode == 0) {
                        userSetListResponse = new ArrayList<>(arrayListGlobalResponse.data);
                        userSetList = new ArrayList<>();
                        for (int i = 0; i < userSetListResponse.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
                            for (int j = 0; j < transactorIds.size(); j++) {
                                if (userSetListResponse.get(i).userId ==transactorIds.get(j))
                                    userSetList.add(popEntity);
                            }
                        }
                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userSetList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });

                    } else ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                }
            }, null));
        }
        //记账科目
        subjectList = new ArrayList<>();
        // Subjects load when getIds3 is 2, or when it is 3 and none are cached.
        if (getIds3==2||( getIds3==3&&subjectResponses==null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList()
                    .map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        subjectResponses = new ArrayList<>(globalResponse.data);
                        subjectList = new ArrayList<>();
                        for (int i = 0; i < subjectResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
                            for (int j = 0; j < subjectIds.size(); j++) {
                                if (subjectResponses.get(i).subjectId==subjectIds.get(j))
                                    subjectList.add(popEntity);
                            }
                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(subjectList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_subject, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }

        // Mode 4 with getIds 1 offers three fixed entries with ids 1, 2 and 4 and tags those whose
        // id is in reals; request code 16 later replaces the choice.
        if(getId==4&&getIds==1&&retailElements==null){
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity("采购未入库",1);
            retailElements.add(popEntity);
            cn.altavio.www.view.modle.PopEntity popEntity1 = new cn.altavio.www.view.modle.PopEntity("退货未入库",2);
            retailElements.add(popEntity1);
            cn.altavio.www.view.modle.PopEntity popEntity2 = new cn.altavio.www.view.modle.PopEntity("调拨未入库",4);
            retailElements.add(popEntity2);
            mRetaillist = new ArrayList<>();
            for (int i = 0; i < retailElements.size(); i++) {
                cn.altavio.www.view.modle.PopEntity popEntity3 = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                for (int j = 0; j < reals.size(); j++) {
                    if (retailElements.get(i).id == reals.get(j))
                        mRetaillist.add(popEntity3);
                }
            }
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mRetaillist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_in, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }


        // Shops load when getIds4 is 1, 2 or -1, in mode 7, and in mode 11 when none are cached,
        // keyed by customerId or "0". This call passes the response on without the
        // HttpResultFuncAll mapping the other calls apply.
        if(getIds4==1||getId==7||getIds4==2||getIds4==-1||(getId==11&&shopResponses==null)){
            String id;
            if (customerId != null) {
                id = customerId;
            } else
                id = "0";

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        shopResponses = new ArrayList<>(globalResponse.data);
                        shopList = new ArrayList<>();
                        for (int i = 0; i < shopResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
                            for (int j = 0; j < shopIds.size(); j++) {
                                if (shopResponses.get(i).customerId == shopIds.get(j))
                                    shopList.add(popEntity);
                            }
                        }
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, this));
        }

    }

    /**
     * Runnable that asks ToolFile to delete the update picture directory; destroy() runs it on a
     * new background thread.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    private void setListener() {

    }

    @Override
    public void resume() {

    }
    /**
     * Starts a new thread for the directory cleanup each time the screen is destroyed, so the
     * deletion does not run on the calling thread.
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * Handles pickers started for a result, and only when they return RESULT_OK. Most branches
     * read a popvalue list, clear the tag list and the id list in place so the adapters keep their
     * data objects, add back the entries still flagged and notify the adapter; codes 13, 20 and 41
     * read one PopEntity instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Multi-select shops; example: entries 4 (flagged) and 6 (not flagged) leave shopIds
            // [4].
            if (requestCode == 19) {
                //返回的选中门店
                if (data.getSerializableExtra("popvalue") != null) {
                    shopList.clear();
                    shopIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");

                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            shopList.add(popEntity);
                            shopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 20) {
                // 单选门店
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                // Single shop: the tag list holds just this shop, and shopIds becomes a new list
                // holding just its id.
                if (popEntity != null) {
                    shopList.clear();
                    shopList.add(popEntity);
                    shopIds = new ArrayList<>();
                    shopIds.add(popEntity.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {
                // 地理区域
                if (data.getSerializableExtra("areas") != null) {
                    // Areas come back as a tree; only second-level entries with flag 1 are kept.
                    mArealist.clear();
                    areaIds.clear();
                    List<AreaResponse> areas = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    for (AreaResponse areaResponse : areas) {
                        for (AreaResponse r : areaResponse.getChildren()) {
                            if (r.flag == 1) {
                                PopEntity entity = new PopEntity(r.areaName, r.areaId);
                                mArealist.add(entity);
                                areaIds.add(r.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7) {
                // 商品品类
                if (data.getSerializableExtra("category") != null) {
                    // Only second-level categories with flag 1 are kept; a parent's own flag is
                    // not read.
                    mCategorylist.clear();
                    categoryIds.clear();
                    List<CategoryResponse> categoryResponses = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                    for (CategoryResponse categoryResponse : categoryResponses) {


                        List<CategoryResponse> childrens = categoryResponse.getChildren(); // 子品类


                        for (CategoryResponse r : childrens) {
                            if (r.flag == 1) {
                                PopEntity entity = new PopEntity(r.categoryName, r.categoryId);
                                mCategorylist.add(entity);
                                categoryIds.add(r.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 6) {
                //返回的颜色
                if (data.getSerializableExtra("colors") != null) {
                    // Colors come back grouped by series; each color with flag 1 is kept.
                    mColorlist.clear();
                    colorIds.clear();
                    List<ColorsResponse> colorsResponses = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                    for (ColorsResponse colorsResponse : colorsResponses) {
                        for (cn.altavio.www.view.modle.Color r : colorsResponse.getColors()) {
                            if (r.flag == 1) {
                                PopEntity entity = new PopEntity(r.colorName, r.colorId);
                                mColorlist.add(entity);
                                colorIds.add(r.colorId);
                            }

                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }

            } else if (requestCode == 11) {
                // 会员类别
                if (data.getSerializableExtra("popvalue") != null) {
                    // VIP categories share mSupplierlist with the other category and party
                    // filters.
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            vipCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 13) {
                // 客户
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                // Single customer: the tag list shows only this customer, the selections tied to a
                // customer (warehouses, suppliers, shops) are cleared where their adapters exist,
                // and customerId is stored as a decimal string, so id 17 gives "17".
                if (popEntity != null) {
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add(popEntity);
                    if (!("" + popEntity.id).equals(customerId)) {
                        if (null != mSelectedWareListAdapter) {
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<>();
                        }
                        if (null != mSelectedSupplierListAdapter) {
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }
                        if (null != mSelectedShopAdapter) {
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }
                    }
                    customerId = popEntity.id + "";
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 41) {
                // 单选供应商，供应商变化时清空已选品牌
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                // The new id is written to both supplierId and commodityListRequest.supplierId so
                // the next brand fetch uses it, and supplierIds becomes that single id; id 8 gives
                // "8" and [8].
                if (popEntity != null) {
                    if (!("" + popEntity.id).equals(supplierId)) {
                        if (null != mSelectedbrandListAdapter) {
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    supplierId = popEntity.getId() + "";
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    supplierIds.add( Integer.parseInt(supplierId));
                    mSupplierlist.add(popEntity);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 4) {
                // 供应商
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 9) {
                // 客户
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    customerIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            customerIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 42) {
                // 客户
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    customerIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            customerIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 8) {
                // 供应商类别
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {
                // 事务类型
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            userStyleList.add(popEntity);
                            styleIds.add(popEntity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {
                // 出仓
                if (data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mOutShoplist.add(popEntity);
                            outShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 14) {
                // 仓库
                if (data.getSerializableExtra("popvalue") != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mWarelist.add(popEntity);
                            warehouseIds.add(popEntity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {
                // 经手人
                if (data.getSerializableExtra("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            userSetList.add(popEntity);
                            transactorIds.add(popEntity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == 24) {
                // 入仓
                if (data.getSerializableExtra("popvalue") != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mInShoplist.add(popEntity);
                            inShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }}
            else if (requestCode == 16) {
                // 常规零售
                if (data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mRetaillist.add(popEntity);
                            reals.add(popEntity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_smoothgoods_search;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Receives results from the popups this screen opens; each popup sends the what code it was
     * given, with the value under the popvalue key. The first switch writes picked dates into the
     * four date fields, and the second replaces the chosen entries of a multi-select filter with
     * those still flagged.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The superclass dispatch runs any message callback or handleMessage before the result
            // is applied here.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();

            switch (what) {
                //单选的值
                case 99:
                    // Codes 99 to 102 carry the picked date as a string; a null value leaves the
                    // field unchanged.
                    if (bundle.getString("popvalue") != null)
                        tv_birth1.setText(bundle.getString("popvalue"));
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null)
                        tv_birth2.setText(bundle.getString("popvalue"));
                    break;
                case 101:
                    if (bundle.getString("popvalue") != null)
                        tv_fa1.setText(bundle.getString("popvalue"));
                    break;
                case 102:
                    if (bundle.getString("popvalue") != null)
                        tv_fa2.setText(bundle.getString("popvalue"));

                    break;
            }
            // The multi-select codes carry the whole offered list with flags; both the tag list
            // and the id list are cleared in place and refilled, then the adapter is notified.
            switch (what) {
                //多选的子项
                case 1:
                    // Example: a list with 2022 unflagged and 2023 flagged leaves years [2023].
                    if (bundle.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mYearlist.add(data);
                                years.add(data.getId());
                            }
                        }

                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                // Refills brandIds from the dropdown that setBrand opens.
                case 2://品牌
                    if (bundle.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mbrandlist.add(data);
                                brandIds.add(data.getId());
                            }
                        }

                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                // Refills seasons from the dropdown that setSeason opens.
                case 3://季节
                    if (bundle.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mSeasonlist.add(data);
                                seasons.add(data.getId());
                            }
                        }

                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                // Refills dataState, which OK sends in modes 0 to 3.
                case 5://数据状态
                    if (bundle.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mDatastatuslist.add(data);
                                dataState.add(data.getId());
                            }
                        }

                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                // Refills professionalIds, which OK sends only in mode 3.
                case 12:  //商品专业
                    if (bundle.getSerializable("popvalue") != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mProfessionallist.add(data);
                                professionalIds.add(data.getId());
                            }
                        }

                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                // Refills batchIds from the dropdown that setbatch opens.
                case 15:  //商品批次
                    if (bundle.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mbatchlist.add(data);
                                batchIds.add(data.getId());
                            }
                        }

                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                // Dropdown counterpart of request code 14, used when setWare offered 20 or fewer
                // warehouses.
                case 14:  //仓库
                    if (bundle.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mWarelist.add(data);
                                warehouseIds.add(data.getId());
                            }
                        }

                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                // Refills ticketTypes, which OK sends in modes 7 and 13.
                case 22://单据类型
                    if (bundle.getSerializable("popvalue") != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mOrderTypelist.add(data);
                                ticketTypes.add(data.getId());
                            }
                        }

                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                // Refills styleIds; request code 21 does the same for the full-screen picker.
                case 21://款式
                    if (bundle.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                userStyleList.add(data);
                                styleIds.add(data.getId());
                            }
                        }

                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;

                // Refills subjectIds, which OK sends when getIds3 is 2 or 3.
                case 18:
                    if (bundle.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                subjectList.add(data);
                                subjectIds.add(data.getId());
                            }
                        }

                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                // Refills transactorIds; request code 17 does the same from a full-screen picker.
                case 17://经办人
                    if (bundle.getSerializable("popvalue") != null) {
                        userSetList.clear();
                        transactorIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                userSetList.add(data);
                                transactorIds.add(data.getId());
                            }
                        }

                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;

            }
        }
    }
}
