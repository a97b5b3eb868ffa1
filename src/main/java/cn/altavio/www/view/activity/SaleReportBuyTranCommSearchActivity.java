/*
 * Edits the filter set of a CommodityListRequest received under the "request" extra and, when OK
 * is pressed, returns it under the same key; back, cancel and the toolbar arrow finish with
 * RESULT_OK and no request. Each filter dimension pairs a list of selected ids, which show()
 * points at the request's own lists, with a list of chip entities that a TagAdapter renders into a
 * TagFlowLayout. doBusiness fetches each catalog whose cache is still null and rebuilds chips for
 * ids that are already selected. Tapping a row builds a flagged PopEntity list from the cached or
 * freshly fetched catalog and opens a picker. Pickers answer through MyHandler what codes, through
 * onActivityResult request codes or through CommACache, and each answer replaces the chip list and
 * the id list together. Dates and tag prices stay in text fields and are written into the request
 * only on OK, with blank sides filled by fixed extreme bounds.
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

public class SaleReportBuyTranCommSearchActivity extends BaseActivity {

    /**
     * Each value serves both as a MyHandler what code and as a startActivityForResult request
     * code, so answers are routed by number alone. 1, 3 and 15 are passed to
     * GoodsInfoChoicePopView; 2, 4, 10, 14, 16, 21 and 42 are used as request codes; 2, 14 and 21
     * also have MyHandler cases. The calendar replies 99 and 100 have no constant. Changing a
     * value means changing both the sender and the case that receives it.
     */
    private static final int
            HANDLERWHAT_BRAND = 2,//品牌
            HANDLERWHAT_SUPPLIER = 4,//供应商
            HANDLERWHAT_YEAR = 1,//年份
            HANDLERWHAT_SEASON = 3,//季节
            HANDLERWHAT_AREA = 10,//地区
            HANDLERWHAT_CAATEGORY = 16,//分类
            HANDLERWHAT_WAREHOUSE = 14,//仓库
            HANDLERWHAT_STYLE = 21,//风格
            HANDLERWHAT_CUSTOMER = 42,//客户
            HANDLERWHAT_BATCH = 15;//波段
    /**
     * Request being edited. It is read from the "request" extra in initView, shares its id lists
     * with the fields below once show() has run, and is returned whole on OK.
     */
    private CommodityListRequest commodityListRequest;//获取数据的实体类
    /**
     * Caller-supplied "id" extra, 0 when absent; 10 and 66 show the customer row and restore saved
     * customer chips, and 66 also hides the tag price row.
     */
    private int getId;

    /**
     * Date range read from the request by show(); it only seeds tv_birth1 and tv_birth2, and
     * data() later builds the outgoing range from those text views, not from this array.
     */
    public String[] birthdays;

    /**
     * Selected ids per dimension. show() points each one at the request's own list, or at a new
     * list when the request holds null, so clearing and adding here edits the request's lists
     * directly until reset assigns new lists; OK copies all of them back either way.
     */
    public ArrayList<Integer>
            brandIds,//品牌
            supplierIds,//供应商
            years,//年份
            seasons,//季节
            customerIds,//客户
            categoryIds,//分类
            areaIds,//地区
            batchIds,//波段
            styleIds,//风格
            warehouseIds;//仓库

    /**
     * Chip entities per dimension. Each list is handed to its adapter's constructor, and the code
     * afterwards only clears and refills it before calling notifyDataChanged, so the list object
     * the adapter was built with stays in use.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist, mbatchlist, mCustomerlist, mbrandlist, mSupplierlist, mYearlist, mCategorylist, mArealist, mWarelist, userStyleList;
    /**
     * One adapter per flow layout. They are created in doBusiness and areasGet, so the MyHandler
     * cases, onActivityResult and reset expect those methods to have run first.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter,
            mSelectedCustomerListAdapter,
            mSelectedbrandListAdapter,
            mSelectedYearListAdapter,
            mSelectedbatchAdapter,
            mSelectedCategoryListAdapter,
            mSelectedAreaListAdapter,
            mSelectedSupplierListAdapter,
            mSelectedWareListAdapter,
            mSelectedStyleAdapter;

    /**
     * Created in initView on the creating thread's Looper and handed to the calendar and choice
     * pop views, whose replies arrive in dispatchMessage.
     */
    private MyHandler mMyHandler;

    private ArrayList<CustomerResponse> customerResponses;
    /**
     * Catalog caches, null until fetched. The taps for supplier, style, year, season, batch,
     * category and area reuse a non-null cache, while the warehouse and brand taps refetch every
     * time and overwrite theirs.
     */
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<SupplierResponse> supplierResponses;

    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<CategoryResponse> category;//分类列表
    private ArrayList<AreaResponse> areas;//地区列表

    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<Element> batchElements;//波段列表

    private ArrayList<OrderType> seasonResponses; //季节列表
    private ArrayList<Integer> yearsResponses;

    /**
     * Views injected by ButterKnife from activity_goods_search; every bound id must exist in that
     * layout.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView( R.id.tv_center)
    TextView tv_center;
    @BindView( R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView( R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id. ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView( R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.  ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView( R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView( R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.  gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView( R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView( R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView( R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView( R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView( R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.  gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView( R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;
    @BindView(R.id.  btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.  ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.  gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView( R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id. ll_goods_search_kehu)
    MylinearLayout ll_goods_search_kehu;
    @BindView( R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.  gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id. gv_goods_search_kehu)
    TagFlowLayout gv_goods_search_kehu;
    @BindView(R.id.   ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.  gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView( R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id. ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    @BindView(R.id.  iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R.id. iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView( R.id.tv_save)
    TextView tv_save;
    @BindView(R.id. iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView( R.id.tv_goods_search_kehu_arrow)
    TextView tv_goods_search_kehu_arrow;
    @BindView( R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;
    /**
     * Its current text becomes the "name" extra, used as the title of the supplier picker that
     * setSupllier opens.
     */
    @BindView(R.id. tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView( R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView( R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id. ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id. tv_amount)
    TextView tv_amount;
    /**
     * Tag price bounds typed by the user; show() seeds them from the request and Tagprice() parses
     * them on OK.
     */
    @BindView( R.id.et_amount1)
    EditText et_amount1;
    @BindView( R.id.et_amount2)
    EditText et_amount2;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public int bindLayout() {
        // show() changes row visibility and labels on top of this layout, so several of its rows
        // go unused on this screen.
        return R.layout.activity_goods_search;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Wires the screen from the intent. Order matters: commodityListRequest must be read before
     * show(), which dereferences it and fills the id lists, and show() must run before the getId
     * check, because show() makes the amount row visible and the check then hides it for 66.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {

        // mContext is used later by the chip adapters and by ToolDialog in every fetch callback.
        mContext = this;
        // The toolbar title is left empty; tv_center carries the screen title instead.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        // The toolbar save action is hidden, so the OK button is the only path that commits the
        // filters.
        tv_save.setVisibility(View.GONE);
        setListener();
        // The handler has to exist before any pop view opens, since each one is given mMyHandler.
        mMyHandler = new MyHandler();
        getId = getIntent().getIntExtra("id", 0);
        // The caller must pass a CommodityListRequest here; show() and the two assignments below
        // dereference it without checking for null.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        show();
        // Version and session id are stamped onto the request each time the screen opens, so the
        // request returned on OK carries current values.
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Outside ids 10 and 66 the customer row keeps the visibility the layout gives it.
        if (getId == 10 || getId == 66) {
            ll_goods_search_kehu.setVisibility(View.VISIBLE);
            if (getId == 66) {
                ll_amount.setVisibility(View.GONE);
            }
        }
        // setNavigationOnClickListener replaces any listener set earlier on the toolbar, so the
        // arrow finishes with RESULT_OK and an empty intent, the same as back and cancel.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds each chip adapter and restores chips for ids already selected. Each catalog block
     * fetches only when its cache is null, and its chips appear only once the fetch succeeds,
     * since the adapter is attached inside onNext. The id lists read here are the ones show()
     * fills, so this expects initView to have run.
     */
    @Override
    public void doBusiness() {
        // areasGet runs first; it attaches the area adapter at once and fills it when the area
        // tree arrives.
        areasGet();
        //设置风格
        userStyleList = new ArrayList<>();
        // Style chips; userStyleList is also rebuilt by the HANDLERWHAT_STYLE case and by request
        // code 21.
        mSelectedStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userStyleList) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                // Inflating with attachToRoot false gives the chip the flow layout's parameters
                // without adding it, leaving placement to the TagFlowLayout.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_style, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };

        // Unless a tap has already filled the cache, this fetch runs and the style chips stay
        // empty until it returns.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryStyleList()
                            .map(new HttpResultFuncAll<ArrayList<StyleResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                            // Only errcode 0 is used; any other code shows response.msg and leaves
                            // the cache null, so a later tap fetches again. The style fetch has no
                            // ret 2 branch.
                            if (response.errcode == 0) {
                                styleResponses = new ArrayList<>(response.data);
                                for (int i = 0; i < styleResponses.size(); i++) {
                                    cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
                                    // An entity is added once per matching id, so a selected id
                                    // listed twice, say styleIds [7, 7], yields two chips for
                                    // style 7.
                                    for (int j = 0; j < styleIds.size(); j++) {
                                        if (styleResponses.get(i).getStyleId() == styleIds.get(j)) {//之前有被选中的风格
                                            userStyleList.add(popEntity);
                                        }
                                    }
                                }
                                // Attaching the adapter after the loop renders all restored chips
                                // in one pass.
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
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_supplier, false);
                // Without the hasCheckSupplier permission the chip is still shown but with empty
                // text, so the number of selected suppliers is visible but not their names.
                tv.setText(PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? item.getTitle() : "");
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };

        // With supplierIds empty nothing is added, but the adapter is still attached once the
        // fetch succeeds.
        if (supplierResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querySupplierList("0")
                            .map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                            // ret 2 with errcode 3020508 is handled apart from ordinary errors:
                            // the message is stored under showErrorMsg, removeToTop is called, and
                            // LoginActivity is started from the top activity, which is then
                            // finished. The same block appears in every fetch except those for
                            // style and batch.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                // getActivityTop may return null, and then no login screen is
                                // started from here.
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    // Filling the cache here lets a later supplier tap skip its
                                    // own fetch.
                                    supplierResponses = new ArrayList<>(response.data);
                                    for (int i = 0; i < supplierResponses.size(); i++) {
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                        for (int j = 0; j < supplierIds.size(); j++) {//之前被选中的供应商
                                            if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                                                mSupplierlist.add(popEntity);
                                            }
                                        }
                                    }
                                    gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, null));
        }

        //设置品牌
        mbrandlist = new ArrayList<>();
        mSelectedbrandListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbrandlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_brand, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };

        if (brandResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryBrandList("0")
                            .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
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
                            } else {
                                if (response.errcode == 0) {
                                    // Brand chips match brandId against brandIds; unlike year and
                                    // season, the entity flag is not set here.
                                    brandResponses = new ArrayList<>(response.data);
                                    for (int i = 0; i < brandResponses.size(); i++) {
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                        for (int j = 0; j < brandIds.size(); j++) {//之前被选中的品牌
                                            if (brandResponses.get(i).brandId == brandIds.get(j)) {
                                                mbrandlist.add(popEntity);
                                            }
                                        }
                                    }
                                    gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }

                    }, null));
        }

        //设置年份
        mYearlist = new ArrayList<>();
        mSelectedYearListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mYearlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_year, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };

        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryYearList()
                            .map(new HttpResultFuncAll<ArrayList<Integer>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    yearsResponses = new ArrayList<>(response.data);
                                    for (int i = 0; i < yearsResponses.size(); i++) {
                                        // A year value n becomes an entity with title
                                        // String.valueOf(n) and id n, so the year itself is both
                                        // label and id.
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity("" + String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));
                                        for (int j = 0; j < years.size(); j++) {//之前被选中的年份
                                            // Subtracting 0 unboxes both Integers, so the years
                                            // are compared as int values rather than as object
                                            // references.
                                            if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                                                // Year and season chips are marked flag true,
                                                // matching what the MyHandler cases keep when they
                                                // filter on flag.
                                                popEntity.flag = true;
                                                mYearlist.add(popEntity);
                                            }
                                        }
                                    }
                                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }

                    }, null));
        }

        //设置季节
        mSeasonlist = new ArrayList<>();
        mSelectedSeasonListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSeasonlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_season, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };

        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querySeasonList()
                            .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    seasonResponses = new ArrayList<>(response.data);
                                    for (int i = 0; i < seasonResponses.size(); i++) {
                                        // Seasons use the description as title and value as id, so
                                        // the seasons id list holds OrderType values.
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                                        for (int j = 0; j < seasons.size(); j++) {//之前被选中的季节
                                            if (seasonResponses.get(i).value == seasons.get(j)) {
                                                popEntity.flag = true;
                                                mSeasonlist.add(popEntity);
                                            }
                                        }
                                    }
                                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }

                    }, null));
        }

        //设置分类
        mCategorylist = new ArrayList<>();
        mSelectedCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCategorylist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_class, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryCategoryList()
                            .map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    category = new ArrayList<>(response.data);
                                    for (int i = 0; i < category.size(); i++) {
                                        // Only second-level categories can become chips; top-level
                                        // entries are walked only for their children.
                                        for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                            for (int c = 0; c < categoryIds.size(); c++) {
                                                if (category.get(i).getChildren().get(j).categoryId == (categoryIds.get(c))) {//之前被选中的分类
                                                    cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                                    // Each match creates a new entity, so a category id
                                                    // listed twice in categoryIds produces two chips.
                                                    mCategorylist.add(popEntity);
                                                }
                                            }

                                        }
                                    }
                                    gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }

                    }, null));
        }

        //设置仓库
        mWarelist = new ArrayList<>();
        mSelectedWareListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mWarelist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_ware, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };

        if (wareResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryWarehouseList2("0")
                            .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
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
                            } else {
                                if (response.errcode == 0) {
                                    // This fill also sets wareResponses, though the warehouse tap
                                    // fetches again regardless.
                                    wareResponses = new ArrayList<>(response.data);
                                    for (int i = 0; i < wareResponses.size(); i++) {
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                                        for (int j = 0; j < warehouseIds.size(); j++) {//之前被选中的仓库
                                            if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                                                mWarelist.add(popEntity);
                                            }
                                        }
                                    }
                                    gv_goods_search_ware.setAdapter(mSelectedWareListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }

                    }, null));
        }
        //波段
        mbatchlist = new ArrayList<>();
        mSelectedbatchAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbatchlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_batch, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };

        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_batchs()
                            .map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.errcode == 0) {
                                batchElements = new ArrayList<>(response.data);
                                for (int i = 0; i < batchElements.size(); i++) {
                                    // Batch entities take the Element property name and id; this
                                    // fetch checks only errcode, with no ret 2 branch.
                                    cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                                    for (int j = 0; j < batchIds.size(); j++) {//之前被选中的波段
                                        if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                                            mbatchlist.add(popEntity);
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

        //客户
        mCustomerlist = new ArrayList<>();
        mSelectedCustomerListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCustomerlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_kehu, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        // Customer chips are not rebuilt from a catalog. For ids 10 and 66 they are read back from
        // the "cusname" file that OK writes, while customerIds still comes from the request.
        if (getId == 10 || getId == 66) {
            List<cn.altavio.www.view.modle.PopEntity> customers = null;//已保存的已选客户
            // A null result from fromJsonArray falls back to an empty list, so the chips start
            // empty.
            List<cn.altavio.www.view.modle.PopEntity> savedCustomers = (List<cn.altavio.www.view.modle.PopEntity>) ToolGson.fromJsonArray(ToolFile.getRead(this, "cusname"), cn.altavio.www.view.modle.PopEntity.class);
            if (savedCustomers == null) {
                customers = new ArrayList<>();
            } else {
                customers = savedCustomers;
            }
            // Clearing before addAll keeps the adapter's list object while replacing its contents.
            mCustomerlist.clear();
            mCustomerlist.addAll(customers);
            gv_goods_search_kehu.setAdapter(mSelectedCustomerListAdapter);
        }
    }

    /**
     * Deletes the upload picture directories on a new background thread, so the file work does not
     * run on the thread calling destroy; the thread is not waited for.
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * Body of the background thread started from destroy; it only calls
     * ToolFile.deleteAllUpdatePicDir.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }

    }

    private void setListener() {


    }

    /**
     * Receives picks from the year, season, batch and calendar pop views as Bundles under
     * "popvalue". Each list case replaces both the chip list and the id list with the entries
     * whose flag is true, then refreshes the adapter.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, so any message callback or handleMessage runs
            // before the switch below.
            super.dispatchMessage(msg);

            switch (msg.what) {

                case HANDLERWHAT_YEAR:
                    Bundle bundle1 = msg.getData();
                    // A null popvalue leaves the current selection untouched; a list with nothing
                    // flagged clears it.
                    if (bundle1.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        // Example: a list of three years with only the second flagged leaves
                        // mYearlist holding that one entity and years holding its id.
                        for (cn.altavio.www.view.modle.PopEntity popEntity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle1.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mYearlist.add(popEntity);
                                years.add(popEntity.getId());
                            }
                        }
                        // notifyDataChanged redraws the flow layout from the list just rebuilt.
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                // Brand, warehouse and style also have request-code paths in onActivityResult;
                // these cases run only when a message with that what code arrives.
                case HANDLERWHAT_BRAND:
                    Bundle bundle2 = msg.getData();
                    if (bundle2.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity popEntity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle2.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mbrandlist.add(popEntity);
                                brandIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                // Season ids are the OrderType values that setSeason put into the entities.
                case HANDLERWHAT_SEASON:
                    Bundle bundle3 = msg.getData();
                    if (bundle3.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (cn.altavio.www.view.modle.PopEntity popEntity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle3.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mSeasonlist.add(popEntity);
                                seasons.add(popEntity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;

                // Same rebuild for warehouses, keeping mWarelist and warehouseIds in step.
                case HANDLERWHAT_WAREHOUSE:
                    Bundle bundle4 = msg.getData();
                    if (bundle4.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity popEntity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle4.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mWarelist.add(popEntity);
                                warehouseIds.add(popEntity.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                // Replies from the batch pop view opened by setbatch arrive here under
                // HANDLERWHAT_BATCH.
                case HANDLERWHAT_BATCH:
                    Bundle bundle5 = msg.getData();
                    if (bundle5.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity popEntity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle5.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                mbatchlist.add(popEntity);
                                batchIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                // Same rebuild for styles, matching the request code 21 branch in
                // onActivityResult.
                case HANDLERWHAT_STYLE:
                    Bundle bundle89 = msg.getData();
                    if (bundle89.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity popEntity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle89.getSerializable("popvalue")) {
                            if (popEntity.flag) {
                                userStyleList.add(popEntity);
                                styleIds.add(popEntity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                // Start date from the calendar opened by ll_birth1; the string goes into tv_birth1
                // as is and data() reads it back unchanged on OK, while a null string is ignored.
                case 99:
                    Bundle bundle99 = msg.getData();
                    if (null != bundle99.getString("popvalue")) {
                        tv_birth1.setText(bundle99.getString("popvalue"));
                    }
                    break;
                // End date from the calendar opened by ll_birth2, handled the same way for
                // tv_birth2.
                case 100:
                    Bundle bundle100 = msg.getData();
                    if (null != bundle100.getString("popvalue")) {
                        tv_birth2.setText(bundle100.getString("popvalue"));
                    }
                    break;
            }
        }
    }

    /**
     * Sets the rows this screen shows and copies the request into the form. Each id list is taken
     * by reference from the request, or created when null, so later in-place edits reach the
     * request; dates and prices are shown blank when they hold the default bounds.
     */
    private void show() {
        // Warehouse, style, batch, amount and date rows are made visible and the funds and color
        // rows hidden, whatever the layout itself sets.
        ll_goods_search_ware.setVisibility(View.VISIBLE);
        ll_goods_search_style.setVisibility(View.VISIBLE);
        ll_goods_search_usingfunds.setVisibility(View.GONE);
        ll_goods_search_color.setVisibility(View.GONE);
        ll_goods_search_batch.setVisibility(View.VISIBLE);
        ll_amount.setVisibility(View.VISIBLE);
        // The amount row is relabelled for tag price and the birthday row for date.
        tv_amount.setText("吊牌价");
        tv_goods_search_birthday.setText("日期");
        ll_good_search_birthday.setVisibility(View.VISIBLE);
        styleIds = commodityListRequest.styleIds;
        // A null list in the request becomes a new empty list held only by this field until OK
        // assigns it back to the request.
        if (styleIds == null) {
            styleIds = new ArrayList<>();
        }
        brandIds = commodityListRequest.brandIds;
        if (brandIds == null) {
            brandIds = new ArrayList<>();
        }
        years = commodityListRequest.years;
        if (years == null) {
            years = new ArrayList<>();
        }
        seasons = commodityListRequest.seasons;
        if (seasons == null) {
            seasons = new ArrayList<>();
        }
        supplierIds = commodityListRequest.supplierIds;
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
        batchIds = commodityListRequest.batchIds;
        if (batchIds == null) {
            batchIds = new ArrayList<>();
        }
        // Each side is checked on its own: index 0 equal to the default start or empty shows
        // blank, and index 1 equal to empty or the default end shows blank. A non-null array needs
        // at least two elements.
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
        // Prices use the int range ends as open bounds, -2147483648 for no minimum and 2147483647
        // for no maximum, the same values Tagprice() uses. Other values show as doubles, so 50
        // appears as "50.0".
        double[] amounts = commodityListRequest.getTagPrices();
        if (amounts != null) {
            if (amounts[0] == -2147483648) {
                et_amount1.setText("");
            } else {
                et_amount1.setText("" + amounts[0]);
            }
            if (amounts[1] == 2147483647) {
                et_amount2.setText("");
            } else {
                et_amount2.setText("" + amounts[1]);
            }
        }
    }

    /**
     * Back finishes with RESULT_OK and an empty intent before super runs, the same outcome as
     * cancel and the toolbar arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {//向前返回
            Intent i = new Intent();
            setResult(RESULT_OK, i);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancel returns no request extra, so only OK hands the edited request back through the
     * result.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Commits the form into commodityListRequest and returns it. Customer property filters come
     * from a CommodityListRequest stored as JSON under "customer": with isProp set they are copied
     * across, without it they are set to null, and when nothing is stored they keep their current
     * values.
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        CommodityListRequest customerRequest = (CommodityListRequest) ToolGson.jsonToBean(ToolFile.getString("customer"), CommodityListRequest.class);
        // Logs the stored customer request as JSON at error level.
        Log.e("-----btn_goods_search_ok--", ToolGson.toJson(customerRequest));
        if (customerRequest != null) {
            // regionIds, areaIds, levelIds, trusteeIds and exclusiveIds on the stored request map
            // to differently named customer fields here.
            if (customerRequest.isProp) {
                commodityListRequest.customerRegionIds = customerRequest.regionIds;
                commodityListRequest.customerAreaIds = customerRequest.areaIds;
                commodityListRequest.customerCategoryIds = customerRequest.customerCategoryIds;
                commodityListRequest.customerLevelIds = customerRequest.levelIds;
                commodityListRequest.trusteeUserIds = customerRequest.trusteeIds;
                commodityListRequest.exclusiveUserIds = customerRequest.exclusiveIds;
            } else {
                commodityListRequest.trusteeUserIds = null;
                commodityListRequest.customerRegionIds = null;
                commodityListRequest.customerAreaIds = null;
                commodityListRequest.customerCategoryIds = null;
                commodityListRequest.customerLevelIds = null;
                commodityListRequest.exclusiveUserIds = null;
            }
        }
        // Saves the customer chips so that the next visit with id 10 or 66 restores them in
        // doBusiness.
        ToolFile.writeFileFilename("cusname", ToolGson.toJson(mSelectedCustomerListAdapter.getmTagDatas()));
        // Every id list is assigned again because reset gives the fields new lists that the
        // request does not yet hold.
        commodityListRequest.areaIds = areaIds;
        commodityListRequest.warehouseIds = warehouseIds;
        commodityListRequest.brandIds = brandIds;
        commodityListRequest.seasons = seasons;
        commodityListRequest.years = years;
        commodityListRequest.categoryIds = categoryIds;
        commodityListRequest.supplierIds = supplierIds;
        commodityListRequest.styleIds = styleIds;
        commodityListRequest.batchIds = batchIds;
        commodityListRequest.customerIds = customerIds;
        // Dates and tag prices are read from the text fields only now; edits there have no effect
        // until OK.
        data();//日期
        Tagprice();//吊牌价
        Intent i = new Intent();
        // The caller gets the whole request back under the same "request" key it passed in.
        i.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, i);
        finish();

    }

    /**
     * Clears every selection. Chip lists are cleared in place for their adapters, while each id
     * field gets a new list, so the request's own lists keep their old contents until OK writes
     * the new empty ones. The "cusname" file is emptied as well, so customer chips are not
     * restored next time.
     */
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        mYearlist.clear();
        mSelectedYearListAdapter.notifyDataChanged();
        years = new ArrayList<>();
        mSeasonlist.clear();
        mSelectedSeasonListAdapter.notifyDataChanged();
        seasons = new ArrayList<>();
        mCategorylist.clear();
        // The category, supplier and customer adapters are null-checked before refreshing; the
        // others are refreshed directly and are expected to exist.
        if (mSelectedCategoryListAdapter!=null){
            mSelectedCategoryListAdapter.notifyDataChanged();
        }
        categoryIds = new ArrayList<>();
        mSupplierlist.clear();
        if (mSelectedSupplierListAdapter!=null){
            mSelectedSupplierListAdapter.notifyDataChanged();
        }
        supplierIds = new ArrayList<>();
        mbatchlist.clear();
        mSelectedbatchAdapter.notifyDataChanged();
        batchIds = new ArrayList<>();
        mbrandlist.clear();
        mSelectedbrandListAdapter.notifyDataChanged();
        brandIds = new ArrayList<>();
        mWarelist.clear();
        mSelectedWareListAdapter.notifyDataChanged();
        warehouseIds = new ArrayList<>();
        mArealist.clear();
        mSelectedAreaListAdapter.notifyDataChanged();
        areaIds = new ArrayList<>();
        // Writing an empty string means the next doBusiness restore finds no saved customers.
        ToolFile.writeFileFilename("cusname", "");
        mCustomerlist.clear();
        if (mSelectedCustomerListAdapter!=null){
            mSelectedCustomerListAdapter.notifyDataChanged();
        }
        customerIds = new ArrayList<>();
        userStyleList.clear();
        mSelectedStyleAdapter.notifyDataChanged();
        styleIds = new ArrayList<>();

        // Blank dates and prices become the default bounds when data() and Tagprice() run on OK.
        tv_birth1.setText("");
        tv_birth2.setText("");
        et_amount1.setText("");
        et_amount2.setText("");
    }

    /**
     * Opens a calendar pop view for the start date; its pick comes back to MyHandler with what 99.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        // The LocalDate that TimePickerHelp derives from tv_birth1's current text is passed to the
        // pop view.
        LocalDate oldDate = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 99, oldDate, false);
        calendarPopView.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens a calendar pop view for the end date, seeded from tv_birth2; its pick comes back with
     * what 100.
     */
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate oldDate = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 100, oldDate, false);
        calendarPopView.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the area picker, fetching the area tree first only when areas is still null; setArea
     * then marks the current selection and starts the picker.
     */
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().areasGet()
                            .map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                            // Same session handling as the other fetches; only errcode 0 fills the
                            // cache and continues to setArea.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    areas = new ArrayList<>(response.data);
                                    setArea();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }

                    }, this));
        } else {
            setArea();
        }
    }

    /**
     * Marks selected second-level areas with flag 1 on the cached tree before passing it to the
     * picker. Flags already set are reset first, so the cached tree keeps no earlier marks.
     */
    private void setArea() {
        for (int i = 0; i < areas.size(); i++) {
            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                areas.get(i).getChildren().get(j).setFlag(0);
                // Example: areaIds [12] sets flag 1 on the child whose areaId is 12 and 0 on every
                // other child; top-level areas are not flagged.
                for (int c = 0; c < areaIds.size(); c++) {
                    if (areas.get(i).getChildren().get(j).areaId == (areaIds.get(c))) {//之前被选中的地区
                        areas.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        // The whole flagged tree goes into the intent, and onActivityResult reads the picks from
        // the tree returned under "areas".
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        // Request code 10 equals HANDLERWHAT_AREA, the branch in onActivityResult that rebuilds
        // area chips.
        startActivityForResult(intent, 10);
    }

    /**
     * 获取地区tree
     */
    private void areasGet() {
        // Creates the area chip adapter and, when no tree is cached, fetches it and adds chips for
        // selected second-level areas. Unlike the other dimensions, the adapter is attached before
        // the fetch and refreshed afterwards.
        mArealist = new ArrayList<>();
        mSelectedAreaListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mArealist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_goods_search_area, false);
                tv.setText(item.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);//rectangle_shape_blue圆角框背景颜色
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter);

        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().areasGet()
                            .map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    areas = new ArrayList<>(response.data);
                                    // Example: with areaIds [3, 8], a tree whose children include
                                    // ids 3 and 8 yields two chips, in the tree's order rather
                                    // than the order of areaIds.
                                    for (int i = 0; i < areas.size(); i++) {
                                        for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                            for (int c = 0; c < areaIds.size(); c++) {
                                                if (areas.get(i).getChildren().get(j).areaId == (areaIds.get(c))) {//之前被选中的地区
                                                    cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i).getChildren().get(j).areaId);
                                                    mArealist.add(popEntity);
                                                }
                                            }
                                        }
                                    }
                                    // notifyDataChanged is needed here because the adapter was
                                    // attached while the list was still empty.
                                    mSelectedAreaListAdapter.notifyDataChanged();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, null));
        }
    }

    /**
     * Applies picker results by request code, only for RESULT_OK. Warehouse, brand, supplier and
     * customer read the picked list from CommACache; style reads the "popvalue" extra, category
     * the "category" tree and area the "areas" tree. Each branch clears and refills the chip list
     * and id list together so they stay in step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == HANDLERWHAT_WAREHOUSE) {
                // A null cached list leaves the warehouse selection unchanged; otherwise only
                // flagged entries are kept.
                ArrayList<cn.altavio.www.view.modle.PopEntity> bean = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (null != bean) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity value : bean) {
                        // The flag marks what the user left selected in the picker; unflagged
                        // entries from the full list are dropped.
                        if (value.flag) {
                            mWarelist.add(value);
                            warehouseIds.add(value.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_BRAND) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> bean = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (bean != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity value : bean) {
                        if (value.flag) {
                            mbrandlist.add(value);
                            brandIds.add(value.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    // Only flagged styles survive, as in the MyHandler style case.
                    for (cn.altavio.www.view.modle.PopEntity popEntity : (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            userStyleList.add(popEntity);
                            styleIds.add(popEntity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == 42) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> bean = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (bean != null) {
                    mCustomerlist.clear();
                    customerIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity value : bean) {
                        mCustomerlist.add(value);
                        customerIds.add(value.getId());
                    }
                    mSelectedCustomerListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_SUPPLIER) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> bean = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (bean != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity value : bean) {
                        // Supplier picks are filtered on flag like warehouse and brand.
                        if (value.flag) {
                            mSupplierlist.add(value);
                            supplierIds.add(value.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_CAATEGORY) {
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    for (CategoryResponse categoryResponse : (ArrayList<CategoryResponse>) data.getSerializableExtra("category")) {
                        for (CategoryResponse childCategoryResponse : categoryResponse.getChildren()) {
                            if (childCategoryResponse.flag == 1) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(childCategoryResponse.categoryName, childCategoryResponse.categoryId);
                                mCategorylist.add(popEntity);
                                categoryIds.add(childCategoryResponse.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_AREA) {
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    for (AreaResponse areaResponse : (ArrayList<AreaResponse>) data.getSerializableExtra("areas")) {
                        // A missing child list and null children are both skipped, so a partial
                        // tree is read without failing.
                        if (areaResponse.getChildren() != null) { // 包含下级地区
                            for (AreaResponse childAreaResponse : areaResponse.getChildren()) {
                                if (childAreaResponse != null && childAreaResponse.flag == 1) {
                                    cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(childAreaResponse.areaName, childAreaResponse.areaId);
                                    mArealist.add(popEntity);
                                    areaIds.add(childAreaResponse.areaId);
                                }
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            }
        }
    }

    //供应商
    @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplierOnclick() {
        // Opens the supplier picker, fetching the supplier list only when the cache is null.
        if (supplierResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querySupplierList("0")
                            .map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()),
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
                            } else {
                                if (response.errcode == 0) {
                                    supplierResponses = new ArrayList<>(response.data);
                                    setSupllier();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }

                    }, this));
        } else {
            setSupllier();
        }
    }

    /**
     * Builds the full supplier list with flag true for selected ids, saves it to CommACache for
     * the picker, and starts SearchFilterActivtiy with request code 4; the choice comes back
     * through onActivityResult.
     */
    private void setSupllier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            // Each entity starts unselected and is flagged only if its id is found in supplierIds.
            popEntity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {//之前被选中的供应商
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            supplier.add(popEntity);
        }

        boolean hasCheckSupplier = PermisstionsUtils.getInstance(SaleReportBuyTranCommSearchActivity.this).hasCheckSupplier();
        // The picker gets the list through CommACache rather than the intent.
        CommACache.saveKehuPopEntityList(getApplicationContext(), supplier);
        Intent intent = new Intent(SaleReportBuyTranCommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        // showname is 0 with the hasCheckSupplier permission and 1 without it, the same permission
        // that blanks supplier chip text.
        intent.putExtra("showname", hasCheckSupplier ? 0 : 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_SUPPLIER);
    }

    //风格
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Opens the style picker, fetching the style list only when the cache is null; this fetch
        // has no ret 2 branch.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryStyleList()
                            .map(new HttpResultFuncAll<ArrayList<StyleResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                            if (response.errcode == 0) {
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

    //风格
    private void style() {
        // Style entities go into the intent under "mlist" instead of through CommACache, and the
        // picks come back under "popvalue" for request code 21.
        ArrayList<cn.altavio.www.view.modle.PopEntity> provinces = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            popEntity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {//之前被选中的风格
                // Matching marks selected styles so the picker opens with them checked.
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            provinces.add(popEntity);
        }
        Intent intent = new Intent(SaleReportBuyTranCommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", provinces);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }

    //仓库
    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        // Fetches the warehouse list on every tap and overwrites wareResponses, then opens the
        // picker through setWare.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList2("0")
                        .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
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
                        } else {
                            if (response.errcode == 0) {
                                wareResponses = new ArrayList<>(response.data);
                                setWare();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this));
    }

    /**
     * Marks selected warehouses, saves the list to CommACache and starts the picker with request
     * code HANDLERWHAT_WAREHOUSE.
     */
    private void setWare() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> wares = new ArrayList<>();

        for (int i = 0; i < wareResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            // Every entity starts unflagged, so only ids present in warehouseIds are checked in
            // the picker.
            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {//之前被选中的仓库
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            wares.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), wares);
        Intent intent = new Intent(SaleReportBuyTranCommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_WAREHOUSE);
    }

    //品牌
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        // Like the warehouse tap, fetches the brand list every time before setBrand runs.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBrandList("0")
                        .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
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
                        } else {
                            if (response.errcode == 0) {
                                brandResponses = new ArrayList<>(response.data);
                                setBrand();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);

                            }
                        }
                    }
                }, this));
    }

    /**
     * Marks selected brands and passes them to the picker through CommACache; the result is read
     * back under HANDLERWHAT_BRAND.
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> brands = new ArrayList<>();

        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {//之前被选中的品牌
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            brands.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), brands);
        Intent intent = new Intent(SaleReportBuyTranCommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    //客户
    @OnClick(R.id.ll_goods_search_kehu)
    void ll_goods_search_kehuOnclick() {
        // Starts SearchFilterCustomerActivtiy without preparing any list here; its result is read
        // from CommACache under HANDLERWHAT_CUSTOMER.
        Intent intent = new Intent(SaleReportBuyTranCommSearchActivity.this, SearchFilterCustomerActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("issearch", 1);
        intent.putExtra("name", "客户");
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
    }

    //年份
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        // Opens the year pop view, fetching the year list only when the cache is null.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryYearList()
                            .map(new HttpResultFuncAll<ArrayList<Integer>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    yearsResponses = new ArrayList<>(response.data);
                                    setYear();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);

                                }
                            }
                        }
                    }, this));
        } else {
            setYear();
        }
    }

    /**
     * Builds year entities flagged for selected years and shows them in a GoodsInfoChoicePopView
     * anchored below the year row.
     */
    private void setYear() {
        // This local list shadows the years field, which is why the loop reaches the selected ids
        // through SaleReportBuyTranCommSearchActivity.this.years.
        ArrayList<cn.altavio.www.view.modle.PopEntity> years = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity("" + String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));
            popEntity.flag = false;
            for (int j = 0; j < SaleReportBuyTranCommSearchActivity.this.years.size(); j++) {//之前被选中的年份
                // Subtracting 0 unboxes both sides so years compare by value, as in doBusiness.
                if (yearsResponses.get(i) - 0 == SaleReportBuyTranCommSearchActivity.this.years.get(j) - 0) {
                    popEntity.flag = true;
                }
            }
            years.add(popEntity);
        }
        // What code 1 is HANDLERWHAT_YEAR, the MyHandler case that replaces the year selection.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(SaleReportBuyTranCommSearchActivity.this, years, mMyHandler, 1, "年份");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);
    }

    //季节
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        // Opens the season pop view, fetching the season list only when the cache is null.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querySeasonList()
                            .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    seasonResponses = new ArrayList<>(response.data);
                                    setSeason();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }

                    }, this));
        } else {
            setSeason();
        }
    }

    /**
     * Builds season entities flagged for selected values; the local seasons list shadows the
     * field, which the loop reads through the qualified this.
     */
    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> seasons = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < SaleReportBuyTranCommSearchActivity.this.seasons.size(); j++) {//之前被选中的季节
                if (seasonResponses.get(i).value == SaleReportBuyTranCommSearchActivity.this.seasons.get(j)) {
                    popEntity.flag = true;
                }
            }
            seasons.add(popEntity);
        }
        // What code 3 sends the pick to the HANDLERWHAT_SEASON case.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(SaleReportBuyTranCommSearchActivity.this, seasons, mMyHandler, 3, "季节");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_season);
    }


    //波段
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        // Opens the batch pop view, fetching batches only when the cache is null; like style, this
        // fetch has no ret 2 branch.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_batchs()
                            .map(new HttpResultFuncAll<ArrayList<Element>>()),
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
                    }, this));
        } else {
            setbatch();
        }
    }

    //波段
    private void setbatch() {
        // Batch entities are flagged by matching property ids against batchIds.
        ArrayList<cn.altavio.www.view.modle.PopEntity> batchs = new ArrayList<>();

        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {//之前被选中的波段
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            batchs.add(popEntity);
        }
        // HANDLERWHAT_BATCH sends the pick to the batch case in MyHandler.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(SaleReportBuyTranCommSearchActivity.this, batchs, mMyHandler, HANDLERWHAT_BATCH, "波段");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_batch);
    }

    //分类
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        // Opens the category picker, fetching the category tree only when the cache is null.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryCategoryList()
                            .map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    category = new ArrayList<>(response.data);
                                    setcategory();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }

                    }, this));
        } else {
            setcategory();
        }
    }

    //分类
    private void setcategory() {
        // Marks the cached category tree in place before passing it on: each second-level child is
        // reset to flag 0 and set to 1 when its id is selected, so marks from an earlier visit do
        // not carry over.
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                category.get(i).getChildren().get(j).setFlag(0);
                for (int c = 0; c < categoryIds.size(); c++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(c)) {//之前被选中的分类
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }

        Intent intent = new Intent();
        intent.setClass(SaleReportBuyTranCommSearchActivity.this, GoodsInfoFilterCategoryActivity.class);
        // The marked tree goes out under "category" and comes back under the same key for request
        // code HANDLERWHAT_CAATEGORY.
        intent.putExtra("category", category);
        startActivityForResult(intent, HANDLERWHAT_CAATEGORY);
    }

    //日期
    private void data() {
        // Turns the two date text views into the request's date range. A blank side takes its
        // default bound, the default start for tv_birth1 and the default end for tv_birth2.
        String[] data = new String[]{"1970-01-01", "2200-01-01"};
        String startTime = "1970-01-01";
        String endTime = "2200-01-01";

        // Three cases: start set (end taken as well if set), only end set, or neither; in each
        // case a blank field keeps its default.
        if (null != tv_birth1.getText().toString() && !tv_birth1.getText().toString().trim().equals("")) {
            startTime = tv_birth1.getText().toString();
            if (null != tv_birth2.getText().toString() && !tv_birth2.getText().toString().trim().equals("")) {
                endTime = tv_birth2.getText().toString();
            }
        } else if (null != tv_birth2.getText().toString() && !tv_birth2.getText().toString().trim().equals("")) {
            endTime = tv_birth2.getText().toString();
        }
        data[0] = startTime;
        data[1] = endTime;

        // Example: with only tv_birth2 filled, the default start plus that end is sent; with both
        // blank, both defaults remain and setDates(null) is used instead of the array.
        if ((data[0].equals("1970-01-01") && data[1].equals("2200-01-01"))) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(data);
        }
    }

    //吊牌价
    private void Tagprice() {
        // Builds the tag price range from the two fields. Unlike dates, it is set on the request
        // even when both sides stay open.
        double[] Tagprice = new double[2];
        // The defaults are the int range ends as doubles, the same values show() turns back into
        // blank fields.
        double start = -2147483648;
        double last = 2147483647;
        // Example: et_amount1 "abc" and et_amount2 "200" give start -2147483648.0 through
        // parsePrice's fallback and last 200.0.
        if (!et_amount1.getText().toString().trim().equals("")) {
            start = parsePrice(et_amount1.getText().toString(), start);
            if (!et_amount2.getText().toString().trim().equals("")) {
                last = parsePrice(et_amount2.getText().toString(), last);
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                last = parsePrice(et_amount2.getText().toString(), last);
            }
        }
        Tagprice[0] = start;
        Tagprice[1] = last;
        commodityListRequest.setTagPrices(Tagprice);
    }

    /**
     * Parses a price with Double.parseDouble and returns the given open bound when the text is not
     * a number, so bad input leaves that side of the range open instead of failing.
     */
    private double parsePrice(String text, double open) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return open;
        }
    }


    /**
     * Removes the cached selection list that onActivityResult reads, so it does not outlive this
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除已选列表的缓存
        CommACache.removeSelecedKehuPopEntityListFeiSanji(getApplicationContext());

    }

}
