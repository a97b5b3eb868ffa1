/*
 * Lets the user build a set of search filters and hands them back to the calling screen as a
 * CommodityListRequest. initView takes the incoming request, and show() points the id-list fields
 * (style, brand, year, season, supplier, customer, category, area, warehouse, batch) at the
 * request's own lists and fills the date and price boxes. doBusiness then fetches each option list
 * from the server and turns the ids already chosen into tags. A row click opens either a
 * GoodsInfoChoicePopView, whose choice comes back through MyHandler, or a picker activity, whose
 * choice comes back through onActivityResult, often by way of a CommACache list; both paths clear
 * and refill that filter's id list and tag list. Confirm writes every id list, the date range and
 * the price range into the request and returns it with RESULT_OK, while cancel, back and the
 * toolbar arrow return RESULT_OK without it.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import cn.altavio.www.search.SearchFilterCustomerActivtiy;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Each filter keeps three pieces of state: a cached server list (null until fetched), a list of
 * chosen ids that starts out as the request's own list, and a PopEntity list that backs a
 * TagAdapter shown in a TagFlowLayout. Any change to a filter must update the id list and the tag
 * list together and then call notifyDataChanged on the adapter, or the tags on screen stop
 * matching what confirm sends.
 */
public class SaleReportBuyTranCouSearchActivity extends BaseActivity {
    /**
     * These codes do two jobs. YEAR, SEASON and BATCH are the what values given to
     * GoodsInfoChoicePopView and switched on in MyHandler. SUPPLIER, WAREHOUSE, BRAND, CUSTOMER,
     * CAATEGORY, AREA and STYLE are request codes for startActivityForResult, read in
     * onActivityResult. BRAND, WAREHOUSE and STYLE also have cases in MyHandler. The values must
     * stay distinct from each other and from 99 and 100, which MyHandler uses for the two date
     * pickers.
     */
    private static final int HANDLERWHAT_YEAR = 1;
    private static final int HANDLERWHAT_BRAND = 2;
    private static final int HANDLERWHAT_SEASON = 3;
    private static final int HANDLERWHAT_SUPPLIER = 4;
    private static final int HANDLERWHAT_CUSTOMER = 42;
    private static final int HANDLERWHAT_WAREHOUSE = 14;
    private static final int HANDLERWHAT_AREA = 10;
    private static final int HANDLERWHAT_CAATEGORY = 16;
    private static final int HANDLERWHAT_BATCH = 15;
    private static final int HANDLERWHAT_STYLE = 21;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Every filter row has the same parts: a clickable MylinearLayout that opens the picker, a
     * TagFlowLayout that shows the chosen entries as tags, and an arrow view.
     */
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    /**
     * Its current text is sent as the 'name' extra when the supplier picker opens.
     */
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.ll_goods_search_kehu)
    MylinearLayout ll_goods_search_kehu;
    @BindView(R.id.gv_goods_search_kehu)
    TagFlowLayout gv_goods_search_kehu;
    @BindView(R.id.tv_goods_search_kehu_arrow)
    TextView tv_goods_search_kehu_arrow;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;


    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;
    /*选择款式*/
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    /**
     * show() hides these two rows on this screen, and no other code here touches them.
     */
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;

    /**
     * Created in initView. The calendar and choice pop views post their results to it, so it has
     * to exist before any row or date field can be clicked.
     */
    private MyHandler mMyHandler;

    /**
     * Server option lists, fetched on demand; null means not loaded yet. Most row clicks reuse a
     * loaded list, but the warehouse and brand rows fetch again on every click and overwrite their
     * list.
     */
    private ArrayList<WarehouseResponse> wareResponses;//平台仓库数据
    private ArrayList<BrandResponse> brandResponses;//品牌
    private ArrayList<SupplierResponse> supplierResponses;//供应商数据
    private ArrayList<CustomerResponse> customerResponses;//客户
    private ArrayList<CategoryResponse> category;//分类
    private ArrayList<AreaResponse> areas;//区域
    private ArrayList<Integer> yearsResponses;//年份
    private ArrayList<OrderType> seasonResponses;//季节
    /**
     * Chosen entries shown as tags, one list per filter. Each list is handed to its filter's
     * TagAdapter in doBusiness or areasGet. After that it is only cleared and refilled in place,
     * then the adapter is notified.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    /**
     * Built in doBusiness, or in areasGet for areas. Each one inflates item_invoice_choose into
     * the matching flow layout as a blue tag showing the entity title.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;
    /**
     * Cached batch options from get_batchs. Entries are mapped to tags through getPropertyName and
     * getPropertyId.
     */
    private ArrayList<Element> batchElements;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    /**
     * The request received in the 'request' extra. show() reads from it, initView stamps it with
     * version and session, and the confirm handler writes the final filters into it before
     * returning it.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Read from the 'id' extra, defaulting to 0.
     */
    private int getId;
    /**
     * These id lists start as the very lists held by commodityListRequest, or as new empty lists
     * where the request held null, so clear and add calls on them also change the request.
     * btn_goods_search_resetOnclick swaps in new lists, which is why the confirm handler assigns
     * every list back to the request.
     */
    public ArrayList<Integer> styleIds;
    private ArrayList<StyleResponse> styleResponses;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> batchIds;
    /**
     * The dates array as read from the request; only show() uses it.
     */
    public String[] birthdays;
    /**
     * Hold the chosen start and end dates as text. Empty text means no bound on that side, and
     * data() replaces it with a sentinel date.
     */
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    /**
     * Label for the price row; show() sets its text.
     */
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    /**
     * Adapter and backing list for the chosen styles, kept apart from the other filters' fields.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;

    /**
     * Opens a calendar for the start date. The picked date comes back to MyHandler under what 99,
     * which writes it into tv_birth1.
     */
    @OnClick({R.id.ll_birth1})
    void ll_birth1() {
        // The current text goes to TimePickerHelp.getLocalDate so the calendar opens on the date
        // already chosen.
        LocalDate date = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 99, date, false);
        calendarPopView.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    /**
     * Same as the start-date handler but for the end date: it reads tv_birth2 and uses what 100.
     */
    @OnClick({R.id.ll_birth2})
    void tv_birth2() {
        LocalDate date = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 100, date, false);
        calendarPopView.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * 供应商多选
     */
    @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplierOnclick() {
        // Fetches suppliers only when nothing is cached. doBusiness pre-loads the same cache, so
        // this fetch usually runs only if that pre-load has not succeeded yet. Otherwise the
        // cached list goes straight to setSupllier.
        if (supplierResponses == null) {
            //获取供应商
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList("0")
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(
                    new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                            // A reply with ret 2 and errcode 3020508 is checked before success.
                            // The message is stored under showErrorMsg with SPFUtils,
                            // MyApplication.removeToTop runs, and if a top activity remains it
                            // starts LoginActivity and finishes itself. The same block recurs in
                            // the other fetches that contain it.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // The data is copied into a new ArrayList before the picker opens,
                                // so the cache holds its own list.
                                supplierResponses = new ArrayList<>(response.data);
                                setSupllier();
                            } else {
                                // Any other errcode passes the server message to
                                // ToolDialog.setReponse and leaves the cache null, so the next
                                // click fetches again.
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, SaleReportBuyTranCouSearchActivity.this));
        } else {
            setSupllier();
        }
    }

    /**
     * Builds one PopEntity per supplier, flagged when its id is in supplierIds, and stores the
     * list in CommACache. It then opens SearchFilterActivtiy with request code
     * HANDLERWHAT_SUPPLIER, and onActivityResult reads the edited list back with
     * getSelecedKehuPopEntityListFeiSanji.
     */
    private void setSupllier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierPopEntities = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i)
                    .supplierName, supplierResponses.get(i).supplierId);
            mGoodsInfoChoicePopViewPopEntity.flag = false;
            // The flag starts false and turns true on any match, so an id that appears twice in
            // supplierIds still gives one flagged entry.
            for (int e = 0; e < supplierIds.size(); e++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(e)) {
                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                }
            }
            mSupplierPopEntities.add(mGoodsInfoChoicePopViewPopEntity);
        }
        // The permission decides the 'showname' extra: 0 when hasCheckSupplier is true and 1 when
        // it is false. The tag adapter in doBusiness uses the same check to hide supplier names.
        boolean hasCheckSupplier = PermisstionsUtils.getInstance(this).hasCheckSupplier();
        // The list travels through CommACache rather than the intent; the warehouse and brand
        // pickers use the same cache, and onDestroy removes it.
        CommACache.saveKehuPopEntityList(getApplicationContext(), mSupplierPopEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("showname", hasCheckSupplier ? 0 : 1);

        // The picker title is whatever the supplier label currently shows.
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_SUPPLIER);
    }

    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // The style fetch has no ret/errcode login branch, so any nonzero errcode only shows the
        // message. doBusiness pre-loads this cache too.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                    if (response.errcode == 0) {
                        styleResponses = new ArrayList<>(response.data);
                        style();

                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, SaleReportBuyTranCouSearchActivity.this));
        } else {
            style();
        }
    }

    /**
     * Unlike the supplier, warehouse and brand pickers, the style list travels inside the intent
     * as the 'mlist' extra. The result comes back as the 'popvalue' extra of the returned intent.
     */
    private void style() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityStyles = new ArrayList<>();

        for (int i = 0; i < styleResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i)
                    .getStyleName(), styleResponses.get(i).styleId);
            mGoodsInfoChoicePopViewPopEntity.flag = false;
            for (int e = 0; e < styleIds.size(); e++) {
                if (styleResponses.get(i).styleId == styleIds.get(e)) {
                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                }
            }
            popEntityStyles.add(mGoodsInfoChoicePopViewPopEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // Each entity is flagged when its styleId is in styleIds, so the picker opens with the
        // current choice marked.
        intent.putExtra("mlist", popEntityStyles);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, HANDLERWHAT_STYLE);

    }


    /*仓库*/
    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {

        // This row has no cache check: each click fetches the warehouse list again and replaces
        // wareResponses before opening the picker.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2("0")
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
                    setWare();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, SaleReportBuyTranCouSearchActivity.this));

    }

    /**
     * Same mapping as setSupllier but with warehouse names and ids. No 'showname' extra is sent,
     * and the result is read from CommACache under HANDLERWHAT_WAREHOUSE.
     */
    private void setWare() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> wares = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i)
                    .warehouseName, wareResponses.get(i).warehouseId);
            mGoodsInfoChoicePopViewPopEntity.flag = false;
            for (int e = 0; e < warehouseIds.size(); e++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(e)) {
                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                }
            }
            wares.add(mGoodsInfoChoicePopViewPopEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), wares);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_WAREHOUSE);
    }


    /*品牌*/
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        // Like the warehouse row, this fetches on every click and overwrites brandResponses.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList("0")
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
                    setBrand();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, SaleReportBuyTranCouSearchActivity.this));

    }

    /**
     * Flags each brand whose id is in brandIds, puts the list in CommACache and opens
     * SearchFilterActivtiy under HANDLERWHAT_BRAND.
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mBrandPopEntities = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i)
                    .brandName, brandResponses.get(i).brandId);
            mGoodsInfoChoicePopViewPopEntity.flag = false;
            for (int e = 0; e < brandIds.size(); e++) {
                if (brandResponses.get(i).brandId == brandIds.get(e)) {
                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                }
            }
            mBrandPopEntities.add(mGoodsInfoChoicePopViewPopEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mBrandPopEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    /*客户*/
    @OnClick(R.id.ll_goods_search_kehu)
    void ll_goods_search_kehuOnclick() {
        // No list is built here. SearchFilterCustomerActivtiy opens directly, and onActivityResult
        // reads its result from CommACache, where every returned entry counts as chosen.
        Intent intent = new Intent(this, SearchFilterCustomerActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("issearch", 1);
        intent.putExtra("name", "客户");
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);

    }

    /*年份*/
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        // Fetches the year list only when none is cached; doBusiness pre-loads the same cache.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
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
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, SaleReportBuyTranCouSearchActivity.this));
        } else {
            setYear();
        }

    }

    /**
     * Years are plain Integers, so each PopEntity takes the year's text as its title and the
     * number itself as its id: a value 7 becomes title "7" and id 7.
     */
    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(String.valueOf(yearsResponses
                    .get(i)), yearsResponses.get(i));
            mGoodsInfoChoicePopViewPopEntity.flag = false;
            for (int e = 0; e < years.size(); e++) {
                // Subtracting 0 unboxes both Integers, so == compares the numbers and not the
                // object references.
                if (yearsResponses.get(i) - 0 == years.get(e) - 0) {
                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                }
            }
            popEntities.add(mGoodsInfoChoicePopViewPopEntity);
        }
        // The pop view shows under the year row and posts its result to mMyHandler with what
        // HANDLERWHAT_YEAR, where years and mYearlist are rebuilt from the flagged entries.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, HANDLERWHAT_YEAR, "年份");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);
    }

    /*季节*/
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        // Season options are fetched once and cached; doBusiness pre-loads the same list.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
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
                        setSeason();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, SaleReportBuyTranCouSearchActivity.this));
        } else {
            setSeason();
        }
    }

    /**
     * Uses each season's description as the title and its value as the id, the same number kept in
     * seasons. Entries whose value is in seasons are flagged, and the result returns through
     * MyHandler under HANDLERWHAT_SEASON.
     */
    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> seasonsList = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description,
                    seasonResponses.get(i).value);
            for (int e = 0; e < seasons.size(); e++) {
                if (seasonResponses.get(i).value == seasons.get(e)) {
                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                }
            }
            seasonsList.add(mGoodsInfoChoicePopViewPopEntity);
        }

        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, seasonsList, mMyHandler, HANDLERWHAT_SEASON, "季节");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_season);
    }

    /*波段*/
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        // The batch fetch has no login branch, and it caches batchElements only on errcode 0.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                    if (response.errcode == 0) {
                        batchElements = new ArrayList<>(response.data);
                        setbatch();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, SaleReportBuyTranCouSearchActivity.this));
        } else {
            setbatch();

        }
    }

    /**
     * Same pattern with property names and ids. The choice returns through MyHandler under
     * HANDLERWHAT_BATCH.
     */
    private void setbatch() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesbatchs = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(),
                    batchElements.get(i).getPropertyId());
            for (int e = 0; e < batchIds.size(); e++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(e)) {
                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                }
            }
            popEntitiesbatchs.add(mGoodsInfoChoicePopViewPopEntity);
        }

        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntitiesbatchs, mMyHandler, HANDLERWHAT_BATCH, "波段");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_batch);
    }

    /*分类*/
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {

        // Category options are a two-level tree, fetched once and cached; doBusiness pre-loads it.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList()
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
                        setcategory();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, SaleReportBuyTranCouSearchActivity.this));
        } else {
            setcategory();
        }

    }

    /**
     * Only second-level children are compared with categoryIds. Top-level categories are never
     * flagged. Flags on the cached objects are reset and rebuilt, so an id removed from
     * categoryIds loses its earlier mark.
     */
    private void setcategory() {
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                category.get(i).getChildren().get(j).setFlag(0);
                for (int x = 0; x < categoryIds.size(); x++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(x)) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        // The whole cached tree, with the flags just set, goes in the 'category' extra, and
        // onActivityResult reads the edited tree back from the same key. Because setcategory flags
        // the cached objects in place, the cache carries the latest marks between clicks.
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);
        startActivityForResult(intent, HANDLERWHAT_CAATEGORY);

    }

    //区域多选,选中显示在布局
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        // The area tree is usually cached already, because areasGet fetches it when the screen
        // starts.
        if (areas == null) {
            //获取区域
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()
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
                        setArea();

                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, SaleReportBuyTranCouSearchActivity.this));
        } else {
            setArea();
        }
    }

    /**
     * Works like setcategory: only children are matched, and flags on the cached areas are reset
     * and rebuilt from areaIds.
     */
    private void setArea() {
        for (int i = 0; i < areas.size(); i++) {
            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                areas.get(i).getChildren().get(j).setFlag(0);
                for (int x = 0; x < areaIds.size(); x++) {
                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(x)) {
                        areas.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        // The flagged tree goes in the 'areas' extra, and onActivityResult reads it back from the
        // same key.
        intent.putExtra("areas", areas);
        startActivityForResult(intent, HANDLERWHAT_AREA);
    }

    /**
     * Cleanup hook from BaseActivity. The directory delete runs on a new thread so the file work
     * does not block the UI thread.
     */
    @Override
    public void destroy() {
        //删除应用下载的临时文件目录
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Runnable that calls ToolFile.deleteAllUpdatePicDir on that background thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            //删除应用下载的临时文件目录
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * Builds every tag adapter and pre-loads the option lists, so ids already present in the
     * request show as tags when the screen opens. It reads the id lists that show() set, so it
     * must run after initView. The fetches here pass null to ProgressSubscriber where the row
     * clicks pass the activity, and on success they fill the tag list and then attach the adapter.
     */
    @Override
    public void doBusiness() {
        // Area tags are set up first, in their own method, which attaches the adapter before the
        // fetch rather than after it.
        areasGet();
        userStyleList = new ArrayList<>();
        mSelectedStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userStyleList) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity cus) {
                TextView style = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_style, false);
                style.setText(cus.getTitle());
                style.setBackgroundResource(R.drawable.rectangle_shape_blue);
                style.setTextColor(Color.parseColor("#26a5f1"));
                return style;
            }
        };
        // Runs only while no style list is cached. On success it both caches the styles and adds a
        // tag for each chosen id, so a later style row click reuses the cache.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                    if (response.errcode == 0) {
                        styleResponses = new ArrayList<>(response.data);
                        for (int i = 0; i < styleResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i)
                                    .getStyleName(), styleResponses.get(i).styleId);
                            // One tag is added per matching id, so a style id listed twice in
                            // styleIds gives two tags for the same entity.
                            for (int l = 0; l < styleIds.size(); l++) {
                                if (styleResponses.get(i).getStyleId() == styleIds.get(l)) {
                                    userStyleList.add(mGoodsInfoChoicePopViewPopEntity);
                                }
                            }
                        }
                        // The adapter is attached only after the list is filled, so the row stays
                        // empty until this reply arrives, and stays empty if the fetch fails.
                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter);

                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

        mSupplierlist = new ArrayList<>();
        mSelectedSupplierListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity s) {
                TextView tvSupplier = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_supplier, false);
                // A tag shows the supplier name only when hasCheckSupplier is true; otherwise it
                // is drawn with empty text, while its id stays in supplierIds and is still sent.
                tvSupplier.setText(PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? s
                        .getTitle() : "");
                tvSupplier.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tvSupplier.setTextColor(Color.parseColor("#26a5f1"));
                return tvSupplier;
            }
        };

        // Same supplier fetch as the row click, but on success it only builds tags for supplierIds
        // and does not open the picker.
        if (supplierResponses == null) {
            //获取供应商
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList("0")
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
                        for (int i = 0; i < supplierResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i)
                                    .supplierName, supplierResponses.get(i).supplierId);
                            // Tags are made only for ids found in the fetched list. A chosen id
                            // the server no longer returns gets no tag, yet it stays in
                            // supplierIds and confirm still sends it.
                            for (int m = 0; m < supplierIds.size(); m++) {
                                if (supplierResponses.get(i).supplierId == supplierIds.get(m)) {
                                    mSupplierlist.add(mGoodsInfoChoicePopViewPopEntity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }


        /********品牌*********/
        mbrandlist = new ArrayList<>();
        // Brand tags work the same way as supplier tags, but always show the title.
        mSelectedbrandListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbrandlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity b) {
                TextView tvBrand = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_brand, false);
                tvBrand.setText(b.getTitle());
                tvBrand.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tvBrand.setTextColor(Color.parseColor("#26a5f1"));
                return tvBrand;
            }
        };
        // Pre-loads brandResponses. The brand row click fetches again anyway, so this cache mainly
        // feeds the initial tags.
        if (brandResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList("0")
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
                        for (int i = 0; i < brandResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i)
                                    .brandName, brandResponses.get(i).brandId);
                            for (int a = 0; a < brandIds.size(); a++) {
                                if (brandResponses.get(i).brandId == brandIds.get(a)) {
                                    mbrandlist.add(mGoodsInfoChoicePopViewPopEntity);
                                }
                            }
                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

        /*****************年份************/
        mYearlist = new ArrayList<>();
        // Year tags are plain labels of the year number.
        mSelectedYearListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mYearlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity s) {
                TextView year = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_year, false);
                year.setText(s.getTitle());
                year.setBackgroundResource(R.drawable.rectangle_shape_blue);
                year.setTextColor(Color.parseColor("#26a5f1"));
                return year;
            }
        };
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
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
                        for (int i = 0; i < yearsResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(String
                                    .valueOf(yearsResponses.get(i)), yearsResponses.get(i));
                            // Unlike most pre-loads, year and season entities are flagged true
                            // before they are added, which matches the flagged state the pop view
                            // uses to mark chosen entries.
                            for (int b = 0; b < years.size(); b++) {
                                if (yearsResponses.get(i) - 0 == years.get(b) - 0) {
                                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                                    mYearlist.add(mGoodsInfoChoicePopViewPopEntity);
                                }
                            }
                        }
                        gv_goods_search_year.setAdapter(mSelectedYearListAdapter);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

        /**************季节*************/
        mSeasonlist = new ArrayList<>();
        // Season tags show each season's description.
        mSelectedSeasonListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSeasonlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity sa) {
                TextView seasonTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_season, false);
                seasonTv.setText(sa.getTitle());
                seasonTv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                seasonTv.setTextColor(Color.parseColor("#26a5f1"));
                return seasonTv;
            }
        };
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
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
                        for (int i = 0; i < seasonResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses
                                    .get(i).description, seasonResponses.get(i).value);
                            for (int c = 0; c < seasons.size(); c++) {
                                // Compares the season value with each chosen value; a value listed
                                // twice adds the same entity twice.
                                if (seasonResponses.get(i).value == seasons.get(c)) {
                                    mGoodsInfoChoicePopViewPopEntity.flag = true;
                                    mSeasonlist.add(mGoodsInfoChoicePopViewPopEntity);
                                }
                            }
                        }
                        gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

        /****************分类**************/
        mCategorylist = new ArrayList<>();
        // Category tags show the child category name.
        mSelectedCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCategorylist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity c) {
                TextView category = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_class, false);
                category.setText(c.getTitle());
                category.setBackgroundResource(R.drawable.rectangle_shape_blue);
                category.setTextColor(Color.parseColor("#26a5f1"));
                return category;
            }
        };
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList()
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
                        // Only second-level children are matched against categoryIds, the same
                        // rule setcategory uses, so a top-level id in categoryIds produces no tag.
                        for (int j = 0; j < category.size(); j++) {
                            for (int m = 0; m < category.get(j).getChildren().size(); m++) {
                                for (int f = 0; f < categoryIds.size(); f++) {
                                    if (category.get(j).getChildren().get(m).categoryId == categoryIds.get(f)) {
                                        cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(category
                                                .get(j).getChildren().get(m).categoryName, category.get(j).getChildren().get(m).categoryId);
                                        mCategorylist.add(mGoodsInfoChoicePopViewPopEntity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

        /***************仓库***************/
        mWarelist = new ArrayList<>();
        // Warehouse tags follow the supplier pattern without the permission check.
        mSelectedWareListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mWarelist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity o) {
                TextView tvWares = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_ware, false);
                tvWares.setText(o.getTitle());
                tvWares.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tvWares.setTextColor(Color.parseColor("#26a5f1"));
                return tvWares;
            }
        };
        if (wareResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2("0")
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
                        for (int i = 0; i < wareResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i)
                                    .warehouseName, wareResponses.get(i).warehouseId);
                            for (int d = 0; d < warehouseIds.size(); d++) {
                                if (wareResponses.get(i).warehouseId == warehouseIds.get(d)) {
                                    mWarelist.add(mGoodsInfoChoicePopViewPopEntity);
                                }
                            }
                        }
                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

        /***********波段***************/
        mbatchlist = new ArrayList<>();
        // Batch tags show each property name.
        mSelectedbatchAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbatchlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity o) {
                TextView batchTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_batch, false);
                batchTv.setText(o.getTitle());
                batchTv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                batchTv.setTextColor(Color.parseColor("#26a5f1"));
                return batchTv;
            }
        };
        if (batchElements == null) {
            // Like the batch row click, this fetch has no login branch.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                    if (response.errcode == 0) {
                        batchElements = new ArrayList<>(response.data);
                        for (int i = 0; i < batchElements.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(batchElements
                                    .get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                            for (int d = 0; d < batchIds.size(); d++) {
                                if (batchElements.get(i).getPropertyId() == batchIds.get(d)) {
                                    mbatchlist.add(mGoodsInfoChoicePopViewPopEntity);
                                }
                            }
                        }
                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

        //显示最近搜索的客户
        mCustomerlist = new ArrayList<>();
        // Customer tags come from a local file rather than from the server.
        mSelectedCustomerListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCustomerlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity customerPopEntity) {
                TextView kehuItem = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_kehu, false);
                kehuItem.setText(customerPopEntity.getTitle());
                kehuItem.setBackgroundResource(R.drawable.rectangle_shape_blue);
                kehuItem.setTextColor(Color.parseColor("#26a5f1"));
                return kehuItem;
            }
        };
        // Reads the 'cusname' file and parses it as a JSON array of PopEntity. A null result
        // becomes an empty list, so the adapter always gets a list.
        List<cn.altavio.www.view.modle.PopEntity> popEntities = ToolGson.fromJsonArray(ToolFile.getRead(this, "cusname"), cn.altavio.www.view.modle.PopEntity
                .class);
        if (popEntities == null) {
            popEntities = new ArrayList<>();
        }
        mCustomerlist.clear();
        mCustomerlist.addAll(popEntities);
        gv_goods_search_kehu.setAdapter(mSelectedCustomerListAdapter);
    }

    /**
     * Creates the area tag list and adapter and attaches it at once. If no area tree is cached, it
     * fetches one and adds a tag for each chosen child area.
     */
    private void areasGet() {
        mArealist = new ArrayList<>();
        mSelectedAreaListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mArealist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity a) {
                TextView areaTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_area, false);
                areaTv.setText(a.getTitle());
                areaTv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                areaTv.setTextColor(Color.parseColor("#26a5f1"));
                return areaTv;
            }
        };
        // Because the adapter is attached before the fetch, the reply has to call
        // notifyDataChanged for the new tags to appear, which it does below.
        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter);
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()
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
                        for (int i = 0; i < areas.size(); i++) {
                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                for (int x = 0; x < areaIds.size(); x++) {
                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(x)) {
                                        // A new PopEntity is made for each match, so these tags
                                        // are separate objects from the entries in the cached
                                        // tree.
                                        cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www.view.modle.PopEntity(areas
                                                .get(i).getChildren().get(j).areaName, areas.get(i).getChildren().get(j).areaId);
                                        mArealist.add(mGoodsInfoChoicePopViewPopEntity);
                                    }
                                }
                            }
                        }

                        mSelectedAreaListAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }


    }

    /**
     * Confirm copies the customer attribute filters, all id lists, the date range and the price
     * range into commodityListRequest, then returns it under 'request' with RESULT_OK and closes
     * the screen.
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // Customer attribute filters are kept elsewhere as JSON under the 'customer' key and
        // parsed into a CommodityListRequest. A null parse leaves the six customer attribute
        // fields of the request as they were.
        CommodityListRequest customerRequest = ToolGson.jsonToBean(ToolFile.getString("customer"), CommodityListRequest.class);
        Log.e("-----btn_goods_search_ok--", ToolGson.toJson(customerRequest));

        if (customerRequest != null) {
            // isProp chooses between copying the attribute ids and setting all six fields to null,
            // so switching attributes off elsewhere also removes them from this request.
            if (customerRequest.isProp) {//开启客户属性
                commodityListRequest.customerRegionIds = customerRequest.regionIds;//地区
                commodityListRequest.customerAreaIds = customerRequest.areaIds;//区域
                commodityListRequest.customerCategoryIds = customerRequest.customerCategoryIds;//客户类型
                commodityListRequest.customerLevelIds = customerRequest.levelIds;//客户级别
                commodityListRequest.trusteeUserIds = customerRequest.trusteeIds;//托管人Ids
                commodityListRequest.exclusiveUserIds = customerRequest.exclusiveIds;//专营人Ids
            } else {//如果没开启客户属性，清空数据
                commodityListRequest.trusteeUserIds = null;//托管人Ids
                commodityListRequest.customerRegionIds = null;//地区
                commodityListRequest.customerAreaIds = null;//区域
                commodityListRequest.customerCategoryIds = null;//客户类型
                commodityListRequest.customerLevelIds = null;//客户级别
                commodityListRequest.exclusiveUserIds = null;//专营人Ids
            }
        }
        // Assigned back because reset swaps in new lists; without these lines the request would
        // keep the lists it had before the reset.
        commodityListRequest.areaIds = areaIds;//区域
        commodityListRequest.warehouseIds = warehouseIds;//仓库
        commodityListRequest.brandIds = brandIds;//品牌
        commodityListRequest.seasons = seasons;//季节
        commodityListRequest.years = years;//年份
        commodityListRequest.categoryIds = categoryIds;//分类
        commodityListRequest.supplierIds = supplierIds;//供应商
        commodityListRequest.styleIds = styleIds;//风格
        commodityListRequest.batchIds = batchIds;//波段
        commodityListRequest.customerIds = customerIds;//客户


        // The date and price ranges are read from the text fields last, after every id list has
        // been set.
        data();
        Tagprice();

        Intent intent = new Intent();
        // The whole request goes back as a Serializable extra.
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Turns the two date fields into a two-item range. An empty start becomes the low sentinel
     * date and an empty end becomes the high one. If both end up as sentinels the request gets
     * null dates, meaning no date filter; an empty start with a chosen end D gives [low sentinel,
     * D], which is kept.
     */
    private void data() {
        // These starting values are overwritten on every path below.
        String[] date = new String[2];
        date[0] = "1970-01-01";
        date[1] = "2200-01-01";
        String date1;
        String date2;
        if (tv_birth1.getText().toString() == null || tv_birth1.getText().toString().trim().equals("")) {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {
                date1 = "1970-01-01";
                date2 = "2200-01-01";
            } else {
                date1 = "1970-01-01";
                date2 = tv_birth2.getText().toString();
            }
        } else {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {
                date1 = tv_birth1.getText().toString();
                date2 = "2200-01-01";
            } else {
                date1 = tv_birth1.getText().toString();
                date2 = tv_birth2.getText().toString();
            }
        }
        date[0] = date1;
        date[1] = date2;

        // The filter is cleared only when both sides are sentinels; one chosen side keeps the
        // array.
        if (date[0].equals("1970-01-01") && date[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(date);
        }

    }

    /**
     * Builds the tag price range [low, high]. An empty low box becomes the int minimum and an
     * empty high box the int maximum, so two empty boxes give [-2147483648, 2147483647] and a low
     * of 50 alone gives [50.0, 2147483647]. Unlike data(), the array is always set and never null.
     */
    private void Tagprice() {
        double[] price = new double[2];
        double price1;
        double price2;
        if (et_amount1.getText().toString().trim().equals("")) {
            // show() looks for these exact bounds when it fills the boxes, and leaves a box empty
            // on a match.
            price1 = -2147483648;
            if (et_amount2.getText().toString().trim().equals("")) {
                price2 = 2147483647;
            } else {
                price2 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            price1 = Double.parseDouble(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                price2 = 2147483647;
            } else {
                price2 = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        // The array is a new one on each call, so an earlier array held by the request is
        // replaced, not changed.
        price[0] = price1;
        price[1] = price2;
        commodityListRequest.setTagPrices(price);
    }

    /**
     * Returns RESULT_OK with no 'request' extra, like back and the toolbar arrow, so the caller
     * can tell it apart from confirm only by the missing extra.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Clears every filter. Each tag list is emptied and its adapter notified, and each id list is
     * replaced by a new empty list. The new lists are no longer the request's lists, so nothing
     * reaches the request until confirm assigns them back.
     */
    @OnClick({R.id.btn_goods_search_reset})
    void btn_goods_search_resetOnclick() {
        /*年份*/
        mYearlist.clear();
        mSelectedYearListAdapter.notifyDataChanged();
        years = new ArrayList<>();
        /*季节*/
        mSeasonlist.clear();
        mSelectedSeasonListAdapter.notifyDataChanged();
        seasons = new ArrayList<>();
        /*分类*/
        mCategorylist.clear();
        mSelectedCategoryListAdapter.notifyDataChanged();
        categoryIds = new ArrayList<>();
        /*供应商清空列表重置选中*/
        mSupplierlist.clear();
        mSelectedSupplierListAdapter.notifyDataChanged();
        supplierIds = new ArrayList<>();
        /*波段*/
        mbatchlist.clear();
        mSelectedbatchAdapter.notifyDataChanged();
        batchIds = new ArrayList<>();
        /*品牌*/
        mbrandlist.clear();
        mSelectedbrandListAdapter.notifyDataChanged();
        brandIds = new ArrayList<>();
        /*仓库*/
        mWarelist.clear();
        mSelectedWareListAdapter.notifyDataChanged();
        warehouseIds = new ArrayList<>();
        /*区域*/
        mArealist.clear();
        mSelectedAreaListAdapter.notifyDataChanged();
        areaIds = new ArrayList<>();
        /*客户*/
        mCustomerlist.clear();
        if (mSelectedCustomerListAdapter != null) {
            mSelectedCustomerListAdapter.notifyDataChanged();
        }
        customerIds = new ArrayList<>();
        /*风格*/
        userStyleList.clear();
        mSelectedStyleAdapter.notifyDataChanged();
        styleIds = new ArrayList<>();

        //日期和价格
        tv_birth1.setText("");
        // With the fields empty, data() sends null dates and Tagprice() sends the full int range.
        tv_birth2.setText("");
        et_amount1.setText("");
        et_amount2.setText("");
    }

    /**
     * Back finishes with RESULT_OK and no 'request' extra, then still passes the key to the
     * superclass.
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
     * Sets up the toolbar, the handler and the request. The 'request' extra must hold a
     * CommodityListRequest, because show() reads its fields right away.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = SaleReportBuyTranCouSearchActivity.this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        // The Handler is created here on the UI thread; the date and choice pop views opened by
        // later clicks post to it.
        mMyHandler = new MyHandler();
        getId = getIntent().getIntExtra("id", 0);
        // A missing extra leaves this null, and show() then fails on its first field read.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        show();

        // Version and session id are written after show(), so the request returned by confirm
        // carries them.
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // This runs after show(), which made the row visible, so the price row ends up hidden;
        // show() still fills the price boxes and Tagprice() still reads them.
        ll_amount.setVisibility(View.GONE);

        // The toolbar arrow behaves like cancel.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Sets which filter rows are visible, points each id field at the request's list (or a new
     * empty list where the request has null), and fills the date and price boxes from the request.
     */
    private void show() {
        ll_goods_search_ware.setVisibility(View.VISIBLE);
        ll_goods_search_style.setVisibility(View.VISIBLE);
        ll_goods_search_usingfunds.setVisibility(View.GONE);
        ll_goods_search_color.setVisibility(View.GONE);
        ll_goods_search_batch.setVisibility(View.VISIBLE);
        ll_amount.setVisibility(View.VISIBLE);
        tv_amount.setText("吊牌价");
        tv_goods_search_birthday.setText("日期");
        ll_good_search_birthday.setVisibility(View.VISIBLE);

        /*初始化搜索类型*/
        styleIds = commodityListRequest.styleIds;//风格
        if (styleIds == null) {
            styleIds = new ArrayList<>();
        }

        brandIds = commodityListRequest.brandIds;//品牌
        if (brandIds == null) {
            brandIds = new ArrayList<>();
        }

        years = commodityListRequest.years;//年份
        if (years == null) {
            years = new ArrayList<>();
        }

        seasons = commodityListRequest.seasons;//季节
        if (seasons == null) {
            seasons = new ArrayList<>();
        }

        supplierIds = commodityListRequest.supplierIds;//供应商
        if (supplierIds == null) {
            supplierIds = new ArrayList<>();
        }

        customerIds = commodityListRequest.customerIds;
        if (customerIds == null) {
            customerIds = new ArrayList<>();
        }

        categoryIds = commodityListRequest.categoryIds;
        if (categoryIds == null) {
            categoryIds = new ArrayList<>();
        }

        areaIds = commodityListRequest.areaIds;
        if (areaIds == null) {
            areaIds = new ArrayList<>();
        }

        warehouseIds = commodityListRequest.warehouseIds;
        if (warehouseIds == null) {
            warehouseIds = new ArrayList<>();
        }

        batchIds = commodityListRequest.batchIds;//波段
        if (batchIds == null) {
            batchIds = new ArrayList<>();
        }

        // Dates come back in the form data() wrote them. A sentinel or empty entry shows as an
        // empty box, so a side left unset stays unset when the screen reopens.
        birthdays = commodityListRequest.getDates();
        if (birthdays != null) {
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

        // The price sentinels are the int minimum and maximum written by Tagprice(). Any other
        // value is shown with double formatting, so 50 appears as "50.0".
        double[] price = commodityListRequest.getTagPrices();
        if (price != null) {
            if (price[0] == -2147483648) {
                et_amount1.setText("");
            } else {
                et_amount1.setText(price[0] + "");
            }

            if (price[1] == 2147483647) {
                et_amount2.setText("");
            } else {
                et_amount2.setText(price[1] + "");
            }

        }

    }

    private void setListener() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }

    /**
     * Handles results from the picker activities; only RESULT_OK is processed. Each branch clears
     * its filter's tag list and id list, refills both from the returned entries, and notifies the
     * adapter. A null result list leaves the earlier choice in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // Warehouse, brand, customer and supplier results are read from CommACache, not from
            // the result intent.
            if (requestCode == HANDLERWHAT_WAREHOUSE) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> wares = CommACache.getSelecedKehuPopEntityListFeiSanji
                        (getApplicationContext());
                if (wares != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity response : wares) {
                        if (response.flag) {
                            mWarelist.add(response);
                            // The getId of each flagged entry becomes the new warehouse id list,
                            // so the order follows the picker's list.
                            warehouseIds.add(response.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_BRAND) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> popEntities = CommACache
                        .getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntities != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : popEntities) {
                        if (entity.flag) {
                            mbrandlist.add(entity);
                            brandIds.add(entity.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_STYLE) {
                // Style results come from the 'popvalue' extra of the result intent, as set up in
                // style().
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : (ArrayList<cn.altavio.www.view.modle
                            .PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (entity.flag) {
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMER) {
                // Customer entries are not filtered on flag: every entry in the cached list
                // becomes a tag and an id.
                ArrayList<cn.altavio.www.view.modle.PopEntity> cus = CommACache
                        .getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (cus != null) {
                    mCustomerlist.clear();
                    customerIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity response : cus) {
                        mCustomerlist.add(response);
                        customerIds.add(response.getId());
                    }
                    mSelectedCustomerListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SUPPLIER) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesSuppliers = CommACache
                        .getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntitiesSuppliers != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : popEntitiesSuppliers) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            supplierIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CAATEGORY) {
                // Only children with flag 1 are taken from the returned tree, the same marking
                // setcategory used, so top-level categories never become ids.
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    for (CategoryResponse categoryResponse2 : (ArrayList<CategoryResponse>) data
                            .getSerializableExtra("category")) {
                        for (CategoryResponse categoryresponse1 : categoryResponse2.getChildren()) {
                            if (categoryresponse1.flag == 1) {
                                cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio.www
                                        .view.modle.PopEntity
                                        (categoryresponse1.categoryName, categoryresponse1.categoryId);
                                mCategorylist.add(mGoodsInfoChoicePopViewPopEntity);
                                categoryIds.add(categoryresponse1.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_AREA) {
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    for (AreaResponse areaResponse2 : (ArrayList<AreaResponse>) data.getSerializableExtra("areas")) {
                        // Areas whose children list is null, and null children, are skipped while
                        // the chosen ids are collected.
                        if (areaResponse2.getChildren() != null) {
                            for (AreaResponse areaResponse1 : areaResponse2.getChildren()) {
                                if (areaResponse1 == null) {
                                    continue;
                                }
                                if (areaResponse1.flag == 1) {
                                    cn.altavio.www.view.modle.PopEntity mGoodsInfoChoicePopViewPopEntity = new cn.altavio
                                            .www.view.modle.PopEntity(areaResponse1.areaName, areaResponse1.areaId);
                                    mArealist.add(mGoodsInfoChoicePopViewPopEntity);
                                    areaIds.add(areaResponse1.areaId);
                                }
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Removes the shared picker list from CommACache so it does not outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommACache.removeSelecedKehuPopEntityListFeiSanji(getApplicationContext());
    }

    /**
     * Receives results from GoodsInfoChoicePopView and CalendarPopView. It overrides
     * dispatchMessage and calls super first, so any callback or handleMessage runs before the
     * switch. List cases rebuild the tag list and id list from the flagged entries in 'popvalue',
     * and cases 99 and 100 copy the picked date string into the start or end field.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();

            switch (what) {
                // A missing 'popvalue' leaves the earlier year choice untouched; the other list
                // cases follow the same rule.
                case HANDLERWHAT_YEAR:
                    if (bundle.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        for (cn.altavio.www.view.modle.PopEntity bean : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle
                                .getSerializable("popvalue")
                        ) {
                            if (bean.flag) {
                                mYearlist.add(bean);
                                years.add(bean.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BRAND:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity bean : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle
                                .getSerializable("popvalue")) {
                            if (bean.flag) {
                                mbrandlist.add(bean);
                                brandIds.add(bean.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_SEASON:
                    if (bundle.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (cn.altavio.www.view.modle.PopEntity bean : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle
                                .getSerializable("popvalue")) {
                            if (bean.flag) {
                                mSeasonlist.add(bean);
                                seasons.add(bean.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_WAREHOUSE:
                    if (bundle.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity c : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle
                                .getSerializable("popvalue")) {
                            if (c.flag) {
                                mWarelist.add(c);
                                warehouseIds.add(c.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BATCH:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity bean : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle
                                .getSerializable("popvalue")
                        ) {
                            if (bean.flag) {
                                mbatchlist.add(bean);
                                batchIds.add(bean.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_STYLE:
                    if (bundle.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        for (final cn.altavio.www.view.modle.PopEntity style : (ArrayList<cn.altavio.www.view.modle.PopEntity>)
                                bundle.getSerializable("popvalue")) {
                            if (style.flag) {
                                userStyleList.add(style);
                                styleIds.add(style.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;

                // The what values 99 and 100 match the ones given to the two CalendarPopView
                // instances.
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
            }
        }
    }
}
