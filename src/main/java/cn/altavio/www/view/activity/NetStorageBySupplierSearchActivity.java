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

/**
 * 按供应商统计库存查询
 */
public class NetStorageBySupplierSearchActivity extends BaseActivity {

    //控件
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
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
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;

    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;

    @BindView(R.id.tv_center)
    TextView tv_center;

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
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.gv_goods_search_kehu)
    TagFlowLayout gv_goods_search_kehu;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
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
    @BindView(R.id.tv_goods_search_kehu_arrow)
    TextView tv_goods_search_kehu_arrow;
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

    //生日
    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    //已选中的适用资金
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;

    //全部数据
    private ArrayList<SupplierCategory> supplierCategories;//供应商分类
    private ArrayList<CustomerCategory> customerCategories;//客户分类
    private ArrayList<CategoryResponse> category;//分类
    private ArrayList<ColorsResponse> colorSeriesList;//色号系列
    private ArrayList<OrderType> seasonResponses;//季节
    private ArrayList<OrderType> datastatusResponse;//订单类型
    private ArrayList<WarehouseResponse> wareResponses;//仓库
    private ArrayList<UserSetListResponse> userSetListResponse;//适用资金
    private ArrayList<VipCategoryResponse> vipCategoryResponses;//VIP类型
    private ArrayList<SubjectResponse> subjectResponses;//商品编码 路由
    private ArrayList<SupplierResponse> supplierResponses;//供应商
    private ArrayList<CustomerResponse> customerResponses;//客户
    private ArrayList<CustomerResponse> customerUserResponses;//客户
    private ArrayList<BrandResponse> brandResponses;//品牌
    private ArrayList<AreaResponse> areas;//地区
    private ArrayList<Element> batchElements;//批次
    private ArrayList<Integer> yearsResponses;//货品年份
    private ArrayList<StyleResponse> styleResponses;//风格
    private ArrayList<ProfessionalResponse> professionalResponses;//专业

    //全部数据的adapter
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;//地区列表已选中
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
     * getId and getIds to getIds4 are not used in the code shown here.
     */
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    /**
     * customerId is read when the supplier list is first requested, so it must be set before the
     * supplier picker is first opened if suppliers are to be filtered by customer.
     */
    public String date, supplierId, customerId; //日期，供货单位,客户单位
    public String[] birthdays;
    public String[] createDates;
    public ArrayList<Integer> supplierIds;//供应商id
    public ArrayList<Integer> categoryIds;//分类id 可选
    public ArrayList<Integer> colorIds;//颜色id 可选
    public ArrayList<Integer> supplierCategoryIds;//供货单位id
    public ArrayList<Integer> customerIds;//代理商id 可选
    public ArrayList<Integer> brandIds;//品牌id 可选
    public ArrayList<Integer> shopIds;//店铺id 可选
    public ArrayList<Integer> transactorIds;//操作人id 可选
    public ArrayList<Integer> ticketTypes;//单据类型 可选
    public ArrayList<Integer> areaIds;//地区id 可选
    public ArrayList<Integer> professionalIds;// 职业Id
    public ArrayList<Integer> reals;// 适用资金
    public ArrayList<Integer> customerCategoryIds;//客户分类id 可选
    public ArrayList<Integer> inShopIds;//调入店铺id 可选
    public ArrayList<Integer> outShopIds;//调出店铺id 可选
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
    private ArrayList<PopEntity> mbrandlist;//品牌列表
    private ArrayList<PopEntity> mYearlist;//年份列表
    private ArrayList<PopEntity> mSeasonlist;//季节列表
    private ArrayList<PopEntity> mInShoplist;// 调入店铺
    private ArrayList<PopEntity> mOutShoplist;//调出店铺
    private ArrayList<PopEntity> mInShopsResponses;// 调入店铺
    private ArrayList<PopEntity> mOutShopsResponses;//调出店铺
    private ArrayList<PopEntity> userSetList;//适用资金列表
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
    private ArrayList<OrderType> orderTypes;//订单类型列表
    private ArrayList<PopEntity> mOrderTypelist;//订单类型列表
    private ArrayList<PopEntity> mWarelist;//仓库列表

    ArrayList<CustomerResponse> shopResponses;

    //handler
    private final static int HANDLERWHAT_CAATEGORY = 0x7;//handler中是分类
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
    private final static int HANDLERWHAT_VIP = 0x0B; // handler中是VIP选中
    /**
     * Receives the chosen dates from the CalendarPopView popups, keyed by the codes 99 to 102.
     */
    private MyHandler mMyHandler;

    //生日起始日期
    @OnClick(2131231962)
    void ll_birth1() {
        // The picker opens on the date currently shown in tv_birth1; the value 99 passed with
        // mMyHandler tells the handler which field the chosen date belongs to.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        // Gravity 17 is Gravity.CENTER, so the popup is centred on the screen with no offset; the
        // anchor view only supplies the window token.
        new CalendarPopView(mContext, mMyHandler, 99, localDate, false).showAtLocation(ll_birth1, 17, 0, 0);
    }

    //生日结束日期
    @OnClick(2131231963)
    void tv_birth2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth2);
        // 100 marks the birthday end date; the four date pickers use 99 to 102, which must stay
        // distinct from each other and from the HANDLERWHAT_ values.
        new CalendarPopView(mContext, mMyHandler, 100, localDate, false).showAtLocation(ll_birth2, 17, 0, 0);
    }

    @OnClick(2131232007)
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa1);
        // 101 marks the tv_fa1 date.
        new CalendarPopView(mContext, mMyHandler, 101, localDate, false).showAtLocation(ll_fa1, 17, 0, 0);
    }

    @OnClick(2131232008)
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa2);
        // 102 marks the tv_fa2 date.
        new CalendarPopView(mContext, mMyHandler, 102, localDate, false).showAtLocation(ll_fa2, 17, 0, 0);
    }

    //客户：首次点击时先请求客户列表
    @OnClick(2131232049)
    void ll_goods_search_kehuOnclick() {
        // The customer list is fetched only once per activity instance: a null field means "not
        // loaded yet", and any non-null list (even an empty one) is reused on later clicks without
        // a new request.
        if (customerResponses == null) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList()
                    .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    // ret 2 with errcode 3020508 is handled as an expired login: the message is
                    // stored under "showErrorMsg", the activity stack is cleared down to the top
                    // one, and that top activity is replaced by the login screen.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        //登录失效，回到登录页
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        // This runs before the top activity is read, so the login screen is
                        // started from whatever activity is left on top after removeToTop.
                        MyApplication.getInstance().removeToTop();
                        // If no activity remains on top, nothing is started and the user stays
                        // where they are with the message only stored.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                    LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The returned data is copied into a new list so that later edits to
                        // customerResponses don't touch the response object; a null data field
                        // would throw here.
                        customerResponses = new ArrayList<>(response.data);
                        // customer() is called only after the field is filled, so it can rely on
                        // customerResponses being non-null.
                        customer();
                    } else {
                        // On other errors customerResponses stays null, so the next click sends
                        // the request again.
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            // When the list is already loaded the picker opens straight away without a network
            // call.
            customer();
        }
    }

    //供应商：首次点击时按客户单位请求供应商列表
    @OnClick(2131232070)
    void ll_goods_search_supplierOnclick() {
        // The supplier list is also loaded once; after the first successful load a later change to
        // customerId does not reload it, because the cached list is reused.
        if (supplierResponses == null) {
            // With no customer unit chosen the request is sent with "0" as the id, never with
            // null.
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
                        // Copied into a new list in the same way as the customer response; a
                        // failed request leaves the field null so the next click retries.
                        supplierResponses = new ArrayList<>(response.data);
                        // setSupllier() is reached only once supplierResponses is non-null, either
                        // here or in the else branch.
                        setSupllier();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            // Cached path: no request, the picker opens with the list from the first load.
            setSupllier();
        }
    }

    //VIP类型：标记已选中的项后打开筛选页
    private void vips() {
        // Builds one PopEntity per VIP category in server order; an empty vipCategoryResponses
        // gives an empty list but the filter page still opens.
        ArrayList<PopEntity> list = new ArrayList<>();
        // Both vipCategoryResponses and vipCategoryIds must be non-null before this is called, or
        // the size() calls throw.
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity entity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName,
                    vipCategoryResponses.get(i).vipCategoryId);
            // Marks an entry as selected when its id appears in vipCategoryIds; duplicate ids only
            // set the same flag again. Example: ids [3, 7] against categories 3, 5, 7 flag the
            // first and third entries.
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                // intValue() unboxes the stored Integer, so the comparison is by value and not by
                // reference; a null element in vipCategoryIds would throw here.
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j).intValue()) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The whole list, selected and unselected, is passed on, so the filter page can show the
        // current selection.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        // The page title is taken from the supplier arrow text view's current text.
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        // HANDLERWHAT_VIP (0x0B) is the request code, so the result must be matched against that
        // value when it comes back.
        startActivityForResult(intent, HANDLERWHAT_VIP);
    }
}
