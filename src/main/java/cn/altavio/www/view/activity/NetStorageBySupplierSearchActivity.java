/*
 * Builds the search-filter screen for a list query. It takes a CommodityListRequest from the
 * launching intent, shows the filters already set as tags, lets the user change them, and returns
 * the updated request with RESULT_OK. Five integer extras (id, ids, ids2, ids3, ids4) choose which
 * filter rows show() makes visible and which request fields the OK button fills. Each filter has
 * three pieces of state: a cached full list (fetched from the server or built locally), a list of
 * chosen PopEntity tags shown by a TagAdapter, and the Integer id list that goes into the request.
 * A row click loads or reuses the full list, marks the entries already chosen and opens a picker
 * activity or a drop-down. The answer comes back through onActivityResult by request code or
 * through MyHandler by message what, and both rebuild the tag list and the id list together.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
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
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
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

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.R2;
import android.os.Bundle;
import android.view.View;
import cn.altavio.www.manager.ToolBarManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import android.app.Activity;
import cn.altavio.www.utils.ToolFile;
import java.util.List;
import android.os.Handler;
import android.os.Message;

/**
 * 按供应商统计库存查询
 */
public class NetStorageBySupplierSearchActivity extends BaseActivity {

    //控件
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    /**
     * The four range rows (ll_quantity, ll_quantity2, ll_amount, ll_amount2) have no fixed
     * meaning. show() relabels them per mode, for example 订金, 信用额度, 货款 and 可退额度 in modes -3 and
     * -4. The OK button then sends their text to different request setters through quantity(),
     * amount(), amount3(), amout2() and amout4().
     */
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    /**
     * et_quantity1 and et_quantity2 are the lower and upper bounds of the first quantity row. When
     * they are read, an empty bound becomes Integer.MIN_VALUE or Integer.MAX_VALUE. show() never
     * refills them from the request, so they start empty each time the screen opens.
     */
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    /**
     * et_quantity12 and et_quantity22 are the lower and upper bounds of the second quantity row
     * (ll_quantity2). Only amount3(), amout2() and amout4() read them, each as the third range it
     * builds.
     */
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    /**
     * et_amount1 and et_amount2 bound the first amount row. Tagprice() reads them on every OK,
     * whatever the mode. show() writes the request's tag prices back into them and leaves a side
     * empty when it holds the int sentinel.
     */
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    /**
     * et_amount12 and et_amount22 bound the second amount row. Only amout2() (modes -3 and -4) and
     * amout4() (mode 7) read them.
     */
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    /**
     * initView hides tv_save. The screen is then left only through OK, cancel, the toolbar arrow
     * or the back key.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * tv_birth1 and tv_birth2 hold the start and end of the main date range as text, set by
     * MyHandler codes 99 and 100. setdate(), data() and dataTransfer() treat an empty start as
     * 1970-01-01 and an empty end as 2200-01-01.
     */
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;

    /**
     * tv_fa1 and tv_fa2 form the second date range, filled through MyHandler codes 101 and 102.
     * setdate() sends it as first supply dates in mode -8 and as create dates in other modes.
     */
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;

