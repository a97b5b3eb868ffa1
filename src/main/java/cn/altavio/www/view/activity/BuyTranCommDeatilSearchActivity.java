/*
 * Edits a CommodityListRequest passed in the "request" extra and returns it through setResult when
 * the confirm button is pressed. initView reads that request and the numeric mode extras, shares
 * the request's id lists with fields here, and hides every filter row except color, sales type,
 * business type and customer; doBusiness then fills those rows' chips from the server. Each row's
 * click handler fetches or reuses an option list, flags the entries whose ids are already
 * selected, and opens either a GoodsInfoChoicePopView that reports to MyHandler or a picker
 * activity that reports to onActivityResult, both keyed by the HANDLERWHAT_ codes. Those receivers
 * replace a row's chip list and id list with the entries still flagged, so each row's lists and
 * adapter must exist before its result arrives. Cancel, the back key and the toolbar arrow all
 * finish with an empty intent.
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

public class BuyTranCommDeatilSearchActivity extends BaseActivity {
    /**
     * Toolbar title; initView sets its text and gives the toolbar arrow a listener that finishes
     * with an empty result, the same as cancel.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Hidden in initView, so this screen shows no save action in the toolbar; confirming goes only
     * through btn_goods_search_ok.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * The confirm, cancel and reset buttons are handled by btn_goods_search_okOnclick,
     * btn_goods_search_cancelOnclick and btn_goods_search_resetOnclick below.
     */
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;

    //年份
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    /**
     * Each filter follows one pattern: a TagFlowLayout that shows the chosen values as chips, a
     * clickable MylinearLayout row that opens the picker and also anchors its popup, a public id
     * list that feeds the request, a cached server list, a chip list and the TagAdapter that draws
     * it.
     */
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    /**
     * Selected year values. setYear flags popup entries whose value is in this list, and MyHandler
     * rebuilds it in place from the flagged entries when a HANDLERWHAT_YEAR message arrives.
     */
    public ArrayList<Integer> years;
    /**
     * Year values from queryYearList. They are kept after the first successful load and reused by
     * later clicks; while this is still null, each click sends a new request.
     */
    private ArrayList<Integer> yearsResponses;
    /**
     * MyHandler clears and refills this list in place and then notifies mSelectedYearListAdapter,
     * so the adapter must have been built over this same list object for the chips to change.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;

    //品牌
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    /**
     * Selected brand ids. setBrand flags brands found here, and the HANDLERWHAT_BRAND branch of
     * MyHandler clears and refills it from the popup result.
     */
    public ArrayList<Integer> brandIds;
    /**
     * Overwritten on every brand click, because ll_goods_search_brandOnclick always refetches
     * brands with the current supplier id instead of checking this cache.
     */
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;

    //区域
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    /**
     * Selected area ids. Only second-level areas are matched in setArea and only second-level
     * areas are collected in the HANDLERWHAT_AREA result branch.
     */
    public ArrayList<Integer> areaIds;
    /**
     * Area tree from areasGet, cached after the first successful load. setArea writes selection
     * flags into these same objects before sending the tree to GoodsInfoFilterAreaActivity.
     */
    private ArrayList<AreaResponse> areas;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;

    //颜色主题
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    /**
     * Selected color ids. initView points this at commodityListRequest.colorIds when that list
     * exists, the confirm button writes it back, and the reset button swaps in a new empty list.
     */
    public ArrayList<Integer> colorIds;
    /**
     * Chips for the selected colors. doBusiness assigns a fresh list here twice, once for the
     * empty placeholder adapter and again when colors load, and each time builds an adapter over
     * the list it just assigned.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;

    //季节
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    /**
     * Selected season values, matched by setSeason and refilled by the HANDLERWHAT_SEASON branch
     * of MyHandler.
     */
    public ArrayList<Integer> seasons;
    /**
     * Season options from querySeasonList, kept after the first successful load so later clicks
     * skip the request.
     */
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;

    //状态
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;
    /**
     * Selected status values; the fixed options built in ll_goods_search_usingfundsOnclick carry
     * values 1 and 2.
     */
    public ArrayList<Integer> dataState;
    /**
     * Fixed status options, created on the first status click and reused afterwards.
     */
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;

    //类别
    private ArrayList<CategoryResponse> category;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    /**
     * Selected category ids; only second-level categories ever enter this list, both when
     * setcategory flags them and when the result is read back.
     */
    public ArrayList<Integer> categoryIds;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;

    //仓库
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    /**
     * Selected warehouse ids. They are emptied when a supplier person is picked, since the
     * warehouse query depends on customerId.
     */
    public ArrayList<Integer> warehouseIds;
    /**
     * Refetched on every warehouse click with the current customerId, or "0" when none is set, so
     * no null check guards it.
     */
    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;

    //波段
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    /**
     * Selected batch ids; setbatch compares them by intValue against each element's property id.
     */
    public ArrayList<Integer> batchIds;
    /**
     * Batch elements from get_batchs, cached after the first successful load.
     */
    private ArrayList<Element> batchElements;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;

    //供应商
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    /**
     * Supplier categories; setSupplier builds its options from this list and marks those found in
     * supplierCategoryIds.
     */
    private ArrayList<SupplierCategory> supplierCategories;
    public ArrayList<Integer> supplierCategoryIds;
    /**
     * Selected supplier ids. The HANDLERWHAT_SUPPLIER result fills it from any number of flagged
     * entries, while HANDLERWHAT_SUPPLIER2 leaves exactly one id.
     */
    public ArrayList<Integer> supplierIds;
    /**
     * Chip list behind the customer row gv_goods_search_kehu. It is shared: the customer,
     * supplier, supplier category and VIP category results all clear and refill it.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;
    private ArrayList<SupplierResponse> supplierResponses;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    /**
     * Fixed in-transit options with ids 1, 2 and 4, created on the first click of
     * ll_goods_search_in.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;

    /**
     * Supplier id string from the "supplierId" extra, replaced when one supplier is picked. The
     * brand query uses commodityListRequest.supplierId first and falls back to this field.
     */
    public String supplierId;
    public String date;
    /**
     * Options shown in the sales type popup. doBusiness assigns it on every call, so the lazy
     * builders in the two sales type click handlers only run if a click arrives before doBusiness.
     */
    private ArrayList<OrderType> orderTypes;
    /**
     * Selected sales type values, shared with commodityListRequest.ticketTypes when that list
     * exists and written back on confirm. Values are single bits such as 4 (1 << 2) and 8 (1 <<
     * 3).
     */
    public ArrayList<Integer> ticketTypes;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;


    /**
     * Selected business type values, shared with commodityListRequest.saleTypes when that list
     * exists and written back on confirm.
     */
    public ArrayList<Integer> saleTypes;
    /**
     * Business type options from querysaleTypesList. doBusiness loads them, and once this is
     * non-null the business type click handler reuses it without a new request.
     */
    private ArrayList<OrderType> yewulleixingResponses;
    /**
     * Chip list behind gv_goods_search_yewuleixing; doBusiness replaces it when business types
     * load, and the HANDLERWHAT_YEWULEIXING result clears and refills it.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> yewulleixingList;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedyewulleixingAdapter;
    @BindView(R.id.gv_goods_search_yewuleixing)
    TagFlowLayout gv_goods_search_yewuleixing;
    @BindView(R.id.ll_goods_search_yewuleixing)
    MylinearLayout ll_goods_search_yewuleixing;
    @BindView(R.id.tv_goods_search_yewuleixing_arrow)
    TextView tv_goods_search_yewuleixing_arrow;
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    /**
     * Selected receiving unit ids, matched against mInShopsResponses in inshop.
     */
    public ArrayList<Integer> inShopIds;
    /**
     * Option list for the receiving unit picker: a first entry with id 0, then active suppliers,
     * then active customers, built once by ll_goods_search_inshop.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;


    //客户
    @BindView(R.id.ll_goods_search_kehu)
    MylinearLayout ll_goods_search_kehu;
    @BindView(R.id.gv_goods_search_kehu)
    TagFlowLayout gv_goods_search_kehu;

    /**
     * Selected customer ids. When commodityListRequest.customerIds exists this is the same list,
     * so clearing and refilling it in onActivityResult also changes the request before confirm
     * runs.
     */
    public ArrayList<Integer> customerIds;
    @BindView(R.id.tv_goods_search_kehu_arrow)
    TextView tv_goods_search_kehu_arrow;
    /**
     * Customer list from queryCustomerList. doBusiness loads it to draw the initial chips, and
     * ll_goods_search_kehuOnclick reuses it once it is non-null.
     */
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<CustomerCategory> customerCategories;
    /**
     * Selected customer category ids, shared with commodityListRequest.customerCategoryIds when
     * that list exists and refilled by the HANDLERWHAT_CUSTOMERCATEGORY result.
     */
    public ArrayList<Integer> customerCategoryIds;

    //调出单位
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    /**
     * Selected sending unit ids, matched against mOutShopsResponses in outshop.
     */
    public ArrayList<Integer> outShopIds;
    /**
     * Option list for the sending unit picker, built like mInShopsResponses by
     * ll_goods_search_out.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;


    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;

    //门店
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    /**
     * Selected in-transit values, matched in setin against the retailElements ids 1, 2 and 4.
     */
    public ArrayList<Integer> reals;
    /**
     * Selected shop ids. The HANDLERWHAT_SHOP result refills it in place, while HANDLERWHAT_SHOP2
     * replaces it with a new one-element list.
     */
    public ArrayList<Integer> shopIds;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;
    /**
     * Shop list, refetched on every shop click with the current customerId.
     */
    ArrayList<CustomerResponse> shopResponses;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    //供货人
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    private ArrayList<CustomerResponse> customerUserResponses;
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    /**
     * Id of the picked supplier person as a string, or null until one is picked; the warehouse and
     * shop queries send "0" while it is null.
     */
    public String customerId;

    //职业
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    /**
     * Professions from queryProfessionalList, cached after the first successful load.
     */
    private ArrayList<ProfessionalResponse> professionalResponses;
    public ArrayList<Integer> professionalIds;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;


    //科目
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    /**
     * Selected subject ids, matched by subjectId in subject() and refilled by the
     * HANDLERWHAT_SUBJECT branch of MyHandler.
     */
    public ArrayList<Integer> subjectIds;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    /**
     * Subjects from querySubjectList, cached after the first successful load.
     */
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;

    //生日
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    //金额
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    //数量
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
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

    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;


    @BindView(R.id.tv_min_shoudanriqi)
    TextView tv_min_shoudanriqi;
    @BindView(R.id.ll_min_shoudanriqi)
    LinearLayout ll_min_shoudanriqi;
    @BindView(R.id.ll_max_shoudanriqi)
    LinearLayout ll_max_shoudanriqi;
    @BindView(R.id.tv_max_shoudanriqi)
    TextView tv_max_shoudanriqi;
    @BindView(R.id.tv_min_shoucibuhuoriqi)
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R.id.ll_min_shoucibuhuoriqi)
    LinearLayout ll_min_shoucibuhuoriqi;
    @BindView(R.id.tv_max_shoucibuhuoriqi)
    TextView tv_max_shoucibuhuoriqi;
    @BindView(R.id.ll_max_shoucibuhuoriqi)
    LinearLayout ll_max_shoucibuhuoriqi;
    @BindView(R.id.et_min_shoudanliangqujian)
    EditText et_min_shoudanliangqujian;
    @BindView(R.id.et_max_shoudanliangqujian)
    EditText et_max_shoudanliangqujian;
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
     * Mode values from the "id", "ids", "ids2", "ids3" and "ids4" extras, each 0 when absent.
     * getId picks the sales type set (7 or 13), the amount3 target (-5), the setdate targets (-8)
     * and a single-choice supplier picker (5); getIds or getIds4 equal to -1 switch to
     * single-choice pickers; getIds2 equal to -1 sends quantity() to stock quantities.
     */
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    /**
     * Created in initView with the no-argument Handler constructor, so it runs on the looper of
     * the thread that created it. Every GoodsInfoChoicePopView and CalendarPopView gets this
     * handler along with a code, and MyHandler reads their results under the "popvalue" key.
     */
    private MyHandler mMyHandler;
    public String[] birthdays;
    public String[] createDates;
    public String[] firstTimes;
    public String[] firstSupplyTimes;

    /**
     * Codes shared by two channels: the what of Messages that popups send to MyHandler and the
     * requestCode of startActivityForResult. Several popup constructors pass the same numbers as
     * literals (1, 2, 3, 5, 12, 15, 17, 18, 22), so changing a value here means changing those
     * literals too.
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
    /**
     * 19 is used for the multi-choice shop filter, 20 below for the single-choice shop picker;
     * shop() chooses between them by getIds4.
     */
    private static final int HANDLERWHAT_SHOP = 19;
    private static final int HANDLERWHAT_SHOP2 = 20;
    private static final int HANDLERWHAT_STYLE = 21;
    private static final int HANDLERWHAT_TYPE = 22;
    private static final int HANDLERWHAT_TOUTSHOP = 23;
    private static final int HANDLERWHAT_INSHOP = 24;
    private static final int HANDLERWHAT_YEWULEIXING = 26;
    /**
     * 41 marks the single-choice supplier picker and 42 the customer filter whose selection
     * returns through CommACache.
     */
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    private static final int HANDLERWHAT_CUSTOMER = 42;


    /**
     * Chip list for styles, cleared and refilled by both the HANDLERWHAT_STYLE handler branch and
     * the HANDLERWHAT_STYLE activity result.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    public ArrayList<Integer> styleIds;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;

    /**
     * Styles from queryStyleList, cached after the first successful load.
     */
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    /**
     * Users from queryUserList, cached after the first successful load; userSet decides from its
     * size which picker to use.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R.id.gv_goods_search_danjuxiaoshou)
    TagFlowLayout gv_goods_search_danjuxiaoshou;
    @BindView(R.id.tv_goods_search_danjuxiaoshou_arrow)
    TextView tv_goods_search_danjuxiaoshou_arrow;
    @BindView(R.id.ll_goods_search_danjuxiaoshou)
    MylinearLayout ll_goods_search_danjuxiaoshou;

    /**
     * Selected user ids, filled either from the popup through MyHandler or from the filter
     * activity through onActivityResult, both under code 17, depending on how many users userSet
     * lists.
     */
    public ArrayList<Integer> transactorIds;// 经办人
    public ArrayList<Integer> vipCategoryIds;
    /**
     * VIP categories; vips builds its options from this list and flags those found in
     * vipCategoryIds.
     */
    private ArrayList<VipCategoryResponse> vipCategoryResponses;

    /**
     * Chip list for categories, rebuilt from the returned tree in the HANDLERWHAT_CAATEGORY
     * result.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;

    /**
     * Chip list for customer categories, rebuilt by the HANDLERWHAT_CUSTOMERCATEGORY result.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mcustomerCategorieslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedcustomerCategoriesAdapter;
    /**
     * Color series, each holding its own colors. They are cached once loaded, and setColor writes
     * flags into these same objects before passing them to GoodsInfoFilterColorActivity.
     */
    private ArrayList<ColorsResponse> colorSeriesList;


    /**
     * Copies the four id lists this screen edits into the request, then returns it as the
     * "request" extra with result code -1 (Activity.RESULT_OK) and finishes. The copy is needed
     * because initView or the reset button may have put lists in these fields that the request
     * does not hold. Values written straight into the request, such as supplierId, are already in
     * it.
     */
    @OnClick({R.id.btn_goods_search_ok})
    void btn_goods_search_okOnclick() {
        commodityListRequest.ticketTypes = this.ticketTypes;
        commodityListRequest.colorIds = colorIds;
        commodityListRequest.saleTypes = saleTypes;
        commodityListRequest.customerIds = customerIds;
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(-1, intent);
        finish();
    }

    /**
     * Builds the sales type options for the current mode, then shows the popup. getId 7 gives five
     * values, 8192 shifted left by 0 to 4: 8192, 16384, 32768, 65536 and 131072. getId 13 gives 2,
     * 4, 16, 8192 and 524288. Any other mode leaves the list empty.
     */
    @OnClick({R.id.ll_goods_search_type})
    void ll_goods_search_type() {
        // Runs only while orderTypes is null; doBusiness assigns orderTypes, so after it has run
        // the existing list is shown unchanged and the mode-specific sets are not built.
        if (orderTypes == null) {
            orderTypes = new ArrayList<OrderType>();
            if (this.getId == 7) {
                OrderType orderType1 = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("充值", "充值", 8192 << 1);
                orderTypes.add(orderType2);

                OrderType orderType3 = new OrderType("积分调整", "积分调整", 8192 << 2);
                orderTypes.add(orderType3);

                OrderType orderType4 = new OrderType("积分兑换", "积分兑换", 8192 << 3);
                orderTypes.add(orderType4);

                OrderType orderType5 = new OrderType("赠送", "赠送", 8192 << 4);
                orderTypes.add(orderType5);
            } else if (this.getId == 13) {
                OrderType orderType1 = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("销售发货单", "销售发货单", 1 << 2);
                orderTypes.add(orderType2);
                // 2 << 3 is 16, a separate bit from the 4 (1 << 2) on the line above.
                OrderType orderType3 = new OrderType("调仓调出单", "调仓调出单", 2 << 3);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType4);
                // 8192 << 6 is 524288.
                OrderType orderType5 = new OrderType("调拨调出单", "调拨调出单", 8192 << 6);
                orderTypes.add(orderType5);
            }
            // Both branches end in orderTypes(), which anchors the popup under the
            // ll_goods_search_danjuxiaoshou row rather than ll_goods_search_type.
            orderTypes();
        } else {
            orderTypes();
        }
    }

    @OnClick({R.id.ll_goods_search_danjuxiaoshou})
    void ll_goods_search_danjuxiaoshou() {
        // Same two options that doBusiness builds: 1 << 2 is 4 and 1 << 3 is 8.
        if (orderTypes == null) {
            orderTypes = new ArrayList<OrderType>();
            OrderType orderType1 = new OrderType("客户发货", "客户发货", 1 << 2);
            orderTypes.add(orderType1);

            OrderType orderType2 = new OrderType("客户退货", "客户退货", 1 << 3);
            orderTypes.add(orderType2);
            orderTypes();
        } else {
            orderTypes();
        }
    }

    /**
     * Copies each option into a new PopEntity, flagged when its value is in ticketTypes, and opens
     * a popup that reports through MyHandler with what 22 (HANDLERWHAT_TYPE). Example: with
     * ticketTypes [8], the option valued 4 is unflagged and the one valued 8 is flagged. The local
     * list here shadows the field of the same name, so the chip list stays as it was until the
     * popup result arrives.
     */
    private void orderTypes() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < orderTypes.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            mOrderType.flag = false;
            // The flag is set on any match and never cleared inside the loop, so a value listed
            // twice in ticketTypes flags the option once, the same as listing it once.
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    mOrderType.flag = true;
                }
            }
            mOrderTypelist.add(mOrderType);
        }
        GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mOrderTypelist, mMyHandler, 22, "销售类型");
        mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_danjuxiaoshou);
    }

    /**
     * Fetches business types on the first click, caches them and opens the filter activity; later
     * clicks reuse the cache. The response check matches the other handlers: ret 2 with errcode
     * 3020508 leads to LoginActivity, errcode 0 is success, and any other code shows msg in a
     * dialog.
     */
    @OnClick({R.id.ll_goods_search_yewuleixing})
    void ll_goods_search_yewuleixing() {
        if (yewulleixingResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querysaleTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> closingListResponse) {
                            // Stores msg under "showErrorMsg" with SPFUtils, calls removeToTop on
                            // the application, then starts LoginActivity from whichever activity
                            // is left on top and finishes that activity; nothing is started when
                            // no activity is on top.
                            if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (closingListResponse.errcode == 0) {
                                // The data list is copied into a new ArrayList before it is
                                // cached, so the cache is not the response object's own list.
                                yewulleixingResponses = new ArrayList<>(closingListResponse.data);
                                yewuleixing();
                            } else {
                                ToolDialog.setReponse(mContext, closingListResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            yewuleixing();
        }
    }

    /**
     * Flags each option whose value is in saleTypes and hands the whole list to
     * SearchFilterActivtiy in the "mlist" extra, titled with the business type label; the result
     * returns to onActivityResult under request code 26 (HANDLERWHAT_YEWULEIXING).
     */
    private void yewuleixing() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> yewulleixingList1 = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < yewulleixingResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(yewulleixingResponses.get(i).description, yewulleixingResponses.get(i).value);
            ProviderOrCustomer1.flag = false;
            for (int j = 0; j < saleTypes.size(); j++) {
                // getValue() on the option is compared with each saleTypes entry; any match flags
                // the entry and later matches leave it flagged.
                if (yewulleixingResponses.get(i).getValue() == saleTypes.get(j)) {
                    ProviderOrCustomer1.flag = true;
                }
            }
            yewulleixingList1.add(ProviderOrCustomer1);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", yewulleixingList1);
        intent.putExtra("name", "业务类型");
        startActivityForResult(intent, 26);
    }

    /**
     * Uses customerResponses loaded by doBusiness when it is present and fetches the list first
     * otherwise; customer() then opens the picker with the current selection flagged.
     */
    @OnClick({R.id.ll_goods_search_kehu})
    void ll_goods_search_kehuOnclick() {

        if (customerResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> closingListResponse) {
                            if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (closingListResponse.errcode == 0) {
                                customerResponses = new ArrayList<>(closingListResponse.data);
                                customer();
                            } else {
                                ToolDialog.setReponse(mContext, closingListResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            customer();
        }
    }

    /**
     * Fetches subjects on the first click and caches them; subject() then builds the popup.
     */
    @OnClick({R.id.ll_goods_search_subject})
    void ll_good_search_subject() {
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SubjectResponse>> closingListResponse) {
                            if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (closingListResponse.errcode == 0) {
                                subjectResponses = new ArrayList<>(closingListResponse.data);
                                subject();
                            } else {
                                ToolDialog.setReponse(mContext, closingListResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            subject();
        }
    }

    /**
     * Flags subjects whose subjectId is in subjectIds and opens a popup under
     * ll_goods_search_subject that reports through MyHandler as what 18 (HANDLERWHAT_SUBJECT).
     */
    private void subject() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            ProviderOrCustomer1.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    ProviderOrCustomer1.flag = true;
                }
            }
            subjectList.add(ProviderOrCustomer1);
        }
        GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, subjectList, mMyHandler, 18, "科目");
        mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_subject);
    }

    /**
     * Always refetches warehouses, since the list is queried per customerId; "0" is sent while no
     * supplier person has been picked.
     */
    @OnClick({R.id.ll_goods_search_ware})
    void ll_goods_search_ware() {
        String id = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(id).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> closingListResponse) {
                        if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (closingListResponse.errcode == 0) {
                            wareResponses = new ArrayList<>(closingListResponse.data);
                            setWare();
                        } else {
                            ToolDialog.setReponse(mContext, closingListResponse.msg);
                        }
                    }
                }, BuyTranCommDeatilSearchActivity.this));
    }

    /**
     * Flags warehouses found in warehouseIds. The list is handed over through CommACache rather
     * than the intent: it is saved under the kehu key and the picker starts with "iskehu" set to 1
     * and no "mlist" extra. onActivityResult for code 14 reads the selection back from CommACache.
     */
    private void setWare() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < wareResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            ProviderOrCustomer1.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    ProviderOrCustomer1.flag = true;
                }
            }
            mWarelist.add(ProviderOrCustomer1);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mWarelist);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }

    /**
     * Chooses the supplier id from the request first and from the supplierId field otherwise, then
     * refetches brands on every click so the list always matches that supplier.
     */
    @OnClick({R.id.ll_goods_search_brand})
    void ll_goods_search_brandOnclick() {
        String id;
        if (commodityListRequest.supplierId != null) {
            id = commodityListRequest.supplierId;
        } else {
            id = supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(id).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BrandResponse>> brandListResponse) {
                        if (brandListResponse.ret == 2 && brandListResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", brandListResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (brandListResponse.errcode == 0) {
                            brandResponses = new ArrayList<>(brandListResponse.data);
                            setBrand();
                        } else {
                            ToolDialog.setReponse(mContext, brandListResponse.msg);
                        }
                    }
                }, BuyTranCommDeatilSearchActivity.this));
    }

    /**
     * Flags brands whose brandId is in brandIds and opens a popup under ll_goods_search_brand that
     * reports through MyHandler as what 2 (HANDLERWHAT_BRAND).
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            entity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    entity.flag = true;
                }
            }
            mbrandlist.add(entity);
        }
        GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mbrandlist, mMyHandler, 2, "品牌");
        mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_brand);
    }

    /**
     * Fetches years on the first click and caches them; setYear then builds the popup.
     */
    @OnClick({R.id.ll_goods_search_year})
    void ll_goods_search_yearOnclick() {
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> yearsListResponse) {
                            if (yearsListResponse.ret == 2 && yearsListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", yearsListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (yearsListResponse.errcode == 0) {
                                yearsResponses = new ArrayList<>(yearsListResponse.data);
                                setYear();
                            } else {
                                ToolDialog.setReponse(mContext, yearsListResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setYear();
        }
    }

    /**
     * Uses each year value both as text and as id, so value v becomes title String.valueOf(v) with
     * id v. The popup reports through MyHandler as what 1 (HANDLERWHAT_YEAR).
     */
    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType = new cn.altavio.www.view.modle.PopEntity(String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));
            mOrderType.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // intValue() on both sides compares the numbers themselves rather than two Integer
                // references.
                if (yearsResponses.get(i).intValue() == years.get(j).intValue()) {
                    mOrderType.flag = true;
                }
            }
            mYearlist.add(mOrderType);
        }
        GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mYearlist, mMyHandler, 1, "年份");
        mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);
    }

    /**
     * Fetches seasons on the first click and caches them; setSeason then builds the popup.
     */
    @OnClick({R.id.ll_goods_search_season})
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> seasonsListResponse) {
                            if (seasonsListResponse.ret == 2 && seasonsListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", seasonsListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (seasonsListResponse.errcode == 0) {
                                seasonResponses = new ArrayList<>(seasonsListResponse.data);
                                setSeason();
                            } else {
                                ToolDialog.setReponse(mContext, seasonsListResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setSeason();
        }
    }

    /**
     * Flags seasons whose value is in seasons and opens a popup under ll_goods_search_season that
     * reports through MyHandler as what 3 (HANDLERWHAT_SEASON).
     */
    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    mOrderType.flag = true;
                }
            }
            mSeasonlist.add(mOrderType);
        }
        GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mSeasonlist, mMyHandler, 3, "季节");
        mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_season);
    }

    /**
     * Status options are fixed, values 1 and 2, built on the first click and reused; no server
     * request is involved.
     */
    @OnClick({R.id.ll_goods_search_usingfunds})
    void ll_goods_search_usingfundsOnclick() {
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<OrderType>();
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
     * Flags statuses whose value is in dataState and opens a popup under
     * ll_goods_search_usingfunds that reports through MyHandler as what 5 (HANDLERWHAT_DATASTATE).
     */
    private void setDate() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    mOrderType.flag = true;
                }
            }
            mDatastatuslist.add(mOrderType);
        }
        GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mDatastatuslist, mMyHandler, 5, "状态");
        mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    /**
     * Fetches professions on the first click and caches them; setpro then builds the popup.
     */
    @OnClick({R.id.ll_goods_search_profess})
    void ll_goods_search_professOnclick() {
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> proListResponse) {
                            if (proListResponse.ret == 2 && proListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", proListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (proListResponse.errcode == 0) {
                                professionalResponses = new ArrayList<>(proListResponse.data);
                                setpro();
                            } else {
                                ToolDialog.setReponse(mContext, proListResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setpro();
        }
    }

    /**
     * Flags professions whose professionalId is in professionalIds and opens a popup that reports
     * through MyHandler as what 12 (HANDLERWHAT_PRO).
     */
    private void setpro() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    mOrderType.flag = true;
                }
            }
            mProfessionallist.add(mOrderType);
        }
        GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mProfessionallist, mMyHandler, 12, "职业编号");
        mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_profess);
    }

    @OnClick({R.id.ll_goods_search_in})
    void ll_goods_search_in() {
        // Three fixed in-transit options with ids 1, 2 and 4, created on the first click and
        // reused; no server request is involved.
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity arrayList = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(arrayList);
            cn.altavio.www.view.modle.PopEntity arrayList1 = new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(arrayList1);
            cn.altavio.www.view.modle.PopEntity arrayList2 = new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(arrayList2);
            setin();
        } else {
            setin();
        }
    }

    /**
     * Copies the fixed options into new entries flagged from reals and opens SearchFilterActivtiy;
     * the result returns under request code 16 (HANDLERWHAT_IN).
     */
    private void setin() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {
                if (retailElements.get(i).id == reals.get(j)) {
                    ProviderOrCustomer1.flag = true;
                }
            }
            mRetaillist.add(ProviderOrCustomer1);
        }
        Intent intent = new Intent(BuyTranCommDeatilSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mRetaillist);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, 16);
    }

    @OnClick({R.id.ll_goods_search_batch})
    void ll_goods_search_batch() {
        // Fetches batches on the first click and caches them; setbatch then builds the popup.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<ArrayList<Element>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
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
            }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setbatch();
        }
    }

    /**
     * Uses each element's property name and id; the popup reports through MyHandler as what 15
     * (HANDLERWHAT_BATCH).
     */
    private void setbatch() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());

            for (int j = 0; j < batchIds.size(); j++) {
                // intValue() turns the stored Integer into an int, so the comparison is numeric.
                if (batchElements.get(i).getPropertyId() == batchIds.get(j).intValue()) {
                    ProviderOrCustomer1.flag = true;
                }
            }
            mbatchlist.add(ProviderOrCustomer1);
        }
        GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mbatchlist, mMyHandler, 15, "波段");
        mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_batch);
    }

    @OnClick({R.id.ll_goods_search_class})
    void ll_goods_search_classOnclick() {
        // Fetches the category tree on the first click and caches it; setcategory then sends it to
        // the category picker.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> listResponse) {
                            if (listResponse.ret == 2 && listResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (listResponse.errcode == 0) {
                                category = new ArrayList<>(listResponse.data);
                                setcategory();
                            } else {
                                ToolDialog.setReponse(mContext, listResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setcategory();
        }

    }

    /**
     * Only second-level categories are matched against categoryIds. Flags on the cached objects
     * are reset and rebuilt from categoryIds on every call, so they do not carry over between opens.
     */
    private void setcategory() {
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
        // The whole tree travels in the "category" extra, and the picker returns it under the same
        // key with request code 7 (HANDLERWHAT_CAATEGORY).
        Intent intent = new Intent();
        intent.setClass(BuyTranCommDeatilSearchActivity.this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);
        startActivityForResult(intent, HANDLERWHAT_CAATEGORY);
    }

    @OnClick({R.id.ll_goods_search_color})
    void ll_goods_search_colorOnclick() {
        // Fetches color series on the first click if doBusiness has not already cached them;
        // setColor then opens the color picker.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> listResponse) {
                            // Any response with non-null data counts as success here; errcode is
                            // not checked and there is no login redirect branch.
                            if (listResponse.data != null) {
                                colorSeriesList = new ArrayList<>(listResponse.data);
                                setColor();
                            } else {
                                ToolDialog.setReponse(mContext, listResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setColor();
        }
    }

    @OnClick({R.id.ll_goods_search_area})
    void ll_goods_search_areaOnClick() {
        // Fetches the area tree on the first click and caches it; setArea then sends it to the
        // area picker.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> listResponse) {
                            if (listResponse.ret == 2 && listResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (listResponse.errcode == 0) {
                                areas = new ArrayList<>(listResponse.data);
                                setArea();
                            } else {
                                ToolDialog.setReponse(mContext, listResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setArea();
        }
    }

    /**
     * Like setcategory: only children are flagged, and flags on the cached tree are reset and
     * rebuilt from areaIds here.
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
        // The tree travels in the "areas" extra and returns under the same key with request code
        // 10 (HANDLERWHAT_AREA).
        Intent intent = new Intent();
        intent.setClass(BuyTranCommDeatilSearchActivity.this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        startActivityForResult(intent, HANDLERWHAT_AREA);
    }

    /**
     * Finishes with result code -1 (RESULT_OK) and an intent with no "request" extra; the toolbar
     * arrow and the back key do the same.
     */
    @OnClick({R.id.btn_goods_search_cancel})
    void btn_goods_search_cancelOnclick() {
        Intent intent = new Intent();
        setResult(-1, intent);
        finish();
    }

    /**
     * Clears the chip lists in place and notifies their adapters, gives the id fields new empty
     * lists, and empties the range and date text fields. Clearing in place matters because each
     * adapter draws from its own list object. Replacing the id fields leaves the lists inside
     * commodityListRequest untouched until confirm copies the new ones in.
     */
    @OnClick({R.id.btn_goods_search_reset})
    void btn_goods_search_resetOnclick() {
        // mColorlist and mSelectedColorListAdapter, like the other lists and adapters used below,
        // are created in doBusiness and must exist before reset is pressed.
        mColorlist.clear();
        mSelectedColorListAdapter.notifyDataChanged();
        colorIds = new ArrayList<>();
        mOrderTypelist.clear();
        mSelectedOrderTypeAdapter.notifyDataChanged();
        ticketTypes = new ArrayList<>();
        yewulleixingList.clear();
        mSelectedyewulleixingAdapter.notifyDataChanged();
        saleTypes = new ArrayList<>();
        customerCategoryIds = new ArrayList<>();
        // mSupplierlist holds the chips shown in the customer row gv_goods_search_kehu.
        mSupplierlist.clear();
        mSelectedSupplierListAdapter.notifyDataChanged();
        customerIds = new ArrayList<>();
        // These fields belong to rows that show() hides on this screen; clearing them keeps any
        // range or date helper from reading stale text.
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
     * Set in initView from the "request" extra; it is the object edited by this screen and
     * returned on confirm.
     */
    private CommodityListRequest commodityListRequest;

    @Override
    public int bindLayout() {
        // Layout whose view ids all the @BindView and @OnClick annotations refer to.
        return R.layout.activity_goods_search;
    }

    /**
     * Sets the title, creates the handler, reads the mode extras and the request, hides unused
     * rows through show(), then takes the request's id lists or substitutes empty ones.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        tv_goods_search_danjuxiaoshou_arrow.setText("销售类型");
        setListener();
        mMyHandler = new MyHandler();
        // Every mode extra defaults to 0 when the caller did not put it.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        // fendanid equal to 1 hides the status row; show() below also hides that row.
        if (getIntent().getIntExtra("fendanid", 0) == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // The "request" extra has to be present, because it is dereferenced a few lines below
        // without a null check.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");

        show();
        // The assignment inside the condition makes customerIds the same list object as
        // commodityListRequest.customerIds when that is non-null, so in-place edits show in the
        // request at once. When it is null a fresh list is used, and only confirm puts it into the
        // request.
        if ((customerIds = commodityListRequest.customerIds) == null) {
            customerIds = new ArrayList<Integer>();
        }
        if ((colorIds = commodityListRequest.colorIds) == null) {
            colorIds = new ArrayList<Integer>();
        }

        if ((ticketTypes = commodityListRequest.ticketTypes) == null) {
            ticketTypes = new ArrayList<Integer>();
        }
        if ((saleTypes = commodityListRequest.saleTypes) == null) {
            saleTypes = new ArrayList<Integer>();
        }
        // Same sharing rule for customer categories: the request's list is used when present,
        // otherwise a new empty one.
        if ((customerCategoryIds = commodityListRequest.customerCategoryIds) == null) {
            customerCategoryIds = new ArrayList<Integer>();
        }
        // setNavigationOnClickListener replaces any earlier listener on the toolbar, so the arrow
        // finishes with the same empty result as cancel.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(-1, intent);
                finish();
            }
        });
    }

    private void setListener() {
    }

    /**
     * Hides every row this search does not use and shows the four it does: color, sales type,
     * business type and customer.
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
        ll_goods_search_kehu.setVisibility(View.VISIBLE);
    }

    @Override
    public int setMenuResId() {
        // 0 is returned for the menu resource.
        return 0;
    }

    /**
     * Fills the initial chips from values already in the request for customers, sales types,
     * business types and colors. Each network row first gets an adapter over an empty list so it
     * and the reset button work while requests are pending. On success the list and adapter are
     * replaced by ones holding only the already selected entries. This depends on initView having
     * made customerIds, ticketTypes, saleTypes and colorIds non-null.
     */
    @Override
    public void doBusiness() {

        // customerResponses is still null on the first call, so this branch fetches customers to
        // draw the selected ones as chips.
        if (customerResponses == null) {
            mSupplierlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
            // Empty placeholder adapter; the response handler replaces both mSupplierlist and the
            // adapter.
            gv_goods_search_kehu.setAdapter(mSelectedSupplierListAdapter = chipAdapter(mSupplierlist, gv_goods_search_supplier));
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> closingListResponse) {
                            if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (closingListResponse.errcode == 0) {

                                // The cache is filled here as well, so a later click on the
                                // customer row reuses it without a request.
                                customerResponses = new ArrayList<CustomerResponse>(closingListResponse.data);
                                mSupplierlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                                for (int i = 0; i < customerResponses.size(); i++) {
                                    cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
                                    // Only customers whose id is in customerIds get chips, and a
                                    // customer whose id appears twice in customerIds gets two
                                    // chips.
                                    for (int j = 0; j < customerIds.size(); j++) {
                                        if (customerResponses.get(i).customerId == customerIds.get(j)) {
                                            mSupplierlist.add(mOrderType1);
                                        }
                                    }
                                }
                                // The adapter is recreated over the new list when this response
                                // succeeds.
                                gv_goods_search_kehu.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierlist) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });

                            } else {
                                ToolDialog.setReponse(mContext, closingListResponse.msg);
                            }
                        }
                    }, null));
        }


        // orderTypes is reassigned on every call with the two options valued 4 and 8, replacing
        // any list the click handlers built.
        orderTypes = new ArrayList<OrderType>();
        OrderType orderType1 = new OrderType("客户发货", "客户发货", 1 << 2);
        orderTypes.add(orderType1);
        OrderType orderType2 = new OrderType("客户退货", "客户退货", 1 << 3);
        orderTypes.add(orderType2);

        // Only options whose value is in ticketTypes become chips; for example, ticketTypes [4]
        // gives one chip and an empty ticketTypes gives none.
        mOrderTypelist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < orderTypes.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    mOrderTypelist.add(mOrderType);
                }
            }
        }
        // The sales type chips are built synchronously, so this adapter already holds them when
        // doBusiness returns.
        gv_goods_search_danjuxiaoshou.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOrderTypelist) {

            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                tv.setText(popEntity.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }
        });

        // The supplier-person chip row holds the one entry its picker (request code 13) returns.
        mCustomerUserlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = chipAdapter(mCustomerUserlist, gv_goods_search_add));

        // Empty placeholder for the business type chips, replaced when the response below
        // succeeds.
        yewulleixingList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        gv_goods_search_yewuleixing.setAdapter(mSelectedyewulleixingAdapter = chipAdapter(yewulleixingList, gv_goods_search_yewuleixing));
        // Always true on the first call, so business types are requested and the response also
        // fills the cache used by later clicks.
        if (yewulleixingResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querysaleTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                            // This check needs errcode 0 and non-null data, and it has no login
                            // redirect branch; any other response only shows msg.
                            if (response.errcode == 0 && response.data != null) {
                                yewulleixingResponses = new ArrayList<OrderType>(response.data);
                                // The new list replaces the placeholder's, and the adapter built
                                // right after is the one that draws it.
                                yewulleixingList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                                for (int i = 0; i < yewulleixingResponses.size(); i++) {
                                    cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(yewulleixingResponses.get(i).description, yewulleixingResponses.get(i).value);
                                    ProviderOrCustomer1.flag = false;
                                    for (int j = 0; j < saleTypes.size(); j++) {
                                        if (yewulleixingResponses.get(i).getValue() == saleTypes.get(j)) {
                                            yewulleixingList.add(ProviderOrCustomer1);
                                        }
                                    }
                                }
                                gv_goods_search_yewuleixing.setAdapter(mSelectedyewulleixingAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(yewulleixingList) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_yewuleixing, false);
                                        tv.setText(popEntity.getTitle());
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
        // Empty placeholder for the color chips; it is replaced once the color series arrive.
        mColorlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = chipAdapter(mColorlist, gv_goods_search_supplier));
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> listResponse) {
                            if (listResponse.data != null) {
                                colorSeriesList = new ArrayList<>(listResponse.data);
                                mColorlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                                // Walks every color of every series and adds a chip for each
                                // match, so chips follow the server's order rather than the order
                                // of colorIds.
                                for (int i = 0; i < colorSeriesList.size(); i++) {
                                    for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                        for (int k = 0; k < colorIds.size(); k++) {
                                            if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                                cn.altavio.www.view.modle.PopEntity ProviderOrCustomer = new cn.altavio.www.view.modle.PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                                mColorlist.add(ProviderOrCustomer);
                                            }
                                        }
                                    }
                                }
                                gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mColorlist) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });

                            } else {
                                ToolDialog.setReponse(mContext, listResponse.msg);
                            }
                        }
                    }, null));
        }
    }

    /**
     * Resets and re-flags every color in every series from colorIds, then sends the series list in
     * the "colors" extra with request code 6 (HANDLERWHAT_COLOR). The flags live on the cached
     * objects, so rebuilding them here keeps a reset or removed selection from showing as still
     * selected.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                colorSeriesList.get(i).getColors().get(j).setFlag(0);
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(BuyTranCommDeatilSearchActivity.this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, HANDLERWHAT_COLOR);
    }

    /**
     * Returns a TagAdapter that draws each entry as an item_invoice_choose TextView with its
     * title, the blue rectangle background and #26a5f1 text. layout only serves as the inflation
     * parent for layout parameters and the view is not attached to it, so a caller may pass a row
     * other than the one showing the chips.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> chipAdapter(ArrayList<cn.altavio.www.view.modle.PopEntity> list, final TagFlowLayout layout) {
        return new TagAdapter<cn.altavio.www.view.modle.PopEntity>(list) {

            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, layout, false);
                tv.setText(popEntity.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                return tv;
            }
        };
    }

    /**
     * 设置金额数量
     */
    private void amount3() {
        // Each of the three blocks turns a pair of text fields into an int[2] range, with an empty
        // field keeping its bound at Integer.MIN_VALUE or Integer.MAX_VALUE. Example: et_quantity1
        // "5" and et_quantity2 empty give [5, 2147483647]; both empty give [-2147483648,
        // 2147483647].
        int v1 = Integer.MIN_VALUE;
        int v2 = Integer.MAX_VALUE;
        // 数量
        int[] array3 = new int[2];
        // Integer.parseInt throws NumberFormatException for text that is not a whole number in int
        // range, and nothing in this method catches it.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            v1 = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                v2 = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                v2 = Integer.parseInt(et_quantity2.getText().toString());
                v1 = Integer.MIN_VALUE;
            }
        }
        array3[0] = v1;
        array3[1] = v2;
        commodityListRequest.setDeliveryQuantities(array3);
        // 数量（本店量）
        v1 = Integer.MIN_VALUE;
        v2 = Integer.MAX_VALUE;
        int[] array4 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            v1 = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                v2 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                v2 = Integer.parseInt(et_amount2.getText().toString());
                v1 = Integer.MIN_VALUE;
            }
        }
        array4[0] = v1;
        array4[1] = v2;
        commodityListRequest.setSalerecedeQuantities(array4);
        // 数量（供货量）
        int a = Integer.MIN_VALUE;
        int b = Integer.MAX_VALUE;
        int[] array5 = new int[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            a = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                b = Integer.parseInt(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                b = Integer.parseInt(et_quantity22.getText().toString());
            }
        }
        array5[0] = a;
        array5[1] = b;
        // getId -5 sends this range to setDeliveryNetQuantities; every other mode sends it to
        // setSupplyQuantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(array5);
        } else {
            commodityListRequest.setSupplyQuantities(array5);
        }
    }

    /**
     * 设置金额数量
     */
    private void amout4() {
        // Doubles initialised from the int extremes hold -2147483648.0 and 2147483647.0, which act
        // as open bounds just as in the int versions.
        double v1 = Integer.MIN_VALUE;
        double v2 = Integer.MAX_VALUE;
        // 数量
        double[] array3 = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            // Double.parseDouble accepts decimals such as "12.5" but throws NumberFormatException
            // on other text.
            v1 = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                v2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                v2 = Double.parseDouble(et_quantity2.getText().toString());
                v1 = Integer.MIN_VALUE;
            }
        }
        array3[0] = v1;
        array3[1] = v2;
        commodityListRequest.setAmounts(array3);

        // 整单积分
        int a1;
        int b1;

        // Same bound rule for the points range, but parsed as int and stored with setIntegrates,
        // so decimal text in et_amount1 or et_amount2 throws here.
        int[] array11 = new int[2];
        a1 = Integer.MIN_VALUE;
        b1 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            a1 = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                b1 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                b1 = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        array11[0] = a1;
        array11[1] = b1;
        commodityListRequest.setIntegrates(array11);

        // 赊销金额
        double a2;
        double b2;

        // Credit sale range from et_quantity12 and et_quantity22, stored with setCreditcards.
        double[] array5 = new double[2];
        a2 = Integer.MIN_VALUE;
        b2 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            a2 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                b2 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                b2 = Double.parseDouble(et_quantity22.getText().toString());
                a2 = Integer.MIN_VALUE;
            }
        }
        array5[0] = a2;
        array5[1] = b2;
        commodityListRequest.setCreditcards(array5);

        // 储值金额
        double a;
        double b;
        // Stored-value range from et_amount12 and et_amount22, stored with setBalances; example:
        // "100" and empty give [100.0, 2147483647.0].
        double[] array6 = new double[2];
        a = Integer.MIN_VALUE;
        b = Integer.MAX_VALUE;
        if (!et_amount12.getText().toString().trim().equals("")) {
            a = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                b = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                b = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        array6[0] = a;
        array6[1] = b;
        commodityListRequest.setBalances(array6);

    }

    /**
     * 设置金额数量
     */
    private void amout2() {
        // Fills four double ranges with the same open-bound defaults: et_quantity1/2 to
        // setFrontAmounts, et_amount1/2 to setAmounts, et_quantity12/22 to setCreditLimits and
        // et_amount12/22 to setRefAmounts.
        double a1;
        double b1;
        double[] array11 = new double[2];
        a1 = Integer.MIN_VALUE;
        b1 = Integer.MAX_VALUE;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            a1 = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                b1 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                b1 = Double.parseDouble(et_quantity2.getText().toString());
                a1 = Integer.MIN_VALUE;
            }
        }
        array11[0] = a1;
        array11[1] = b1;
        commodityListRequest.setFrontAmounts(array11);
        // Second pair read into fresh locals v1 and v2 with the same defaults as the first.
        double v1 = Integer.MIN_VALUE;
        double v2 = Integer.MAX_VALUE;
        double[] array3 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            v1 = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                v2 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                v2 = Double.parseDouble(et_amount2.getText().toString());
                v1 = Integer.MIN_VALUE;
            }
        }
        array3[0] = v1;
        array3[1] = v2;
        commodityListRequest.setAmounts(array3);
        double a2;
        double b2;
        double[] array5 = new double[2];
        a2 = Integer.MIN_VALUE;
        b2 = Integer.MAX_VALUE;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            a2 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                b2 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                b2 = Double.parseDouble(et_quantity22.getText().toString());
                a2 = Integer.MIN_VALUE;
            }
        }
        array5[0] = a2;
        array5[1] = b2;
        commodityListRequest.setCreditLimits(array5);

        // Last pair: example: empty and "50" give [-2147483648.0, 50.0] for setRefAmounts.
        double a;
        double b;
        double[] array6 = new double[2];
        a = Integer.MIN_VALUE;
        b = Integer.MAX_VALUE;
        if (!et_amount12.getText().toString().trim().equals("")) {
            a = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                b = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                b = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        array6[0] = a;
        array6[1] = b;
        commodityListRequest.setRefAmounts(array6);
    }

    /**
     * 设置金额数量
     */
    private void amount() {
        // Single double range from et_amount1 and et_amount2 into setAmounts; example: empty and
        // "99.5" give [-2147483648.0, 99.5].
        double v1 = Integer.MIN_VALUE;
        double v2 = Integer.MAX_VALUE;
        double[] array3 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            v1 = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                v2 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                v2 = Double.parseDouble(et_amount2.getText().toString());
                v1 = Integer.MIN_VALUE;
            }
        }
        array3[0] = v1;
        array3[1] = v2;
        commodityListRequest.setAmounts(array3);
    }

    /**
     * Builds a two-string date range from tv_birth1 and tv_birth2, which MyHandler fills for whats
     * 99 and 100, using the fixed low and high strings as defaults, and stores it with setDates.
     */
    private void data() {
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            birthday1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
                birthday1 = "1970-01-01";
            }
        }
        String[] days = new String[2];
        days[0] = birthday1;
        days[1] = birthday2;
        // When both ends still equal the defaults, whether left empty or picked to match them, the
        // request receives null instead of the pair.
        if (days[0].equals("1970-01-01") && days[1].equals("2200-01-01")) {
            days = null;
            commodityListRequest.setDates(days);
        } else {
            commodityListRequest.setDates(days);
        }
    }

    /**
     * Same rule as data(), applied to the shoudanriqi date fields that MyHandler fills for whats
     * 103 and 104, and stored with setFirstTimes.
     */
    private void FirstTimedata() {
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_min_shoudanriqi.getText().toString() != null && !tv_min_shoudanriqi.getText().toString().trim().equals("")) {
            birthday1 = tv_min_shoudanriqi.getText().toString();
            if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")) {
                birthday2 = tv_max_shoudanriqi.getText().toString();
            }
        } else {
            if (tv_max_shoudanriqi.getText().toString() != null && !tv_max_shoudanriqi.getText().toString().trim().equals("")) {
                birthday2 = tv_max_shoudanriqi.getText().toString();
                birthday1 = "1970-01-01";
            }
        }
        String[] days = new String[2];
        days[0] = birthday1;
        days[1] = birthday2;
        if (days[0].equals("1970-01-01") && days[1].equals("2200-01-01")) {
            days = null;
            commodityListRequest.setFirstTimes(days);
        } else {
            commodityListRequest.setFirstTimes(days);
        }
    }

    /**
     * Same rule for the shoucibuhuoriqi date fields that MyHandler fills for whats 105 and 106,
     * stored with setFirstSupplyTimes.
     */
    private void FirstSupplyTimedata() {
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_min_shoucibuhuoriqi.getText().toString() != null && !tv_min_shoucibuhuoriqi.getText().toString().trim().equals("")) {
            birthday1 = tv_min_shoucibuhuoriqi.getText().toString();
            if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")) {
                birthday2 = tv_max_shoucibuhuoriqi.getText().toString();
            }
        } else {
            if (tv_max_shoucibuhuoriqi.getText().toString() != null && !tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")) {
                birthday2 = tv_max_shoucibuhuoriqi.getText().toString();
                birthday1 = "1970-01-01";
            }
        }
        String[] days = new String[2];
        days[0] = birthday1;
        days[1] = birthday2;
        if (days[0].equals("1970-01-01") && days[1].equals("2200-01-01")) {
            days = null;
            commodityListRequest.setFirstSupplyTimes(days);
        } else {
            commodityListRequest.setFirstSupplyTimes(days);
        }
    }

    /**
     * int range from the shoudanliangqujian min and max fields with open bounds, stored with
     * setFirstQuantities; example: min "10" and max empty give [10, 2147483647].
     */
    private void shoudanliangqujian() {
        int min = Integer.MIN_VALUE;
        int max = Integer.MAX_VALUE;
        if (!et_min_shoudanliangqujian.getText().toString().trim().equals("")) {
            min = Integer.parseInt(et_min_shoudanliangqujian.getText().toString());
            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }
        } else {
            if (!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
                min = Integer.MIN_VALUE;
            }
        }
        int[] array5 = new int[2];
        array5[0] = min;
        array5[1] = max;
        commodityListRequest.setFirstQuantities(array5);
    }

    /**
     * Same int range rule for the zongbuhuoliangqujian fields, stored with setSupplyQuantities.
     */
    private void zongbuhuoliangqujian() {
        int min = Integer.MIN_VALUE;
        int max = Integer.MAX_VALUE;
        if (!et_min_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
            min = Integer.parseInt(et_min_zongbuhuoliangqujian.getText().toString());
            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }
        } else {
            if (!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
                min = Integer.MIN_VALUE;
            }
        }
        int[] array5 = new int[2];
        array5[0] = min;
        array5[1] = max;
        commodityListRequest.setSupplyQuantities(array5);
    }

    /**
     * Same int range rule for the zongtuiliang fields, stored with setRecedeQuantities.
     */
    private void zongtuihuoliangqujian() {
        int min = Integer.MIN_VALUE;
        int max = Integer.MAX_VALUE;
        if (!et_min_zongtuiliang.getText().toString().trim().equals("")) {
            min = Integer.parseInt(et_min_zongtuiliang.getText().toString());
            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }
        } else {
            if (!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_zongtuiliang.getText().toString());
                min = Integer.MIN_VALUE;
            }
        }
        int[] array5 = new int[2];
        array5[0] = min;
        array5[1] = max;
        commodityListRequest.setRecedeQuantities(array5);
    }

    /**
     * Same int range rule for the weibutianshu fields, stored with setUnsupplyDays; example: both
     * empty give [-2147483648, 2147483647].
     */
    private void weibutianshuqujian() {
        int min = Integer.MIN_VALUE;
        int max = Integer.MAX_VALUE;
        if (!et_min_weibutianshu.getText().toString().trim().equals("")) {
            min = Integer.parseInt(et_min_weibutianshu.getText().toString());
            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_weibutianshu.getText().toString());
            }
        } else {
            if (!et_max_weibutianshu.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_weibutianshu.getText().toString());
                min = Integer.MIN_VALUE;
            }
        }
        int[] array5 = new int[2];
        array5[0] = min;
        array5[1] = max;
        commodityListRequest.setUnsupplyDays(array5);
    }

    /**
     * Same date rule as data(), also reading tv_birth1 and tv_birth2, but stored with
     * setAuditTimes.
     */
    private void dataTransfer() {
        // auditTimes
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            birthday1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
                birthday1 = "1970-01-01";
            }
        }
        String[] days = new String[2];
        days[0] = birthday1;
        days[1] = birthday2;
        if (days[0].equals("1970-01-01") && days[1].equals("2200-01-01")) {
            days = null;
            commodityListRequest.setAuditTimes(days);
        } else {
            commodityListRequest.setAuditTimes(days);
        }
    }

    /**
     * int range from et_quantity1 and et_quantity2; getIds2 -1 stores it with setStockQuantities,
     * every other mode with setQuantities.
     */
    private void quantity() {
        int v1 = Integer.MIN_VALUE;
        int v2 = Integer.MAX_VALUE;
        int[] array = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            v1 = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                v2 = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                v2 = Integer.parseInt(et_quantity2.getText().toString());
                v1 = Integer.MIN_VALUE;
            }
        }
        array[0] = v1;
        array[1] = v2;
        if (getIds2 == -1) {
            commodityListRequest.setStockQuantities(array);
        } else {
            commodityListRequest.setQuantities(array);
        }
    }

    /**
     * Builds two date ranges, one from tv_birth1 and tv_birth2 (whats 99 and 100) and one from
     * tv_fa1 and tv_fa2 (whats 101 and 102). getId -8 stores them as first dates and first supply
     * dates; other modes as birthdays and create dates. Each range becomes null when both ends are
     * at the defaults.
     */
    private void setdate() {
        String birthday1 = "1970-01-01";
        String birthday2 = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            birthday1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                birthday2 = tv_birth2.getText().toString();
                birthday1 = "1970-01-01";
            }
        }
        String[] days = new String[2];
        days[0] = birthday1;
        days[1] = birthday2;
        if (days[0].equals("1970-01-01") && days[1].equals("2200-01-01")) {
            days = null;
            if (getId == -8) {
                commodityListRequest.setFirstDates(days);
            } else {
                commodityListRequest.setBirthdays(days);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstDates(days);
            } else {
                commodityListRequest.setBirthdays(days);
            }

        }
        // Second range, built with the same defaults and null rule from the tv_fa fields.
        String birthday11 = "1970-01-01";
        String birthday22 = "2200-01-01";
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            birthday11 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                birthday22 = tv_fa2.getText().toString();
            }
        } else {
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                birthday22 = tv_fa2.getText().toString();
                birthday11 = "1970-01-01";
            }
        }
        String[] days1 = new String[2];
        days1[0] = birthday11;
        days1[1] = birthday22;
        if (days1[0].equals("1970-01-01") && days1[1].equals("2200-01-01")) {
            days1 = null;
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(days1);
            } else {
                commodityListRequest.setCreateDates(days1);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(days1);
            } else {
                commodityListRequest.setCreateDates(days1);
            }
        }
    }

    /**
     * Receives popup results on the looper it was created on. List codes carry an ArrayList of
     * PopEntity under "popvalue"; codes 99 to 106 carry a date string under the same key.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs the default dispatch first, reaching handleMessage, which
            // this class does not override; the branches below do the actual work.
            super.dispatchMessage(msg);
            final int what = msg.what;
            // Message.getData creates an empty Bundle when the message has none, so bundle itself
            // is never null; a missing payload shows up as a null "popvalue".
            Bundle bundle = msg.getData();
            if (what == HANDLERWHAT_YEAR) {
                // A null payload leaves the current selection untouched; otherwise both lists are
                // cleared and refilled with the flagged entries only, so unflagging everything in
                // the popup empties the row.
                if (bundle.getSerializable("popvalue") != null) {
                    mYearlist.clear();
                    years.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue")) {
                        if (entity.flag) {
                            mYearlist.add(entity);
                            years.add(entity.getId());
                        }
                    }
                    // Redraws the chips from mYearlist; this only works because the adapter holds
                    // this same list object.
                    mSelectedYearListAdapter.notifyDataChanged();
                }
            } else if (what == HANDLERWHAT_STYLE) {
                // Style results arrive here from a popup and in onActivityResult from the filter
                // activity; both rebuild userStyleList and styleIds the same way.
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
            } else if (what == HANDLERWHAT_BRAND) {
                // Brand popup result; rebuilds mbrandlist and brandIds from the flagged entries.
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
            } else if (what == HANDLERWHAT_SEASON) {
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
            } else if (what == HANDLERWHAT_DATASTATE) {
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
            } else if (what == HANDLERWHAT_PRO) {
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
            } else if (what == HANDLERWHAT_TYPE) {
                // Sales type result. When ticketTypes is the request's own list, the request sees
                // the new values even before confirm.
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
            } else if (what == HANDLERWHAT_CREATOR) {
                // Reached when userSet used the popup, which it does for 20 users or fewer; larger
                // lists come back through onActivityResult under the same code.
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

            } else if (what == HANDLERWHAT_BATCH) {
                // Batch popup result; setbatch sent entries whose ids are property ids, so
                // batchIds receives those ids.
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
            } else if (what == HANDLERWHAT_WAREHOUSE) {
                // Warehouse values arriving as a Message are handled here; the warehouse filter
                // activity started by setWare reports through onActivityResult instead.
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
            } else if (what == HANDLERWHAT_SUBJECT) {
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
            } else if (what == 99) {
                // Date codes 99 to 106 match the CalendarPopView codes passed by the date row
                // click handlers below; a null string keeps the old text.
                String dateStr = bundle.getString("popvalue");
                if (dateStr != null) {
                    tv_birth1.setText(dateStr);
                }
            } else if (what == 100) {
                String dateStr = bundle.getString("popvalue");
                if (dateStr != null) {
                    tv_birth2.setText(dateStr);
                }
            } else if (what == 101) {
                String dateStr = bundle.getString("popvalue");
                if (dateStr != null) {
                    tv_fa1.setText(dateStr);
                }
            } else if (what == 102) {
                String dateStr = bundle.getString("popvalue");
                if (dateStr != null) {
                    tv_fa2.setText(dateStr);
                }
            } else if (what == 103) {
                String dateStr = bundle.getString("popvalue");
                if (dateStr != null) {
                    tv_min_shoudanriqi.setText(dateStr);
                }
            } else if (what == 104) {
                String dateStr = bundle.getString("popvalue");
                if (dateStr != null) {
                    tv_max_shoudanriqi.setText(dateStr);
                }
            } else if (what == 105) {
                String dateStr = bundle.getString("popvalue");
                if (dateStr != null) {
                    tv_min_shoucibuhuoriqi.setText(dateStr);
                }
            } else if (what == 106) {
                String dateStr = bundle.getString("popvalue");
                if (dateStr != null) {
                    tv_max_shoucibuhuoriqi.setText(dateStr);
                }
            }
        }
    }

    /**
     * Opens a calendar centred on the screen, starting from TimePickerHelp.getLocalDate of the
     * current text; the pick returns to MyHandler as what 103 and fills tv_min_shoudanriqi.
     */
    @OnClick({R.id.ll_min_shoudanriqi})
    void ll_min_shoudanriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoudanriqi);
        CalendarPopView mordalPop = new CalendarPopView(mContext, mMyHandler, 103, localDate, false);
        mordalPop.showAtLocation(ll_min_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * Upper end of the same range; returns as what 104 and fills tv_max_shoudanriqi.
     */
    @OnClick({R.id.ll_max_shoudanriqi})
    void ll_max_shoudanriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoudanriqi);
        CalendarPopView mordalPop = new CalendarPopView(mContext, mMyHandler, 104, localDate, false);
        mordalPop.showAtLocation(ll_max_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * Lower end of the shoucibuhuoriqi range; returns as what 105.
     */
    @OnClick({R.id.ll_min_shoucibuhuoriqi})
    void ll_min_shoucibuhuoriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoucibuhuoriqi);
        CalendarPopView mordalPop = new CalendarPopView(mContext, mMyHandler, 105, localDate, false);
        mordalPop.showAtLocation(ll_min_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * Upper end of the shoucibuhuoriqi range; returns as what 106.
     */
    @OnClick({R.id.ll_max_shoucibuhuoriqi})
    void ll_max_shoucibuhuoriqi() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoucibuhuoriqi);
        CalendarPopView mordalPop = new CalendarPopView(mContext, mMyHandler, 106, localDate, false);
        mordalPop.showAtLocation(ll_max_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * Returns as what 99 and fills tv_birth1, the lower end read by data(), dataTransfer() and
     * setdate().
     */
    @OnClick({R.id.ll_birth1})
    void ll_birth1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView mordalPop = new CalendarPopView(mContext, mMyHandler, 99, localDate, false);
        mordalPop.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    /**
     * Returns as what 100 and fills tv_birth2, the upper end of the same range.
     */
    @OnClick({R.id.ll_birth2})
    void tv_birth2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView mordalPop = new CalendarPopView(mContext, mMyHandler, 100, localDate, false);
        mordalPop.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * Returns as what 101 and fills tv_fa1, the lower end of setdate()'s second range.
     */
    @OnClick({R.id.ll_fa1})
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView mordalPop = new CalendarPopView(mContext, mMyHandler, 101, localDate, false);
        mordalPop.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    /**
     * Returns as what 102 and fills tv_fa2, the upper end of setdate()'s second range.
     */
    @OnClick({R.id.ll_fa2})
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView mordalPop = new CalendarPopView(mContext, mMyHandler, 102, localDate, false);
        mordalPop.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }


    @OnClick({R.id.ll_goods_search_supplier})
    void ll_goods_search_supplierOnclick() {

        // Fetches customer categories on the first click and caches them; setCustomer then opens
        // the picker, whose result arrives under HANDLERWHAT_CUSTOMERCATEGORY.
        if (customerCategories == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerCategory>> listResponse) {
                            if (listResponse.ret == 2 && listResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (listResponse.errcode == 0) {
                                customerCategories = new ArrayList<>(listResponse.data);
                                setCustomer();
                            } else {
                                ToolDialog.setReponse(mContext, listResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setCustomer();
        }
    }

    @OnClick({R.id.ll_goods_search_add})
    void ll_goods_search_add() {
        // Fetches the supplier person list once via customeruserList; setcustomeruser then opens
        // the single-choice picker.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> closingListResponse) {
                            if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (closingListResponse.errcode == 0) {
                                customerUserResponses = new ArrayList<>(closingListResponse.data);
                                setcustomeruser();
                            } else {
                                ToolDialog.setReponse(mContext, closingListResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            setcustomeruser();
        }

    }

    @OnClick({R.id.ll_goods_search_shop})
    void ll_goods_search_shop() {
        // Refetches shops for the current customerId, "0" when none, on every click; this
        // observable is subscribed without the HttpResultFuncAll map the other requests apply.
        String id = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> closingListResponse) {
                        if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (closingListResponse.errcode == 0) {
                            shopResponses = new ArrayList<>(closingListResponse.data);
                            shop();
                        } else {
                            ToolDialog.setReponse(mContext, closingListResponse.msg);
                        }
                    }
                }, this));
    }

    @OnClick({R.id.ll_goods_search_style})
    void ll_goods_search_style() {
        // Fetches styles on the first click and caches them; style() then opens the filter
        // activity.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<StyleResponse>> styleListResponse) {
                            if (styleListResponse.ret == 2 && styleListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", styleListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (styleListResponse.errcode == 0) {
                                styleResponses = new ArrayList<>(styleListResponse.data);
                                style();
                            } else {
                                ToolDialog.setReponse(mContext, styleListResponse.msg);
                            }
                        }
                    }, BuyTranCommDeatilSearchActivity.this));
        } else {
            style();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the same empty result as cancel, and the event is still
        // passed to super.onKeyDown afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(-1, new Intent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // false is returned to BaseActivity for the refresh broadcast.
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Runs ToolFile.deleteAllUpdatePicDir on a new background thread, so the file work does not
     * run on the thread calling destroy.
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * Runnable wrapper that lets destroy hand the directory cleanup to a separate Thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * Acts only when resultCode is RESULT_OK. Most codes read an ArrayList of PopEntity from
     * "popvalue" and keep the flagged entries; codes 14, 42 and 4 read the selection from
     * CommACache instead; codes 20, 13 and 41 receive a single PopEntity; codes 6, 7 and 10 get
     * back the flagged tree under "colors", "category" or "areas".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Receiving unit result; rebuilds mInShoplist and inShopIds from the flagged entries.
            if (requestCode == HANDLERWHAT_INSHOP) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist1 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : mRetaillist1) {
                        if (mRetail.flag) {
                            mInShoplist.add(mRetail);
                            inShopIds.add(mRetail.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_CREATOR) {
                // Reached when userSet sent more than 20 users to SearchFilterActivtiy; smaller
                // lists come back through MyHandler under the same code.
                if (data.getSerializableExtra("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist1 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : mRetaillist1) {
                        if (mRetail.flag) {
                            userSetList.add(mRetail);
                            transactorIds.add(mRetail.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_WAREHOUSE) {
                // The intent's data is not read here: the picker leaves its selection in
                // CommACache under the kehu key, the same store setWare used to send the options.
                ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (supplier != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity mRetail : supplier) {
                        if (mRetail.flag) {
                            mWarelist.add(mRetail);
                            warehouseIds.add(mRetail.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_YEWULEIXING) {
                // Business type result. When saleTypes is the request's own list, the request
                // holds the new values immediately.
                if (data.getSerializableExtra("popvalue") != null) {
                    yewulleixingList.clear();
                    saleTypes.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist1 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : mRetaillist1) {
                        if (mRetail.flag) {
                            yewulleixingList.add(mRetail);
                            saleTypes.add(mRetail.getId());
                        }
                    }
                    mSelectedyewulleixingAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_TOUTSHOP) {
                // Sending unit result; rebuilds mOutShoplist and outShopIds from the flagged
                // entries.
                if (data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist1 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : mRetaillist1) {
                        if (mRetail.flag) {
                            mOutShoplist.add(mRetail);
                            outShopIds.add(mRetail.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_STYLE) {
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist1 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : mRetaillist1) {
                        if (mRetail.flag) {
                            userStyleList.add(mRetail);
                            styleIds.add(mRetail.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_CUSTOMER) {
                // Customer selection comes back through CommACache, as sent by customer().
                // Clearing customerIds in place also changes commodityListRequest.customerIds when
                // the two are the same list.
                ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (supplier != null) {
                    mSupplierlist.clear();
                    customerIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity mRetail : supplier) {
                        if (mRetail.flag) {
                            mSupplierlist.add(mRetail);
                            customerIds.add(mRetail.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_SUPPLIER) {
                // Multi-choice supplier result through CommACache; fills supplierIds and replaces
                // the shared mSupplierlist chips.
                ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (supplier != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity mRetail : supplier) {
                        if (mRetail.flag) {
                            mSupplierlist.add(mRetail);
                            supplierIds.add(mRetail.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_SUPPLIER2) {
                // Single supplier pick: its id becomes supplierId and
                // commodityListRequest.supplierId, so the next brand query uses it, and the
                // supplier chips and ids are replaced by that one entry.
                cn.altavio.www.view.modle.PopEntity supplier = (cn.altavio.www.view.modle.PopEntity) data.getSerializableExtra("popvalue");
                if (supplier != null) {
                    supplierId = supplier.getId() + "";
                    if (!(supplier.id + "").equals(supplierId)) {
                        if (mSelectedbrandListAdapter != null) {
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<Integer>();
                        }
                    }
                    supplierId = supplier.getId() + "";
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    // supplierId was built from getId() just above, so parseInt gets back the same
                    // number.
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(supplier);
                    mSelectedSupplierListAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_SHOP) {
                // Multi-choice shop result; rebuilds shopList and shopIds in place.
                if (data.getSerializableExtra("popvalue") != null) {
                    shopList.clear();
                    shopIds.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : supplier) {
                        if (mRetail.flag) {
                            shopList.add(mRetail);
                            shopIds.add(mRetail.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_CUSTOMERCATEGORY) {
                // Customer category result; rebuilds mcustomerCategorieslist and
                // customerCategoryIds.
                if (data.getSerializableExtra("popvalue") != null) {
                    mcustomerCategorieslist.clear();
                    customerCategoryIds.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : supplier) {
                        if (mRetail.flag) {
                            mcustomerCategorieslist.add(mRetail);
                            customerCategoryIds.add(mRetail.getId());
                        }
                    }
                    mSelectedcustomerCategoriesAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_SUPPLIERCATEGORY) {
                // Supplier category result; the flagged entries go into the shared mSupplierlist
                // chips and supplierCategoryIds.
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : supplier) {
                        if (mRetail.flag) {
                            mSupplierlist.add(mRetail);
                            supplierCategoryIds.add(mRetail.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_SHOP2) {
                // Single shop pick: shopIds is replaced by a new one-element list instead of being
                // cleared.
                cn.altavio.www.view.modle.PopEntity supplier = (cn.altavio.www.view.modle.PopEntity) data.getSerializableExtra("popvalue");
                if (supplier != null) {
                    shopList.clear();
                    shopList.add(supplier);
                    shopIds = new ArrayList<>();
                    shopIds.add(supplier.getId());
                    mSelectedShopAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_CUSTOMERUSER) {
                cn.altavio.www.view.modle.PopEntity supplier = (cn.altavio.www.view.modle.PopEntity) data.getSerializableExtra("popvalue");
                if (supplier != null) {
                    mCustomerUserlist.clear();
                    // customerId is cleared before the comparison below and set to the new id
                    // afterwards. When the compared ids differ, the warehouse, supplier and shop
                    // rows are emptied, each only if its adapter exists, since their options
                    // depend on the customer.
                    customerId = null;
                    mCustomerUserlist.add(supplier);
                    if (!(supplier.id + "").equals(customerId)) {
                        if (mSelectedWareListAdapter != null) {
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<Integer>();
                        }
                        if (mSelectedSupplierListAdapter != null) {
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<Integer>();
                        }
                        if (mSelectedShopAdapter != null) {
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<Integer>();
                        }
                    }
                    // Stored as a string; the warehouse and shop queries send it unchanged.
                    customerId = "" + supplier.id;
                    mSelectedCustomerUserListAdapter.notifyDataChanged();

                }
            } else if (requestCode == HANDLERWHAT_VIP) {
                // VIP category result; the flagged entries go into the shared mSupplierlist chips
                // and vipCategoryIds.
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : supplier) {
                        if (mRetail.flag) {
                            mSupplierlist.add(mRetail);
                            vipCategoryIds.add(mRetail.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();

                }

            } else if (requestCode == HANDLERWHAT_CAATEGORY) {
                // Only second-level children flagged 1 become chips and ids; a flagged top-level
                // category is ignored.
                if (data.getSerializableExtra("category") != null) {

                    mCategorylist.clear();
                    categoryIds.clear();
                    ArrayList<CategoryResponse> colorSeriesResponses = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                    for (CategoryResponse response : colorSeriesResponses) {
                        for (CategoryResponse colorResponse : response.getChildren()) {
                            if (colorResponse.flag == 1) {
                                cn.altavio.www.view.modle.PopEntity colorResponse1 = new cn.altavio.www.view.modle.PopEntity(colorResponse.categoryName, colorResponse.categoryId);
                                mCategorylist.add(colorResponse1);
                                categoryIds.add(colorResponse.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }

            } else if (requestCode == HANDLERWHAT_AREA) {
                // Same rule for areas: only flagged second-level areas are collected.
                if (data.getSerializableExtra("areas") != null) {

                    mArealist.clear();
                    areaIds.clear();
                    ArrayList<AreaResponse> colorSeriesResponses = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    for (AreaResponse response : colorSeriesResponses) {
                        for (AreaResponse colorResponse : response.getChildren()) {
                            if (colorResponse.flag == 1) {
                                cn.altavio.www.view.modle.PopEntity colorResponse1 = new cn.altavio.www.view.modle.PopEntity(colorResponse.areaName, colorResponse.areaId);
                                mArealist.add(colorResponse1);
                                areaIds.add(colorResponse.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }

            } else if (requestCode == HANDLERWHAT_COLOR) {

                // Rebuilds the color chips and colorIds from every flagged color in every series.
                // When colorIds is the request's own list, the request sees this at once.
                if (data.getSerializableExtra("colors") != null) {

                    mColorlist.clear();
                    colorIds.clear();
                    ArrayList<ColorsResponse> colorSeriesResponses = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                    for (ColorsResponse response : colorSeriesResponses) {
                        for (Color colorResponse : response.getColors()) {
                            if (colorResponse.flag == 1) {
                                cn.altavio.www.view.modle.PopEntity colorResponse1 = new cn.altavio.www.view.modle.PopEntity(colorResponse.colorName, colorResponse.colorId);
                                mColorlist.add(colorResponse1);
                                colorIds.add(colorResponse.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }

            } else if (requestCode == HANDLERWHAT_IN) {
                // In-transit result; rebuilds mRetaillist and reals from the flagged entries.
                if (data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist1 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    for (cn.altavio.www.view.modle.PopEntity mRetail : mRetaillist1) {
                        if (mRetail.flag) {
                            mRetaillist.add(mRetail);
                            reals.add(mRetail.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
        }


    }

    /**
     * Lists every supplier person with no flags set and opens SelectAvtivity with "id" 10; the
     * single pick returns under request code 13 (HANDLERWHAT_CUSTOMERUSER).
     */
    private void setcustomeruser() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            mCustomerUserlist.add(mOrderType1);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mCustomerUserlist);
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERUSER);
    }

    /**
     * Flags VIP categories found in vipCategoryIds and opens the filter activity titled with the
     * supplier row's label; the result arrives under code 11 (HANDLERWHAT_VIP).
     */
    private void vips() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            supplier.add(mOrderType1);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", supplier);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_VIP);
    }

    /**
     * Flags supplier categories found in supplierCategoryIds and opens the filter activity; the
     * result arrives under code 8 (HANDLERWHAT_SUPPLIERCATEGORY).
     */
    private void setSupplier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            mOrderType1.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            supplier.add(mOrderType1);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", supplier);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_SUPPLIERCATEGORY);
    }

    /**
     * Flags customer categories found in customerCategoryIds and opens the filter activity titled
     * with the customer row's label; the result arrives under code 9.
     */
    private void setCustomer() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < customerCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            mOrderType1.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            supplier.add(mOrderType1);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", supplier);
        intent.putExtra("name", tv_goods_search_kehu_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERCATEGORY);
    }

    /**
     * Flags customers whose id is in customerIds, stores the list in CommACache and opens the
     * filter activity with "iskehu" set to 1; the selection comes back through CommACache under
     * code 42 and replaces the customer chips.
     */
    public void customer() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplierArr = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < customerResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            mOrderType1.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            supplierArr.add(mOrderType1);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), supplierArr);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_kehu_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
    }

    /**
     * Flags suppliers found in supplierIds. getIds -1 or getId 5 opens the single-choice
     * SelectAvtivity with the list in the intent (code 41); other modes store the list in
     * CommACache and open the filter activity (code 4).
     */
    private void setSupllier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplierArr = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            mOrderType1.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            supplierArr.add(mOrderType1);
        }
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", supplierArr);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, HANDLERWHAT_SUPPLIER2);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), supplierArr);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, HANDLERWHAT_SUPPLIER);
        }


    }

    @OnClick({R.id.ll_goods_search_out})
    void ll_goods_search_out() {
        // Builds the sending unit options once: a first entry with id 0, then suppliers with
        // dataState 1, then customers with dataState 1. The customer request starts only after the
        // supplier request succeeds, and outshop() runs only after both have.
        if (mOutShopsResponses == null) {
            // The list becomes non-null before either request finishes, so if a request fails,
            // later clicks skip both requests and show only the entries added so far.
            mOutShopsResponses = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mOutShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> closingListResponse) {
                            if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (closingListResponse.errcode == 0) {
                                for (int i = 0; i < closingListResponse.data.size(); i++) {
                                    int dataState = closingListResponse.data.get(i).dataState;
                                    // Only entries whose dataState is 1 are offered; any other
                                    // state is left out.
                                    if (dataState == 1) {
                                        cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(closingListResponse.data.get(i).supplierName, closingListResponse.data.get(i).supplierId);
                                        mOutShopsResponses.add(ProviderOrCustomer1);
                                    }
                                }
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> closingListResponse) {
                                                if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (closingListResponse.errcode == 0) {
                                                    for (int i = 0; i < closingListResponse.data.size(); i++) {
                                                        int dataState = closingListResponse.data.get(i).dataState;
                                                        if (dataState == 1) {
                                                            cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(closingListResponse.data.get(i).customerName, closingListResponse.data.get(i).customerId);
                                                            mOutShopsResponses.add(ProviderOrCustomer1);
                                                        }
                                                    }
                                                    outshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, closingListResponse.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, closingListResponse.msg);
                            }
                        }
                    }, mContext));
        } else {
            outshop();
        }
    }

    /**
     * Suppliers and customers share one id space here, so if a supplier and a customer have the
     * same id, selecting that id flags both. The result arrives under code 23
     * (HANDLERWHAT_TOUTSHOP).
     */
    private void outshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> ToutShopList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            mOrderType1.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            ToutShopList.add(mOrderType1);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", ToutShopList);
        intent.putExtra("name", "调出单位");
        startActivityForResult(intent, HANDLERWHAT_TOUTSHOP);
    }

    @OnClick({R.id.ll_goods_search_inshop})
    void ll_goods_search_inshop() {
        // Same two-step build as ll_goods_search_out, for the receiving unit list: an id 0 entry,
        // active suppliers, then active customers.
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> closingListResponse) {
                            if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (closingListResponse.errcode == 0) {
                                for (int i = 0; i < closingListResponse.data.size(); i++) {
                                    int dataState = closingListResponse.data.get(i).dataState;
                                    if (dataState == 1) {
                                        cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(closingListResponse.data.get(i).supplierName, closingListResponse.data.get(i).supplierId);
                                        mInShopsResponses.add(ProviderOrCustomer1);
                                    }
                                }
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> closingListResponse) {
                                                if (closingListResponse.ret == 2 && closingListResponse.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", closingListResponse.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (closingListResponse.errcode == 0) {
                                                    for (int i = 0; i < closingListResponse.data.size(); i++) {
                                                        int dataState = closingListResponse.data.get(i).dataState;
                                                        if (dataState == 1) {
                                                            cn.altavio.www.view.modle.PopEntity ProviderOrCustomer1 = new cn.altavio.www.view.modle.PopEntity(closingListResponse.data.get(i).customerName, closingListResponse.data.get(i).customerId);
                                                            mInShopsResponses.add(ProviderOrCustomer1);
                                                        }
                                                    }
                                                    inshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, closingListResponse.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, closingListResponse.msg);
                            }
                        }
                    }, mContext));
        } else {
            inshop();
        }
    }

    /**
     * Flags entries found in inShopIds, with the same shared id space as outshop, and opens the
     * filter activity; the result arrives under code 24 (HANDLERWHAT_INSHOP).
     */
    private void inshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> InShopList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            mOrderType1.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            InShopList.add(mOrderType1);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", InShopList);
        intent.putExtra("name", "调入单位");
        startActivityForResult(intent, HANDLERWHAT_INSHOP);
    }

    /**
     * Flags shops found in shopIds. getIds4 -1 opens the single-choice SelectAvtivity (code 20,
     * which replaces the selection with one shop); otherwise the multi-choice filter activity
     * (code 19).
     */
    private void shop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> shopArr = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < shopResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            mOrderType1.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            shopArr.add(mOrderType1);
        }
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", shopArr);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, HANDLERWHAT_SHOP2);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", shopArr);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, HANDLERWHAT_SHOP);
        }
    }

    /**
     * Flags styles found in styleIds and opens the filter activity; the result arrives under code
     * 21 (HANDLERWHAT_STYLE).
     */
    private void style() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < styleResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mOrderType1 = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            mOrderType1.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    mOrderType1.flag = true;
                }
            }
            supplier.add(mOrderType1);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", supplier);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, HANDLERWHAT_STYLE);
    }

    //经办人
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        // Loads the user list once via queryUserList and caches it; userSet then picks the popup
        // or the filter activity.
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> orderId) {
                            if (orderId.ret == 2 && orderId.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderId.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (orderId.errcode == 0) {
                                userSetListResponse = new ArrayList<>(orderId.data);
                                userSet();
                            } else {
                                ToolDialog.setReponse(mContext, orderId.msg);
                            }
                        }
                    }, this));
        } else {
            userSet();
        }
    }

    /**
     * Flags users whose userId is in transactorIds, then chooses the picker by list size; both
     * pickers report under code 17, so MyHandler and onActivityResult both handle
     * HANDLERWHAT_CREATOR.
     */
    private void userSet() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity ProviderOrCustomer = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            ProviderOrCustomer.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    ProviderOrCustomer.flag = true;
                }
            }
            supplier.add(ProviderOrCustomer);
        }
        // Example: 20 users open the popup under ll_goods_search_crea, while 21 users open
        // SearchFilterActivtiy instead.
        if (supplier.size() <= 20) {
            GoodsInfoChoicePopView mGoodsInfoChoicePopView = new GoodsInfoChoicePopView(this, supplier, mMyHandler, 17, "经办人");
            mGoodsInfoChoicePopView.showAsDropDown(ll_goods_search_crea);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", supplier);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, HANDLERWHAT_CREATOR);
        }

    }
}
