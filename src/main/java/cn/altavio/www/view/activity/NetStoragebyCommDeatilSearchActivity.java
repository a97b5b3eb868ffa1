/*
 * Lets the user edit the search filters of a CommodityListRequest received under the "request"
 * extra, then returns that request in the result intent. show() hides most filter rows, leaves the
 * color, purchase-type and business-type rows visible, and binds four id lists to the request's
 * own lists. doBusiness() fills those chip rows and fetches the color and business-type lists
 * once. Each row's picker gets the current choice as PopEntity flags. The answer comes back
 * through MyHandler for pop-up pickers, or through onActivityResult for child screens, and both
 * rebuild the chip list and its id list together. Only the OK button attaches the request to the
 * result.
 */
package cn.altavio.www.view.activity;

import android.annotation.SuppressLint;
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
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * 商品搜索条件设置界面
 */
@SuppressLint("ResourceType")
@SuppressWarnings("unchecked")
public class NetStoragebyCommDeatilSearchActivity extends BaseActivity {

    /**
     * These constants serve as the Message.what that a pop-up picker posts to MyHandler, as the
     * startActivityForResult request code, or as both. They must stay distinct from each other and
     * from the calendar codes 99 to 106. MyHandler's switch would not compile with two equal case
     * values. In onActivityResult's else-if chain, only the first matching branch would run.
     */
    private static final int HANDLERWHAT_YEAR = 1;
    private static final int HANDLERWHAT_SEASON = 3;
    private static final int HANDLERWHAT_BRAND = 2;
    private static final int HANDLERWHAT_COLOR = 6;
    private static final int HANDLERWHAT_AREA = 10;
    private static final int HANDLERWHAT_CAATEGORY = 7;
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 8;
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    /**
     * The VIP-category picker has no chip row of its own. Its result in onActivityResult
     * overwrites mSupplierlist and refreshes the supplier adapter, so VIP categories and suppliers
     * share one row.
     */
    private static final int HANDLERWHAT_VIP = 11;
    //供应商
    private static final int HANDLERWHAT_SUPPLIER = 4;
    //供应商
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    //数据状态
    private static final int HANDLERWHAT_DATASTATE = 5;
    /**
     * setpro() passes this code to its pop-up. MyHandler's HANDLERWHAT_PRO case then rebuilds
     * mProfessionallist and professionalIds from the returned flags.
     */
    private static final int HANDLERWHAT_PRO = 12;
    //客户端账号
    private static final int HANDLERWHAT_CUSTOMERUSER = 13;
    //仓库
    private static final int HANDLERWHAT_WAREHOUSE = 14;
    //波段
    private static final int HANDLERWHAT_BATCH = 15;
    //在途
    private static final int HANDLERWHAT_IN = 16;
    //经办人
    private static final int HANDLERWHAT_CREATOR = 17;
    //科目
    private static final int HANDLERWHAT_SUBJECT = 18;
    //门店
    private static final int HANDLERWHAT_SHOP = 19;
    //门店单选
    private static final int HANDLERWHAT_SHOP2 = 20;
    //风格
    private static final int HANDLERWHAT_STYLE = 21;
    //采购类型
    private static final int HANDLERWHAT_TYPE = 22;
    //调出单位
    private static final int HANDLERWHAT_TOUTSHOP = 23;
    //调入单位
    private static final int HANDLERWHAT_INSHOP = 24;
    //客户
    private static final int HANDLERWHAT_CUSTOMER = 42;
    //业务类型
    private static final int HANDLERWHAT_YEWULEIXING = 26;

    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;