    /**
     * Title view; initView sets it to 搜索.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Each TagFlowLayout shows the chosen items of one filter as blue tags. Its TagAdapter is
     * created inside a doBusiness callback once the matching full list has loaded, so a row has no
     * adapter until then. gv_goods_search_add shows the single customer chosen in the add row.
     */
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    /**
     * 供应商
     */
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    /**
     * 品牌
     */
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    /**
     * 编码
     */
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    /**
     * 分类
     */
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    /**
     * gv_goods_search_crea shows the chosen transactors (经办人). It is backed by userSetList for the
     * tags and transactorIds for the values.
     */
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    /**
     * gv_goods_search_type shows the chosen ticket types. Its tags come from mOrderTypelist and
     * its values are kept in ticketTypes.
     */
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    /**
     * gv_goods_search_batch shows the batches (波段) chosen in the drop-down opened with code 15.
     */
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    /**
     * gv_goods_search_kehu shows the customers chosen through request code 42. Its row is hidden
     * by the final lines of show() in every mode.
     */
    @BindView(R.id.gv_goods_search_kehu)
    TagFlowLayout gv_goods_search_kehu;
    /**
     * gv_goods_search_shop shows shops from queryShopList. When getIds4 is -1 it holds at most one
     * shop.
     */
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    /**
     * gv_goods_search_inshop and gv_goods_search_out list the transfer-in and transfer-out
     * parties. Their adapters are created only in mode 12, after doBusiness has loaded both
     * suppliers and customers.
     */
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    /**
     * gv_goods_search_in shows the 在途 options picked with request code 16, backed by mRetaillist
     * and reals.
     */
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    /**
     * gv_goods_search_usingfunds shows the data-state tags 启用 and 停用, held in mDatastatuslist with
     * their values in dataState.
     */
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;


    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;

    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    /**
     * Label of the kehu row. setCustomer() and customer() pass its text to the picker as the
     * 'name' extra.
     */
    @BindView(R.id.tv_goods_search_kehu_arrow)
    TextView tv_goods_search_kehu_arrow;
    /**
     * Label of the supplier row. show() rewrites it per mode to 客户类别, 供应商类别, 卡类别 or 客户. vips(),
     * setSupplier() and setSupllier() pass its current text to their picker as the 'name' extra.
     */
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.ll_goods_search_kehu)
    MylinearLayout ll_goods_search_kehu;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;

    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;

    @BindView(R.id.toolbar)
    Toolbar toolbar; // 代替ActionBar

    /**
     * The main date block and its label. show() switches the label between 日期, 调拨时间, 帐期 and 首单日期,
     * but its final lines set 日期 and make the block visible in every mode.
     */
    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    /**
     * The second date block (tv_fa1 and tv_fa2), shown in modes 3 and -8. In mode -8 its label
     * becomes 首次补货日期.
     */
    @BindView(R.id.ll_goods_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    //已选中的适用资金
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;

    //全部数据
    private ArrayList<SupplierCategory> supplierCategories;//供应商分类
    /**
     * Full lists cached for as long as this activity lives. Most click handlers request their list
     * only while the field is null and reuse it afterwards. The warehouse, brand and shop handlers
     * reload on every click instead. A failed or login-expired response leaves the field null, so
     * the next click asks again.
     */
    private ArrayList<CustomerCategory> customerCategories;//客户分类
    private ArrayList<CategoryResponse> category;//分类
    private ArrayList<ColorsResponse> colorSeriesList;//色号系列
    private ArrayList<OrderType> seasonResponses;//季节
    /**
     * datastatusResponse is built locally and never fetched. It has two entries: 启用 with value 1
     * and 停用 with value 2.
     */
    private ArrayList<OrderType> datastatusResponse;//订单类型
    private ArrayList<WarehouseResponse> wareResponses;//仓库
    /**
     * userSetListResponse lists the users offered as transactors. Each userId becomes a PopEntity
     * id, and transactorIds holds the chosen ones.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;//适用资金
    private ArrayList<VipCategoryResponse> vipCategoryResponses;//VIP类型
    private ArrayList<SubjectResponse> subjectResponses;//商品编码 路由
    private ArrayList<SupplierResponse> supplierResponses;//供应商
    /**
     * customerResponses feeds the multi-choice kehu row, whose choices go to customerIds.
     * customerUserResponses comes from customeruserList and feeds the single-choice add row, whose
     * choice is kept in customerId.
     */
    private ArrayList<CustomerResponse> customerResponses;//客户
    private ArrayList<CustomerResponse> customerUserResponses;//客户
    private ArrayList<BrandResponse> brandResponses;//品牌
    private ArrayList<AreaResponse> areas;//地区
    private ArrayList<Element> batchElements;//批次
    /**
     * yearsResponses holds plain Integer years; each value is used both as the tag label and as
     * its id.
     */
    private ArrayList<Integer> yearsResponses;//货品年份
    private ArrayList<StyleResponse> styleResponses;//风格
    private ArrayList<ProfessionalResponse> professionalResponses;//专业

    //全部数据的adapter
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;//地区列表已选中
    /**
     * Adapters of the tag rows. Each one is built over one of the PopEntity lists declared below.
     * Handlers clear and refill that same list object, then call notifyDataChanged. An adapter
     * stays null until its doBusiness callback has run, and only some result branches check for
     * null before notifying.
     */
    private TagAdapter<PopEntity> mSelectedWareListAdapter;//仓库列表已选中
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;//已选中的订单类型
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;//季节已选中
    private TagAdapter<PopEntity> mSelectedInShopAdapter;// 调入店铺
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;//调出店铺
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;//订单状态已选中
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;//客户已选中
    private TagAdapter<PopEntity> mSelectedcustomerCategoriesAdapter;//客户分类已选中
    private TagAdapter<PopEntity> mSelectedColorListAdapter;//色号系列已选中
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;//货品分类已选中
    /**
     * The supplier row's adapter can be reassigned by up to three doBusiness callbacks: suppliers
     * in every mode, supplier categories in mode 0, and VIP categories in mode 3. Each callback
     * builds a new adapter over a fresh mSupplierlist, so the row shows whichever response arrived
     * last.
     */
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;//供应商已选中
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;//品牌已选中
    private TagAdapter<PopEntity> mSelectedbatchAdapter;//批次已选中
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;//货品编码已选中
    private TagAdapter<PopEntity> mSelectedYearListAdapter;//年份已选中
    private TagAdapter<PopEntity> mSelectedStyleAdapter;//风格列表已选中
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;// 专业
    private TagAdapter<PopEntity> mSelectedShopAdapter;//专柜已选中
    private TagAdapter<PopEntity> mSelectedRetailAdapter;//折扣已选中

    //需要上传的数据
    private CommodityListRequest commodityListRequest;
    /**
     * Mode switches read in initView. getId comes from extra 'id', getIds from 'ids', and getIds2
     * to getIds4 from 'ids2' to 'ids4'; each is 0 when the extra is absent. getId picks the main
     * layout and request fields, getIds2 the date, quantity and amount ranges, getIds3 the
     * transactor and subject rows, and getIds4 the shop row.
     */
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    /**
     * supplierId starts from the intent extra 'supplierId'. show() can replace it from the
     * request, and request code 41 replaces it with a single picked supplier. customerId is read
     * from the request's getCustomerId() and replaced by the pick on request code 13. Both hold
     * integer ids as strings and are parsed with Integer.parseInt where compared.
     */
    public String date, supplierId, customerId; //日期，供货单位,客户单位
    /**
     * birthdays keeps the date pair that show() reads from getDates(): index 0 is the start and
     * index 1 the end.
     */
    public String[] birthdays;
    public String[] createDates;
    /**
     * Chosen ids per filter. show() points most of them at the request's own lists when those are
     * non-null, so an in-place clear() or add() here also edits the request's list. Reset and
     * several result handlers assign fresh lists instead, which ends that sharing.
     */
    public ArrayList<Integer> supplierIds;//供应商id
    public ArrayList<Integer> categoryIds;//分类id 可选
    public ArrayList<Integer> colorIds;//颜色id 可选
    public ArrayList<Integer> supplierCategoryIds;//供货单位id
    public ArrayList<Integer> customerIds;//代理商id 可选
    public ArrayList<Integer> brandIds;//品牌id 可选
    public ArrayList<Integer> shopIds;//店铺id 可选
    public ArrayList<Integer> transactorIds;//操作人id 可选
    /**
     * ticketTypes holds OrderType values picked in the 类型 drop-down (handler what 22).
     */
    public ArrayList<Integer> ticketTypes;//单据类型 可选
    public ArrayList<Integer> areaIds;//地区id 可选
    public ArrayList<Integer> professionalIds;// 职业Id
    /**
     * reals is filled from the 在途 picker (request code 16) with the ids 1, 2 or 4 defined for its
     * three options.
     */
    public ArrayList<Integer> reals;// 适用资金
    public ArrayList<Integer> customerCategoryIds;//客户分类id 可选
    public ArrayList<Integer> inShopIds;//调入店铺id 可选
    public ArrayList<Integer> outShopIds;//调出店铺id 可选
    /**
     * dataState holds 1 for 启用 and 2 for 停用, picked in the status drop-down (handler what 5).
     */
    public ArrayList<Integer> dataState;//数据状态id 可选
    public ArrayList<Integer> warehouseIds;//指定仓库id 可选
    public ArrayList<Integer> seasons; //季节  可选
    public ArrayList<Integer> years; //年份  可选
    public ArrayList<Integer> styleIds;//风格id 可选
    public ArrayList<Integer> subjectIds;//商品编码id 可选
    public ArrayList<Integer> batchIds;//批次id 可选
    public ArrayList<Integer> vipCategoryIds;//VIP类型id 可选


    //全部数据的列表
    private ArrayList<PopEntity> mArealist;//地区列表
    /**
     * PopEntity lists shown by the tag rows, holding only the chosen entries. doBusiness fills
     * them by matching each loaded item against the id lists. The result handlers clear and refill
     * them together with those id lists.
     */
    private ArrayList<PopEntity> mbrandlist;//品牌列表
    private ArrayList<PopEntity> mYearlist;//年份列表
    private ArrayList<PopEntity> mSeasonlist;//季节列表
    private ArrayList<PopEntity> mInShoplist;// 调入店铺
    private ArrayList<PopEntity> mOutShoplist;//调出店铺
    /**
     * Full candidate lists for the transfer-out and transfer-in rows. Each starts with a local 本店
     * entry with id 0, followed by suppliers and then customers whose dataState is 1.
     */
    private ArrayList<PopEntity> mInShopsResponses;// 调入店铺
    private ArrayList<PopEntity> mOutShopsResponses;//调出店铺
    private ArrayList<PopEntity> userSetList;//适用资金列表
    /**
     * The three 在途 options, built locally: 采购未入库 = 1, 退货未入库 = 2 and 调拨未入库 = 4.
     */
    private ArrayList<PopEntity> retailElements;//折扣
    private ArrayList<PopEntity> mDatastatuslist;//订单类型列表
    private ArrayList<PopEntity> mcustomerResponseslist;// 客户
    private ArrayList<PopEntity> mCustomerUserlist;//客户列表
    private ArrayList<PopEntity> mColorlist;//颜色列表
    private ArrayList<PopEntity> mCategorylist;//分类列表
    private ArrayList<PopEntity> mSupplierlist;//供货单位列表
    private ArrayList<PopEntity> mbatchlist;//批次列表
    private ArrayList<PopEntity> userStyleList;//风格列表
    private ArrayList<PopEntity> mProfessionallist;// 专业
    private ArrayList<PopEntity> shopList;//专柜列表
    private ArrayList<PopEntity> mRetaillist;//折扣

    private ArrayList<PopEntity> subjectList;//货品编码列表
    /**
     * orderTypes is built locally per mode, with five ticket kinds for mode 7 and a different five
     * for mode 13. In other modes ll_goods_search_type creates it empty.
     */
    private ArrayList<OrderType> orderTypes;//订单类型列表
    /**
     * mOrderTypelist is created only by doBusiness in modes 7 and 13. The type handler, the reset
     * branches and MyHandler case 22 use it.
     */
    private ArrayList<PopEntity> mOrderTypelist;//订单类型列表
    private ArrayList<PopEntity> mWarelist;//仓库列表

    /**
     * Filled by queryShopList for the current customerId. ll_goods_search_shop has no cache check,
     * so each click refreshes it.
     */
    ArrayList<CustomerResponse> shopResponses;

    //handler
    private final static int HANDLERWHAT_CAATEGORY = 0x7;//handler中是分类
    /**
     * Each constant's value equals the literal code used for that filter at the call sites. For
     * example, 0x0E = 14 is the warehouse code, 0x15 = 21 the style code, 0x29 = 41 the
     * single-supplier pick and 0x2a = 42 the customer pick. The calls and the branches use the
     * literal numbers, so a code change has to be made at both the call and its matching branch.
     */
    private final static int HANDLERWHAT_COLOR = 0x6;//handler中是颜色
    private final static int HANDLERWHAT_YEAR = 0x01; // handler中是年份
    private final static int HANDLERWHAT_BRAND = 0x02; // handler中是品牌
    private final static int HANDLERWHAT_SEASON = 0x03; // handler中是季节
    private final static int HANDLERWHAT_SUPPLIER2 = 0x29;//handler中是供应商
    private final static int HANDLERWHAT_SUPPLIERCATEGORY = 0x8;//handler中是供应商分类
    private final static int HANDLERWHAT_DATASTATE = 0x05; // handler中是订单类型
    private final static int HANDLERWHAT_WAREHOUSE = 0x0E; // handler中是仓库
    private final static int HANDLERWHAT_AREA = 0x0A; // handler中是地区
    private final static int HANDLERWHAT_BATCH = 0x0F; // handler中是批次
    private final static int HANDLERWHAT_CUSTOMERCATEGORY = 0x09; // handler中是客户分类
    private final static int HANDLERWHAT_SHOP = 0x13; // handler中是专柜
    private final static int HANDLERWHAT_SHOP2 = 0x14; //handler中是 专柜
    private final static int HANDLERWHAT_PRO = 0x0c; // handler中是专业
    private final static int HANDLERWHAT_STYLE = 0x15; // handler中是风格
    private final static int HANDLERWHAT_SUPPLIER = 0x04; //handler中是 供货单位
    private final static int HANDLERWHAT_INSHOP = 0x18; //handler中是 调入店铺
    private final static int HANDLERWHAT_TOUTSHOP = 0x17; // handler中是调出店铺
    private final static int HANDLERWHAT_CREATOR = 0x11; // handler中是创建人
    private final static int HANDLERWHAT_IN = 0x10; // handler中是操作人
    private final static int HANDLERWHAT_SUBJECT = 0x12; // handler中是商品编码
    private final static int HANDLERWHAT_TYPE = 0x16; // handler中是类型
    private final static int HANDLERWHAT_CUSTOMERUSER = 0x0D; // handler中是客户
    private final static int HANDLERWHAT_CUSTOMER = 0x2a; // handler中是客户
    /**
     * 0x0B = 11 is the request code that vips() starts its picker with, and onActivityResult's
     * branch for 11 rebuilds vipCategoryIds.
     */
    private final static int HANDLERWHAT_VIP = 0x0B; // handler中是VIP选中
    /**
     * Created in initView. The calendar and drop-down popups receive it together with a code, and
     * dispatchMessage below handles messages carrying those same codes.
     */
    private MyHandler mMyHandler;

    //生日起始日期
    @OnClick(2131231962)
    void ll_birth1() {
        // The calendar opens at the date already shown in tv_birth1. Code 99 is the message what
        // that MyHandler uses to write the picked date back into tv_birth1.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        new CalendarPopView(mContext, mMyHandler, 99, localDate, false).showAtLocation(ll_birth1, 17, 0, 0);
    }

    //生日结束日期
    @OnClick(2131231963)
    void tv_birth2() {
        // Code 100 routes the picked end date into tv_birth2. Both ends are picked separately, and
        // nothing here checks that the start comes before the end.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth2);
        new CalendarPopView(mContext, mMyHandler, 100, localDate, false).showAtLocation(ll_birth2, 17, 0, 0);
    }

    /**
     * Start of the second date range; code 101 makes MyHandler write the picked date into tv_fa1.
     */
    @OnClick(2131232007)
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa1);
        new CalendarPopView(mContext, mMyHandler, 101, localDate, false).showAtLocation(ll_fa1, 17, 0, 0);
    }

    /**
     * End of the second date range; code 102 makes MyHandler write the picked date into tv_fa2.
     */
    @OnClick(2131232008)
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa2);
        new CalendarPopView(mContext, mMyHandler, 102, localDate, false).showAtLocation(ll_fa2, 17, 0, 0);
    }

    //客户：首次点击时先请求客户列表
    @OnClick(2131232049)
    void ll_goods_search_kehuOnclick() {
        // Once customerResponses is filled, later clicks reuse it, so the offered customers are
        // not refreshed while this screen stays open. doBusiness may already have filled it, in
        // which case the picker opens at once.
        if (customerResponses == null) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList()
                    .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    // ret 2 together with errcode 3020508 is treated as a lost login. The message
                    // is stored under showErrorMsg, removeToTop is called on the application, and
                    // the current top activity starts LoginActivity and finishes.
                    // customerResponses stays null.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        //登录失效，回到登录页
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                    LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        customerResponses = new ArrayList<>(response.data);
                        customer();
                    } else {
                        // Any other errcode shows response.msg through ToolDialog and leaves the
                        // cache null, so the next click sends the request again.
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            customer();
        }
    }

    //供应商：首次点击时按客户单位请求供应商列表
    @OnClick(2131232070)
    void ll_goods_search_supplierOnclick() {
        // The supplier list is requested for the current customerId, but it is cached after the
        // first load. A customer chosen later (request code 13) clears the chosen suppliers but
        // not this cache, so the same candidates are offered again.
        if (supplierResponses == null) {
            // With no customer chosen, "0" is sent to querySupplierList.
            String id = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(id)
                    .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        //登录失效，回到登录页
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                    LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        supplierResponses = new ArrayList<>(response.data);
                        setSupllier();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setSupllier();
        }
    }

    //VIP类型：标记已选中的项后打开筛选页
    private void vips() {
        // Needs vipCategoryResponses, which only the mode-3 branch of doBusiness loads. Each
        // category becomes a PopEntity with flag true when its id appears in vipCategoryIds. The
        // list is passed as 'mlist', and the answer returns under request code 11.
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity entity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName,
                    vipCategoryResponses.get(i).vipCategoryId);
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j).intValue()) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_VIP);
    }

    /**
     * 供应商分组
     */
    private void setSupplier() {
        // Needs supplierCategories, which only the mode-0 branch of doBusiness loads. Each
        // category is flagged when its id appears anywhere in supplierCategoryIds; a duplicate id
        // only sets the same flag again.
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            popEntity.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        // Request code 8 brings the edited list back under 'popvalue'. onActivityResult then
        // refills mSupplierlist and supplierCategoryIds from the flagged entries.
        this.startActivityForResult(intent, 8);
    }

    /**
     * 客户分组
     */
    private void setCustomer() {
        // Needs customerCategories to be loaded and customerCategoryIds to be set by show().
        // Entries whose id is in customerCategoryIds start flagged.
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            popEntity.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_kehu_arrow.getText().toString());
        // Request code 9 returns the list under 'popvalue'. onActivityResult rebuilds only
        // customerCategoryIds from it.
        this.startActivityForResult(intent, 9);
    }

    /**
     * Unlike the pickers that receive 'mlist' in the intent, this one stores the flagged customers
     * through CommACache.saveKehuPopEntityList and sets iskehu to 1. On request code 42,
     * onActivityResult reads the selection back with getSelecedKehuPopEntityList.
     */
    public void customer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_kehu_arrow.getText().toString());
        this.startActivityForResult(intent, 42);
    }

    /**
     * Builds the supplier candidates flagged from supplierIds, then picks one of two pickers. With
     * getIds == -1 or getId == 5 it opens the single-choice SelectAvtivity (request code 41, one
     * PopEntity back). Otherwise it opens the multi-choice SearchFilterActivtiy through CommACache
     * (request code 4).
     */
    private void setSupllier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            popEntity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // showname is sent as whetherSupplier ^ 1: 1 ^ 1 = 0 when hasCheckSupplier() is true and 0
        // ^ 1 = 1 when it is false.
        int whetherSupplier = PermisstionsUtils.getInstance(NetStorageBySupplierSearchActivity.this).hasCheckSupplier() ? 1 : 0;
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("showname", whetherSupplier ^ 1);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            this.startActivityForResult(intent, 41);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", whetherSupplier ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            this.startActivityForResult(intent, 4);
        }

    }

    @OnClick(R.id.ll_goods_search_out)
    void ll_goods_search_out() {
        // In mode 12, doBusiness has already built mOutShopsResponses, so this branch runs only in
        // other modes. It creates the list before the requests. A second click while loading, or
        // after a failed load, therefore finds it non-null and opens the picker with whatever
        // entries have arrived.
        if (mOutShopsResponses == null) {
            mOutShopsResponses = new ArrayList<>();
            // 本店 with id 0 is always the first candidate, and outShopIds containing 0 marks it
            // chosen.
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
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
                        // Only suppliers whose dataState is 1 are added; all others are skipped
                        // without a message.
                        for (int i = 0; i < response.data.size(); i++) {
                            if (response.data.get(i).dataState == 1) {
                                PopEntity popEntity1 = new PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                mOutShopsResponses.add(popEntity1);
                            }
                        }
                        // The customer request is started only after the supplier response
                        // succeeds. This keeps the order 本店, suppliers, customers, and means a
                        // supplier failure stops the customer load too.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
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
                                            PopEntity popEntity1 = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                            mOutShopsResponses.add(popEntity1);
                                        }
                                    }
                                    // The picker opens only after both responses succeed.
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
     * Copies each candidate into a fresh PopEntity flagged by outShopIds. The picker therefore
     * works on copies, and mOutShopsResponses itself keeps no flags.
     */
    private void outshop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        // The title is fixed to 调出单位 instead of being taken from a row label. Request code 23
        // returns the edited list under 'popvalue'.
        intent.putExtra("name", "调出单位");
        this.startActivityForResult(intent, 23);
    }

    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        // Same construction as the transfer-out list: 本店 first, then active suppliers, then active
        // customers, each added only after the earlier request succeeds.
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            PopEntity popEntity = new PopEntity("本店", 0);
            mInShopsResponses.add(popEntity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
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
                                PopEntity popEntity1 = new PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                mInShopsResponses.add(popEntity1);
                            }
                        }
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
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
                                            PopEntity popEntity1 = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                            mInShopsResponses.add(popEntity1);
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
     * Fresh PopEntity copies flagged from inShopIds. Request code 24 returns them, titled 调入单位.
     */
    private void inshop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "调入单位");
        this.startActivityForResult(intent, 24);
    }

    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        // The add row's candidates are cached after the first load. doBusiness also requests them
        // and may fill the cache first.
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
                        customerUserResponses = new ArrayList<>(response.data);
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
     * No flags are set here, so the single-choice picker opens with nothing marked, whatever
     * customerId holds. Extra 'id' is 10, and request code 13 returns one PopEntity under
     * 'popvalue'.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        this.startActivityForResult(intent, 13);
    }

    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // The local customerId shadows the field and becomes "0" when no customer is chosen.
        // Because there is no cache check, every click asks the server again.
        String customerId = this.customerId == null ? "0" : this.customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(customerId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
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
                    shop();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    /**
     * Entries in shopIds start flagged. With getIds4 == -1 the single-choice SelectAvtivity opens
     * under request code 20 and returns one PopEntity. Otherwise the flagged list goes through
     * CommACache to the multi-choice screen under request code 19.
     */
    private void shop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }

        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            this.startActivityForResult(intent, 20);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            this.startActivityForResult(intent, 19);
        }

    }

    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Styles are requested once; after that the cached styleResponses is reused.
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
                        styleResponses = new ArrayList<>(response.data);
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
     * Each style is copied into a new PopEntity flagged from styleIds. The list goes as 'mlist'
     * under request code 21, and the title is fixed to 风格.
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
        this.startActivityForResult(intent, 21);
    }

    @OnClick(2131232032)
    void ll_goods_search_crea() {
        // The user list is requested once. doBusiness may already have loaded it when getIds3 is 1
        // or 3, getId is 7 or getId is 10.
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .queryUserList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            userSetListResponse = new ArrayList<>(listGlobalResponse.data);
                            userSet();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));
        } else {
            userSet();
        }
    }

    /**
     * Users in transactorIds start flagged. The list is handed over through CommACache, and the
     * answer returns under request code 17 to be read back the same way.
     */
    private void userSet() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);

            popEntity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "经办人");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 17);


    }

    @OnClick(2131232073)
    void ll_goods_search_type() {
        // doBusiness builds orderTypes in modes 7 and 13, so this branch runs only in other modes.
        // There neither inner branch matches, and the drop-down opens with no rows.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            // the offered order types depend on the screen this search was opened from
            if (getId == 7) {
                // The five values 8192, 16384, 32768, 65536 and 131072 are distinct powers of two
                // (2^13 to 2^17).
                OrderType orderType = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType);
                OrderType orderType1 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType4);
            } else if (getId == 13) {
                OrderType orderType = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType);
                OrderType orderType1 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType4);
            }
            orderTypes();
        } else {
            orderTypes();
        }


    }

    /**
     * Entries whose value appears in ticketTypes start flagged. The drop-down appears under the
     * type row with code 22, and MyHandler case 22 rebuilds mOrderTypelist and ticketTypes from
     * the flagged entries.
     */
    private void orderTypes() {

        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity popEntity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);

            popEntity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 22, "类型");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_type);
    }

    @OnClick(2131232069)
    void ll_good_search_subject() {
        // The subject list is cached after the first successful load. doBusiness loads it early
        // when getIds3 is 2, or 3 with no cache yet.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .querySubjectList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            subjectResponses = new ArrayList<>(listGlobalResponse.data);
                            subject();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));

        } else {
            subject();
        }


    }

    /**
     * Each subject is flagged when its id is in subjectIds. Code 18 returns the drop-down's list
     * to MyHandler case 18, which refills subjectList and subjectIds.
     */
    private void subject() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);

            popEntity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 18, "科目");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_subject);
    }

    @OnClick(2131232076)
    void ll_goods_search_ware() {
        // Warehouses are requested on every click for the current customerId, sending "0" when
        // none is chosen. The list can then follow a customer picked through request code 13.
        String id2;
        if (customerId == null) {
            id2 = "0";
        } else {
            id2 = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService()
                .queryWarehouseList2(id2)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> listGlobalResponse) {
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (listGlobalResponse.errcode == 0) {
                        wareResponses = new ArrayList<>(listGlobalResponse.data);
                        setWare();
                    } else {
                        ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                    }

                }
            }
        }, this));
    }

    /**
     * The warehouses in warehouseIds start flagged. The list goes through CommACache, and request
     * code 14 reads the selection back.
     */
    private void setWare() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);

            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }

    @OnClick(2131232028)
    void ll_goods_search_brandOnclick() {

        String id2;
        // request.supplierId takes priority when set; request code 41 writes it. Otherwise the
        // supplierId field is used. The brand list is reloaded on every click.
        if (commodityListRequest.supplierId != null) {
            id2 = commodityListRequest.supplierId;
        } else {
            id2 = supplierId;
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService()
                .queryBrandList(id2)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> listGlobalResponse) {
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (listGlobalResponse.errcode == 0) {
                        brandResponses = new ArrayList<>(listGlobalResponse.data);
                        setBrand();
                    } else {
                        ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                    }

                }
            }
        }, this));
    }

    /**
     * Brands in brandIds start flagged. The list goes through CommACache, and request code 2
     * rebuilds mbrandlist and brandIds from the flagged entries.
     */
    private void setBrand() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 2);
    }

    @OnClick(2131232078)
    void ll_goods_search_yearOnclick() {
        // The year list is cached once loaded, but doBusiness requests it again on each call
        // without checking the cache.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .queryYearList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            yearsResponses = new ArrayList<>(listGlobalResponse.data);
                            setYear();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));
        } else {
            setYear();
        }

    }

    private void setYear() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            // A year serves as both label and id; for example, the Integer 2018 becomes a tag
            // titled "2018" with id 2018.
            PopEntity popEntity = new PopEntity("" + String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));

            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 unboxes both Integers, so the years are compared by value rather
                // than by object identity.
                if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }

        // Code 1 sends the drop-down's list to MyHandler case 1, which rebuilds mYearlist and
        // years.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 1, "年份");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);

    }

    @OnClick(2131232061)
    void ll_goods_search_seasonOnclick() {

        // Seasons come from the server as OrderType items. Each description becomes the label and
        // each value the id.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .querySeasonList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            seasonResponses = new ArrayList<>(listGlobalResponse.data);
                            setSeason();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));

        } else {
            setSeason();
        }


    }

    /**
     * Seasons whose value is in seasons start flagged. Code 3 returns the list to MyHandler case
     * 3, and the title is 季节.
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
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 3, "季节");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_season);
    }

    @OnClick(2131232075)
    void ll_goods_search_usingfundsOnclick() {
        // doBusiness normally builds datastatusResponse already, so this branch mostly reuses it.
        // The two entries are 启用 = 1 and 停用 = 2.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(orderType);

            OrderType orderType1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(orderType1);


            setDate();

        } else {
            setDate();
        }

    }

    /**
     * Flags the states found in dataState and shows them under the usingfunds row. Code 5 sends
     * the answer to MyHandler case 5, which rebuilds mDatastatuslist and dataState.
     */
    private void setDate() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 5, "状态");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    @OnClick(2131232057)
    void ll_goods_search_professOnclick() {
        // Professions are cached after the first load. In mode 3, doBusiness loads them as well.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .queryProfessionalList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            professionalResponses = new ArrayList<>(listGlobalResponse.data);
                            setpro();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));
        } else {
            setpro();
        }

    }

    /**
     * Professions in professionalIds start flagged. Code 12 returns the list to MyHandler case 12,
     * and the title is 职业编号.
     */
    private void setpro() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName
                    , professionalResponses.get(i).professionalId);
            for (int k = 0; k < professionalIds.size(); k++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(k)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView=new GoodsInfoChoicePopView(this, mlist, mMyHandler, 12
                , "职业编号");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_profess);
    }
    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in(){
        // The three 在途 options are built locally on the first click, unless doBusiness already
        // built them for getId 4 with getIds 1.
        if(retailElements==null){
            retailElements=new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity popEntity1 = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(popEntity1);
            cn.altavio.www.view.modle.PopEntity popEntity2 = new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(popEntity2);
            cn.altavio.www.view.modle.PopEntity popEntity3 = new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(popEntity3);
            setin();
        }else{
            setin();
        }

    }

    /**
     * Options whose id is in reals start flagged. Request code 16 returns the list, and
     * onActivityResult rebuilds mRetaillist and reals.
     */
    private void setin() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title
                    , retailElements.get(i).id);
            for (int k = 0; k < reals.size(); k++) {
                if (retailElements.get(i).id == reals.get(k)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "在途");
        startActivityForResult(intent,16);
    }
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        // Batches are cached after the first success. doBusiness also loads them whenever
        // batchElements is still null.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<ArrayList<Element>>())
                    ,new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> globalResponseGlobalResponse) {
                    // Session no longer valid: go back to the login screen
                    if (globalResponseGlobalResponse.ret == 2 && globalResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponseGlobalResponse.errcode == 0) {
                        batchElements = new ArrayList<>(globalResponseGlobalResponse.data);
                        setbatch();
                    } else {
                        ToolDialog.setReponse(mContext, globalResponseGlobalResponse.msg);
                    }
                }
            },this));
        } else {
            setbatch();
        }
    }

    /**
     * Each batch uses its property name and property id. Batches in batchIds start flagged, and
     * code 15 sends the drop-down's answer to MyHandler case 15.
     */
    private void setbatch() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName()
                    , batchElements.get(i).getPropertyId());
            for (int k = 0; k < batchIds.size(); k++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(k)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        new GoodsInfoChoicePopView(this, mlist, mMyHandler, 15
                , "波段").showAsDropDown(ll_goods_search_batch);
    }
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        // The category tree is cached after the first success, and setcategory() then edits flags
        // on that cached tree.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>())
                    ,new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> globalResponseCategoryBackBean) {
                    // Session no longer valid: go back to the login screen
                    if (globalResponseCategoryBackBean.ret == 2 && globalResponseCategoryBackBean.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponseCategoryBackBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if (globalResponseCategoryBackBean.errcode == 0) {
                        category = new ArrayList<>(globalResponseCategoryBackBean.data);
                        setcategory();
                    } else {
                        ToolDialog.setReponse(mContext, globalResponseCategoryBackBean.msg);
                    }
                }
            },this));
        } else {
            setcategory();
        }


    }

    /**
     * Only second-level children are flagged, and flags are set on the cached objects themselves.
     * They are reset first, so an entry whose id left categoryIds is not flagged on later opens.
     * Every top-level entry must have a non-null children list.
     */
    private void setcategory() {
        // Needs the two-level tree loaded by this handler or by doBusiness.
        for (int i = 0; i < category.size(); i++) {
            ArrayList<CategoryResponse> mlist = category.get(i).getChildren();
            for (int k = 0; k < mlist.size(); k++) {
                category.get(i).getChildren().get(k).setFlag(0);
                for (int p = 0; p < categoryIds.size(); p++) {
                    if (category.get(i).getChildren().get(k).categoryId == categoryIds.get(p)) {
                        category.get(i).getChildren().get(k).setFlag(1);
                    }
                }
            }
        }
        // The cached tree, with its flags, is sent as extra 'category'. Request code 7 rebuilds
        // categoryIds from the children whose flag is 1.
        Intent intent = new Intent();
        intent.setClass(NetStorageBySupplierSearchActivity.this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);
        startActivityForResult(intent, 7);
    }

    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        // This callback branches only on whether data is non-null. When data is null it shows msg,
        // and there is no separate lost-login branch.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>())
                    ,new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> arrayListGlobalResponse) {
                    if (arrayListGlobalResponse.data != null) {
                        colorSeriesList = new ArrayList<>(arrayListGlobalResponse.data);
                        setColor();
                    } else {
                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                    }
                }
            },this));
        } else {
            setColor();
        }

    }
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        // The area tree is cached after the first success. doBusiness also loads it in every mode
        // except 0.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>())
                    ,new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> arrayListGlobalResponse) {
                    // Session no longer valid: go back to the login screen
                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if (arrayListGlobalResponse.errcode == 0) {
                        areas = new ArrayList<>(arrayListGlobalResponse.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext,  arrayListGlobalResponse.msg);
                    }
                }
            },this ));
        } else {
            setArea();
        }
    }

    /**
     * Marks second-level areas whose ids are in areaIds directly on the cached objects, after
     * resetting their flags. Then it starts the area screen with request code 10.
     */
    private void setArea() {
        for (int i = 0; i < areas.size(); i++) {
            ArrayList<AreaResponse> mlist = areas.get(i).getChildren();
            for (int k = 0; k < mlist.size(); k++) {
                areas.get(i).getChildren().get(k).setFlag(0);
                for (int p = 0; p < areaIds.size(); p++) {
                    if (areas.get(i).getChildren().get(k).areaId == areaIds.get(p)) {
                        areas.get(i).getChildren().get(k).setFlag(1);
                    }
                }
            }
        }
        // Request code 10 returns the tree under 'areas', and onActivityResult rebuilds areaIds
        // from the children whose flag is 1.
        Intent intent = new Intent();
        intent.setClass(NetStorageBySupplierSearchActivity.this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        startActivityForResult(intent, 10);
    }

    /**
     * Resets and marks colors in colorIds on the cached series, which persists between opens, and
     * starts the color screen with request code 6.
     */
    private void setColor() {

        // Needs colorSeriesList to be loaded, either by this row's click or by doBusiness.
        for (int i = 0; i < colorSeriesList.size(); i++) {
            ArrayList<Color> mlist = colorSeriesList.get(i).getColors();
            for (int k = 0; k < mlist.size(); k++) {
                colorSeriesList.get(i).getColors().get(k).setFlag(0);
                for (int p = 0; p < colorIds.size(); p++) {
                    if (colorSeriesList.get(i).getColors().get(k).colorId == colorIds.get(p)) {
                        colorSeriesList.get(i).getColors().get(k).setFlag(1);
                    }
                }
            }
        }

        // Request code 6 returns the series under 'colors', and onActivityResult rebuilds colorIds
        // from the colors whose flag is 1.
        Intent intent = new Intent();
        intent.setClass(NetStorageBySupplierSearchActivity.this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, 6);
    }

    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // Modes 11, 12 and 13 go to the else branch further down. Every other mode is matched by
        // the chain below, and a mode that no branch matches skips straight to the shared
        // assignments.
        if (getId != 11 && getId != 12 && getId != 13) {
            // Modes 8, 9 and 10 copy warehouse, brand, season and year ids. Modes 9 and 10 add the
            // date range, and mode 10 also adds transactors.
            if (getId == 10 || getId == 9 || getId == 8) {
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
                if (getIds == 7) {
                    commodityListRequest.customerIds = customerIds;
                    commodityListRequest.styleIds = styleIds;
                }
                // With getIds2 == -1, quantity() stores the pair as stock quantities rather than
                // plain quantities.
                if (getIds2 == -1) {
                    quantity();
                } else if (getIds2 == 2) {
                    data();
                } else if (getIds2 == 3 || getIds2 == -2) {
                    quantity();
                    data();
                }
            } else if (getId == 1) {
                // Modes 1, 2 and 3 copy the area filter and data state. In mode 1 the supplier
                // row's ids are customer categories, and in mode 2 they are supplier categories.
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                commodityListRequest.dataState = dataState;
            } else if (getId == 2) {
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.supplierCategoryIds = supplierCategoryIds;
                commodityListRequest.dataState = dataState;
            } else if (getId == 3) {
                // Mode 3 copies VIP categories, shops and professions. setdate() sends both date
                // ranges as birthdays and create dates.
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.vipCategoryIds = vipCategoryIds;
                commodityListRequest.shopIds = shopIds;
                commodityListRequest.professionalIds = professionalIds;
                setdate();
            } else if (getId == 4) {
                // Mode 4 copies most product filters plus the single customerId. getIds2 then
                // picks date only (2), date and quantity (3), or quantity alone for any other
                // value.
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
                // getIds 1 also copies the 在途 choices in reals.
                if (getIds == 1) {
                    commodityListRequest.batchIds = batchIds;
                    commodityListRequest.reals = reals;
                }
                if (getIds2 == 2) {
                    data();
                } else if (getIds2 == 3) {
                    quantity();
                    data();
                } else {
                    quantity();
                }
            } else if (getId == -1) {
                // Mode -1 fills only ranges. With getIds2 6, just one date is used: an empty
                // tv_birth1 becomes 1970-01-01, which is then stored as null, so an empty field
                // clears commodityListRequest.date.
                if (getIds2 == 6) {

                    String str;
                    if(tv_birth1.getText().toString()!=null&&!tv_birth1.getText().toString().trim().equals("")){
                        str=tv_birth1.getText().toString();
                    }else{
                        str="1970-01-01";
                    }
                    if (str.equals("1970-01-01")) {
                        commodityListRequest.date = null;
                    } else {
                        commodityListRequest.date = str;
                    }
                } else if (getIds2 == 2) {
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
            } else if (getId == -2) {
                // Mode -2 copies colors and adds the date range only when getIds2 is 2.
                commodityListRequest.colorIds = colorIds;
                if (getIds2 == 2) {
                    data();
                }
            } else if (getId == -3 || getId == -4) {
                // Modes -3 and -4 copy customer categories, supplier categories and areas.
                // amout2() sends the four range rows as double pairs.
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                commodityListRequest.supplierCategoryIds = supplierCategoryIds;
                commodityListRequest.areaIds = areaIds;
                amout2();
            } else if (getId == -5) {
                // Mode -5 copies the product and warehouse filters. amount3() turns the range rows
                // into delivery, sale-recede and net delivery quantities.
                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                data();
                amount3();
            } else if (getId == -6) {
                // Mode -6 copies customer categories and the range rows. The second quantity row
                // goes out as supply quantities, because getId is not -5.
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

                // Mode -8 copies brands, seasons, years, suppliers and styles. setdate() writes
                // the two ranges as first dates and first supply dates.
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.styleIds = styleIds;

                setdate();
            }
        } else {
            // Modes 11 and 13 share suppliers and brands. Mode 11 adds shops and the date range,
            // and mode 13 adds warehouses and ticket types.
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
                // Mode 12 sends the main date range as audit times and copies the transfer-out and
                // transfer-in ids.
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
        }
        // getIds3 decides whether transactors (1), subjects (2) or both (3) go into the request.
        // Any other value leaves those request fields as they came in.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }
        // Both branches set shopIds, but only the non-1 branch also writes customerId. With
        // getIds4 == 1 the request keeps the customerId it arrived with.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        // These assignments run for every mode after the branches above. Warehouse, brand, season,
        // year, category, supplier, style, batch and customer ids therefore always reflect the
        // current screen, even in modes that hide those rows.
        commodityListRequest.warehouseIds = warehouseIds;
        commodityListRequest.brandIds = brandIds;
        commodityListRequest.seasons = seasons;
        commodityListRequest.years = years;
        commodityListRequest.categoryIds = categoryIds;
        commodityListRequest.supplierIds = supplierIds;
        commodityListRequest.styleIds = styleIds;
        commodityListRequest.batchIds = batchIds;
        commodityListRequest.customerIds = customerIds;
        // data() and Tagprice() also run in every mode. The main date pair goes to setDates, or
        // null when both ends are empty, and the first amount row goes to setTagPrices.
        data();
        Tagprice();
        // The request goes back under extra 'request' with RESULT_OK. Cancel, the toolbar arrow
        // and the back key return RESULT_OK without that extra, so the caller has to tell them
        // apart by its presence.
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R2.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {


        // Returns RESULT_OK with an empty intent, the same result as the back key and the toolbar
        // arrow.
        Intent it = new Intent();
        setResult(RESULT_OK, it);
        finish();
    }

    private void setdate() {
        // Builds two [start, end] pairs, using 1970-01-01 and 2200-01-01 for empty ends. For
        // example, an empty tv_birth1 with an end date picked gives [1970-01-01, that date], which
        // is sent because it differs from the default pair.
        String str1 = "1970-01-01";
        String str2 = "2200-01-01";
        String[] strArray = {str1, str2};
        if (tv_birth1.getText().toString() == null || tv_birth1.getText().toString().trim().equals("")) {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        } else {
            strArray[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        }
        // Only the exact default pair counts as "no range" and is sent as null. Mode -8 writes
        // first dates; other modes write birthdays.
        if (strArray[0].equals("1970-01-01") && strArray[1].equals("2200-01-01")) {
            if (getId == -8){
                commodityListRequest.setFirstDates(null);
            }else {
                commodityListRequest.setBirthdays(null);
            }

        } else {
            if (getId == -8){
                commodityListRequest.setFirstDates(strArray);
            }else {
                commodityListRequest.setBirthdays(strArray);
            }

        }

        String str11 = "1970-01-01";
        String str22 = "2200-01-01";
        // Same rule for tv_fa1 and tv_fa2. Mode -8 sends the pair as first supply dates, and other
        // modes send it as create dates.
        String[] strArray2 = {str11, str22};
        if (tv_fa1.getText().toString() == null || tv_fa1.getText().toString().trim().equals("")) {
            if (tv_fa2.getText().toString() == null || tv_fa2.getText().toString().trim().equals("")) {

            } else {
                strArray2[1] = tv_fa2.getText().toString();
            }
        } else {
            strArray2[0] = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() == null || tv_fa2.getText().toString().trim().equals("")) {

            } else {
                strArray2[1] = tv_fa2.getText().toString();
            }
        }
        if (strArray2[0].equals("1970-01-01") && strArray2[1].equals("2200-01-01")) {
            if (getId == -8){
                commodityListRequest.setFirstSupplyDates(null);
            }else {
                commodityListRequest.setCreateDates(null);
            }

        } else {
            if (getId == -8){
                commodityListRequest.setFirstSupplyDates(strArray2);
            }else {
                commodityListRequest.setCreateDates(strArray2);
            }
        }
    }
    private void quantity() {
        // An empty lower bound becomes Integer.MIN_VALUE and an empty upper bound
        // Integer.MAX_VALUE. For example, fields "" and "50" give [MIN_VALUE, 50]. Non-empty text
        // goes through Integer.parseInt, which throws NumberFormatException on text such as "1.5".
        int[] wArray = new int[2];
        if (et_quantity1.getText().toString().trim().equals("")) {
            wArray[0] = Integer.MIN_VALUE;
            if(et_quantity2.getText().toString().trim().equals("")){
                wArray[1] = Integer.MAX_VALUE;
            }else {
                wArray[1] = Integer.parseInt(et_quantity2.getText().toString());
            }
        }else {
            wArray[0] = Integer.parseInt(et_quantity1.getText().toString());
            if(et_quantity2.getText().toString().trim().equals("")){
                wArray[1] = Integer.MAX_VALUE;
            }else {
                wArray[1] = Integer.parseInt(et_quantity2.getText().toString());
            }
        }

        // getIds2 == -1 stores the pair as stock quantities; any other value stores it as
        // quantities.
        if (getIds2 == -1){
            commodityListRequest.setStockQuantities(wArray);
        }else {
            commodityListRequest.setQuantities(wArray);
        }

    }

    private void data() {
        // Same default-and-null rule as setdate() applied to tv_birth1 and tv_birth2, with the
        // result written through setDates.
        String str1 = "1970-01-01";
        String str2 = "2200-01-01";
        String[] strArray = {str1, str2};
        if (tv_birth1.getText().toString() == null || tv_birth1.getText().toString().trim().equals("")) {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        } else {
            strArray[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        }
        if (strArray[0].equals("1970-01-01") && strArray[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(strArray);
        }

    }
    private void dataTransfer() {
        // Same date-pair rule, written as audit times; only the mode-12 branch of the OK handler
        // calls it.
        String str1 = "1970-01-01";
        String str2 = "2200-01-01";
        String[] strArray = {str1, str2};
        if (tv_birth1.getText().toString() == null || tv_birth1.getText().toString().trim().equals("")) {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        } else {
            strArray[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        }
        if (strArray[0].equals("1970-01-01") && strArray[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(strArray);
        }

    }

    private void amount() {
        // Double pair of the first amount row. The empty sentinels are the int extremes widened to
        // double (-2147483648.0 and 2147483647.0), and Double.parseDouble accepts decimals such as
        // "12.5".
        double[] wArray = new double[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            wArray[0] = Integer.MIN_VALUE;
            if(et_amount2.getText().toString().trim().equals("")){
                wArray[1] = Integer.MAX_VALUE;
            }else {
                wArray[1] = Double.parseDouble(et_amount2.getText().toString());
            }
        }else {
            wArray[0] = Double.parseDouble(et_amount1.getText().toString());
            if(et_amount2.getText().toString().trim().equals("")){
                wArray[1] = Integer.MAX_VALUE;
            }else {
                wArray[1] = Double.parseDouble(et_amount2.getText().toString());
            }
        }

        commodityListRequest.setAmounts(wArray);

    }

    private void Tagprice() {
        // Reads the same fields as amount() and stores the pair as tag prices. show() turns the
        // sentinels back into empty fields, so an open-ended side round-trips as empty on the next
        // opening.
        double f1;
        double f2;
        double[] wArray = new double[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            f1 = Integer.MIN_VALUE;
            if (et_amount2.getText().toString().trim().equals("")) {
                f2 = Integer.MAX_VALUE;
            } else {
                f2 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            f1 = Double.parseDouble(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                f2 = Integer.MAX_VALUE;
            } else {
                f2 = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        wArray[0] = f1;
        wArray[1] = f2;
        commodityListRequest.setTagPrices(wArray);

    }

    private void amount3() {

        // Three int pairs: the first quantity row becomes delivery quantities and the first amount
        // row sale-recede quantities. The amount fields are parsed with Integer.parseInt here, so
        // decimal text in them throws.
        int[] wArray2 = new int[2];
        if (et_quantity1.getText().toString().trim().equals("")) {
            wArray2[0] = Integer.MIN_VALUE;
            if(et_quantity2.getText().toString().trim().equals("")){
                wArray2[1] = Integer.MAX_VALUE;
            }else {
                wArray2[1] = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else {
            wArray2[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (et_quantity2.getText().toString().trim().equals("")) {
                wArray2[1] = Integer.MAX_VALUE;
            } else {
                wArray2[1] = Integer.parseInt(et_quantity2.getText().toString());
            }
        }
        commodityListRequest.setDeliveryQuantities(wArray2);
        int[] wArray3 = new int[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            wArray3[0] = Integer.MIN_VALUE;
            if (et_amount2.getText().toString().trim().equals("")) {
                wArray3[1] = Integer.MAX_VALUE;
            } else {
                wArray3[1] = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            wArray3[0] = Integer.parseInt(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                wArray3[1] = Integer.MAX_VALUE;
            } else {
                wArray3[1] = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        commodityListRequest.setSalerecedeQuantities(wArray3);
        // The second quantity row goes out as net delivery quantities in mode -5 and as supply
        // quantities otherwise (mode -6).
        int[] wArray4 = new int[2];
        if (et_quantity12.getText().toString().trim().equals("")) {
            wArray4[0] = Integer.MIN_VALUE;
            if(et_quantity22.getText().toString().trim().equals("")){
                wArray4[1] = Integer.MAX_VALUE;
            }else {
                wArray4[1] = Integer.parseInt(et_quantity22.getText().toString());
            }
        } else {
            wArray4[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (et_quantity22.getText().toString().trim().equals("")) {
                wArray4[1] = Integer.MAX_VALUE;
            } else {
                wArray4[1] = Integer.parseInt(et_quantity22.getText().toString());
            }
        }
        if (getId == -5){
            commodityListRequest.setDeliveryNetQuantities(wArray4);
        }else {
            commodityListRequest.setSupplyQuantities(wArray4);
        }
    }
    private void amout2() {
        // Four double pairs for modes -3 and -4, matching the labels set by show(). The first
        // quantity row (订金) becomes front amounts and the first amount row (货款) amounts.
        double f1;
        double f2;
        double[] wArray = new double[2];
        if (et_quantity1.getText().toString().trim().equals("")) {
            f1 = Integer.MIN_VALUE;
            if(et_quantity2.getText().toString().trim().equals("")){
                f2 = Integer.MAX_VALUE;
            }else {
                f2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            f1 = Double.parseDouble(et_quantity1.getText().toString());
            if (et_quantity2.getText().toString().trim().equals("")) {
                f2 = Integer.MAX_VALUE;
            } else {
                f2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        }
        wArray[0] = f1;
        wArray[1] = f2;
        commodityListRequest.setFrontAmounts(wArray);
        double f3;
        double f4;
        double[] wArray2 = new double[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            f3 = Integer.MIN_VALUE;
            if(et_amount2.getText().toString().trim().equals("")){
                f4 = Integer.MAX_VALUE;
            }else {
                f4 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            f3 = Double.parseDouble(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                f4 = Integer.MAX_VALUE;
            } else {
                f4 = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        wArray2[0] = f3;
        wArray2[1] = f4;
        commodityListRequest.setAmounts(wArray2);
        double f5;
        double f6;
        // The second quantity row (信用额度) becomes credit limits and the second amount row (可退额度)
        // ref amounts.
        double[] wArray3 = new double[2];
        if (et_quantity12.getText().toString().trim().equals("")) {
            f5 = Integer.MIN_VALUE;
            if(et_quantity22.getText().toString().trim().equals("")){
                f6 = Integer.MAX_VALUE;
            }else {
                f6 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            f5 = Double.parseDouble(et_quantity12.getText().toString());
            if(et_quantity22.getText().toString().trim().equals("")){
                f6 = Integer.MAX_VALUE;
            }else {
                f6 = Double.parseDouble(et_quantity22.getText().toString());
            }
        }
        wArray3[0] = f5;
        wArray3[1] = f6;
        commodityListRequest.setCreditLimits(wArray3);
        double f7;
        double f8;
        double[] wArray4 = new double[2];
        if (et_amount12.getText().toString().trim().equals("")) {
            f7 = Integer.MIN_VALUE;
            if(et_amount22.getText().toString().trim().equals("")){
                f8 = Integer.MAX_VALUE;
            }else {
                f8 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            f7 = Double.parseDouble(et_amount12.getText().toString());
            if(et_amount22.getText().toString().trim().equals("")){
                f8 = Integer.MAX_VALUE;
            }else {
                f8 = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        wArray4[0] = f7;
        wArray4[1] = f8;
        commodityListRequest.setRefAmounts(wArray4);
    }

    private void amout4() {
        // Mode 7 ranges, matching the labels set by show(). The first quantity row (消费金额) becomes
        // amounts as doubles, and the first amount row (积分) becomes integrates, parsed as int.
        double f1;
        double f2;
        double[] wArray = new double[2];
       if (et_quantity1.getText().toString().trim().equals("")) {
            f1 = Integer.MIN_VALUE;
            if(et_quantity2.getText().toString().trim().equals("")){
                f2 = Integer.MAX_VALUE;
            }else {
                f2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            f1 = Double.parseDouble(et_quantity1.getText().toString());
            if (et_quantity2.getText().toString().trim().equals("")) {
                f2 = Integer.MAX_VALUE;
            } else {
                f2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        }
        wArray[0] = f1;
        wArray[1] = f2;
        commodityListRequest.setAmounts(wArray);
        int f3;
        int f4;
        int[] wArray2 = new int[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            f3 = Integer.MIN_VALUE;
            if(et_amount2.getText().toString().trim().equals("")){
                f4 = Integer.MAX_VALUE;
            }else {
                f4 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            f3 = Integer.parseInt(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                f4 = Integer.MAX_VALUE;
            } else {
                f4 = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        wArray2[0] = f3;
        wArray2[1] = f4;
        commodityListRequest.setIntegrates(wArray2);
        double f5;
        double f6;
        // The second quantity row (卡变动) becomes creditcards and the second amount row (卡内余额)
        // balances, both parsed as doubles.
        double[] wArray3 = new double[2];
        if (et_quantity12.getText().toString().trim().equals("")) {
            f5 = Integer.MIN_VALUE;
            if(et_quantity22.getText().toString().trim().equals("")){
                f6 = Integer.MAX_VALUE;
            }else {
                f6 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            f5 = Double.parseDouble(et_quantity12.getText().toString());
            if(et_quantity22.getText().toString().trim().equals("")){
                f6 = Integer.MAX_VALUE;
            }else {
                f6 = Double.parseDouble(et_quantity22.getText().toString());
            }
        }
        wArray3[0] = f5;
        wArray3[1] = f6;
        commodityListRequest.setCreditcards(wArray3);
        double f7;
        double f8;
        double[] wArray4 = new double[2];
        if (et_amount12.getText().toString().trim().equals("")) {
            f7 = Integer.MIN_VALUE;
            if(et_amount22.getText().toString().trim().equals("")){
                f8 = Integer.MAX_VALUE;
            }else {
                f8 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            f7 = Double.parseDouble(et_amount12.getText().toString());
            if(et_amount22.getText().toString().trim().equals("")){
                f8 = Integer.MAX_VALUE;
            }else {
                f8 = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        wArray4[0] = f7;
        wArray4[1] = f8;
        commodityListRequest.setBalances(wArray4);
    }

    /**
     * Clears the selected filters, their adapters and the input fields; which ones depends on
     * the screen mode held in getId, getIds, getIds2, getIds3 and getIds4.
     */
    @OnClick(2131230929)
    void btn_goods_search_resetOnclick() {
        if (getId == 11||getId == 11||getId == 12||getId == 13){
            // Mode 12 clears the transfer date range and both transfer party rows. Modes 11 and 13
            // clear suppliers and brands, then their own shop or warehouse and type rows.
            if (getId == 12){
                tv_birth1.setText("");
                tv_birth2.setText("");
                mOutShoplist.clear();
                mSelectedOutShopAdapter.notifyDataChanged();
                outShopIds = new ArrayList<>();
                mInShoplist.clear();
                mSelectedInShopAdapter.notifyDataChanged();
                inShopIds = new ArrayList<>();
            }else {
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
                }else if (getId == 13){
                    mWarelist.clear();
                    this.mSelectedWareListAdapter.notifyDataChanged();
                    warehouseIds = new ArrayList<>();
                    mOrderTypelist.clear();
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                    transactorIds = new ArrayList<>();
                }
            }
            // These product rows are cleared for 11, 12 and 13 alike. Their adapters must exist,
            // so the doBusiness callbacks for these rows must have succeeded first.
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

        }
        else if (getId == 9 || getId == 10) {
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
            this.mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            if (getId == 10){
                userSetList.clear();
                mSelectedUserSetAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();
            }
        }else if (getId == 8){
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
            this.mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
        }else if(getId == 7){
            // Mode 7 empties all eight range fields and the date range, then clears transactors,
            // shops and the type tags.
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




        }else if(getId == 6){
            // Modes 6 and 5 also null request.supplierId. show() rebuilds supplierIds from that
            // value in mode 5, so a stale id would come back on the next opening.
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds=new ArrayList<>();
            commodityListRequest.supplierId=null;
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
            this.mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
        }else if(getId == 5){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds=new ArrayList<>();
            commodityListRequest.supplierId=null;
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
        }else if(getId == 0){
                // Mode 0 clears the product rows and data state. getIds adds batches and customers
                // (4 and 5) or customers and styles (7), and getIds2 decides which range fields
                // are emptied.
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds=new ArrayList<>();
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
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();
                if (getIds ==5||getIds ==4){
                    mbatchlist.clear();
                    mSelectedbatchAdapter.notifyDataChanged();
                    batchIds = new ArrayList<>();
                    customerIds=new ArrayList<>();
                }
                else if (getIds ==7){
                    customerIds=new ArrayList<>();
                    userStyleList.clear();
                    mSelectedStyleAdapter.notifyDataChanged();
                    styleIds = new ArrayList<>();
                }
            if (getIds2 ==-1){
                et_quantity1.setText("");
                et_quantity2.setText("");
            }else if (getIds2 ==2){
                tv_birth1.setText("");
                tv_birth2.setText("");
            }else if (getIds2 ==3||getIds2 ==-2){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }

        }
        else if(getId==1){
            // In modes 1, 2 and 3 the supplier row holds customer categories, supplier categories
            // or VIP categories. Clearing mSupplierlist therefore goes with the matching id list.
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState=new ArrayList<>();
        }
        else if(getId==2){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState=new ArrayList<>();

        }
        else if(getId==3){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            vipCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState=new ArrayList<>();
            mProfessionallist.clear();
            mSelectedProfessionalAdapter.notifyDataChanged();
            professionalIds=new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            tv_fa1.setText("");
            tv_fa2.setText("");

        }
        else if(getId==4){
            // Mode 4 clears product rows and the single customer (customerId set to null). getIds
            // adds batches and 在途 (1), request.supplierId (-1) or styles (-4).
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
            this.mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
            if (getIds == 1) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                mRetaillist.clear();
                mSelectedRetailAdapter.notifyDataChanged();
                reals = new ArrayList<>();
            }
            else if (getIds ==-1){
                commodityListRequest.supplierId=null;
            }else if (getIds ==-4){
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            }
            if (getIds2 ==2){
                tv_birth1.setText("");
                tv_birth2.setText("");
            }else if (getIds2 ==1||getIds2 ==-1){
                et_quantity1.setText("");
                et_quantity2.setText("");
            }else if (getIds2 ==3){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }
        }
        else if (getId==-1) {
            // Mode -1 clears only range fields, chosen by getIds2 in the same way the OK handler
            // reads them.
            if (getIds2 ==2){
                tv_birth1.setText("");
                tv_birth2.setText("");
            }
            else if (getIds2 ==3){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }
            else if (getIds2 ==4){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
            }else if (getIds2 ==5){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
            }else if (getIds2 ==6){
                tv_birth1.setText("");
            }

        }
        else if (getId==-2){
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            if (getIds2 ==2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            }
        }
        else if (getId==-3){
            // Modes -3 and -4 clear their category row and areas, then all eight range fields used
            // by amout2().
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
            et_amount12.setText("");
            et_amount22.setText("");
        }
        else if (getId==-4){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
            et_amount12.setText("");
            et_amount22.setText("");
        }else if (getId==-5){
            // Mode -5 clears warehouses, suppliers (including request.supplierId) and product
            // rows, then the date range and the six fields read by amount3().
            mWarelist.clear();
            this.mSelectedWareListAdapter.notifyDataChanged();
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
        }else if (getId==-6){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds=new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
        }
        else if (getId==-7){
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

        }else if (getId==-8){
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

        // getIds3 clears transactors, subjects or both. With 1, subjectIds is also replaced, while
        // its tags stay as they were.
        if (getIds3 == 1){
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
            subjectIds = new ArrayList<>();
        }else if (getIds3 == 2){
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
        }else if (getIds3 == 3){
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
        }
        // getIds4 2 also clears the single customer. getIds4 -1 nulls request.shopId, which show()
        // reads as the single shop on the next opening.
        if (getIds4 == 1){
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        }else if (getIds4 == 2){
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
        }else if (getIds4 == -1){
            commodityListRequest.shopId=null;
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        }
        // This tail runs for every mode, whatever the branch above did. It clears warehouses,
        // customers, suppliers (and request.supplierId), brands, years, seasons, categories,
        // styles, batches, the main dates and the first amount row. Only the warehouse adapter is
        // null-checked; the other adapters must already exist.
        mWarelist.clear();
        if (mSelectedWareListAdapter != null) {
            this.mSelectedWareListAdapter.notifyDataChanged();

        }
        warehouseIds = new ArrayList<>();
        mcustomerResponseslist.clear();
        mSelectedcustomerCategoriesAdapter.notifyDataChanged();//客户标签
        customerIds = new ArrayList<>();
        mSupplierlist.clear();
        mSelectedSupplierListAdapter.notifyDataChanged();//供应商
        supplierIds=new ArrayList<>();
        commodityListRequest.supplierId=null;
        mbrandlist.clear();
        mSelectedbrandListAdapter.notifyDataChanged();//品牌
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
        userStyleList.clear();
        mSelectedStyleAdapter.notifyDataChanged();
        styleIds = new ArrayList<>();
        mbatchlist.clear();
        mSelectedbatchAdapter.notifyDataChanged();
        batchIds = new ArrayList<>();
        tv_birth1.setText("");
        tv_birth2.setText("");
        et_amount1.setText("");
        et_amount2.setText("");
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is set here, before any request or adapter uses it.
        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");

        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        // The handler must exist before any calendar or drop-down opens, because each popup is
        // given mMyHandler.
        mMyHandler = new MyHandler();

        // Missing extras default to 0. That sends show() to its generic branch and the OK handler
        // to its mode-0 branch.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        // fendanid 1 hides the usingfunds row. show() also hides that row in its final lines for
        // every mode.
        if (getIntent().getIntExtra("fendanid", 0) == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // The request extra must be present, because show(), doBusiness and the OK handler
        // dereference it without a null check.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");

        // show() fills the id lists that the doBusiness callbacks match against, so doBusiness has
        // to run after it.
        show();

        // The toolbar arrow finishes with RESULT_OK and no request, the same result as cancel.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });


    }

    // Sets the visibility and labels of the search filter views according to the current
    // search mode, then fills the filter lists from the request.
    private void show() {
        // Modes 11 to 13 show style and batch and hide data state. Mode 11 adds shops and a 日期
        // range, 12 the transfer rows with 调拨时间, and 13 warehouses and 单据类型.
        if (getId == 11 || getId == 12 || getId == 13) {
            ll_goods_search_style.setVisibility(View.VISIBLE);//款号
            ll_goods_search_batch.setVisibility(View.VISIBLE);//批次
            ll_goods_search_usingfunds.setVisibility(View.GONE);//可用资金
            if (getId == 11) {
                ll_goods_search_shop.setVisibility(View.VISIBLE);
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
            } else if (getId == 12) {
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                tv_goods_search_birthday.setText("调拨时间");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                ll_goods_search_inshop.setVisibility(View.VISIBLE);
                ll_goods_search_out.setVisibility(View.VISIBLE);
            } else if (getId == 13) {
                ll_goods_search_ware.setVisibility(View.VISIBLE);
                ll_goods_search_type.setVisibility(View.VISIBLE);
                tv_goods_search_type.setText("单据类型");
            }
        }
        // Modes 8 to 10 keep warehouse, year, brand and season and hide class, color and supplier.
        // Modes 9 and 10 add the date block, and 10 adds the transactor row.
        if (getId == 8 || getId == 9 || getId == 10) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);//可用资金
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.VISIBLE);
            ll_goods_search_brand.setVisibility(View.VISIBLE);
            ll_goods_search_season.setVisibility(View.VISIBLE);


            if (getId == 9 || getId == 10) {
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                if (getId == 10) {
                    ll_goods_search_crea.setVisibility(View.VISIBLE);
                }


            }
        } else if (getId == 7) {
            // Mode 7 shows shops, transactors, dates and all four range rows, labelled 消费金额, 积分,
            // 卡变动 and 卡内余额 to match what amout4() sends.
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);

            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);

            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("消费金额");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("积分");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("卡变动");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("卡内余额");

        } else if (getId == 6) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_ware.setVisibility(View.VISIBLE);
        } else if (getId == 5) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
        } else if (getId == 1) {
            // Modes 1 to 3 reuse the supplier row for categories by relabelling it and show areas.
            // Mode 3 adds professions and both date blocks.
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
        } else if (getId == 2) {
            tv_goods_search_supplier_arrow.setText("供应商类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);

        } else if(getId==3){
            tv_goods_search_supplier_arrow.setText("卡类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
            ll_goods_search_profess.setVisibility(View.VISIBLE);
            ll_good_search_fa.setVisibility(View.VISIBLE);
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        } else if (getId == 4) {
            // Mode 4 shows warehouses and the single-customer add row. getIds then adjusts it: 1
            // adds batch and 在途, 2 and -1 hide color, 4 keeps only a few rows, and -3 and -4 swap
            // the warehouse row for batch or style.
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if (getIds == 1) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_in.setVisibility(View.VISIBLE);
            } else if (getIds == 2) {
                ll_goods_search_color.setVisibility(View.GONE);
            }else if (getIds==-1){
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
            } else if (getIds==4) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                ll_goods_search_class.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                ll_goods_search_season.setVisibility(View.GONE);
            }else if (getIds==-3) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
            }else if (getIds==-4) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
            }
        } else if (getId == -1) {
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
        } else if (getId == -2) {
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.VISIBLE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);

        } else if (getId == -3) {
            // Modes -3 and -4 relabel the supplier row for categories and label the four range
            // rows 订金, 信用额度, 货款 and 可退额度, the order amout2() reads them in.
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("供应商类别");
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("订金");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("信用额度");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("货款");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("可退额度");
        } else if (getId == -4) {
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("订金");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("信用额度");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("货款");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("可退额度");
        } else if (getId == -5) {
            // Modes -5 and -6 label the quantity rows 发货量, 退货量 and 净发量 or 补货量, matching the three
            // pairs amount3() builds.
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("净发量");
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        } else if (getId == -6) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_quantity2.setVisibility(View.VISIBLE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            tv_quantity2.setText("补货量");
        } else if (getId == -7) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
        } else if(getId==-8){
            // Mode -8 shows styles and both date blocks, labelled 首单日期 and 首次补货日期.
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            tv_goods_search_birthday.setText("首单日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            tv_goods_search_fa.setText("首次补货日期");
            ll_good_search_fa.setVisibility(View.VISIBLE);
        } else {
            // The generic branch covers mode 0 and any unlisted mode. getIds 4 and 5 add batches
            // (5 relabels the supplier row 客户), and 6 and 7 hide some rows (7 adds style and
            // relabels 客户).
            if (getIds == 4 || getIds == 5) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                if (getIds == 5) {
                    tv_goods_search_supplier_arrow.setText("客户");
                }
            } else if (getIds == 6 || getIds == 7) {
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                if (getIds == 7) {
                    ll_goods_search_year.setVisibility(View.VISIBLE);
                    tv_goods_search_supplier_arrow.setText("客户");
                    ll_goods_search_style.setVisibility(View.VISIBLE);
                }
            }
        }

        // getIds overlays for mode 0: 1 and 2 hide the supplier row, and 2 and 3 hide data state
        // and color.
        if (getIds == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if (getId == 0) {
                ll_goods_search_supplier.setVisibility(View.GONE);
            }
        } else if (getIds == 2) {
            if (getId == 0) {
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }else if (getIds == 3) {
            if (getId == 0) {
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        // getIds3 1 shows transactors, 2 shows subjects and 3 shows both, matching what the OK
        // handler copies.
        if (getIds3 == 1) {
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        } else if (getIds3 == 2) {
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        } else if (getIds3 == 3) {
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }
        // getIds2 picks the range rows: 1 and -1 show quantity, 2 to 5 add the date block, 6 keeps
        // only the start date with the hint 选择帐期, and -2 shows 库存量 and 成本价.
        if (getIds2 == 1 || getIds2 == -1) {
            ll_quantity.setVisibility(View.VISIBLE);
            if (getIds2 == 1) {
                tv_quantity.setText("数量");
            }
        } else if (getIds2 == 2) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);

        } else if (getIds2 == 3) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
        } else if (getIds2 == 4) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
            ll_amount.setVisibility(View.VISIBLE);
        } else if (getIds2 == 5) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_amount.setVisibility(View.VISIBLE);
        }else if(getIds2==6){
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        }else if (getIds2==-2){
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }

        // getIds4 1 and -1 show the shop row, and 2 shows both the shop row and the
        // single-customer row.
        if (getIds4 == 1 || getIds4 == -1) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
        } else if (getIds4 == 2) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
        }
        // These lines run last in every mode and override the settings above for the same views.
        // Warehouse, style and batch become visible; data state, color, kehu and three of the four
        // range rows are hidden; and the date block shows with the label 日期.
        ll_goods_search_ware.setVisibility(View.VISIBLE);
        ll_goods_search_style.setVisibility(View.VISIBLE);
        ll_goods_search_usingfunds.setVisibility(View.GONE);
        ll_goods_search_color.setVisibility(View.GONE);
        ll_goods_search_batch.setVisibility(View.VISIBLE);
        ll_goods_search_kehu.setVisibility(View.GONE);

        ll_quantity.setVisibility(View.GONE);
        ll_amount.setVisibility(View.GONE);
        ll_quantity2.setVisibility(View.GONE);
        tv_goods_search_birthday.setText("日期");
        ll_good_search_birthday.setVisibility(View.VISIBLE);


        // When the request already has a list, the field points at that same list object rather
        // than a copy.
        styleIds = commodityListRequest.styleIds == null ? new ArrayList<Integer>() : commodityListRequest.styleIds;//款号
        brandIds = commodityListRequest.brandIds == null ? new ArrayList<Integer>() : commodityListRequest.brandIds;//品牌
        years = commodityListRequest.years == null ? new ArrayList<Integer>() : commodityListRequest.years;//年
        seasons = commodityListRequest.seasons == null ? new ArrayList<Integer>() : commodityListRequest.seasons;//季
        // getIds -1 and getId 5 take a single supplier from request.supplierId; for example "12"
        // becomes [12]. Text that is not a number makes Integer.parseInt throw. Other modes share
        // the request's supplierIds list.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId == null || supplierId.equals("")) {
                supplierIds = new ArrayList<>();

            } else {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            }
        }else if (getId==5){
            if (commodityListRequest.supplierId!=null){
                supplierIds=new ArrayList<>();
                supplierIds.add(Integer.parseInt(commodityListRequest.supplierId));
            }else {
                supplierIds=new ArrayList<>();
            }

        } else {
            supplierIds = commodityListRequest.supplierIds == null ? new ArrayList<Integer>() : commodityListRequest.supplierIds;//供应商
        }
        customerIds = commodityListRequest.customerIds == null ? new ArrayList<Integer>() : commodityListRequest.customerIds;

        dataState = commodityListRequest.dataState == null ? new ArrayList<Integer>() : commodityListRequest.dataState;//商品状态
        colorIds = commodityListRequest.colorIds == null ? new ArrayList<Integer>() : commodityListRequest.colorIds; //颜色
        categoryIds = commodityListRequest.categoryIds == null ? new ArrayList<Integer>() : commodityListRequest.categoryIds; //商品类别
        customerCategoryIds = commodityListRequest.customerCategoryIds == null ? new ArrayList<Integer>() : commodityListRequest.customerCategoryIds;
        areaIds = commodityListRequest.areaIds == null ? new ArrayList<Integer>() : commodityListRequest.areaIds; //地区
        supplierCategoryIds = commodityListRequest.supplierCategoryIds == null ? new ArrayList<Integer>() : commodityListRequest.supplierCategoryIds; //供应商类别
        vipCategoryIds = commodityListRequest.vipCategoryIds == null ? new ArrayList<Integer>() : commodityListRequest.vipCategoryIds;
        professionalIds = commodityListRequest.professionalIds == null ? new ArrayList<Integer>() : commodityListRequest.professionalIds;
        // customerId can be null, and several requests then send "0" in its place.
        customerId = commodityListRequest.getCustomerId();// 客户
        warehouseIds = commodityListRequest.warehouseIds == null ? new ArrayList<Integer>() : commodityListRequest.warehouseIds;

        shopIds = commodityListRequest.shopIds == null ? new ArrayList<Integer>() : commodityListRequest.shopIds;
        ticketTypes = commodityListRequest.ticketTypes == null ? new ArrayList<Integer>() : commodityListRequest.ticketTypes;

        outShopIds = commodityListRequest.outShopIds == null ? new ArrayList<Integer>() : commodityListRequest.outShopIds;
        inShopIds = commodityListRequest.inShopIds == null ? new ArrayList<Integer>() : commodityListRequest.inShopIds;

        // getIds4 -1 keeps one shop taken from request.shopId and does not use the request's
        // shopIds.
        if(getIds4==-1){
            shopIds=new ArrayList<>();
            if (commodityListRequest.shopId!=null) {
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        batchIds = commodityListRequest.batchIds == null ? new ArrayList<Integer>() : commodityListRequest.batchIds;

        reals = commodityListRequest.reals == null ? new ArrayList<Integer>() : commodityListRequest.reals;

        transactorIds = commodityListRequest.transactorIds == null ? new ArrayList<Integer>() : commodityListRequest.transactorIds;
        subjectIds = commodityListRequest.subjectIds == null ? new ArrayList<Integer>() : commodityListRequest.subjectIds;
        // Puts the request's date pair back into the two TextViews, turning the sentinel strings
        // or empty strings into empty text. The array must hold at least two entries.
        birthdays = commodityListRequest.getDates();
        if (birthdays!=null){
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

        // Tag prices are restored into et_amount1 and et_amount2, and sentinel values become
        // empty. A stored 50.0 shows as "50.0" because the double is appended to an empty string.
        double[] tagPrices = commodityListRequest.getTagPrices();
        if(tagPrices!=null){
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
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键被点击了
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent1 = new Intent();
            setResult(RESULT_OK, intent1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void doBusiness() {
        // Mode 12 builds the transfer candidates and the already-chosen tags from outShopIds and
        // inShopIds. show() must have set those lists first.
        if (getId == 12) {
            mOutShopsResponses = new ArrayList<PopEntity>();
            mOutShoplist = new ArrayList<PopEntity>();
            PopEntity outentity = new PopEntity("本店", 0);
            mOutShopsResponses.add(outentity);
            // 本店 has id 0, so it is pre-chosen only when 0 appears in the id list.
            for (int i = 0; i < outShopIds.size(); i++) {
                if (outentity.id == outShopIds.get(i)) {
                    mOutShoplist.add(outentity);
                }
            }
            mInShopsResponses = new ArrayList<PopEntity>();
            mInShoplist = new ArrayList<PopEntity>();
            PopEntity entity = new PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            for (int i = 0; i < inShopIds.size(); i++) {
                if (entity.id == inShopIds.get(i)) {
                    mInShoplist.add(entity);
                }
            }
            // Customers are requested only after suppliers succeed. The two tag adapters are
            // created only after both responses, and until then mSelectedOutShopAdapter and
            // mSelectedInShopAdapter are null.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Each active supplier becomes two separate PopEntity objects, one per
                        // direction, so the out and in lists share no objects.
                        for (int j = 0; j < response.data.size(); j++) {
                            if (response.data.get(j).dataState == 1) {
                                PopEntity entity = new PopEntity(response.data.get(j).supplierName, response.data.get(j).supplierId);
                                mOutShopsResponses.add(entity);
                                for (int i = 0; i < outShopIds.size(); i++) {
                                    if (entity.id == outShopIds.get(i)) {
                                        mOutShoplist.add(entity);
                                    }
                                }
                                PopEntity entity1 = new PopEntity(response.data.get(j).supplierName, response.data.get(j).supplierId);
                                mInShopsResponses.add(entity1);
                                for (int i = 0; i < inShopIds.size(); i++) {
                                    if (entity1.id == inShopIds.get(i)) {
                                        mInShoplist.add(entity1);
                                    }
                                }
                            }
                        }
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    for (int j = 0; j < response.data.size(); j++) {
                                        if (response.data.get(j).dataState == 1) {
                                            PopEntity entity = new PopEntity(response.data.get(j).customerName, response.data.get(j).customerId);
                                            mOutShopsResponses.add(entity);
                                            for (int i = 0; i < outShopIds.size(); i++) {
                                                if (entity.id == outShopIds.get(i)) {
                                                    mOutShoplist.add(entity);
                                                }
                                            }
                                            PopEntity entity1 = new PopEntity(response.data.get(j).customerName, response.data.get(j).customerId);
                                            mInShopsResponses.add(entity1);
                                            for (int i = 0; i < inShopIds.size(); i++) {
                                                if (entity1.id == inShopIds.get(i)) {
                                                    mInShoplist.add(entity1);
                                                }
                                            }
                                        }
                                    }
                                    // The adapters are created over mOutShoplist and mInShoplist.
                                    // Result codes 23 and 24 later clear and refill those same
                                    // lists.
                                    gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_out, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                    gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_inshop, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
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
        }

        // For modes 7 and 13 the ticket types are built here. Only those whose value appears in
        // ticketTypes become tags, and the same list later feeds ll_goods_search_type.
        if (getId == 7 || getId == 13) {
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
            mOrderTypelist = new ArrayList<PopEntity>();
            for (int i = 0; i < orderTypes.size(); i++) {
                PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                for (int j = 0; j < ticketTypes.size(); j++) {
                    if (orderTypes.get(i).value == ticketTypes.get(j)) {
                        mOrderTypelist.add(entity);
                    }
                }
            }
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
        // Styles are loaded once, and only styles whose id is in styleIds become tags. This is
        // where mSelectedStyleAdapter is first created.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<StyleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        styleResponses = new ArrayList<>(globalResponse.data);
                        userStyleList = new ArrayList<>();
                        for (int j = 0; j < styleResponses.size(); j++) {
                            PopEntity entity = new PopEntity(styleResponses.get(j).getStyleName(), styleResponses.get(j).styleId);
                            for (int i = 0; i < styleIds.size(); i++) {
                                if (styleResponses.get(j).getStyleId() == styleIds.get(i)) {
                                    userStyleList.add(entity);
                                }
                            }
                        }
                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        // The supplier list is requested with request.customerId, or "0" when it is null. The
        // result is cached, so ll_goods_search_supplierOnclick finds it already filled.
        if (supplierResponses == null) {
            mSupplierlist = new ArrayList<PopEntity>();
            String CustomerId = "0";
            if (commodityListRequest.customerId != null) {
                CustomerId = commodityListRequest.customerId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(CustomerId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        supplierResponses = new ArrayList<>(globalResponse.data);
                        mSupplierlist = new ArrayList<>();
                        for (int j = 0; j < supplierResponses.size(); j++) {
                            PopEntity entity = new PopEntity(supplierResponses.get(j).supplierName, supplierResponses.get(j).supplierId);
                            for (int i = 0; i < supplierIds.size(); i++) {
                                if (supplierResponses.get(j).supplierId == supplierIds.get(i)) {
                                    mSupplierlist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                // When hasCheckSupplier() is false the tags show empty text, while
                                // the chosen ids stay in supplierIds.
                                tv.setText(PermisstionsUtils.getInstance(NetStorageBySupplierSearchActivity.this).hasCheckSupplier() ? s.getTitle() : "");
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        if (brandResponses == null) {
            mbrandlist = new ArrayList<PopEntity>();
            // The brand query takes the id from commodityListRequest.supplierId when one is set.
            // Otherwise it falls back to the supplierId field.
            String querySupplierId = supplierId;
            if (commodityListRequest.supplierId != null) {
                querySupplierId = commodityListRequest.supplierId;
            }
            // Brands for that supplier id are cached in brandResponses. The click handler fetches
            // again anyway, so a supplier chosen later changes the offered brands.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(querySupplierId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        brandResponses = new ArrayList<>(globalResponse.data);
                        mbrandlist = new ArrayList<>();
                        for (int j = 0; j < brandResponses.size(); j++) {
                            PopEntity entity = new PopEntity(brandResponses.get(j).brandName, brandResponses.get(j).brandId);
                            for (int i = 0; i < brandIds.size(); i++) {
                                if (brandResponses.get(j).brandId == brandIds.get(i)) {
                                    mbrandlist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        // Years and seasons are requested on every doBusiness call. The null check only decides
        // whether an empty tag list exists before the response arrives.
        if (yearsResponses == null) {
            mYearlist = new ArrayList<PopEntity>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    yearsResponses = new ArrayList<>(globalResponse.data);
                    mYearlist = new ArrayList<>();
                    for (int j = 0; j < yearsResponses.size(); j++) {
                        PopEntity entity = new PopEntity(yearsResponses.get(j) + "", yearsResponses.get(j));
                        for (int i = 0; i < years.size(); i++) {
                            if (yearsResponses.get(j) - 0 == years.get(i) - 0) {
                                // Chosen years are flagged and added as tags; those without a
                                // match are left out.
                                entity.flag = true;
                                mYearlist.add(entity);
                            }
                        }
                    }
                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv.setText(s.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);

                }
            }
        }, null));
        if (seasonResponses == null) {
            mSeasonlist = new ArrayList<PopEntity>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    seasonResponses = new ArrayList<>(globalResponse.data);
                    mSeasonlist = new ArrayList<>();
                    for (int j = 0; j < seasonResponses.size(); j++) {
                        PopEntity entity = new PopEntity(seasonResponses.get(j).description, seasonResponses.get(j).value);
                        for (int i = 0; i < seasons.size(); i++) {
                            if (seasonResponses.get(j).value == seasons.get(i)) {
                                entity.flag = true;
                                mSeasonlist.add(entity);
                            }
                        }
                    }
                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv.setText(s.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);

                }
            }
        }, null));
        // mDatastatuslist is recreated on each call, but the states and their adapter are built
        // only the first time. datastatusResponse is built locally, so no request is involved.
        mDatastatuslist = new ArrayList<PopEntity>();
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            datastatusResponse.add(new OrderType("启用", "启用", 1));
            datastatusResponse.add(new OrderType("停用", "停用", 2));
            mDatastatuslist = new ArrayList<PopEntity>();
            for (int i = 0; i < datastatusResponse.size(); i++) {
                PopEntity entity = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0; j < dataState.size(); j++) {
                    if (datastatusResponse.get(i).value == dataState.get(j)) {
                        entity.flag = true;
                        mDatastatuslist.add(entity);
                    }
                }
            }
            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter = new TagAdapter<PopEntity>(mDatastatuslist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
        mColorlist = new ArrayList<PopEntity>();
        // && binds tighter than ||, so this reads (colorSeriesList == null && getId == 0) || getId
        // == 4 || .... Modes 4, -2, -7, 11, 12 and 13 request colors whether or not they are
        // cached.
        if (colorSeriesList == null && getId == 0 || getId == 4 || getId == -2 || getId == -7 || getId == 11 || getId == 12 || getId == 13) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> globalResponse) {
                    if (globalResponse.data != null) {
                        colorSeriesList = new ArrayList<>(globalResponse.data);
                        mColorlist = new ArrayList<>();
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            // Only colors whose id is in colorIds become tags. Each chosen color
                            // id is matched against every color of every series.
                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                for (int k = 0; k < colorIds.size(); k++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                        PopEntity entity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(entity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        // Categories are loaded once. Only second-level children whose id is in categoryIds become
        // tags; top-level entries are never matched.
        if (category == null) {//品类
            mCategorylist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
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
                                        PopEntity entity = new PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                        mCategorylist.add(entity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }

        // In mode 0 the supplier row is refilled with supplier categories. This response replaces
        // the adapter set by the supplier callback if it arrives later.
        if (supplierCategories == null && getId == 0) {
            mSupplierlist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierCategory>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        supplierCategories = new ArrayList<>(globalResponse.data);
                        mSupplierlist = new ArrayList<>();
                        for (int j = 0; j < supplierCategories.size(); j++) {
                            PopEntity entity = new PopEntity(supplierCategories.get(j).supplierCategoryName, supplierCategories.get(j).supplierCategoryId);
                            for (int i = 0; i < supplierCategoryIds.size(); i++) {
                                if (supplierCategories.get(j).supplierCategoryId == supplierCategoryIds.get(i)) {
                                    mSupplierlist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }


        // In mode 3 the supplier row shows VIP categories, and the profession row gets its own
        // list and adapter.
        if (getId == 3) {
            mSupplierlist = new ArrayList<PopEntity>();
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<VipCategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            vipCategoryResponses = new ArrayList<>(globalResponse.data);
                            mSupplierlist = new ArrayList<>();
                            for (int j = 0; j < vipCategoryResponses.size(); j++) {
                                PopEntity entity = new PopEntity(vipCategoryResponses.get(j).vipCategoryName, vipCategoryResponses.get(j).vipCategoryId);
                                for (int i = 0; i < vipCategoryIds.size(); i++) {
                                    if (vipCategoryResponses.get(j).vipCategoryId == vipCategoryIds.get(i)) {
                                        mSupplierlist.add(entity);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, null));
            }
            mProfessionallist = new ArrayList<PopEntity>();
            if (professionalResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            professionalResponses = new ArrayList<>(globalResponse.data);
                            mProfessionallist = new ArrayList<>();
                            for (int j = 0; j < professionalResponses.size(); j++) {
                                PopEntity entity = new PopEntity(professionalResponses.get(j).professionalName, professionalResponses.get(j).professionalId);
                                for (int i = 0; i < professionalIds.size(); i++) {
                                    if (professionalResponses.get(j).professionalId == professionalIds.get(i)) {
                                        mProfessionallist.add(entity);
                                    }
                                }
                            }
                            gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, null));
            }

        }

        mArealist = new ArrayList<PopEntity>();
        // Areas are requested in every mode except 0, and only second-level areas in areaIds
        // become tags.
        if (areas == null && getId != 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        areas = new ArrayList<>(globalResponse.data);
                        mArealist = new ArrayList<>();
                        for (int i = 0; i < areas.size(); i++) {
                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < areaIds.size(); k++) {
                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                        PopEntity entity = new PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i).getChildren().get(j).areaId);
                                        mArealist.add(entity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        mCustomerUserlist = new ArrayList<PopEntity>();
        // The single-choice add row shows at most the one customer whose id equals
        // Integer.parseInt(customerId). Nothing is shown when customerId is null or empty.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        customerUserResponses = new ArrayList<>(globalResponse.data);
                        mCustomerUserlist = new ArrayList<>();
                        for (int j = 0; j < customerUserResponses.size(); j++) {
                            PopEntity entity = new PopEntity(customerUserResponses.get(j).customerName, customerUserResponses.get(j).customerId);
                            if (customerId != null && !customerId.equals("")) {
                                if (customerUserResponses.get(j).customerId == Integer.parseInt(customerId)) {
                                    mCustomerUserlist.add(entity);
                                }
                            }
                        }

                        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_add, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        // Customers from queryCustomerList whose id is in customerIds become tags in the kehu row.
        if (customerResponses == null) {
            mcustomerResponseslist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        customerResponses = new ArrayList<>(globalResponse.data);
                        mcustomerResponseslist = new ArrayList<>();
                        for (int j = 0; j < customerResponses.size(); j++) {
                            PopEntity entity = new PopEntity(customerResponses.get(j).customerName, customerResponses.get(j).customerId);
                            for (int i = 0; i < customerIds.size(); i++) {
                                if (customerResponses.get(j).customerId == customerIds.get(i)) {
                                    mcustomerResponseslist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_kehu.setAdapter(mSelectedcustomerCategoriesAdapter = new TagAdapter<PopEntity>(mcustomerResponseslist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_kehu, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        mWarelist = new ArrayList<PopEntity>();
        if (wareResponses == null) {
            // Warehouses are requested for the current customerId, or "0" when none is set.
            String CustomerId = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(CustomerId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        wareResponses = new ArrayList<>(globalResponse.data);
                        mWarelist = new ArrayList<>();
                        for (int j = 0; j < wareResponses.size(); j++) {
                            PopEntity entity = new PopEntity(wareResponses.get(j).warehouseName, wareResponses.get(j).warehouseId);
                            for (int i = 0; i < warehouseIds.size(); i++) {
                                if (wareResponses.get(j).warehouseId == warehouseIds.get(i)) {
                                    mWarelist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        mbatchlist = new ArrayList<PopEntity>();
        // Batches use property ids, and the tag list holds those found in batchIds.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        batchElements = new ArrayList<>(globalResponse.data);
                        mbatchlist = new ArrayList<>();
                        for (int j = 0; j < batchElements.size(); j++) {
                            PopEntity entity = new PopEntity(batchElements.get(j).getPropertyName(), batchElements.get(j).getPropertyId());
                            for (int i = 0; i < batchIds.size(); i++) {
                                if (batchElements.get(j).getPropertyId() == batchIds.get(i)) {
                                    mbatchlist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }

        userSetList = new ArrayList<PopEntity>();
        // && binds tighter than ||, so transactors are requested when getIds3 is 1 or 3, when
        // getId is 10, or when getId is 7 with no cache yet.
        if (getIds3 == 1 || getIds3 == 3 || getId == 7 && userSetListResponse == null || getId == 10) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        userSetListResponse = new ArrayList<>(globalResponse.data);
                        userSetList = new ArrayList<>();
                        for (int j = 0; j < userSetListResponse.size(); j++) {
                            PopEntity entity = new PopEntity(userSetListResponse.get(j).realName, userSetListResponse.get(j).userId);
                            for (int i = 0; i < transactorIds.size(); i++) {
                                if (userSetListResponse.get(j).userId == transactorIds.get(i)) {
                                    userSetList.add(entity);
                                }
                            }
                        }
                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        subjectList = new ArrayList<PopEntity>();
        // This reads getIds3 == 2 || (getIds3 == 3 && subjectResponses == null). Without one of
        // these, mSelectedSubjectAdapter stays null.
        if (getIds3 == 2 || getIds3 == 3 && subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        subjectResponses = new ArrayList<>(globalResponse.data);
                        subjectList = new ArrayList<>();
                        for (int j = 0; j < subjectResponses.size(); j++) {
                            PopEntity entity = new PopEntity(subjectResponses.get(j).subjectName, subjectResponses.get(j).subjectId);
                            for (int i = 0; i < subjectIds.size(); i++) {
                                if (subjectResponses.get(j).subjectId == subjectIds.get(i)) {
                                    subjectList.add(entity);
                                }
                            }
                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_subject, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        // Only getId 4 with getIds 1 builds the 在途 options and their adapter here. In other modes,
        // result code 16 expects mRetaillist and mSelectedRetailAdapter to exist already.
        if (getId == 4 && getIds == 1 && retailElements == null) {
            retailElements = new ArrayList<>();
            PopEntity entity = new PopEntity("采购未入库", 1);
            retailElements.add(entity);
            PopEntity entity2 = new PopEntity("退货未入库", 2);
            retailElements.add(entity2);
            PopEntity entity3 = new PopEntity("调拨未入库", 4);
            retailElements.add(entity3);
            mRetaillist = new ArrayList<>();
            for (int i = 0; i < retailElements.size(); i++) {
                PopEntity entity1 = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                for (int j = 0; j < reals.size(); j++) {
                    if (retailElements.get(i).id == reals.get(j)) {
                        mRetaillist.add(entity1);
                    }
                }
            }
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_in, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
        // Shops are requested when the shop row can show: getIds4 1, 2 or -1, mode 7, or mode 11
        // while no shop list is cached. The request uses the current customerId, or "0" when there
        // is none.
        if (getIds4 == 1 || getId == 7 || getIds4 == 2 || getIds4 == -1 || ((getId == 11) && shopResponses == null)) {
            String customerId = "0";
            if (this.customerId != null) {
                customerId = this.customerId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(customerId), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        shopResponses = new ArrayList<>(globalResponse.data);
                        shopList = new ArrayList<>();
                        for (int j = 0; j < shopResponses.size(); j++) {
                            PopEntity entity = new PopEntity(shopResponses.get(j).customerName, shopResponses.get(j).customerId);
                            for (int i = 0; i < shopIds.size(); i++) {
                                if (shopResponses.get(j).customerId == shopIds.get(i)) {
                                    shopList.add(entity);
                                }
                            }
                        }
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, this));
        }
    }

    @Override
    public int bindLayout() {
        // Shares the activity_goods_search layout; show() hides or relabels its rows per mode.
        return R.layout.activity_goods_search;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Starts a background thread that runs ToolFile.deleteAllUpdatePicDir(). destroy() returns
        // without waiting for it.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            // Runs on the thread started by destroy().
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are applied. Cancelled pickers leave every selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            //供应商
            if (requestCode == 41) {
                // Request code 41 is the single-supplier pick. Brands are cleared when the new id
                // differs from supplierId, because brands are loaded per supplier. For example,
                // supplierId "5" and a pick with id 7 gives "7" ≠ "5", so brandIds is reset.
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {
                    if (!("" + popEntity.id).equals(supplierId) && mSelectedbrandListAdapter != null) {
                        mbrandlist.clear();
                        mSelectedbrandListAdapter.notifyDataChanged();
                        brandIds = new ArrayList<>();
                    }

                    supplierId = "" + popEntity.getId();
                    // The chosen id is written straight into the request. Later brand queries and
                    // the next opening of this screen read it from there.
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();

                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(popEntity);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 13) {//客户
                //客户列表
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                // Request code 13 is the single customer pick. customerId is set to null first, so
                // equals(null) is false and the warehouse, supplier and shop selections are
                // cleared on every pick.
                if (popEntity != null) {
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add(popEntity);
                    if (!("" + popEntity.id).equals(customerId)) {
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
                    customerId = "" + popEntity.id;

                    mSelectedCustomerUserListAdapter.notifyDataChanged();

                }
            } else if (requestCode == 11) {//vip分类
                // Request code 11 returns VIP categories, which are shown in the supplier row.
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
            } else if (requestCode == 20) {//店铺列表

                // Request code 20 replaces the shop list with the one shop returned.
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {

                    shopList.clear();
                    shopList.add(popEntity);

                    shopIds = new ArrayList<>();
                    shopIds.add(popEntity.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {  //经手人
                // Request codes 17, 19, 4, 42, 2 and 14 read the selection back from CommACache
                // rather than from the intent, keeping only entries whose flag is set.
                ArrayList<PopEntity> mUserSetList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());

                if (mUserSetList != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    for (PopEntity popEntity : mUserSetList) {
                        if (popEntity.flag) {
                            userSetList.add(popEntity);
                            transactorIds.add(popEntity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == 19) {  //店铺列表
                ArrayList<PopEntity> mShopList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());

                if (mShopList != null) {
                    shopList.clear();
                    shopIds.clear();
                    for (PopEntity popEntity : mShopList) {
                        if (popEntity.flag) {
                            shopList.add(popEntity);
                            shopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();

                }
            } else if (requestCode == 23) {//发货店铺
                // Request codes 23, 24, 16, 21, 11, 8 and 9 take an ArrayList<PopEntity> from the
                // 'popvalue' extra and keep only the flagged entries.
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
            } else if (requestCode == 24) {//收货店铺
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
            } else if (requestCode == 16) {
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
            } else if (requestCode == 21) {  //款式列表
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
            } else if (requestCode == 4) { //供应商列表

                ArrayList<PopEntity> mSuppliesList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());

                if (mSuppliesList != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (PopEntity popEntity : mSuppliesList) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }

            } else if (requestCode == 42) { //零售客户列表
                ArrayList<PopEntity> customerResponseslist = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (customerResponseslist != null) {
                    mcustomerResponseslist.clear();
                    customerIds.clear();
                    for (PopEntity popEntity : customerResponseslist) {
                        if (popEntity.flag) {
                            mcustomerResponseslist.add(popEntity);
                            customerIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedcustomerCategoriesAdapter != null) {
                        mSelectedcustomerCategoriesAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 2) { // 品牌
                ArrayList<PopEntity> brandResponseList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (brandResponseList != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (PopEntity popEntity : brandResponseList) {
                        if (popEntity.flag) {
                            mbrandlist.add(popEntity);
                            brandIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedbrandListAdapter != null) {
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 14) {//仓库列表
                ArrayList<PopEntity> wareResponseList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (wareResponseList != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (PopEntity popEntity : wareResponseList) {
                        if (popEntity.flag) {
                            mWarelist.add(popEntity);
                            warehouseIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedWareListAdapter != null) {
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 6) {//颜色筛选
                // Request code 6 walks every series and keeps the colors whose flag is 1,
                // rebuilding mColorlist and colorIds in series order.
                if (data.getSerializableExtra("colors") != null) {

                    mColorlist.clear();
                    colorIds.clear();
                    for (ColorsResponse colors : (ArrayList<ColorsResponse>) data.getSerializableExtra("colors")) {
                        List<Color> colorList = colors.getColors();
                        for (Color color : colorList) {
                            if (color.flag == 1) {
                                PopEntity popEntity = new PopEntity(color.colorName, color.colorId);
                                mColorlist.add(popEntity);
                                colorIds.add(color.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7) {//类型筛选
                // Request code 7 keeps the second-level categories whose flag is 1.
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    for (CategoryResponse colors : (ArrayList<CategoryResponse>) data.getSerializableExtra("category")) {
                        List<CategoryResponse> colorList = colors.getChildren();
                        for (CategoryResponse color : colorList) {
                            if (color.flag == 1) {
                                PopEntity popEntity = new PopEntity(color.categoryName, color.categoryId);
                                mCategorylist.add(popEntity);
                                categoryIds.add(color.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {//地区筛选
                // Request code 10 keeps the second-level areas whose flag is 1.
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    for (AreaResponse colors : (ArrayList<AreaResponse>) data.getSerializableExtra("areas")) {
                        List<AreaResponse> colorList = colors.getChildren();
                        for (AreaResponse color : colorList) {
                            if (color.flag == 1) {
                                PopEntity popEntity = new PopEntity(color.areaName, color.areaId);
                                mArealist.add(popEntity);
                                areaIds.add(color.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();

                }
            } else if (requestCode == 8) {//分类筛选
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
            } else if (requestCode == 9) {//分类筛选
                // Only customerCategoryIds is rebuilt here. No tag list changes before the kehu
                // adapter is notified.
                if (data.getSerializableExtra("popvalue") != null) {

                    customerCategoryIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            customerCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedcustomerCategoriesAdapter.notifyDataChanged();
                }
            }
        }
    }

    private void setListener() {


    }
    /**
     * Receives popup results on the main thread. Codes 99 to 102 carry a date string under
     * 'popvalue'. The other codes carry an ArrayList<PopEntity>, from which only flagged entries
     * are kept in both the tag list and the id list.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, so any message callback or handleMessage runs
            // before this switch.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 99:
                    Bundle time1 = msg.getData();
                    // A null string leaves the current date text unchanged.
                    if(time1.getString("popvalue")!= null){
                        tv_birth1.setText(time1.getString("popvalue"));
                    }
                    break;
                case 100:
                    Bundle time2 = msg.getData();
                    if(time2.getString("popvalue")!= null){
                        tv_birth2.setText(time2.getString("popvalue"));
                    }
                    break;
                case 101:
                    Bundle time3= msg.getData();
                    if(time3.getString("popvalue")!= null){
                        tv_fa1.setText(time3.getString("popvalue"));
                    }
                    break;
                case 102:
                    Bundle time4 = msg.getData();
                    if(time4.getString("popvalue")!= null){
                        tv_fa2.setText(time4.getString("popvalue"));
                    }
                    break;
                // Case 1 rebuilds the chosen years and needs mSelectedYearListAdapter, which the
                // year callback in doBusiness creates.
                case 1:
                    //年份回调
                    Bundle banklevel1 = msg.getData();
                    if(banklevel1.getSerializable("popvalue")!= null){
                        mYearlist.clear();
                        years.clear();
                        ArrayList<PopEntity> listLevel1 = (ArrayList<PopEntity>)banklevel1.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel1){
                            if(popEntity.flag){
                                mYearlist.add(popEntity);
                                years.add(popEntity.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                //品牌
                case 2:
                    // Case 2 is a second way to set brands next to request code 2. Both clear and
                    // refill mbrandlist and brandIds in place.
                    Bundle banklevel2 = msg.getData();
                    if(banklevel2.getSerializable("popvalue")!= null){
                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<PopEntity> listLevel2 = (ArrayList<PopEntity>)banklevel2.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel2){
                            if(popEntity.flag){
                                mbrandlist.add(popEntity);
                                brandIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                //季节
                case 3:
                    Bundle banklevel3 = msg.getData();
                    if(banklevel3.getSerializable("popvalue")!= null){
                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<PopEntity> listLevel3 = (ArrayList<PopEntity>)banklevel3.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel3){
                            if(popEntity.flag){
                                mSeasonlist.add(popEntity);
                                seasons.add(popEntity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                //数据状态
                case 5:
                    // Case 5 rebuilds the data states. Its adapter exists only after doBusiness
                    // has built the two local states.
                    Bundle banklevel5 = msg.getData();
                    if(banklevel5.getSerializable("popvalue")!= null){
                        mDatastatuslist.clear();
                        dataState.clear();
                        ArrayList<PopEntity> listLevel5 = (ArrayList<PopEntity>)banklevel5.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel5){
                            if(popEntity.flag){
                                mDatastatuslist.add(popEntity);
                                dataState.add(popEntity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                //专业
                case 12:
                    // Case 12 needs mSelectedProfessionalAdapter, which is created only in mode 3
                    // after the profession list loads.
                    Bundle banklevel12 = msg.getData();
                    if(banklevel12.getSerializable("popvalue")!= null){
                        mProfessionallist.clear();
                        professionalIds.clear();
                        ArrayList<PopEntity> listLevel12 = (ArrayList<PopEntity>)banklevel12.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel12){
                            if(popEntity.flag){
                                mProfessionallist.add(popEntity);
                                professionalIds.add(popEntity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                //批次
                case 15:
                    // Case 15 rebuilds batches from the drop-down opened by setbatch().
                    Bundle banklevel12_1 = msg.getData();
                    if(banklevel12_1.getSerializable("popvalue")!= null){
                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<PopEntity> listLevel12_1 = (ArrayList<PopEntity>)banklevel12_1.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel12_1){
                            if(popEntity.flag){
                                mbatchlist.add(popEntity);
                                batchIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                //仓库
                case 14:
                    // Case 14 updates warehouses. It calls notifyDataChanged without the null
                    // check that request code 14 uses.
                    Bundle banklevel14 = msg.getData();
                    if(banklevel14.getSerializable("popvalue")!= null){
                        mWarelist.clear();
                        warehouseIds.clear();
                        ArrayList<PopEntity> listLevel14 = (ArrayList<PopEntity>)banklevel14.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel14){
                            if(popEntity.flag){
                                mWarelist.add(popEntity);
                                warehouseIds.add(popEntity.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                case 17:
                    //经手人
                    Bundle banklevel17 = msg.getData();
                    // Case 17 mirrors request code 17 for transactors and clears and refills the
                    // same userSetList and transactorIds.
                    if(banklevel17.getSerializable("popvalue")!= null){
                        userSetList.clear();
                        transactorIds.clear();
                        ArrayList<PopEntity> listLevel17 = (ArrayList<PopEntity>)banklevel17.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel17){
                            if(popEntity.flag){
                                userSetList.add(popEntity);
                                transactorIds.add(popEntity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                case 21:
                    //风格
                    Bundle banklevel21 = msg.getData();
                    if(banklevel21.getSerializable("popvalue")!= null){
                        userStyleList.clear();
                        styleIds.clear();
                        ArrayList<PopEntity> listLevel21 = (ArrayList<PopEntity>)banklevel21.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel21){
                            if(popEntity.flag){
                                userStyleList.add(popEntity);
                                styleIds.add(popEntity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                case 22:
                    //单据类型
                    Bundle banklevel22 = msg.getData();
                    // Case 22 rebuilds ticket types. It needs mOrderTypelist and its adapter,
                    // which exist only in modes 7 and 13.
                    if(banklevel22.getSerializable("popvalue")!= null){
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        ArrayList<PopEntity> listLevel22 = (ArrayList<PopEntity>)banklevel22.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel22){
                            if(popEntity.flag){
                                mOrderTypelist.add(popEntity);
                                ticketTypes.add(popEntity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                case 18:
                    //专员
                    Bundle banklevel18 = msg.getData();
                    // Case 18 rebuilds subjects. Its adapter exists only when getIds3 is 2, or 3
                    // with no cached subjects.
                    if(banklevel18.getSerializable("popvalue")!= null){
                        subjectList.clear();
                        subjectIds.clear();
                        ArrayList<PopEntity> listLevel18 = (ArrayList<PopEntity>)banklevel18.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel18){
                            if(popEntity.flag){
                                subjectList.add(popEntity);
                                subjectIds.add(popEntity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
            }

        }
    }
}