    /**
     * initView gives the navigation icon a listener that finishes with RESULT_OK and an empty
     * intent, the same result that cancel gives.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    /**
     * initView hides this view, so the toolbar shows only the centre title.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    /**
     * show() hides these date rows. Their tv_fa and tv_birth texts are still read by setdate(),
     * data() and dataTransfer(), which use sentinel bounds when the text is empty.
     */
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_danjuxiaoshou)
    MylinearLayout ll_goods_search_danjuxiaoshou;
    @BindView(R.id.ll_goods_search_yewuleixing)
    MylinearLayout ll_goods_search_yewuleixing;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.ll_goods_search_kehu)
    MylinearLayout ll_goods_search_kehu;
    /**
     * These range rows hold min/max EditTexts. They are read by amount3, amout2, amout4, amount
     * and quantity, where an empty box leaves Integer.MIN_VALUE or Integer.MAX_VALUE as an open
     * end of the range.
     */
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    //科目
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    /**
     * Each TagFlowLayout shows the chosen values of one filter as chips, through a TagAdapter over
     * one of the PopEntity lists. The code changes those lists in place and then calls
     * notifyDataChanged to redraw.
     */
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    //风格
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    /**
     * vips(), setSupplier() and setSupllier() use this label's current text as the title of the
     * screen they open.
     */
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    /**
     * These two views show the days picked in the calendar pop-ups opened with codes 99 and 100;
     * MyHandler writes the picked text into them. data(), dataTransfer() and the first range of
     * setdate() read them back as a date range.
     */
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    /**
     * These views receive the days picked under codes 101 and 102. The second range of setdate()
     * reads them.
     */
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    /**
     * amount3, amout4, amout2 and amount all read these two boxes as a min/max pair. amount3 and
     * amout4 parse them as int, while amout2 and amount parse them as double.
     */
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    /**
     * amout4 and amout2 read these boxes as their last min/max pair, parsed as double.
     */
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    /**
     * amount3, amout4, amout2 and quantity read these boxes as their first min/max pair.
     */
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    /**
     * These boxes are the third range of amount3, amout4 and amout2, and are parsed as int or
     * double depending on the method.
     */
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.gv_goods_search_danjuxiaoshou)
    TagFlowLayout gv_goods_search_danjuxiaoshou;
    @BindView(R.id.gv_goods_search_yewuleixing)
    TagFlowLayout gv_goods_search_yewuleixing;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.gv_goods_search_kehu)
    TagFlowLayout gv_goods_search_kehu;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.tv_goods_search_danjuxiaoshou_arrow)
    TextView tv_goods_search_danjuxiaoshou_arrow;
    @BindView(R.id.tv_goods_search_kehu_arrow)
    TextView tv_goods_search_kehu_arrow;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;
    @BindView(R.id.tv_goods_search_yewuleixing_arrow)
    TextView tv_goods_search_yewuleixing_arrow;
    /**
     * Calendar codes 103 and 104 write the bounds shown here. FirstTimedata() reads them, and
     * reset empties them.
     */
    @BindView(R.id.ll_shoudanriqi)
    LinearLayout ll_shoudanriqi;
    @BindView(R.id.tv_min_shoudanriqi)
    TextView tv_min_shoudanriqi;
    @BindView(R.id.tv_max_shoudanriqi)
    TextView tv_max_shoudanriqi;
    @BindView(R.id.ll_min_shoudanriqi)
    LinearLayout ll_min_shoudanriqi;
    @BindView(R.id.ll_max_shoudanriqi)
    LinearLayout ll_max_shoudanriqi;

    /**
     * shoudanliangqujian() reads these boxes as an int range, and reset empties them.
     */
    @BindView(R.id.ll_shoudanliangqujian)
    LinearLayout ll_shoudanliangqujian;
    @BindView(R.id.et_min_shoudanliangqujian)
    EditText et_min_shoudanliangqujian;
    @BindView(R.id.et_max_shoudanliangqujian)
    EditText et_max_shoudanliangqujian;

    /**
     * Calendar codes 105 and 106 fill these bounds. FirstSupplyTimedata() reads them, and reset
     * empties them.
     */
    @BindView(R.id.ll_shoucibuhuoriqi)
    LinearLayout ll_shoucibuhuoriqi;
    @BindView(R.id.tv_min_shoucibuhuoriqi)
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R.id.tv_max_shoucibuhuoriqi)
    TextView tv_max_shoucibuhuoriqi;
    @BindView(R.id.ll_min_shoucibuhuoriqi)
    LinearLayout ll_min_shoucibuhuoriqi;
    @BindView(R.id.ll_max_shoucibuhuoriqi)
    LinearLayout ll_max_shoucibuhuoriqi;

    /**
     * zongbuhuoliangqujian() reads these boxes, and reset empties them.
     */
    @BindView(R.id.ll_zongbuhuoliangqujian)
    LinearLayout ll_zongbuhuoliangqujian;
    @BindView(R.id.et_min_zongbuhuoliangqujian)
    EditText et_min_zongbuhuoliangqujian;
    @BindView(R.id.et_max_zongbuhuoliangqujian)
    EditText et_max_zongbuhuoliangqujian;

    /**
     * zongtuihuoliangqujian() reads these boxes, and reset empties them.
     */
    @BindView(R.id.ll_zongtuiliang)
    LinearLayout ll_zongtuiliang;
    @BindView(R.id.et_min_zongtuiliang)
    EditText et_min_zongtuiliang;
    @BindView(R.id.et_max_zongtuiliang)
    EditText et_max_zongtuiliang;

    /**
     * weibutianshuqujian() reads these boxes, and reset empties them.
     */
    @BindView(R.id.ll_weibutianshu)
    LinearLayout ll_weibutianshu;
    @BindView(R.id.et_min_weibutianshu)
    EditText et_min_weibutianshu;
    @BindView(R.id.et_max_weibutianshu)
    EditText et_max_weibutianshu;

    /**
     * Each adapter wraps one chip list and is created when its row is set up. doBusiness creates
     * the color, order-type and business-type adapters. The customer-user branch of
     * onActivityResult checks the warehouse, supplier and shop adapters for null before clearing
     * their lists.
     */
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<PopEntity> mSelectedcustomerCategoriesAdapter;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    /**
     * These PopEntity lists back the chip rows. Each is cleared and refilled only with the entries
     * whose flag is true when a picker returns.
     */
    private ArrayList<PopEntity> mDatastatuslist;//状态
    private ArrayList<PopEntity> mYearlist;
    private ArrayList<PopEntity> userStyleList;//风格

    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    /**
     * These fields cache server lists after the first successful fetch. Most row taps fetch only
     * while the cache is null. Brand, shop and warehouse fetch on every tap, because their query
     * takes the current supplier or customer id.
     */
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<OrderType> seasonResponses;//季节
    private ArrayList<OrderType> orderTypes;
    private ArrayList<CategoryResponse> category;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<PopEntity> mSeasonlist;
    private ArrayList<PopEntity> mOrderTypelist;
    private ArrayList<PopEntity> mSupplierlist;
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<PopEntity> mbatchlist;
    /**
     * 商品请求类
     */
    private CommodityListRequest commodityListRequest;
    /**
     * These id lists hold one selection per filter. Before a picker opens, the lists set
     * PopEntity.flag; when the picker returns, they are rebuilt from its flags. show() binds
     * colorIds, ticketTypes, saleTypes and customerCategoryIds to the request's own list objects,
     * so clear() and add() on them change the request directly. Reset assigns new lists, and those
     * reach the request only through OK.
     */
    public ArrayList<Integer> brandIds, professionalIds, saleTypes, dataState, seasons,
            ticketTypes, styleIds, batchIds, vipCategoryIds, colorIds,
            categoryIds, areaIds, supplierIds, customerCategoryIds, supplierCategoryIds, warehouseIds,shopIds,outShopIds,transactorIds,subjectIds,reals,years, inShopIds;

    public String[] firstTimes, firstSupplyTimes, createDates, birthdays;
    public String date;
    /**
     * supplierId starts from the "supplierId" extra and is replaced by a single-supplier pick.
     * customerId is the chosen customer account's id as text, null until one is picked. The shop
     * and warehouse queries send it, or "0" while it is null.
     */
    public String supplierId,customerId;
    /**
     * CalendarPopView and GoodsInfoChoicePopView receive this handler and post their selections to
     * it.
     */
    private MyHandler mMyHandler;
    private ArrayList<AreaResponse> areas;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<PopEntity> mSelectedyewulleixingAdapter;
    private ArrayList<PopEntity> mCustomerUserlist;
    private ArrayList<PopEntity> mProfessionallist;
    private ArrayList<PopEntity> mCategorylist;
    private ArrayList<PopEntity> mArealist;
    private ArrayList<PopEntity> mWarelist;
    private ArrayList<PopEntity> mRetaillist;//在途
    private ArrayList<PopEntity> mColorlist;
    private ArrayList<PopEntity> mcustomerCategorieslist;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<Element> batchElements;
    private ArrayList<WarehouseResponse> wareResponses;
    ArrayList<CustomerResponse> shopResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<StyleResponse> styleResponses;
    /**
     * The in-shop and out-shop taps build these choice lists on first use: one fixed entry with id
     * 0, then suppliers and customers whose dataState is 1.
     */
    private ArrayList<PopEntity> mInShopsResponses;
    private ArrayList<PopEntity> mOutShopsResponses;
    private ArrayList<PopEntity> subjectList;
    private ArrayList<PopEntity> shopList;
    /**
     * ll_goods_search_in builds three fixed entries here on the first tap, with ids 1, 2 and 4.
     */
    private ArrayList<PopEntity> retailElements;
    private ArrayList<PopEntity> mInShoplist;
    private ArrayList<PopEntity> mOutShoplist;

    private ArrayList<OrderType> yewulleixingResponses;//业务类型
    private ArrayList<PopEntity> yewulleixingList;
    private ArrayList<CustomerResponse> customerUserResponses;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;//经办人
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<PopEntity> userSetList;

    /**
     * These mode switches come from int extras and default to 0 when absent. getId chooses setters
     * in amount3 (-5) and setdate (-8), the order types in ll_goods_search_type (7 or 13), and,
     * with getIds, the supplier picker. getIds2 equal to -1 sends quantities to
     * setStockQuantities. getIds4 equal to -1 makes the shop picker single-choice.
     */
    private int getId,getIds,getIds2,getIds3,getIds4;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The chip adapters, pop-up views and ToolDialog error messages below all use mContext.
        mContext = NetStoragebyCommDeatilSearchActivity.this;

        // The toolbar gets an empty title, and the centre TextView carries the heading instead.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        // The purchase-type row gets the same label string that orderTypes() gives its pop-up
        // title.
        tv_goods_search_danjuxiaoshou_arrow.setText("采购类型");
        setListener();
        // The Handler is created on the thread running initView. It must exist before any picker
        // row is tapped, because every pop-up posts its answer to it.
        mMyHandler = new MyHandler();
        // The five mode extras are read once here. A missing extra reads as 0, which matches none
        // of the special values tested later.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);

        // When fendanid equals 1, the status row is hidden. Any other value, including the default
        // 0 for a missing extra, leaves the row to show().
        int fendanid = getIntent().getIntExtra("fendanid", 0);
        if (fendanid==1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }

        // The caller must pass a CommodityListRequest under "request". show() reads its lists
        // straight away, so a missing extra fails there. The OK button returns this same object
        // with the edited lists.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        // This may be null when the extra is absent. The brand query falls back to it only while
        // the request's own supplierId is null.
        supplierId  = getIntent().getStringExtra("supplierId");

        // show() must run after the request is read, because it copies the request's lists into
        // the fields.
        show();

        //菜单栏点击事件处理
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // Leaving through the toolbar returns RESULT_OK without the "request" extra, so the
            // edited filters are not handed back. Only the OK button attaches them.
            @Override
            public void onClick(View v) {
                Intent d = new Intent();
                setResult(RESULT_OK, d);
                finish();
            }
        });
    }

    /**
     * This sets row visibility for this screen and binds the four id lists that doBusiness, the
     * pickers and the OK button use. doBusiness reads ticketTypes, saleTypes and colorIds, so it
     * expects this method to have run first.
     */
    private void show() {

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

        ll_goods_search_color.setVisibility(View.VISIBLE);
        ll_goods_search_danjuxiaoshou.setVisibility(View.VISIBLE);
        ll_goods_search_yewuleixing.setVisibility(View.VISIBLE);
        ll_goods_search_kehu.setVisibility(View.GONE);
        // Each list points at the request's own list when one is present. A null list is replaced
        // by a new empty one, so later loops and clear() calls work, but that new list stays only
        // in this field until OK copies it into the request.
        colorIds = commodityListRequest.colorIds;
        if (colorIds == null) {
            colorIds = new ArrayList<>();
        }
        ticketTypes = commodityListRequest.ticketTypes;
        if (ticketTypes == null) {
            ticketTypes = new ArrayList<>();
        }
        // The business-type selection lives in saleTypes but is stored in the request's buyTypes
        // field. The OK button writes it back under buyTypes.
        saleTypes = commodityListRequest.buyTypes;
        if (saleTypes == null) {
            saleTypes = new ArrayList<>();
        }
        customerCategoryIds = commodityListRequest.customerCategoryIds;
        if (customerCategoryIds == null) {
            customerCategoryIds = new ArrayList<>();
        }
    }


    private void setListener() {

    }

    /**
     * The back key finishes with RESULT_OK and no "request" extra, like cancel. The method then
     * returns whatever super.onKeyDown returns for the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent d = new Intent();
            setResult(RESULT_OK, d);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This fills the three visible chip rows from the current selection. It reads ticketTypes,
     * saleTypes and colorIds, so show() must have filled them first.
     */
    @Override
    public void doBusiness() {
        // The purchase-type choices are two fixed entries with values 1 and 2. Because they are
        // stored in orderTypes, the later type and danjuxiaoshou taps find the list non-null and
        // skip their own setup.
        orderTypes = new ArrayList<>();
        OrderType orderType1 = new OrderType("采购入库", "采购入库", 1);
        orderTypes.add(orderType1);
        OrderType orderType2 = new OrderType("采购退货", "采购退货", 2);
        orderTypes.add(orderType2);

        // Only entries whose value is in ticketTypes become chips. For example, ticketTypes [2]
        // gives one chip for the value-2 entry. A value listed twice in ticketTypes adds the same
        // PopEntity twice.
        mOrderTypelist = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity popEntity = new PopEntity(orderTypes.get(i).description,
                    orderTypes.get(i).value);
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j).intValue()) {
                    mOrderTypelist.add(popEntity);
                }
            }
        }
        // This adapter keeps mOrderTypelist. MyHandler's HANDLERWHAT_TYPE case and reset both
        // clear that same list and then call notifyDataChanged. Each chip is inflated from
        // item_invoice_choose without being attached, then restyled with the blue rectangle
        // background and a fixed text color.
        gv_goods_search_danjuxiaoshou.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                TextView tv = (TextView) LayoutInflater.from(NetStoragebyCommDeatilSearchActivity.this.mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_type, false);
                tv.setText(popEntity.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }
        });

        /**
         * 业务类型
         */
        yewulleixingList = new ArrayList<>();
        // The business-type chips start empty. The fetch below or an onActivityResult
        // HANDLERWHAT_YEWULEIXING result fills yewulleixingList in place.
        gv_goods_search_yewuleixing.setAdapter(mSelectedyewulleixingAdapter = new TagAdapter<PopEntity>(yewulleixingList) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                TextView tv = (TextView) LayoutInflater.from(NetStoragebyCommDeatilSearchActivity.this.mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_yewuleixing, false);
                tv.setText(popEntity.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }
        });

        // Business types are fetched once here. The response is cached in yewulleixingResponses,
        // which also lets ll_goods_search_yewuleixing skip its own request later.
        if (yewulleixingResponses == null) {

            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querysaleTypesList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> supplierListResponse) {
                            // A non-zero errcode or null data shows the server message instead.
                            // The cache then stays null, so a later row tap sends the request
                            // again.
                            if (supplierListResponse.errcode == 0 && supplierListResponse.data != null) {

                                yewulleixingResponses = new ArrayList<>(supplierListResponse.data);
                                yewulleixingList.clear();
                                // Chips are made only for types whose value appears in saleTypes.
                                // flag stays false because these entities only display the
                                // selection and are not sent to a picker.
                                for (int i = 0; i < yewulleixingResponses.size(); i++) {
                                    PopEntity popEntity = new PopEntity(yewulleixingResponses.get(i).description,
                                            yewulleixingResponses.get(i).value);
                                    popEntity.flag = false;
                                    for (int j = 0; j < saleTypes.size(); j++) {
                                        if (yewulleixingResponses.get(i).getValue() == saleTypes.get(j).intValue()) {
                                            yewulleixingList.add(popEntity);
                                        }
                                    }
                                }

                                // The adapter was built over yewulleixingList before the response
                                // arrived, so redrawing is enough; no new adapter is needed.
                                mSelectedyewulleixingAdapter.notifyDataChanged();
                            } else {
                                ToolDialog.setReponse(mContext, supplierListResponse.msg);
                            }
                        }
                    }, this));
        }

        // The color chips start empty and are filled when the color list arrives.
        mColorlist = new ArrayList<>();
        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                TextView tv = (TextView) LayoutInflater.from(NetStoragebyCommDeatilSearchActivity.this.mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_supplier, false);
                tv.setText(popEntity.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }
        });
        // The color series list is fetched once here and reused later by
        // ll_goods_search_colorOnclick. This response is checked only for non-null data, not for
        // errcode.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> colorListResponse) {
                            if (colorListResponse.data != null) {
                                colorSeriesList = new ArrayList<>(colorListResponse.data);
                                mColorlist.clear();
                                // Three nested loops run over each series, each color in it and
                                // each selected id. A color gets one chip per matching id, so
                                // colorIds [3, 3] would give two chips for color 3.
                                for (int i = 0; i < colorSeriesList.size(); i++) {
                                    for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                        for (int k = 0; k < colorIds.size(); k++) {
                                            if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k).intValue()) {
                                                PopEntity popEntity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName,
                                                        colorSeriesList.get(i).getColors().get(j).colorId);
                                                mColorlist.add(popEntity);
                                            }
                                        }
                                    }
                                }

                                // Redraws from mColorlist, which the adapter already holds.
                                mSelectedColorListAdapter.notifyDataChanged();
                            } else {
                                ToolDialog.setReponse(mContext, colorListResponse.msg);
                            }
                        }

                    }, null));
        }
    }

    @Override
    public int bindLayout() {
        // Every @BindView id in this class must exist in this layout, because ButterKnife binds
        // the fields from it.
        return R.layout.activity_goods_search;
    }

    @Override
    public void destroy() {
        // The deletion runs on a new thread so that it does not run on the thread calling destroy.
        // Nothing waits for it or reports its outcome.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * The runnable's only job is to call ToolFile.deleteAllUpdatePicDir on the worker thread that
     * destroy starts.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }

    }

    /**
     * This handler receives the selections posted by CalendarPopView and GoodsInfoChoicePopView.
     * It overrides dispatchMessage: super.dispatchMessage runs first, then the switch on msg.what.
     * List cases expect an ArrayList<PopEntity> under "popvalue" in the message Bundle. Codes 99
     * to 106 expect a String and write it into the date view whose calendar was opened with that
     * code.
     */
    @SuppressLint("HandlerLeak")
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                // Every list case follows one pattern: clear the chip list and the id list, then
                // keep only entities with flag true. The pop-up must therefore send back its whole
                // list with flags set. For example, A(id 4, true) and B(id 9, false) leave one
                // chip A and ids [4]. A null "popvalue" leaves both lists as they were.
                case HANDLERWHAT_BRAND:
                    if (data.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mbrandlist.add(popEntity);
                                brandIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_SEASON:
                    if (data.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mSeasonlist.add(popEntity);
                                seasons.add(popEntity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;

                case HANDLERWHAT_YEAR:
                    if (data.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mYearlist.add(popEntity);
                                years.add(popEntity.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_STYLE:
                    if (data.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                userStyleList.add(popEntity);
                                styleIds.add(popEntity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_DATASTATE:
                    if (data.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mDatastatuslist.add(popEntity);
                                dataState.add(popEntity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_PRO:
                    if (data.getSerializable("popvalue") != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mProfessionallist.add(popEntity);
                                professionalIds.add(popEntity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BATCH:
                    if (data.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mbatchlist.add(popEntity);
                                batchIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                // The creator selection can come through this handler or through onActivityResult.
                // userSet() picks the pop-up or the filter screen by list size, and both branches
                // rebuild the lists the same way.
                case HANDLERWHAT_CREATOR:
                    if (data.getSerializable("popvalue") != null) {
                        userSetList.clear();
                        transactorIds.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                userSetList.add(popEntity);
                                transactorIds.add(popEntity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_SUBJECT:
                    if (data.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                subjectList.add(popEntity);
                                subjectIds.add(popEntity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                // This rebuilds mOrderTypelist and ticketTypes. The OK button copies ticketTypes
                // into request.ticketTypes, so this is how a purchase-type pick reaches the
                // caller.
                case HANDLERWHAT_TYPE:
                    if (data.getSerializable("popvalue") != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mOrderTypelist.add(popEntity);
                                ticketTypes.add(popEntity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                // In this handler path the list arrives in the message Bundle. The
                // onActivityResult warehouse branch reads the list from CommACache instead.
                case HANDLERWHAT_WAREHOUSE:
                    if (data.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mWarelist.add(popEntity);
                                warehouseIds.add(popEntity.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                // The calendar codes route as follows: 99 and 100 to tv_birth1 and tv_birth2, 101
                // and 102 to tv_fa1 and tv_fa2, 103 and 104 to the shoudanriqi bounds, and 105 and
                // 106 to the shoucibuhuoriqi bounds. These match the codes passed by the ll_*
                // click methods.
                case 99:
                    if (data.getString("popvalue") != null) {
                        tv_birth1.setText(data.getString("popvalue"));
                    }
                    break;
                case 100:
                    if (data.getString("popvalue") != null) {
                        tv_birth2.setText(data.getString("popvalue"));
                    }
                    break;
                case 101:
                    if (data.getString("popvalue") != null) {
                        tv_fa1.setText(data.getString("popvalue"));
                    }
                    break;
                case 102:
                    if (data.getString("popvalue") != null) {
                        tv_fa2.setText(data.getString("popvalue"));
                    }
                    break;
                case 103:
                    if (data.getString("popvalue") != null) {
                        tv_min_shoudanriqi.setText(data.getString("popvalue"));
                    }
                    break;
                case 104:
                    if (data.getString("popvalue") != null) {
                        tv_max_shoudanriqi.setText(data.getString("popvalue"));
                    }
                    break;
                case 105:
                    if (data.getString("popvalue") != null) {
                        tv_min_shoucibuhuoriqi.setText(data.getString("popvalue"));
                    }
                    break;
                case 106:
                    if (data.getString("popvalue") != null) {
                        tv_max_shoucibuhuoriqi.setText(data.getString("popvalue"));
                    }
                    break;
            }
        }
    }

    /**
     * This handles pickers started with startActivityForResult, and ignores any result other than
     * RESULT_OK. Most branches read an ArrayList<PopEntity> under "popvalue" and keep the flagged
     * entries. The warehouse and multi-supplier branches read from CommACache, the single-choice
     * branches read one PopEntity, and color, category and area read whole trees under their own
     * keys.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The in-shop list was built by inshop() with flags from inShopIds. This rebuilds
            // inShopIds from the returned flags.
            if (requestCode == HANDLERWHAT_INSHOP) {//调入单位
                if (data.getSerializableExtra("popvalue") != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mInShoplist.add(popEntity);
                            inShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            }else if (requestCode == HANDLERWHAT_CREATOR) {
                if (data.getSerializableExtra("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            userSetList.add(popEntity);
                            transactorIds.add(popEntity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            }  else if (requestCode == HANDLERWHAT_WAREHOUSE) {

                // This reads the PopEntity list back from CommACache, the same store setWare wrote
                // before starting the filter screen. A null list returns at once and keeps the
                // previous warehouse selection.
                ArrayList<PopEntity> entities = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (entities == null) {
                    return;
                }
                mWarelist.clear();
                warehouseIds.clear();
                for (PopEntity popEntity : entities) {
                    if (popEntity.flag) {
                        mWarelist.add(popEntity);
                        warehouseIds.add(popEntity.getId());
                    }
                }
                mSelectedWareListAdapter.notifyDataChanged();
            }  else if (requestCode == HANDLERWHAT_YEWULEIXING) {
                if (data.getSerializableExtra("popvalue") != null) {
                    yewulleixingList.clear();
                    saleTypes.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            yewulleixingList.add(popEntity);
                            saleTypes.add(popEntity.getId());
                        }
                    }
                    mSelectedyewulleixingAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_TOUTSHOP) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mOutShoplist.add(popEntity);
                            outShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }

            } else if (requestCode == HANDLERWHAT_STYLE) {

                // The style result replaces both userStyleList and styleIds with the flagged
                // entries.
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            userStyleList.add(popEntity);
                            styleIds.add(popEntity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMER) {

            } else if (requestCode == HANDLERWHAT_SUPPLIER2) {

                // SelectAvtivity returns a single PopEntity here. A null means nothing was chosen,
                // and the method returns with the old supplier kept.
                PopEntity entity1 = (PopEntity) data.getSerializableExtra("popvalue");
                if (entity1 == null) {
                    return;
                }
                supplierId = entity1.getId() + "";
                if (!((entity1.id + "").equals(supplierId)) && mSelectedbrandListAdapter != null) {
                    mbrandlist.clear();
                    mSelectedbrandListAdapter.notifyDataChanged();
                    brandIds=new ArrayList<>();
                }
                // The pick sets three things: supplierId as text, the request's supplierId (which
                // the brand query prefers), and the only entry of supplierIds. Integer.parseInt of
                // that text gives back the same int. For example, id 12 gives "12" and [12].
                supplierId=entity1.getId()+"";
                commodityListRequest.supplierId=supplierId;
                mSupplierlist.clear();
                supplierIds.clear();
                supplierIds.add(Integer.parseInt(supplierId));
                mSupplierlist.add(entity1);
                mSelectedSupplierListAdapter.notifyDataChanged();
            } else if (requestCode == HANDLERWHAT_SHOP) {

                // The multi-choice shop result rebuilds shopList and shopIds from the flags.
                if (data.getSerializableExtra("popvalue") != null) {
                    shopList.clear();
                    shopIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            shopList.add(popEntity);
                            shopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SHOP2) {

                // Single-choice shop result. shopIds is replaced by a new list holding just this
                // id, and the chip row shows only this entity.
                PopEntity entity1 = (PopEntity) data.getSerializableExtra("popvalue");
                if (entity1 == null) {
                    return;
                }
                shopList.clear();
                shopList.add(entity1);
                shopIds=new ArrayList<>();
                shopIds.add(entity1.getId());
                mSelectedShopAdapter.notifyDataChanged();
            } else if (requestCode == HANDLERWHAT_CUSTOMERUSER) {

                // SelectAvtivity returns one customer account. A null return leaves the current
                // account and its dependent selections untouched.
                PopEntity entity1 = (PopEntity) data.getSerializableExtra("popvalue");
                if (entity1 == null) {
                    return;
                }
                mCustomerUserlist.clear();
                // customerId is set to null just before the check, and an id string never equals
                // null, so the block below runs on every pick. Warehouse, supplier and shop
                // selections are dropped. The shop and warehouse lists are queried with
                // customerId, so the old picks may not belong to the new account.
                customerId = null;
                mCustomerUserlist.add(entity1);
                if (!((entity1.id + "").equals(customerId))) {
                    if (mSelectedWareListAdapter != null) {
                        mWarelist.clear();
                        mSelectedWareListAdapter.notifyDataChanged();
                        warehouseIds=new ArrayList<>();
                    }
                    if (mSelectedSupplierListAdapter != null) {
                        mSupplierlist.clear();
                        mSelectedSupplierListAdapter.notifyDataChanged();
                        supplierIds=new ArrayList<>();
                    }
                    if (mSelectedShopAdapter != null) {
                        shopList.clear();
                        mSelectedShopAdapter.notifyDataChanged();
                        shopIds=new ArrayList<>();
                    }
                }
                // customerId is set after the clearing, so the next shop or warehouse tap queries
                // with the new account id.
                customerId = entity1.id+"";
                mSelectedCustomerUserListAdapter.notifyDataChanged();
            } else if (requestCode == HANDLERWHAT_SUPPLIERCATEGORY) {

                // Supplier categories share mSupplierlist and its adapter with suppliers, so this
                // result replaces whatever supplier chips were shown.
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMERCATEGORY) {

                if (data.getSerializableExtra("popvalue") != null) {
                    mcustomerCategorieslist.clear();
                    customerCategoryIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mcustomerCategorieslist.add(popEntity);
                            customerCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedcustomerCategoriesAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_VIP) {

                // VIP categories also fill mSupplierlist. Only vipCategoryIds is cleared, so
                // supplierIds keeps its values while the row shows VIP categories.
                if (data.getSerializableExtra("popvalue") != null) {

                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            vipCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SUPPLIER) {

                // Multi-supplier results come back through CommACache, matching setSupllier's
                // cached path. A null list returns without touching the current selection.
                ArrayList<PopEntity> entities = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (entities == null) {
                    return;
                }
                mSupplierlist.clear();
                supplierIds.clear();
                for (PopEntity popEntity : entities) {
                    if (popEntity.flag) {
                        mSupplierlist.add(popEntity);
                        supplierIds.add(popEntity.getId());
                    }
                }
                mSelectedSupplierListAdapter.notifyDataChanged();
            } else if (requestCode == HANDLERWHAT_COLOR) {
                // Colors come back as the whole series list under "colors". A color counts as
                // chosen when its int flag equals 1, the marking setColor used. For example, a
                // series with color 3 (flag 1) and color 5 (flag 0) gives one chip and colorIds
                // [3].
                if (data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    for (ColorsResponse colorSeries : (ArrayList<ColorsResponse>) data.getSerializableExtra("colors")) {
                        for (Color color : colorSeries.getColors()) {
                            if (color.flag == 1) {
                                PopEntity popEntity = new PopEntity(color.colorName, color.colorId);
                                mColorlist.add(popEntity);
                                colorIds.add(color.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CAATEGORY) {
                // Only second-level categories are examined. Flags on the top-level entries are
                // not read, so picking a parent by itself adds nothing to categoryIds.
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    for (CategoryResponse category : (ArrayList<CategoryResponse>) data.getSerializableExtra("category")) {
                        for (CategoryResponse childCategory : category.getChildren()) {
                            if (childCategory.flag == 1) {
                                PopEntity popEntity = new PopEntity(childCategory.categoryName, childCategory.categoryId);
                                mCategorylist.add(popEntity);
                                categoryIds.add(childCategory.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_AREA) {
                // As with categories, only child areas count. Each flagged child becomes a chip
                // titled with areaName, and its areaId goes into areaIds.
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    for (AreaResponse area : (ArrayList<AreaResponse>) data.getSerializableExtra("areas")) {
                        for (AreaResponse childArea : area.getChildren()) {
                            if (childArea.flag == 1) {
                                PopEntity popEntity = new PopEntity(childArea.areaName, childArea.areaId);
                                mArealist.add(popEntity);
                                areaIds.add(childArea.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_IN) {
                // This rebuilds mRetaillist and reals from the flagged entries that setin()
                // offered.
                if (data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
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
    public int setMenuResId() {//没有menu
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Cancel returns RESULT_OK without the "request" extra, so none of this screen's edits are
     * handed back through the result.
     */
    @OnClick(R.id.btn_goods_search_cancel)//取消
    void btn_goods_search_cancelOnclick() {
        Intent d = new Intent();
        setResult(RESULT_OK, d);
        finish();
    }

    /**
     * Reset clears the three visible chip rows and the range inputs without closing the screen.
     * The id lists get new empty instances instead of clear(), so the lists the request still
     * holds keep their values until OK copies the new ones in.
     */
    @OnClick(R.id.btn_goods_search_reset)//重置
    void btn_goods_search_resetOnclick() {
        mColorlist.clear();
        mSelectedColorListAdapter.notifyDataChanged();
        colorIds = new ArrayList<>();

        mOrderTypelist.clear();
        mSelectedOrderTypeAdapter.notifyDataChanged();
        ticketTypes = new ArrayList<>();

        /**
         * 业务类型
         */
        yewulleixingList.clear();
        mSelectedyewulleixingAdapter.notifyDataChanged();
        saleTypes = new ArrayList<>();

        // Emptied boxes and date texts read as open bounds in the range helpers:
        // Integer.MIN_VALUE/MAX_VALUE for numbers, and the sentinel strings for dates.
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

    /**
     * 商品确定按钮点击事件
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // Only the three lists this screen shows are written back. The request's other filters
        // return as they arrived, apart from changes already made in place, such as clear() and
        // add() on aliased id lists or the single-supplier pick setting supplierId.
        commodityListRequest.ticketTypes = ticketTypes;
        commodityListRequest.colorIds = colorIds;
        commodityListRequest.buyTypes = saleTypes;
        Intent d = new Intent();
        // The same request object goes back under the "request" key that it arrived with.
        d.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, d);
        finish();
    }

    /**
     * This reads three min/max pairs into two-int arrays, with Integer.MIN_VALUE and
     * Integer.MAX_VALUE as open ends. The nested ifs give the same result as parsing each
     * non-empty box on its own. For example, "5" and an empty box give [5, 2147483647]. Text that
     * is not a whole number makes Integer.parseInt throw NumberFormatException, which is not
     * caught here.
     */
    private void amount3() {
        int[] quantity0 = new int[2];
        int quantity1 = Integer.MIN_VALUE;
        int quantity2 = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            quantity1 = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity2 = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            quantity2 = Integer.parseInt(et_quantity2.getText().toString());
        }
        quantity0[0] = quantity1;
        quantity0[1] = quantity2;

        commodityListRequest.setDeliveryQuantities(quantity0);
        // The et_amount pair is parsed as int here and stored with setSalerecedeQuantities.
        int[] amounts3 = new int[2];
        int amount5 = Integer.MIN_VALUE;
        int amount6 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount5 = Integer.parseInt(et_amount1.getText().toString());


            if (!et_amount2.getText().toString().trim().equals("")) {
                amount6 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount6 = Integer.parseInt(et_amount2.getText().toString());
        }

        amounts3[0] = amount5;
        amounts3[1] = amount6;
        commodityListRequest.setSalerecedeQuantities(amounts3);

        int[] fundsUsed = new int[2];
        int fundsUsed1 = Integer.MIN_VALUE;
        int fundsUsed2 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            fundsUsed1 = Integer.parseInt(et_quantity12.getText().toString());

            if (!et_quantity22.getText().toString().trim().equals("")) {
                fundsUsed2 = Integer.parseInt(et_quantity22.getText().toString());
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            fundsUsed2 = Integer.parseInt(et_quantity22.getText().toString());
        }
        fundsUsed[0] = fundsUsed1;
        fundsUsed[1] = fundsUsed2;

        // The third pair goes to setDeliveryNetQuantities when getId is -5, and to
        // setSupplyQuantities otherwise. zongbuhuoliangqujian() also calls setSupplyQuantities, so
        // whichever runs last decides the value.
        if (getId == -5) {

            commodityListRequest.setDeliveryNetQuantities(fundsUsed);
        } else {

            commodityListRequest.setSupplyQuantities(fundsUsed);

        }

    }

    /**
     * Same open-range pattern, with doubles for most pairs. The int sentinels are widened, so an
     * open end is -2147483648.0 or 2147483647.0, not the double extremes. The quantity boxes go to
     * setAmounts, the amount boxes (as int) to setIntegrates, quantity12/22 to setCreditcards and
     * amount12/22 to setBalances.
     */
    private void amout4() {
        double[] frontAmounts0 = new double[2];
        double frontAmounts1 = Integer.MIN_VALUE;
        double frontAmounts2 = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            frontAmounts1 = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                frontAmounts2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            frontAmounts2 = Double.parseDouble(et_quantity2.getText().toString());
        }
        frontAmounts0[0] = frontAmounts1;
        frontAmounts0[1] = frontAmounts2;

        commodityListRequest.setAmounts(frontAmounts0);
        int[] amounts3 = new int[2];
        int amount5 = Integer.MIN_VALUE;
        int amount6 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount5 = Integer.parseInt(et_amount1.getText().toString());


            if (!et_amount2.getText().toString().trim().equals("")) {
                amount6 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount6 = Integer.parseInt(et_amount2.getText().toString());
        }

        amounts3[0] = amount5;
        amounts3[1] = amount6;
        commodityListRequest.setIntegrates(amounts3);


        double[] calcAmounts = new double[2];
        double calcAmounts1 = Integer.MIN_VALUE;
        double calcAmounts2 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            calcAmounts1 = Double.parseDouble(et_quantity12.getText().toString());

            if (!et_quantity22.getText().toString().trim().equals("")) {
                calcAmounts2 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            calcAmounts2 = Double.parseDouble(et_quantity22.getText().toString());
        }
        calcAmounts[0] = calcAmounts1;
        calcAmounts[1] = calcAmounts2;
        commodityListRequest.setCreditcards(calcAmounts);


        double[] fundsUsed = new double[2];
        double fundsUsed1 = Integer.MIN_VALUE;
        double fundsUsed2 = Integer.MAX_VALUE;
        if (!et_amount12.getText().toString().trim().equals("")) {
            fundsUsed1 = Double.parseDouble(et_amount12.getText().toString());

            if (!et_amount22.getText().toString().trim().equals("")) {
                fundsUsed2 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            fundsUsed2 = Double.parseDouble(et_amount22.getText().toString());
        }
        fundsUsed[0] = fundsUsed1;
        fundsUsed[1] = fundsUsed2;

        commodityListRequest.setBalances(fundsUsed);


    }

    /**
     * Four double ranges: the quantity boxes go to setFrontAmounts, the amount boxes to
     * setAmounts, quantity12/22 to setCreditLimits and amount12/22 to setRefAmounts. An empty box
     * keeps its widened Integer.MIN_VALUE or MAX_VALUE, and non-numeric text makes
     * Double.parseDouble throw.
     */
    private void amout2() {
        double[] frontAmounts0 = new double[2];
        double frontAmounts1 = Integer.MIN_VALUE;
        double frontAmounts2 = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            frontAmounts1 = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                frontAmounts2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            frontAmounts2 = Double.parseDouble(et_quantity2.getText().toString());
        }
        frontAmounts0[0] = frontAmounts1;
        frontAmounts0[1] = frontAmounts2;
        commodityListRequest.setFrontAmounts(frontAmounts0);

        double[] amounts3 = new double[2];
        double amount5 = Integer.MIN_VALUE;
        double amount6 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount5 = Double.parseDouble(et_amount1.getText().toString());


            if (!et_amount2.getText().toString().trim().equals("")) {
                amount6 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount6 = Double.parseDouble(et_amount2.getText().toString());
        }

        amounts3[0] = amount5;
        amounts3[1] = amount6;
        commodityListRequest.setAmounts(amounts3);

        double[] calcAmounts = new double[2];
        double calcAmounts1 = Integer.MIN_VALUE;
        double calcAmounts2 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            calcAmounts1 = Double.parseDouble(et_quantity12.getText().toString());

            if (!et_quantity22.getText().toString().trim().equals("")) {
                calcAmounts2 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            calcAmounts2 = Double.parseDouble(et_quantity22.getText().toString());
        }
        calcAmounts[0] = calcAmounts1;
        calcAmounts[1] = calcAmounts2;
        commodityListRequest.setCreditLimits(calcAmounts);


        double[] fundsUsed = new double[2];
        double fundsUsed1 = Integer.MIN_VALUE;
        double fundsUsed2 = Integer.MAX_VALUE;
        if (!et_amount12.getText().toString().trim().equals("")) {
            fundsUsed1 = Double.parseDouble(et_amount12.getText().toString());

            if (!et_amount22.getText().toString().trim().equals("")) {
                fundsUsed2 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            fundsUsed2 = Double.parseDouble(et_amount22.getText().toString());
        }
        fundsUsed[0] = fundsUsed1;
        fundsUsed[1] = fundsUsed2;
        commodityListRequest.setRefAmounts(fundsUsed);
    }

    /**
     * Only the amount boxes are read here, as doubles, and stored with setAmounts. amout4 and
     * amout2 also call setAmounts, from other boxes, so the last call wins.
     */
    private void amount() {
        double[] frontAmounts0 = new double[2];

        double frontAmounts1 = Integer.MIN_VALUE;
        double frontAmounts2 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            frontAmounts1 = Double.parseDouble(et_amount1.getText().toString());


            if (!et_amount2.getText().toString().trim().equals("")) {
                frontAmounts2 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            frontAmounts2 = Double.parseDouble(et_amount2.getText().toString());
        }
        frontAmounts0[0] = frontAmounts1;
        frontAmounts0[1] = frontAmounts2;
        commodityListRequest.setAmounts(frontAmounts0);


    }

    /**
     * This reads a date range from the text of tv_birth1 and tv_birth2. An empty side takes the
     * fixed low or high sentinel string. When both sides end up as the sentinels, setDates(null)
     * sends no date filter. Otherwise the pair is sent, with the missing side filled by its
     * sentinel.
     */
    private void data() {
        String[] frontAmounts0 = new String[2];
        String frontAmounts1 = "1970-01-01";
        String frontAmounts2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            frontAmounts1 = tv_birth1.getText().toString();


            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                frontAmounts2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            frontAmounts2 = tv_birth2.getText().toString();
            frontAmounts1 = "1970-01-01";
        }
        frontAmounts0[0] = frontAmounts1;
        frontAmounts0[1] = frontAmounts2;
        // equals compares the text, so the range collapses to null only when both ends still hold
        // exactly the sentinel strings.
        if (frontAmounts0[0].equals("1970-01-01") && frontAmounts0[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(frontAmounts0);
        }
    }


    /**
     * Same date pattern as data(), reading the shoudanriqi bounds and storing through
     * setFirstTimes. It sends null when neither bound is set.
     */
    private void FirstTimedata() {
        String[] frontAmounts0 = new String[2];
        String frontAmounts1 = "1970-01-01";
        String frontAmounts2 = "2200-01-01";
        if (tv_min_shoudanriqi.getText().toString() != null && !tv_min_shoudanriqi.getText().toString().trim().equals("")) {
            frontAmounts1 = tv_min_shoudanriqi.getText().toString();


            if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")) {
                frontAmounts2 = tv_max_shoudanriqi.getText().toString();
            }
        } else if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")) {
            frontAmounts2 = tv_max_shoudanriqi.getText().toString();
            frontAmounts1 = "1970-01-01";
        }
        frontAmounts0[0] = frontAmounts1;
        frontAmounts0[1] = frontAmounts2;
        if (frontAmounts0[0].equals("1970-01-01") && frontAmounts0[1].equals("2200-01-01")) {
            commodityListRequest.setFirstTimes(null);
        } else {
            commodityListRequest.setFirstTimes(frontAmounts0);
        }
    }

    /**
     * Same date pattern, reading the shoucibuhuoriqi bounds and storing through
     * setFirstSupplyTimes. It sends null when neither bound is set.
     */
    private void FirstSupplyTimedata() {
        String[] frontAmounts0 = new String[2];
        String frontAmounts1 = "1970-01-01";
        String frontAmounts2 = "2200-01-01";
        if (tv_min_shoucibuhuoriqi.getText().toString() != null && !tv_min_shoucibuhuoriqi.getText().toString().trim().equals("")) {
            frontAmounts1 = tv_min_shoucibuhuoriqi.getText().toString();


            if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")) {
                frontAmounts2 = tv_max_shoucibuhuoriqi.getText().toString();
            }
        } else if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")) {
            frontAmounts2 = tv_max_shoucibuhuoriqi.getText().toString();
            frontAmounts1 = "1970-01-01";
        }
        frontAmounts0[0] = frontAmounts1;
        frontAmounts0[1] = frontAmounts2;
        if (frontAmounts0[0].equals("1970-01-01") && frontAmounts0[1].equals("2200-01-01")) {
            commodityListRequest.setFirstSupplyTimes(null);
        } else {
            commodityListRequest.setFirstSupplyTimes(frontAmounts0);
        }
    }

    /**
     * Int range from the shoudanliangqujian boxes, stored with setFirstQuantities. An empty box
     * keeps its open bound, and non-numeric text makes parseInt throw.
     */
    private void shoudanliangqujian() {
        int[] shoudanquantity = new int[2];
        int shoudanquantity1 = Integer.MIN_VALUE;
        int shoudanquantity2 = Integer.MAX_VALUE;
        if (!et_min_shoudanliangqujian.getText().toString().trim().equals("")) {
            shoudanquantity1 = Integer.parseInt(et_min_shoudanliangqujian.getText().toString());

            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                shoudanquantity2 = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }
        } else if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
            shoudanquantity2 = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
        }
        shoudanquantity[0] = shoudanquantity1;
        shoudanquantity[1] = shoudanquantity2;
        commodityListRequest.setFirstQuantities(shoudanquantity);
    }

    /**
     * Int range from the zongbuhuoliangqujian boxes, stored with setSupplyQuantities. This is the
     * same setter amount3 uses when getId is not -5.
     */
    private void zongbuhuoliangqujian() {
        int[] zongbuhuoliang = new int[2];
        int zongbuhuoliang1 = Integer.MIN_VALUE;
        int zongbuhuoliang2 = Integer.MAX_VALUE;
        if (!et_min_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
            zongbuhuoliang1 = Integer.parseInt(et_min_zongbuhuoliangqujian.getText().toString());

            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                zongbuhuoliang2 = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }
        } else if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
            zongbuhuoliang2 = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
        }
        zongbuhuoliang[0] = zongbuhuoliang1;
        zongbuhuoliang[1] = zongbuhuoliang2;
        commodityListRequest.setSupplyQuantities(zongbuhuoliang);
    }

    /**
     * Int range from the zongtuiliang boxes, stored with setRecedeQuantities. An empty min stays
     * Integer.MIN_VALUE and an empty max stays Integer.MAX_VALUE.
     */
    private void zongtuihuoliangqujian() {
        int[] zongtuiliang = new int[2];
        int zongtuiliang1 = Integer.MIN_VALUE;
        int zongtuiliang2 = Integer.MAX_VALUE;
        if (!et_min_zongtuiliang.getText().toString().trim().equals("")) {
            zongtuiliang1 = Integer.parseInt(et_min_zongtuiliang.getText().toString());

            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                zongtuiliang2 = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }
        } else if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
            zongtuiliang2 = Integer.parseInt(et_max_zongtuiliang.getText().toString());
        }
        zongtuiliang[0] = zongtuiliang1;
        zongtuiliang[1] = zongtuiliang2;
        commodityListRequest.setRecedeQuantities(zongtuiliang);
    }

    /**
     * Int range from the weibutianshu boxes, stored with setUnsupplyDays. The same open-bound rule
     * applies.
     */
    private void weibutianshuqujian() {
        int[] weibutianshu = new int[2];
        int weibutianshu1 = Integer.MIN_VALUE;
        int weibutianshu2 = Integer.MAX_VALUE;
        if (!et_min_weibutianshu.getText().toString().trim().equals("")) {
            weibutianshu1 = Integer.parseInt(et_min_weibutianshu.getText().toString());

            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                weibutianshu2 = Integer.parseInt(et_max_weibutianshu.getText().toString());
            }
        } else if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
            weibutianshu2 = Integer.parseInt(et_max_weibutianshu.getText().toString());
        }
        weibutianshu[0] = weibutianshu1;
        weibutianshu[1] = weibutianshu2;
        commodityListRequest.setUnsupplyDays(weibutianshu);
    }

    /**
     * Reads the same tv_birth1 and tv_birth2 texts as data(), but stores the pair through
     * setAuditTimes. Both sentinels unchanged send null.
     */
    private void dataTransfer() {
        String[] frontAmounts0 = new String[2];
        String frontAmounts1 = "1970-01-01";
        String frontAmounts2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            frontAmounts1 = tv_birth1.getText().toString();


            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                frontAmounts2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            frontAmounts2 = tv_birth2.getText().toString();
            frontAmounts1 = "1970-01-01";
        }
        frontAmounts0[0] = frontAmounts1;
        frontAmounts0[1] = frontAmounts2;
        if (frontAmounts0[0].equals("1970-01-01") && frontAmounts0[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(frontAmounts0);
        }
    }


    /**
     * Int range from the quantity boxes. getIds2 equal to -1 stores it as stock quantities; any
     * other value, including the default 0, uses setQuantities.
     */
    private void quantity() {
        int[] quantity0 = new int[2];
        int quantity1 = Integer.MIN_VALUE;
        int quantity2 = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            quantity1 = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity2 = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            quantity2 = Integer.parseInt(et_quantity2.getText().toString());
        }
        quantity0[0] = quantity1;
        quantity0[1] = quantity2;
        if (getIds2 == -1) {
            commodityListRequest.setStockQuantities(quantity0);
        } else {

            commodityListRequest.setQuantities(quantity0);
        }

    }

    /**
     * Builds two date ranges with the sentinel pattern, one from tv_birth1/2 and one from
     * tv_fa1/2. getId equal to -8 stores them as setFirstDates and setFirstSupplyDates; otherwise
     * they go to setBirthdays and setCreateDates. Each range is null when both ends are still
     * sentinels.
     */
    private void setdate() {
        String[] frontAmounts0 = new String[2];
        String frontAmounts1 = "1970-01-01";
        String frontAmounts2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            frontAmounts1 = tv_birth1.getText().toString();


            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                frontAmounts2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            frontAmounts2 = tv_birth2.getText().toString();
            frontAmounts1 = "1970-01-01";
        }
        frontAmounts0[0] = frontAmounts1;
        frontAmounts0[1] = frontAmounts2;
        if (frontAmounts0[0].equals("1970-01-01") && frontAmounts0[1].equals("2200-01-01")) {
            if (getId == -8) {

                commodityListRequest.setFirstDates(null);
            } else {
                commodityListRequest.setBirthdays(null);
            }
        } else {
            if (getId == -8) {

                commodityListRequest.setFirstDates(frontAmounts0);
            } else {

                commodityListRequest.setBirthdays(frontAmounts0);
            }
        }

        // The second range reads tv_fa1 and tv_fa2, filled by calendar codes 101 and 102.
        String[] frontAmounts10 = new String[2];
        String frontAmounts11 = "1970-01-01";
        String frontAmounts12 = "2200-01-01";
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            frontAmounts11 = tv_fa1.getText().toString();


            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                frontAmounts12 = tv_fa2.getText().toString();
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            frontAmounts12 = tv_fa2.getText().toString();
            frontAmounts11 = "1970-01-01";
        }
        frontAmounts10[0] = frontAmounts11;
        frontAmounts10[1] = frontAmounts12;
        if (frontAmounts10[0].equals("1970-01-01") && frontAmounts10[1].equals("2200-01-01")) {
            if (getId == -8) {

                commodityListRequest.setFirstSupplyDates(null);
            } else {
                commodityListRequest.setCreateDates(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(frontAmounts10);
            } else {

                commodityListRequest.setCreateDates(frontAmounts10);
            }
        }
    }

    /**
     * Each date row opens a CalendarPopView centred on the screen, starting from the day already
     * shown in its text view, as read by TimePickerHelp.getLocalDate. It passes mMyHandler and one
     * of the codes 99 to 106, and MyHandler writes the picked text back into that same view.
     */
    @OnClick(R.id.ll_min_shoudanriqi)
    void ll_min_shoudanriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoudanriqi);
        new CalendarPopView(mContext, mMyHandler, 103, localDate, false).showAtLocation(ll_min_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_max_shoudanriqi)
    void ll_max_shoudanriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoudanriqi);
        new CalendarPopView(mContext, mMyHandler, 104, localDate, false).showAtLocation(ll_max_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_min_shoucibuhuoriqi)
    void ll_min_shoucibuhuoriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoucibuhuoriqi);
        new CalendarPopView(mContext, mMyHandler, 105, localDate, false).showAtLocation(ll_min_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_max_shoucibuhuoriqi)
    void ll_max_shoucibuhuoriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoucibuhuoriqi);
        new CalendarPopView(mContext, mMyHandler, 106, localDate, false).showAtLocation(ll_max_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * Code 99 routes the answer to tv_birth1. The next method uses 100 for tv_birth2.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        new CalendarPopView(mContext, mMyHandler, 99, localDate, false).showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth2);
        new CalendarPopView(mContext, mMyHandler, 100, localDate, false).showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * Codes 101 and 102 route the answers to tv_fa1 and tv_fa2, which the second range in
     * setdate() reads.
     */
    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa1);
        new CalendarPopView(mContext, mMyHandler, 101, localDate, false).showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa2);
        new CalendarPopView(mContext, mMyHandler, 102, localDate, false).showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the VIP-category choices with flags from vipCategoryIds and opens the filter screen
     * with the supplier row's label as title. The answer returns as HANDLERWHAT_VIP and fills the
     * supplier chip row.
     */
    private void vips() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName,
                    vipCategoryResponses.get(i).vipCategoryId);
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_VIP);
    }

    /**
     * Supplier categories are flagged from supplierCategoryIds and sent in the intent. The answer
     * returns as HANDLERWHAT_SUPPLIERCATEGORY and also uses the supplier chip row.
     */
    private void setSupplier() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierCategories.get(i).supplierCategoryName,
                    supplierCategories.get(i).supplierCategoryId);
            popEntity.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_SUPPLIERCATEGORY);
    }

    /**
     * Builds the supplier choices with flags from supplierIds, then chooses between a multi-choice
     * filter screen and a single-choice SelectAvtivity.
     */
    private void setSupllier() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName,
                    supplierResponses.get(i).supplierId);
            popEntity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        // The picker is multi-choice unless getIds is -1 or getId is 5. With both extras absent (0
        // and 0), the cached multi-choice path answers under HANDLERWHAT_SUPPLIER. Otherwise
        // SelectAvtivity returns one supplier under HANDLERWHAT_SUPPLIER2.
        if (getIds != -1 && getId != 5) {
            // the list is handed over through the cache rather than the intent
            CommACache.saveKehuPopEntityList(getApplicationContext(), list);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, HANDLERWHAT_SUPPLIER);
        } else {
            // The single-choice path passes the list in the intent and answers with one PopEntity,
            // which also sets the request's supplierId.
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, HANDLERWHAT_SUPPLIER2);
        }
    }

    /**
     * Builds the out-shop choices once, from two chained requests, before opening the picker.
     */
    @OnClick(R.id.ll_goods_search_out)
    void ll_goods_search_out() {
        // The list is assigned before the requests, so any later tap takes the else branch and
        // reuses whatever entries it holds by then.
        if (mOutShopsResponses == null) {
            mOutShopsResponses = new ArrayList<>();
            // The first entry is the fixed one with id 0, listed ahead of the suppliers and
            // customers.
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierListResponse) {
                            if (supplierListResponse.errcode == 0) {
                                for (int i = 0; i < supplierListResponse.data.size(); i++) {
                                    // Only suppliers with dataState 1 are added.
                                    if (supplierListResponse.data.get(i).dataState == 1) {
                                        PopEntity supplierEntity = new PopEntity(supplierListResponse.data.get(i).supplierName,
                                                supplierListResponse.data.get(i).supplierId);
                                        mOutShopsResponses.add(supplierEntity);
                                    }
                                }
                                // The customer request is started only after the supplier list
                                // succeeds, and outshop() runs only after both. Customers are
                                // therefore appended after suppliers.
                                RetrofitManager.getInstance().toSubscribe(
                                        RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerListResponse) {
                                                if (customerListResponse.errcode == 0) {
                                                    for (int i = 0; i < customerListResponse.data.size(); i++) {
                                                        if (customerListResponse.data.get(i).dataState == 1) {
                                                            PopEntity customerEntity = new PopEntity(customerListResponse.data.get(i).customerName,
                                                                    customerListResponse.data.get(i).customerId);
                                                            mOutShopsResponses.add(customerEntity);
                                                        }
                                                    }
                                                    outshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, customerListResponse.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, supplierListResponse.msg);
                            }
                        }
                    }, mContext));
        } else {
            outshop();
        }
    }

    /**
     * Copies each cached entry into a new PopEntity before setting flags, so the cached list keeps
     * no flags between taps. An entry is flagged when its id is in outShopIds.
     */
    private void outshop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(mOutShopsResponses.get(i).title,
                    mOutShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "调出单位");
        startActivityForResult(intent, HANDLERWHAT_TOUTSHOP);
    }

    /**
     * Same chained build as the out-shop row, filling mInShopsResponses and then opening the
     * in-shop picker.
     */
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            // The fixed entry with id 0 again comes first, followed by active suppliers and then
            // active customers.
            PopEntity popEntity = new PopEntity("本店", 0);
            mInShopsResponses.add(popEntity);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierListResponse) {
                            if (supplierListResponse.errcode == 0) {
                                for (int i = 0; i < supplierListResponse.data.size(); i++) {
                                    if (supplierListResponse.data.get(i).dataState == 1) {
                                        PopEntity supplierEntity = new PopEntity(supplierListResponse.data.get(i).supplierName,
                                                supplierListResponse.data.get(i).supplierId);
                                        mInShopsResponses.add(supplierEntity);
                                    }
                                }
                                RetrofitManager.getInstance().toSubscribe(
                                        RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerListResponse) {
                                                if (customerListResponse.errcode == 0) {
                                                    // Only customers with dataState 1 are added, after
                                                    // the suppliers already in the list.
                                                    for (int i = 0; i < customerListResponse.data.size(); i++) {
                                                        if (customerListResponse.data.get(i).dataState == 1) {
                                                            PopEntity customerEntity = new PopEntity(customerListResponse.data.get(i).customerName,
                                                                    customerListResponse.data.get(i).customerId);
                                                            mInShopsResponses.add(customerEntity);
                                                        }
                                                    }
                                                    inshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, customerListResponse.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, supplierListResponse.msg);
                            }
                        }
                    }, mContext));
        } else {
            inshop();
        }
    }

    /**
     * Flags entries whose id is in inShopIds. The answer returns as HANDLERWHAT_INSHOP under the
     * in-shop title.
     */
    private void inshop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(mInShopsResponses.get(i).title,
                    mInShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "调入单位");
        startActivityForResult(intent, HANDLERWHAT_INSHOP);
    }

    /**
     * Customer accounts are fetched once and cached in customerUserResponses. An error shows the
     * server message and leaves the cache null for a retry.
     */
    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerListResponse) {
                            if (customerListResponse.errcode == 0) {
                                customerUserResponses = new ArrayList<>(customerListResponse.data);
                                setcustomeruser();
                            } else {
                                ToolDialog.setReponse(mContext, customerListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * No flags are set here, because the picker returns a single account. The "id" extra with
     * value 10 is passed through to SelectAvtivity as it is.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            list.add(new PopEntity(customerUserResponses.get(i).customerName,
                    customerUserResponses.get(i).customerId));
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", list);
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERUSER);
    }

    /**
     * The shop list is fetched on every tap, because it is queried by customerId. While no account
     * is chosen, "0" is sent.
     */
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        String s = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryShopList(s),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> shopListResponse) {
                        if (shopListResponse.errcode == 0) {
                            shopResponses = new ArrayList<>(shopListResponse.data);
                            shop();
                        } else {
                            ToolDialog.setReponse(mContext, shopListResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Flags the shops already in shopIds. getIds4 equal to -1 opens the single-choice
     * SelectAvtivity (HANDLERWHAT_SHOP2); otherwise the multi-choice filter screen opens
     * (HANDLERWHAT_SHOP).
     */
    private void shop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName,
                    shopResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, HANDLERWHAT_SHOP2);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, HANDLERWHAT_SHOP);
        }
    }

    /**
     * Styles are fetched once and cached in styleResponses. Later taps go straight to style().
     */
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<StyleResponse>> styleListResponse) {
                            if (styleListResponse.errcode == 0) {
                                styleResponses = new ArrayList<>(styleListResponse.data);
                                style();
                            } else {
                                ToolDialog.setReponse(mContext, styleListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            style();
        }
    }

    /**
     * Flags the styles in styleIds and opens the filter screen. The answer returns to
     * onActivityResult as HANDLERWHAT_STYLE.
     */
    private void style() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(styleResponses.get(i).getStyleName(),
                    styleResponses.get(i).styleId);
            popEntity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, HANDLERWHAT_STYLE);
    }

    /**
     * The user list for the creator filter is fetched once and cached in userSetListResponse.
     */
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> userListResponse) {
                            if (userListResponse.errcode == 0) {
                                userSetListResponse = new ArrayList<>(userListResponse.data);
                                userSet();
                            } else {
                                ToolDialog.setReponse(mContext, userListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            userSet();
        }
    }

    /**
     * Each user becomes a PopEntity with realName as title and userId as id, flagged when the id
     * is in transactorIds.
     */
    private void userSet() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(userSetListResponse.get(i).realName,
                    userSetListResponse.get(i).userId);
            popEntity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        // short lists use the drop-down, longer ones the filter screen
        if (list.size() <= 20) {
            // Exactly 20 entries still use the pop-up; 21 go to the filter screen. Either way the
            // answer is handled under HANDLERWHAT_CREATOR, in MyHandler or in onActivityResult.
            new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_CREATOR, "经办人")
                    .showAsDropDown(ll_goods_search_crea);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, HANDLERWHAT_CREATOR);
        }
    }

    /**
     * Builds type choices only while orderTypes is null. getId 7 and getId 13 each add five
     * entries whose values are distinct powers of two, and any other getId leaves the list empty.
     * doBusiness has already filled orderTypes, so later taps reuse its two entries.
     */
    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                orderTypes.add(new OrderType("零售", "零售", 8192));
                orderTypes.add(new OrderType("充值", "充值", 16384));
                orderTypes.add(new OrderType("积分调整", "积分调整", 32768));
                orderTypes.add(new OrderType("积分兑换", "积分兑换", 65536));
                orderTypes.add(new OrderType("赠送", "赠送", 131072));
            } else if (getId == 13) {
                orderTypes.add(new OrderType("采购退货单", "采购退货单", 2));
                orderTypes.add(new OrderType("销售发货单", "销售发货单", 4));
                orderTypes.add(new OrderType("调仓调出单", "调仓调出单", 16));
                orderTypes.add(new OrderType("零售单", "零售单", 8192));
                orderTypes.add(new OrderType("调拨调出单", "调拨调出单", 524288));
            }
            orderTypes();
        } else {
            orderTypes();
        }
    }

    /**
     * Sets up the same two fixed entries as doBusiness if orderTypes is still null, then opens the
     * shared pop-up.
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
     * Flags each order type whose value is in ticketTypes. The pop-up posts the result to
     * mMyHandler as HANDLERWHAT_TYPE and is anchored under the danjuxiaoshou row whichever row
     * called it.
     */
    private void orderTypes() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity popEntity = new PopEntity(orderTypes.get(i).description,
                    orderTypes.get(i).value);
            popEntity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_TYPE, "采购类型")
                .showAsDropDown(ll_goods_search_danjuxiaoshou);
    }

    /**
     * Reuses the business types doBusiness may have cached. Otherwise it fetches them and caches
     * the list only on errcode 0.
     */
    @OnClick(R.id.ll_goods_search_yewuleixing)
    void ll_goods_search_yewuleixing() {
        if (yewulleixingResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querysaleTypesList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> saleTypeListResponse) {
                            if (saleTypeListResponse.errcode == 0) {
                                yewulleixingResponses = new ArrayList<>(saleTypeListResponse.data);
                                yewuleixing();
                            } else {
                                ToolDialog.setReponse(mContext, saleTypeListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            yewuleixing();
        }
    }

    /**
     * Flags the types whose value is in saleTypes and opens the filter screen. The answer returns
     * as HANDLERWHAT_YEWULEIXING.
     */
    private void yewuleixing() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < yewulleixingResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(yewulleixingResponses.get(i).description,
                    yewulleixingResponses.get(i).value);
            popEntity.flag = false;
            for (int j = 0; j < saleTypes.size(); j++) {
                if (yewulleixingResponses.get(i).getValue() == saleTypes.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "业务类型");
        startActivityForResult(intent, HANDLERWHAT_YEWULEIXING);
    }

    /**
     * Subjects are fetched once and cached in subjectResponses. Later taps go straight to
     * subject().
     */
    @OnClick(R.id.ll_goods_search_subject)
    void ll_good_search_subject() {
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SubjectResponse>> subjectListResponse) {
                            if (subjectListResponse.errcode == 0) {
                                subjectResponses = new ArrayList<>(subjectListResponse.data);
                                subject();
                            } else {
                                ToolDialog.setReponse(mContext, subjectListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            subject();
        }
    }

    /**
     * Subjects are flagged from subjectIds and shown in a pop-up. MyHandler rebuilds subjectList
     * and subjectIds from the HANDLERWHAT_SUBJECT message.
     */
    private void subject() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(subjectResponses.get(i).subjectName,
                    subjectResponses.get(i).subjectId);
            popEntity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_SUBJECT, "科目").showAsDropDown(ll_goods_search_subject);
    }

    /**
     * Warehouses are fetched on every tap, because the query takes customerId, or "0" while no
     * account is chosen.
     */
    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        String s = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList2(s).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> warehouseListResponse) {
                        if (warehouseListResponse.errcode == 0) {
                            wareResponses = new ArrayList<>(warehouseListResponse.data);
                            setWare();
                        } else {
                            ToolDialog.setReponse(mContext, warehouseListResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Flags the warehouses in warehouseIds. The list goes through CommACache, and onActivityResult
     * reads it back under HANDLERWHAT_WAREHOUSE.
     */
    private void setWare() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName,
                    wareResponses.get(i).warehouseId);
            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        // the list is handed over through the cache rather than the intent
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_WAREHOUSE);
    }

    /**
     * Brands are fetched on every tap, for the request's supplierId when set and otherwise the
     * supplierId extra. Picking a different single supplier therefore changes the brand list on
     * the next tap.
     */
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        String s = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBrandList(s).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BrandResponse>> brandListResponse) {
                        if (brandListResponse.errcode == 0) {
                            brandResponses = new ArrayList<>(brandListResponse.data);
                            setBrand();
                        } else {
                            ToolDialog.setReponse(mContext, brandListResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Brands are flagged from brandIds and shown in a pop-up. The answer comes back through
     * MyHandler as HANDLERWHAT_BRAND.
     */
    private void setBrand() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName,
                    brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_BRAND, "品牌").showAsDropDown(ll_goods_search_brand);
    }

    /**
     * Years are fetched once and cached in yearsResponses. An error leaves the cache null.
     */
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> yearListResponse) {
                            if (yearListResponse.errcode == 0) {
                                yearsResponses = new ArrayList<>(yearListResponse.data);
                                setYear();
                            } else {
                                ToolDialog.setReponse(mContext, yearListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setYear();
        }
    }

    /**
     * Each year value Y becomes a PopEntity titled String.valueOf(Y) with id Y. The entry is
     * flagged when Y is in years.
     */
    private void setYear() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(String.valueOf(yearsResponses.get(i)),
                    yearsResponses.get(i).intValue());
            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                if (yearsResponses.get(i).intValue() == years.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_YEAR, "年份").showAsDropDown(ll_goods_search_year);
    }

    /**
     * Seasons are fetched once and cached in seasonResponses.
     */
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> seasonListResponse) {
                            if (seasonListResponse.errcode == 0) {
                                seasonResponses = new ArrayList<>(seasonListResponse.data);
                                setSeason();
                            } else {
                                ToolDialog.setReponse(mContext, seasonListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setSeason();
        }
    }

    /**
     * Flags the seasons whose value is in seasons. The pop-up answers through MyHandler as
     * HANDLERWHAT_SEASON.
     */
    private void setSeason() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(seasonResponses.get(i).description,
                    seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_SEASON, "季节").showAsDropDown(ll_goods_search_season);
    }

    /**
     * The state choices are two fixed entries with values 1 and 2, built on the first tap.
     */
    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType enabledType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(enabledType);
            OrderType disabledType = new OrderType("停用", "停用", 2);
            datastatusResponse.add(disabledType);
            setDate();
        } else {
            setDate();
        }
    }

    /**
     * Despite its name, this builds the state choices and flags those whose value is in dataState.
     * MyHandler receives the answer as HANDLERWHAT_DATASTATE.
     */
    private void setDate() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(datastatusResponse.get(i).description,
                    datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_DATASTATE, "状态").showAsDropDown(ll_goods_search_usingfunds);
    }

    /**
     * Professions are fetched once and cached in professionalResponses.
     */
    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick() {
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> professionalListResponse) {
                            if (professionalListResponse.errcode == 0) {
                                professionalResponses = new ArrayList<>(professionalListResponse.data);
                                setpro();
                            } else {
                                ToolDialog.setReponse(mContext, professionalListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setpro();
        }
    }

    /**
     * Marks the chosen professions and shows the pop-up picker.
     */
    private void setpro() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(professionalResponses.get(i).professionalName,
                    professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        // The pop-up posts the flagged list to mMyHandler with code HANDLERWHAT_PRO.
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_PRO, "职业编号")
                .showAsDropDown(ll_goods_search_profess);
    }

    /**
     * The three fixed choices have ids 1, 2 and 4, distinct powers of two, and are built on the
     * first tap only.
     */
    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in() {
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            PopEntity purchaseEntity = new PopEntity("采购未入库", 1);
            retailElements.add(purchaseEntity);
            PopEntity returnEntity = new PopEntity("退货未入库", 2);
            retailElements.add(returnEntity);
            PopEntity transferEntity = new PopEntity("调拨未入库", 4);
            retailElements.add(transferEntity);
            setin();
        } else {
            setin();
        }
    }

    /**
     * Flags the entries whose id is in reals. The filter screen answers as HANDLERWHAT_IN.
     */
    private void setin() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            PopEntity popEntity = new PopEntity(retailElements.get(i).title,
                    retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {
                if (retailElements.get(i).id == reals.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, HANDLERWHAT_IN);
    }

    /**
     * Batch elements are fetched once and cached in batchElements.
     */
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> batchListResponse) {
                            if (batchListResponse.errcode == 0) {
                                batchElements = new ArrayList<>(batchListResponse.data);
                                setbatch();
                            } else {
                                ToolDialog.setReponse(mContext, batchListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setbatch();
        }
    }

    /**
     * Each element uses getPropertyName as title and getPropertyId as id. An entry is flagged when
     * its id is in batchIds.
     */
    private void setbatch() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(),
                    batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_BATCH, "波段").showAsDropDown(ll_goods_search_batch);
    }

    /**
     * The category tree is fetched once and cached in category. setcategory changes its flags in
     * place on every tap.
     */
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> categoryListResponse) {
                            if (categoryListResponse.errcode == 0) {
                                category = new ArrayList<>(categoryListResponse.data);
                                setcategory();
                            } else {
                                ToolDialog.setReponse(mContext, categoryListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setcategory();
        }
    }

    /**
     * Sets flag 1 on the child categories already chosen before sending the whole tree; earlier
     * flags are cleared here.
     */
    private void setcategory() {
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                category.get(i).getChildren().get(j).setFlag(0);
                for (int k = 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k).intValue()) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        // The whole cached tree is sent under "category", the same key onActivityResult reads the
        // edited tree from.
        intent.putExtra("category", category);
        startActivityForResult(intent, HANDLERWHAT_CAATEGORY);
    }

    /**
     * The color series list is cached once it arrives. Like the fetch in doBusiness, this response
     * is checked only for non-null data.
     */
    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> colorListResponse) {
                            if (colorListResponse.data != null) {
                                colorSeriesList = new ArrayList<>(colorListResponse.data);
                                setColor();
                            } else {
                                ToolDialog.setReponse(mContext, colorListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setColor();
        }
    }

    /**
     * The area tree is fetched once and cached in areas.
     */
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> areaListResponse) {
                            if (areaListResponse.errcode == 0) {
                                areas = new ArrayList<>(areaListResponse.data);
                                setArea();
                            } else {
                                ToolDialog.setReponse(mContext, areaListResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setArea();
        }
    }

    /**
     * Sets flag 1 on the chosen child areas and sends the cached tree; earlier flags are cleared.
     */
    private void setArea() {
        for (int i = 0; i < areas.size(); i++) {
            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                areas.get(i).getChildren().get(j).setFlag(0);
                for (int k = 0; k < areaIds.size(); k++) {
                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k).intValue()) {
                        areas.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        // The tree goes out under "areas", the key the HANDLERWHAT_AREA branch reads back.
        intent.putExtra("areas", areas);
        startActivityForResult(intent, HANDLERWHAT_AREA);
    }

    /**
     * Sets flag 1 on the chosen colors across every series and sends the cached list; earlier
     * flags are cleared here.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                colorSeriesList.get(i).getColors().get(j).setFlag(0);
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k).intValue()) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterColorActivity.class);
        // The series list goes out under "colors", the key the HANDLERWHAT_COLOR branch reads
        // back.
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, HANDLERWHAT_COLOR);
    }
}
