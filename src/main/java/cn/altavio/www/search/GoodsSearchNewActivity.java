/*
 * Edits the filters of a commodity list query and returns the edited CommodityListRequest to the
 * caller. initView takes the request from the intent, and source() copies its ranges to the text
 * fields and its id lists to fields. source() then starts loaders that cache the option lists and
 * show the selected entries as tags. Tapping a filter row opens either a drop-down choice view
 * that answers through MyHandler or a picker activity that answers through onActivityResult, and
 * either answer rewrites that filter's id list and tags. The ok handler writes all lists and
 * ranges back and finishes with the request; reset empties them.
 */
package cn.altavio.www.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.GoodsInfoFilterCategoryActivity;
import cn.altavio.www.view.activity.GoodsInfoFilterColorActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SearchFilterActivtiy;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SupplierResponse;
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
 * Each filter is kept in up to four parallel pieces: a cached option list fetched once (for
 * example patternElements), a list of PopEntity tags for what is selected (mpatternlist), the
 * TagAdapter that shows those tags (mSelectedspatternAdapter) and the id list sent in the request
 * (patternIds). A picker answer rewrites the tag list and the id list in the same loop. After an
 * answer, the two hold the same entries in the same order.
 */
public class GoodsSearchNewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.ll_goods_search_serial)
    MylinearLayout ll_goods_search_serial;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_element)
    MylinearLayout ll_goods_search_element;
    @BindView(R.id.ll_goods_search_styletype)
    MylinearLayout ll_goods_search_styletype;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.ll_goods_search_designerIds)
    MylinearLayout ll_goods_search_designerIds;
    @BindView(R.id.ll_goodsdatesbricIds)
    MylinearLayout ll_goodsdatesbricIds;
    @BindView(R.id.ll_goods_search_gender)
    MylinearLayout ll_goods_search_gender;
    @BindView(R.id.ll_goods_search_pattern)
    MylinearLayout ll_goods_search_pattern;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    /**
     * Hidden in initView. The screen is confirmed through btn_goods_search_ok instead.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Bounds of the range that data() rebuilds and passes to setDates. An empty field means an
     * open bound on that side. The calendar codes 101 and 102 write into these two fields.
     */
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    /**
     * Price bounds that amount3Quantities parses into tagPrices. source() refills them from the
     * request and leaves a bound blank when it holds the int limit on its side.
     */
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    /**
     * Bounds of the createTimes range that setcreateTimes() rebuilds. They are picked through
     * CalendarPopView, and MyHandler writes the answer for code 99 here and for code 100 into
     * tv_birth2.
     */
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;

    //显示list
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    /**
     * Most of these layouts get their adapter from the matching loader only once that loader's
     * response has arrived. gv_goods_search_usingfunds is the exception: mDatastatuslist() builds
     * its options locally and binds its adapter during source().
     */
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.gv_goods_search_serial)
    TagFlowLayout gv_goods_search_serial;
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.gv_goods_search_element)
    TagFlowLayout gv_goods_search_element;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.gv_goods_search_gender)
    TagFlowLayout gv_goods_search_gender;
    @BindView(R.id.gv_goods_search_styletype)
    TagFlowLayout gv_goods_search_styletype;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.gv_goods_search_designerIds)
    TagFlowLayout gv_goods_search_designerIds;
    @BindView(R.id.gv_goodsdatesbricIds)
    TagFlowLayout gv_goodsdatesbricIds;
    @BindView(R.id.gv_goods_search_pattern)
    TagFlowLayout gv_goods_search_pattern;
    /**
     * Anchor under which every GoodsInfoChoicePopView drops down through showAsDropDown. The
     * calendar views are centred on their own date field instead.
     */
    @BindView(R.id.view_pop_hold)
    View view_pop_hold;
    /**
     * The request read from the intent key "request" and returned under the same key by the ok
     * handler. Its filter fields are written only on the ok path (the ok handler,
     * amount3Quantities, data() and setcreateTimes), so reset and the pickers leave it alone until
     * then.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Option caches stay null until the first successful response and are then reused, so a later
     * tap opens the picker without a new request. Brand is the exception, because its row handler
     * fetches again on every tap and overwrites brandResponses.
     */
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<BrandResponse> brandResponses;

    // 用于存储 遍历选中的值
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    /**
     * This field has the same name as the method mDatastatuslist(). Java allows that because
     * fields and methods live in separate namespaces.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mseriallist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> melementlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mgenderlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mstyleTypelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mdesignerlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mfabricIdslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mpatternlist;
    /**
     * The style tag list. Its name differs from the other tag lists, but it is paired with
     * styleIds and mSelectedStyleAdapter in the same way.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;

    /**
     * Each adapter stays null until the success branch of its loader runs. notifyIfSet in reset
     * and the null checks for supplier, brand and style in onActivityResult cover the places that
     * can run before that.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedserialAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedelementAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedgenderAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedstyleTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedesignerAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedfabricIdsAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedspatternAdapter;
    /**
     * colorSeriesList and category are sent to picker activities. setColor and setcategory write
     * selection flags into their objects, so those flags change every time the picker opens.
     */
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<CategoryResponse> category;
    /**
     * Each of these is filled by its startup loader or by its row handler, whichever response
     * arrives. A row tapped before the startup response lands sends its own request, and the
     * response that arrives later replaces the field.
     */
    private ArrayList<Element> serialElements;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<Element> elementElements;
    private ArrayList<Element> genderElements;
    private ArrayList<Element> styleTypeElements;
    private ArrayList<Element> designerElements;
    private ArrayList<Element> fabricIdsElements;
    private ArrayList<Element> patternElements;
    private ArrayList<Element> batchElements;

    /**
     * The selected ids sent back in the request. source() makes sure none is null. The pickers
     * edit them in place with clear and add, while reset replaces each with a new empty list.
     */
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> serialIds;
    public ArrayList<Integer> elementIds;
    public ArrayList<Integer> genderIds;
    public ArrayList<Integer> styleTypeIds;
    public ArrayList<Integer> designerIds;
    public ArrayList<Integer> fabricIds;
    public ArrayList<Integer> patternIds;
    public ArrayList<Integer> styleIds;
    /**
     * Receives the answers of the choice views and calendar views on the thread that created it.
     * initView creates it before source(), so every pop view built later gets a non-null handler.
     */
    private MyHandler mMyHandler;
    /**
     * These codes serve as message codes and as request codes. The choice-view codes reach
     * MyHandler as msg.what, and 2, 4, 6, 7 and 21 also act as startActivityForResult request
     * codes. A new value must differ from the other codes and from the calendar codes 99 to 102
     * that the same switch handles.
     */
    private static final int HANDLERWHAT_YEAR = 1;
    private static final int HANDLERWHAT_designerIds = 18;
    private static final int HANDLERWHAT_fabrics = 19;
    private static final int HANDLERWHAT_pattern = 20;
    private static final int HANDLERWHAT_STYLE = 21;
    private static final int HANDLERWHAT_BRAND = 2;
    private static final int HANDLERWHAT_SEASON = 3;
    private static final int HANDLERWHAT_SUPPLIER = 4;
    private static final int HANDLERWHAT_DATASTATE = 5;
    private static final int HANDLERWHAT_COLOR = 6;
    private static final int HANDLERWHAT_CAATEGORY = 7;
    private static final int HANDLERWHAT_BATCH = 15;
    private static final int HANDLERWHAT_SERIAL = 26;
    private static final int HANDLERWHAT_GENDER = 27;
    private static final int HANDLERWHAT_STYLETYPE = 28;
    private static final int HANDLERWHAT_ELEMENT = 29;
    public String date;
    /**
     * Assigned in source() and not read after it. The text views hold the live values that the ok
     * handler reads.
     */
    public String[] dates;
    public String[] createTimes;

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_searchnew;
    }

    /**
     * The order here matters. mContext, the request and mMyHandler must all be set before
     * source(), because source() reads the request at once and its loaders, adapters and pop views
     * use mContext and mMyHandler.
     */
    @Override
    public void initView(View paramView, Bundle paramBundle) {
        mContext = GoodsSearchNewActivity.this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);
        // The caller must put a CommodityListRequest under "request". A missing extra leaves this
        // field null, and source() dereferences it on its first line.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        mMyHandler = new MyHandler();
        source();
    }
    /**
     * Restores the form from the request and then starts the loaders. A bound equal to its
     * sentinel shows as an empty field: the int limits for prices, and the fixed lower and upper
     * date strings for both date ranges. This matches how amount3Quantities, data() and
     * setcreateTimes turn empty fields back into sentinels on confirm.
     */
    private void source() {
        // A null array leaves both price fields as the layout set them, which on confirm reads as
        // two open bounds.
        double[] tagPrices = commodityListRequest.getTagPrices();
        if (tagPrices != null) {
            // tagPrices must hold at least two entries. A stored bound is shown in Java's double
            // formatting, so a lower bound of 50 appears as "50.0", and parseAmount later reads
            // that text back as 50.0.
            if (tagPrices[0] == Integer.MIN_VALUE) {
                et_amount1.setText("");
            } else {
                et_amount1.setText("" + tagPrices[0]);
            }
            if (tagPrices[1] == Integer.MAX_VALUE) {
                et_amount2.setText("");
            } else {
                et_amount2.setText("" + tagPrices[1]);
            }
        }
        //创建时间
        createTimes = commodityListRequest.createTimes;
        // The array needs two non-null strings, since equals is called on each entry. An entry
        // that is empty or equal to the sentinel on its side leaves its field blank.
        if (createTimes != null) {
            if (!createTimes[0].equals("1970-01-01") && !(createTimes[0].equals(""))) {
                tv_birth1.setText(createTimes[0]);
            } else {
                tv_birth1.setText("");
            }
            if (!(createTimes[1].equals("")) && !(createTimes[1].equals("2200-01-01"))) {
                tv_birth2.setText(createTimes[1]);
            } else {
                tv_birth2.setText("");
            }
        }
        //建档时间
        dates = commodityListRequest.getDates();
        // The same rule as for createTimes, applied to the range that data() later rebuilds from
        // tv_fa1 and tv_fa2.
        if (dates != null) {
            if (!dates[0].equals("1970-01-01") && !(dates[0].equals(""))) {
                tv_fa1.setText(dates[0]);
            } else {
                tv_fa1.setText("");
            }
            if (!(dates[1].equals("")) && !(dates[1].equals("2200-01-01"))) {
                tv_fa2.setText(dates[1]);
            } else {
                tv_fa2.setText("");
            }
        }
        //品牌风格类目
        styleIds = commodityListRequest.styleIds;
        // A missing list becomes a new empty list, so the loaders, pickers and reset can call
        // size(), clear() and add() without null checks. A list that is present is used as is, so
        // picker edits change the request's own list object.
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
        //季度级别
        seasons = commodityListRequest.seasons;
        if (seasons == null) {
            seasons = new ArrayList<>();
        }

        supplierIds = commodityListRequest.supplierIds;
        if (supplierIds == null) {
            supplierIds = new ArrayList<>();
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
        batchIds = commodityListRequest.batchIds;
        if (batchIds == null) {
            batchIds = new ArrayList<>();
        }
        serialIds = commodityListRequest.serialIds;
        if (serialIds == null) {
            serialIds = new ArrayList<>();
        }
        genderIds = commodityListRequest.genderIds;
        if (genderIds == null) {
            genderIds = new ArrayList<>();
        }
        styleTypeIds = commodityListRequest.styleTypeIds;
        if (styleTypeIds == null) {
            styleTypeIds = new ArrayList<>();
        }
        elementIds = commodityListRequest.elementIds;
        if (elementIds == null) {
            elementIds = new ArrayList<>();
        }
        designerIds = commodityListRequest.designerIds;
        if (designerIds == null) {
            designerIds = new ArrayList<>();
        }
        fabricIds = commodityListRequest.fabricIds;
        if (fabricIds == null) {
            fabricIds = new ArrayList<>();
        }
        patternIds = commodityListRequest.patternIds;
        if (patternIds == null) {
            patternIds = new ArrayList<>();
        }
        // These calls only start requests, except mDatastatuslist(), which builds its two options
        // locally and binds its adapter at once. Responses can arrive in any order, and each
        // response writes only the fields of its own filter. queryBrandList also starts the year
        // and season requests.
        get_genders();
        querySupplierList();
        queryBrandList();
        queryStyleList();
        get_styletypes();
        get_elements_commsearch();
        get_batchs_commsearch();
        get_serials();
        queryCategoryList();
        queryColorList();
        mDatastatuslist();
        get_designers();
        get_patterns();
        mDatasdatesbricIds();
    }

    /**
     * Finishes with RESULT_OK but with an intent that has no "request" extra, so a caller reading
     * that extra gets null. None of the edits made on this screen are returned.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        Intent intent = new Intent();
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Writes all sixteen id lists into the request, then rebuilds the price, dates and createTimes
     * ranges from the text fields, logs the request and returns it under "request" with RESULT_OK.
     * The ranges are read from the views at this point rather than tracked as they change.
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {

        // The assignments point the request at the current lists. After reset these are new
        // objects, so this is the only way the cleared selection reaches the request.
        commodityListRequest.supplierIds = supplierIds;
        commodityListRequest.brandIds = brandIds;
        commodityListRequest.seasons = seasons;
        commodityListRequest.years = years;
        commodityListRequest.colorIds = colorIds;
        commodityListRequest.categoryIds = categoryIds;
        commodityListRequest.styleIds = styleIds;
        commodityListRequest.batchIds = batchIds;
        commodityListRequest.serialIds = serialIds;
        commodityListRequest.genderIds = genderIds;
        commodityListRequest.styleTypeIds = styleTypeIds;
        commodityListRequest.elementIds = elementIds;
        commodityListRequest.dataState = dataState;
        commodityListRequest.designerIds = designerIds;
        commodityListRequest.fabricIds = fabricIds;
        commodityListRequest.patternIds = patternIds;
        // The range builders read the text fields and set the request's ranges before the request
        // is put into the result intent.
        amount3Quantities();
        data();
        setcreateTimes();
        // Logs the final request as JSON at error level. The result does not depend on this line.
        Log.e("-----", ToolGson.toJson(commodityListRequest));
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Rebuilds the dates range from tv_fa1 and tv_fa2. An empty or blank side becomes its sentinel
     * string, so the four cases give {start, end}, {start, upper}, {lower, end} or {lower, upper}.
     * For example, with only tv_fa2 holding E, the array becomes {lower sentinel, E}.
     */
    private void data() {
        String start, end;
        // Both entries are overwritten after the branches, so these starting values are never
        // read.
        String[] arr = {"1970-01-01", "2200-01-01"};
        // Text of only whitespace counts as empty, but non-blank text is kept without trimming.
        if (tv_fa1.getText().toString() != null && !(tv_fa1.getText().toString().trim().equals(""))) {
            start = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !(tv_fa2.getText().toString().trim().equals(""))) {
                end = tv_fa2.getText().toString();
            } else {
                end = "2200-01-01";
            }
        } else {
            if (tv_fa2.getText().toString() != null && !(tv_fa2.getText().toString().trim().equals(""))) {
                end = tv_fa2.getText().toString();
                start = "1970-01-01";
            } else {
                start = "1970-01-01";
                end = "2200-01-01";
            }
        }
        arr[0] = start;
        arr[1] = end;
        // Both sides at their sentinels means no bound was set, so the request gets null instead
        // of a range covering everything. A date the user picked that happens to equal a sentinel
        // is treated the same way.
        if (arr[0].equals("1970-01-01") && arr[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(arr);
        }

    }

    /**
     * The same four-way rule as data(), applied to tv_birth1 and tv_birth2. The result goes into
     * the public createTimes field directly rather than through a setter.
     */
    private void setcreateTimes() {
        String start, end;
        String[] arr = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && !(tv_birth1.getText().toString().trim().equals(""))) {
            start = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !(tv_birth2.getText().toString().trim().equals(""))) {
                end = tv_birth2.getText().toString();
            } else {
                end = "2200-01-01";
            }
        } else {
            if (tv_birth2.getText().toString() != null && !(tv_birth2.getText().toString().trim().equals(""))) {
                end = tv_birth2.getText().toString();
                start = "1970-01-01";
            } else {
                start = "1970-01-01";
                end = "2200-01-01";
            }
        }
        arr[0] = start;
        arr[1] = end;
        // source() skips a null createTimes the next time the screen opens, so both birth fields
        // come back empty.
        if (arr[0].equals("1970-01-01") && arr[1].equals("2200-01-01")) {
            commodityListRequest.createTimes = null;
        } else {
            commodityListRequest.createTimes = arr;
        }
    }


    /**
     * Missing bounds become int min and max, for example {-2147483648.0, 2147483647.0} when both
     * fields are empty. Unlike the dates, the range is never set to null. A non-numeric entry
     * is treated as a missing bound.
     */
    private void amount3Quantities() {
        double start;
        double end;
        // The lower bound is parsed only when its field is non-blank. parseAmount gets the
        // untrimmed text, which Double.parseDouble accepts because it ignores leading and trailing
        // whitespace.
        if (!et_amount1.getText().toString().trim().equals("")) {
            start = parseAmount(et_amount1.getText().toString(), Integer.MIN_VALUE);
            if (!(et_amount2.getText().toString().trim().equals(""))) {
                // Example: the fields "50" and "abc" give start 50.0 and end 2147483647.0, the
                // same result as an empty upper field.
                end = parseAmount(et_amount2.getText().toString(), Integer.MAX_VALUE);
            } else {
                end = Integer.MAX_VALUE;
            }
        } else {
            // Integer.MIN_VALUE widens to -2147483648.0. That matches the check in source().
            start = Integer.MIN_VALUE;
            if (!(et_amount2.getText().toString().trim().equals(""))) {
                end = parseAmount(et_amount2.getText().toString(), Integer.MAX_VALUE);
            } else {
                end = Integer.MAX_VALUE;
            }
        }
        // Index 0 holds the lower bound and index 1 the upper, the same order source() reads when
        // it refills the fields.
        double[] tagPrices = new double[]{start, end};
        commodityListRequest.setTagPrices(tagPrices);
    }

    /**
     * Returns the parsed number, or the given fallback when the text is not a valid double. Forms
     * such as "NaN" or "Infinity" parse without error and are passed through.
     */
    private double parseAmount(String text, double missing) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return missing;
        }
    }

    /**
     * Calls notifyDataChanged only on a non-null adapter and does nothing else. The caller must
     * already have changed the list behind the adapter.
     */
    private void notifyIfSet(TagAdapter<cn.altavio.www.view.modle.PopEntity> adapter) {
        if (adapter != null) {
            adapter.notifyDataChanged();
        }
    }

    /**
     * Resets the form without leaving the screen and without touching the request. The cleared
     * state reaches the caller only if ok is pressed afterwards.
     */
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Each list is cleared in place and its adapter notified before the id list is replaced.
        // An adapter whose loader has not returned yet is skipped, because the adapters are
        // only created inside those callbacks.
        SPFUtils.put(mContext, "isSnaji", false);
        // These two SPFUtils flags, and the CommACache entry removed at the end, are not read
        // anywhere in this class. Their effect lies with the code that reads those keys.
        SPFUtils.put(mContext, "isSnajiSearch", true);
        // The tag lists are created by the startup loaders that source() calls, so reset relies on
        // source() having run.
        mYearlist.clear();
        notifyIfSet(mSelectedYearListAdapter);
        // The id list is replaced rather than cleared, so a list shared with the request object
        // keeps its old contents. The ok handler later writes the new empty list into the request.
        years = new ArrayList<>();
        mSeasonlist.clear();
        notifyIfSet(mSelectedSeasonListAdapter);
        seasons = new ArrayList<>();
        mCategorylist.clear();
        notifyIfSet(mSelectedCategoryListAdapter);
        categoryIds = new ArrayList<>();
        mColorlist.clear();
        notifyIfSet(mSelectedColorListAdapter);
        colorIds = new ArrayList<>();
        userStyleList.clear();
        notifyIfSet(mSelectedStyleAdapter);
        styleIds = new ArrayList<>();
        mbatchlist.clear();
        notifyIfSet(mSelectedbatchAdapter);
        batchIds = new ArrayList<>();
        mbrandlist.clear();
        notifyIfSet(mSelectedbrandListAdapter);
        brandIds = new ArrayList<>();
        mseriallist.clear();
        notifyIfSet(mSelectedserialAdapter);
        serialIds = new ArrayList<>();
        userStyleList.clear();
        notifyIfSet(mSelectedStyleAdapter);
        styleIds = new ArrayList<>();
        mgenderlist.clear();
        notifyIfSet(mSelectedgenderAdapter);
        genderIds = new ArrayList<>();
        mstyleTypelist.clear();
        notifyIfSet(mSelectedstyleTypeAdapter);
        styleTypeIds = new ArrayList<>();
        melementlist.clear();
        notifyIfSet(mSelectedelementAdapter);
        elementIds = new ArrayList<>();
        mDatastatuslist.clear();
        notifyIfSet(mSelectedDatastatusListAdapter);
        dataState = new ArrayList<>();

        mgenderlist.clear();
        notifyIfSet(mSelectedgenderAdapter);
        genderIds = new ArrayList<>();

        mdesignerlist.clear();
        notifyIfSet(mSelectedesignerAdapter);
        designerIds = new ArrayList<>();

        mfabricIdslist.clear();
        notifyIfSet(mSelectedfabricIdsAdapter);
        fabricIds = new ArrayList<>();

        mpatternlist.clear();
        notifyIfSet(mSelectedspatternAdapter);
        patternIds = new ArrayList<>();

        mSupplierlist.clear();
        notifyIfSet(mSelectedSupplierListAdapter);
        supplierIds = new ArrayList<>();

        // Blank text fields make amount3Quantities, data() and setcreateTimes fall back to open
        // bounds on the next confirm. Prices then return to the int limits, and both date ranges
        // become null.
        tv_fa1.setText("");
        tv_fa2.setText("");
        et_amount1.setText("");
        et_amount2.setText("");
        tv_birth2.setText("");
        tv_birth1.setText("");
        CommACache.removeThreeshoplistResponseArrayList(getApplicationContext());
    }
    /**
     * Opens the pattern choice view, fetching the pattern options first when no response has been
     * cached. Success here requires errcode 0, while the startup loader get_patterns only checks
     * that data is non-null.
     */
    @OnClick(R.id.ll_goods_search_pattern)
    void ll_goods_search_pattern() {
        if (patternElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_patterns()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    // In the branch marked as token expiry, the server message is
                                    // stored under "showErrorMsg" and removeToTop is called. If a
                                    // top activity remains, LoginActivity is started from it and
                                    // that activity is finished. The same block appears in every
                                    // network callback here except the two color callbacks.
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        // The options are cached before the view is built, so a
                                        // second tap reuses them and skips the request.
                                        patternElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        setpatternElements();
                                    } else {
                                        // Any other errcode only shows the server message through
                                        // ToolDialog. The cache stays null, so the next tap tries
                                        // the request again.
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setpatternElements();
        }
    }
    /**
     * Builds one PopEntity per cached pattern and flags it when its id is in patternIds, then
     * opens the choice view with HANDLERWHAT_pattern so that the answer lands in the matching
     * MyHandler case. The entities are built fresh on every open, so flags set in an earlier view
     * are not reused.
     */
    private void setpatternElements() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        int size = patternElements.size();
        for (int i = 0; i < size; i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(patternElements.get(i).getPropertyName(), patternElements.get(i).getPropertyId());
            // A linear scan of the selected ids for each option. A duplicated id only sets the
            // same flag again.
            int size1 = patternIds.size();
            for (int j = 0; j < size1; j++) {
                if (patternElements.get(i).getPropertyId() == patternIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_pattern, "版型");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }
    /**
     * The fabric counterpart of the pattern row. It has the same cache check and the same errcode
     * rule, and its answer comes back through HANDLERWHAT_fabrics.
     */
    @OnClick(R.id.ll_goodsdatesbricIds)
    void ll_goodsdatesbricIds() {
        if (fabricIdsElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_fabrics()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        fabricIdsElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        setfabricIdsElements();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setfabricIdsElements();
        }

    }

    /**
     * Built the same way as setpatternElements, over fabricIdsElements and fabricIds. MyHandler
     * receives the answer in the case labelled with the literal 19.
     */
    private void setfabricIdsElements() {
        //选中的id
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < fabricIdsElements.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(fabricIdsElements.get(i).getPropertyName(), fabricIdsElements.get(i).getPropertyId());
            for (int j = 0; j < fabricIds.size(); j++) {
                if (fabricIdsElements.get(i).getPropertyId() == fabricIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_fabrics, "材质");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }
    /**
     * Startup loader. It rebuilds mpatternlist from only the cached options whose id is in
     * patternIds, in option order, and binds a new adapter to gv_goods_search_pattern. An id with
     * no matching option produces no tag but stays in patternIds, so it is still sent on confirm.
     */
    private void get_patterns() {
        // Created before the request is sent, so the handler and reset find a list even if the
        // response never arrives. The success branch replaces it with the list it hands to the
        // adapter.
        mpatternlist=new ArrayList<>();
        if (patternElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_patterns()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.data != null) {
                                        patternElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        mpatternlist = new ArrayList<>();
                                        for (int i = 0; i < patternElements.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(patternElements.get(i).getPropertyName(), patternElements.get(i).getPropertyId());
                                            for (int j = 0; j < patternIds.size(); j++) {
                                                if (patternElements.get(i).getPropertyId() == patternIds.get(j)) {
                                                    // A tag is added once for each matching id, so a
                                                    // duplicated id shows the same tag twice.
                                                    mpatternlist.add(popEntity);
                                                }
                                            }
                                        }
                                        // Each tag is a TextView inflated from item_invoice_choose
                                        // with a blue rectangle background and #26a5f1 text. Every
                                        // tag adapter in this class repeats the same styling.
                                        mSelectedspatternAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mpatternlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_pattern, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_pattern.setAdapter(mSelectedspatternAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this.mContext)
                    );
        }
    }

    /**
     * The startup loader for fabrics and the counterpart of get_patterns. It fills mfabricIdslist
     * from fabricIdsElements and fabricIds and binds gv_goodsdatesbricIds. Like get_patterns, it
     * passes mContext to ProgressSubscriber, where the other startup loaders pass null.
     */
    private void mDatasdatesbricIds() {
        mfabricIdslist=new ArrayList<>();
        if (fabricIdsElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_fabrics()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.data != null) {
                                        fabricIdsElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        mfabricIdslist = new ArrayList<>();
                                        for (int i = 0; i < fabricIdsElements.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(fabricIdsElements.get(i).getPropertyName(), fabricIdsElements.get(i).getPropertyId());
                                            for (int j = 0; j < fabricIds.size(); j++) {
                                                if (fabricIdsElements.get(i).getPropertyId() == fabricIds.get(j)) {
                                                    mfabricIdslist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedfabricIdsAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mfabricIdslist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goodsdatesbricIds, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goodsdatesbricIds.setAdapter(mSelectedfabricIdsAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this.mContext)
                    );
        }
    }

    /**
     * The two status options are built locally with values 1 and 2, so this row opens without a
     * network request. Both branches end in setDate(), and the list is built here only if
     * mDatastatuslist() has not already built it.
     */
    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("在用款", "在用款", 1);
            datastatusResponse.add(orderType);
            orderType = new OrderType("停用款", "停用款", 2);
            datastatusResponse.add(orderType);
            setDate();
        } else {
            setDate();
        }
    }

    /**
     * Opens the status choice view: one PopEntity per status, flagged when its value is in
     * dataState, with the answer going to HANDLERWHAT_DATASTATE.
     */
    private void setDate() {
        //选中的id
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < datastatusResponse.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == (dataState.get(j))) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_DATASTATE, "在用款");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Runs synchronously at startup. It creates the two status options, keeps those whose value is
     * in dataState as tags and binds the adapter right away. Like the year and season loaders, it
     * also sets flag to true on the tags it keeps.
     */
    private void mDatastatuslist() {
        mDatastatuslist = new ArrayList<>();
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("在用款", "在用款", 1);
            datastatusResponse.add(orderType);
            orderType = new OrderType("停用款", "停用款", 2);
            datastatusResponse.add(orderType);

            mDatastatuslist = new ArrayList<>();
            for (int i = 0; i < datastatusResponse.size(); i++) {
                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0; j < dataState.size(); j++) {
                    if (datastatusResponse.get(i).value == (dataState.get(j))) {
                        popEntity.flag = true;
                        // A tag is added once per matching value, so a value repeated in dataState
                        // repeats the tag.
                        mDatastatuslist.add(popEntity);
                    }
                }
            }
            mSelectedDatastatusListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mDatastatuslist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_usingfunds, false);
                    textView.setText(popBrandListResponse.getTitle());
                    textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    textView.setTextColor(Color.parseColor("#26a5f1"));
                    return textView;
                }
            };
            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter);
        }
    }

    /**
     * The startup loader for colors. Options arrive as series, each holding its own colors, so the
     * selected tags come from a three-level loop over series, colors and colorIds. It has no
     * token-expiry branch and treats any non-null data as success.
     */
    private void queryColorList() {
        mColorlist = new ArrayList<>();
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryColorList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ColorsResponse>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.data != null) {
                                        colorSeriesList = new ArrayList<>(staffGetIntegralPojo.data);
                                        mColorlist = new ArrayList<>();
                                        // Tags follow series order and then color order, not the
                                        // order of colorIds. Example: one series holding colors 3
                                        // and 5, with colorIds [5, 3], yields tags for 3 and then
                                        // 5.
                                        for (int i = 0; i < colorSeriesList.size(); i++) {
                                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                                for (int k = 0; k < colorIds.size(); k++) {
                                                    if (colorSeriesList.get(i).getColors().get(j).colorId == (colorIds.get(k))) {
                                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                                        mColorlist.add(popEntity);
                                                    }
                                                }
                                            }

                                        }
                                        mSelectedColorListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mColorlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        // mColorlist must stay this same object, because
                                        // onActivityResult clears and refills it with the color
                                        // picker's result.
                                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null)
                    );
        }
    }

    /**
     * The category counterpart of queryColorList. It scans the children of each top-level category
     * against categoryIds and binds gv_goods_search_class. Only children become tags, so a
     * top-level category id in categoryIds matches nothing here.
     */
    private void queryCategoryList() {
        if (category == null) {
            mCategorylist = new ArrayList<>();
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryCategoryList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<CategoryResponse>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        category = new ArrayList<>(staffGetIntegralPojo.data);
                                        mCategorylist = new ArrayList<>();
                                        for (int i = 0; i < category.size(); i++) {
                                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                                for (int k = 0; k < categoryIds.size(); k++) {
                                                    if (category.get(i).getChildren().get(j).categoryId == (categoryIds.get(k))) {
                                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                                        mCategorylist.add(popEntity);
                                                    }
                                                }
                                            }

                                        }
                                        mSelectedCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCategorylist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null)
                    );
        }
    }

    /**
     * Opens GoodsInfoFilterCategoryActivity with the cached category tree, fetching the tree first
     * when no response has been cached. The result arrives in onActivityResult under
     * HANDLERWHAT_CAATEGORY.
     */
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        if (category == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryCategoryList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<CategoryResponse>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        category = new ArrayList<>(staffGetIntegralPojo.data);
                                        setcategory();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setcategory();
        }
    }

    /**
     * This marks the selected children inside the cached category objects themselves before
     * passing them to the picker. The flags are reset from categoryIds on every open.
     */
    private void setcategory() {
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                // The integer flag uses 1 for selected. onActivityResult keeps exactly the
                // children whose flag is 1.
                category.get(i).getChildren().get(j).setFlag(0);
                for (int k = 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == (categoryIds.get(k))) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(GoodsSearchNewActivity.this, GoodsInfoFilterCategoryActivity.class);
        // The whole tree, top-level entries included, goes out as one Serializable extra under
        // "category". The result is read back under the same key.
        intent.putExtra("category", category);

        // The request code is HANDLERWHAT_CAATEGORY, which onActivityResult matches. Its value 7
        // differs from the other request codes used here.
        startActivityForResult(intent, HANDLERWHAT_CAATEGORY);
    }

    /**
     * The color counterpart of the category row. It has the same cache check but no token-expiry
     * branch, treats non-null data as success, and its result comes back under HANDLERWHAT_COLOR.
     */
    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryColorList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ColorsResponse>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.data != null) {
                                        colorSeriesList = new ArrayList<>(staffGetIntegralPojo.data);
                                        setColor();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setColor();
        }
    }

    /**
     * Marks each color inside the cached series with flag 1 when its id is in colorIds and with 0
     * otherwise, then starts GoodsInfoFilterColorActivity. The marks are written into the cached
     * objects, so they stay until the next call resets them.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                colorSeriesList.get(i).getColors().get(j).setFlag(0);
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId == (colorIds.get(k))) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                }
            }
        }

        Intent intent = new Intent();
        intent.setClass(GoodsSearchNewActivity.this, GoodsInfoFilterColorActivity.class);
        // The series list goes out under "colors", and onActivityResult reads it back under the
        // same key, keeping the colors whose flag is 1.
        intent.putExtra("colors", colorSeriesList);

        startActivityForResult(intent, HANDLERWHAT_COLOR);
    }

    /**
     * Designer row. It checks the designerElements cache, requires errcode 0 for success and gets
     * its answer through HANDLERWHAT_designerIds.
     */
    @OnClick(R.id.ll_goods_search_designerIds)
    void ll_goods_search_designerIds() {
        if (designerElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_designers()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        designerElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        setdesignerElements();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this));
        } else {
            setdesignerElements();
        }
    }
    /**
     * The same flagging as setpatternElements, over designerElements and designerIds. Apart from
     * the handler code and the title argument, the view is set up exactly as for the other rows.
     */
    private void setdesignerElements() {
        //选中的id
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < designerElements.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(designerElements.get(i).getPropertyName(), designerElements.get(i).getPropertyId());
            for (int j = 0; j < designerIds.size(); j++) {
                if (designerElements.get(i).getPropertyId() == designerIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_designerIds, "设计师");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }
    /**
     * The startup loader for designers. Unlike get_patterns, it requires errcode 0 and passes null
     * to ProgressSubscriber. It fills mdesignerlist and binds gv_goods_search_designerIds.
     */
    private void get_designers() {
        mdesignerlist=new ArrayList<>();
        if (designerElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_designers()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        designerElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        mdesignerlist = new ArrayList<>();
                                        for (int i = 0; i < designerElements.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(designerElements.get(i).getPropertyName(), designerElements.get(i).getPropertyId());
                                            for (int j = 0; j < designerIds.size(); j++) {
                                                if (designerElements.get(i).getPropertyId() == designerIds.get(j)) {
                                                    mdesignerlist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedesignerAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mdesignerlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_designerIds, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_designerIds.setAdapter(mSelectedesignerAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null));
        }
    }
    /**
     * The startup loader for series. It requests with the argument "0", as the serial row handler
     * does, and both fill serialElements with the response. Tags are built only for options whose
     * id is in serialIds.
     */
    private void get_serials() {
        mseriallist=new ArrayList<>();
        if (serialElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_serials("0")
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        serialElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        mseriallist = new ArrayList<>();
                                        for (int i = 0; i < serialElements.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
                                            for (int j = 0; j < serialIds.size(); j++) {
                                                if (serialElements.get(i).getPropertyId() == serialIds.get(j)) {
                                                    mseriallist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedserialAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mseriallist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_serial, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_serial.setAdapter(mSelectedserialAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null));
        }
    }
    /**
     * The startup loader for batches, also called with the argument "0". It builds mbatchlist from
     * batchElements and batchIds and binds gv_goods_search_batch.
     */
    private void get_batchs_commsearch() {
        mbatchlist = new ArrayList<>();
        if (batchElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_batchs_commsearch("0")
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        batchElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        mbatchlist = new ArrayList<>();
                                        for (int i = 0; i < batchElements.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                                            for (int j = 0; j < batchIds.size(); j++) {
                                                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                                                    mbatchlist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedbatchAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbatchlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null));
        }
    }

    /**
     * Batch row. It fetches with the same "0" argument as the startup loader when batchElements is
     * still null, then opens the choice view through setbatch().
     */
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        if (batchElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_batchs_commsearch("0")
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        batchElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        setbatch();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setbatch();
        }
    }
    /**
     * One PopEntity per cached batch, flagged when its id is in batchIds. The answer comes back
     * through HANDLERWHAT_BATCH.
     */
    private void setbatch(){
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < batchElements.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_BATCH, "波段");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }
    /**
     * One PopEntity per cached series entry, flagged when its id is in serialIds. The answer comes
     * back through HANDLERWHAT_SERIAL.
     */
    private void setserial(){
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < serialElements.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
            for (int j = 0; j < serialIds.size(); j++) {
                if (serialElements.get(i).getPropertyId() == serialIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_SERIAL, "系列");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Serial row. Like the batch row, it fetches with the argument "0" only when serialElements is
     * still null, and then calls setserial().
     */
    @OnClick(R.id.ll_goods_search_serial)
    void ll_goods_search_serial() {
        if (serialElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_serials("0")
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        serialElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        setserial();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setserial();
        }
    }

    /**
     * The startup loader for elements, called with the argument "0". It keeps as tags the options
     * whose id is in elementIds and binds gv_goods_search_element.
     */
    private void get_elements_commsearch() {
        melementlist=new ArrayList<>();
        if (elementElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_elements_commsearch("0")
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        elementElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        melementlist = new ArrayList<>();
                                        for (int i = 0; i < elementElements.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
                                            for (int j = 0; j < elementIds.size(); j++) {
                                                if (elementElements.get(i).getPropertyId() == elementIds.get(j)) {
                                                    melementlist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedelementAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(melementlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_element, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_element.setAdapter(mSelectedelementAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null));
        }
    }

    /**
     * Style type row. It fetches when styleTypeElements is null and opens the choice view through
     * setstyletype() once the options are cached.
     */
    @OnClick(R.id.ll_goods_search_styletype)
    void ll_goods_search_styletype() {
        if (styleTypeElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_styletypes()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        styleTypeElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        setstyletype();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setstyletype();
        }
    }

    /**
     * Element row. It uses the same request as get_elements_commsearch and opens the view through
     * setelement().
     */
    @OnClick(R.id.ll_goods_search_element)
    void ll_goods_search_element() {
        if (elementElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_elements_commsearch("0")
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        elementElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        setelement();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setelement();
        }
    }

    /**
     * One PopEntity per cached element, flagged when its id is in elementIds. The answer comes
     * back through HANDLERWHAT_ELEMENT.
     */
    private void setelement() {
        //选中的id
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < elementElements.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
            for (int j = 0; j < elementIds.size(); j++) {
                if (elementElements.get(i).getPropertyId() == elementIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_ELEMENT, "元素");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Style types are read through getStyleTypeName and getStyleTypeId rather than the property
     * getters used by the other Element lists, so this list relies on those fields of Element
     * being filled.
     */
    private void setstyletype() {
        //选中的id
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < styleTypeElements.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(styleTypeElements.get(i).getStyleTypeName(), styleTypeElements.get(i).getStyleTypeId());
            for (int j = 0; j < styleTypeIds.size(); j++) {
                if (styleTypeElements.get(i).getStyleTypeId() == styleTypeIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_STYLETYPE, "款别");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }
    /**
     * The startup loader for style types. It matches on getStyleTypeId, like setstyletype, and
     * binds gv_goods_search_styletype.
     */
    private void get_styletypes() {
        mstyleTypelist=new ArrayList<>();
        if (styleTypeElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_styletypes()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        styleTypeElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        mstyleTypelist = new ArrayList<>();
                                        for (int i = 0; i < styleTypeElements.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleTypeElements.get(i).getStyleTypeName(), styleTypeElements.get(i).getStyleTypeId());
                                            for (int j = 0; j < styleTypeIds.size(); j++) {
                                                if (styleTypeElements.get(i).getStyleTypeId() == styleTypeIds.get(j)) {
                                                    mstyleTypelist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedstyleTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mstyleTypelist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_styletype, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_styletype.setAdapter(mSelectedstyleTypeAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null)
                    );
        }
    }
    /**
     * The startup loader for styles, whose tag list is userStyleList. The tag id is taken from the
     * styleId field, and the match uses getStyleId().
     */
    private void queryStyleList() {
        userStyleList = new ArrayList<>();
        if (styleResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryStyleList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<StyleResponse>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<StyleResponse>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        styleResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                        userStyleList = new ArrayList<>();
                                        for (int i = 0; i < styleResponses.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
                                            for (int j = 0; j < styleIds.size(); j++) {
                                                if (styleResponses.get(i).getStyleId() == (styleIds.get(j))) {
                                                    userStyleList.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userStyleList) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null)
                    );
        }
    }

    /**
     * Opens SearchFilterActivtiy with the full style list instead of a choice view. The chosen
     * list comes back as the "popvalue" extra in onActivityResult under HANDLERWHAT_STYLE.
     */
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        if (styleResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryStyleList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<StyleResponse>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<StyleResponse>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        styleResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                        style();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            style();
        }
    }

    /**
     * Every style becomes a PopEntity, flagged true when its styleId is in styleIds. The list goes
     * out under "mlist".
     */
    private void style() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> styleList = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            // flag is cleared explicitly, as in setBrand, setYear and setSupllier. The other
            // builders rely on the initial value of PopEntity.
            popEntity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == (styleIds.get(j))) {
                    popEntity.flag = true;
                }
            }
            styleList.add(popEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", styleList);
        intent.putExtra("name", "风格");

        startActivityForResult(intent, HANDLERWHAT_STYLE);
    }

    /**
     * Starts up to three independent requests: brands, years and seasons. Each block runs only
     * while its cache is null and creates its own tag list before sending, so the three responses
     * can arrive in any order.
     */
    private void queryBrandList() {
        if (brandResponses == null) {
            mbrandlist = new ArrayList<>();
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryBrandList("0")
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<BrandResponse>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<BrandResponse>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        brandResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                        mbrandlist = new ArrayList<>();
                                        for (int i = 0; i < brandResponses.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                            for (int j = 0; j < brandIds.size(); j++) {
                                                if (brandResponses.get(i).brandId == (brandIds.get(j))) {
                                                    mbrandlist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedbrandListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbrandlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_brand, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null));
        }
        // Years arrive as plain Integers. Each becomes a PopEntity whose title is the number's
        // decimal text and whose id is the number itself.
        if (yearsResponses == null) {
            mYearlist = new ArrayList<>();
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryYearList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Integer>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Integer>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        yearsResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                        mYearlist = new ArrayList<>();
                                        for (int i = 0; i < yearsResponses.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                                            for (int j = 0; j < years.size(); j++) {
                                                // Subtracting 0 unboxes both Integers to int, so ==
                                                // compares values. Comparing the Integer objects
                                                // directly with == would compare references.
                                                if (yearsResponses.get(i) - 0 == (years.get(j)) - 0) {
                                                    popEntity.flag = true;
                                                    mYearlist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedYearListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mYearlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_year.setAdapter(mSelectedYearListAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null));
        }
        // Season options are OrderType entries: description becomes the tag title, and value
        // becomes the id stored in seasons.
        if (seasonResponses == null) {
            mSeasonlist = new ArrayList<>();
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .querySeasonList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<OrderType>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<OrderType>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        seasonResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                        mSeasonlist = new ArrayList<>();
                                        for (int i = 0; i < seasonResponses.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                                            for (int j = 0; j < seasons.size(); j++) {
                                                if (seasonResponses.get(i).value == (seasons.get(j))) {
                                                    popEntity.flag = true;
                                                    mSeasonlist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedSeasonListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSeasonlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null));
        }

    }

    /**
     * Fetches the brand list on every tap without a cache check and overwrites brandResponses
     * before opening the picker.
     */
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryBrandList("0")
                                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<BrandResponse>>>()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BrandResponse>> staffGetIntegralPojo) {
                                if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (staffGetIntegralPojo.errcode == 0) {
                                    brandResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                    setBrand();
                                } else {
                                    ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                }
                            }
                        }, GoodsSearchNewActivity.this));
    }

    /**
     * The brand picker gets its list through CommACache rather than through the intent, with
     * "iskehu" set to 1. onActivityResult reads the answer back from CommACache.
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> brandList = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == (brandIds.get(j))) {
                    popEntity.flag = true;
                }
            }
            brandList.add(popEntity);
        }
        //品牌里面的
        CommACache.saveKehuPopEntityList(getApplicationContext(), brandList);
        // The list is saved before startActivityForResult, so the cached list holds the current
        // flags when the picker starts.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);

        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    /**
     * Year row. It fetches the year list only when yearsResponses is null and then opens the
     * choice view through setYear().
     */
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        if (yearsResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryYearList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Integer>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Integer>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        yearsResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                        setYear();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this));
        } else {
            setYear();
        }
    }

    /**
     * Builds the full year list with flags from years, using the same unboxed comparison as the
     * startup loader. The answer comes back through HANDLERWHAT_YEAR.
     */
    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> yearList = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                if (yearsResponses.get(i) - 0 == (years.get(j)) - 0) {
                    popEntity.flag = true;
                }
            }
            yearList.add(popEntity);
        }
        // The view receives yearList, a fresh list, so tags already on screen are not touched
        // until MyHandler rewrites mYearlist.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, yearList, mMyHandler, HANDLERWHAT_YEAR, "年份");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Season row. It fetches querySeasonList only when seasonResponses is null and then calls
     * setSeason().
     */
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .querySeasonList()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<OrderType>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<OrderType>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        seasonResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                        setSeason();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, GoodsSearchNewActivity.this)
                    );
        } else {
            setSeason();
        }
    }

    /**
     * One PopEntity per season option, flagged when its value is in seasons. The answer comes back
     * through HANDLERWHAT_SEASON.
     */
    private void setSeason() {
        //选中的id
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntityList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < seasonResponses.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == (seasons.get(j))) {
                    popEntity.flag = true;
                }
            }
            popEntityList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntityList, mMyHandler, HANDLERWHAT_SEASON, "季节");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);

    }

    /**
     * The supplier startup loader. Unlike the other loaders, it sends its request without first
     * checking supplierResponses, and it fills that cache on success.
     */
    private void querySupplierList() {
        mSupplierlist = new ArrayList<>();
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService()
                                .querySupplierList("0")
                                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<SupplierResponse>>>()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> staffGetIntegralPojo) {
                                if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (staffGetIntegralPojo.errcode == 0) {
                                    supplierResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                    mSupplierlist = new ArrayList<>();
                                    for (int i = 0; i < supplierResponses.size(); i++) {
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                        for (int j = 0; j < supplierIds.size(); j++) {
                                            if (supplierResponses.get(i).supplierId == (supplierIds.get(j))) {
                                                mSupplierlist.add(popEntity);
                                            }
                                        }
                                    }
                                    mSelectedSupplierListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                            // The tag text is empty unless PermisstionsUtils
                                            // reports hasCheckSupplier, so the tags still exist
                                            // but show no name. The check runs again for every tag
                                            // view built.
                                            textView.setText(PermisstionsUtils.getInstance(mContext).hasCheckSupplier()?popBrandListResponse.getTitle():"");
                                            textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            textView.setTextColor(Color.parseColor("#26a5f1"));
                                            return textView;
                                        }
                                    };
                                    gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                }
                            }
                        }, null)
                );
    }

    /**
     * Supplier row. It fetches when supplierResponses is null and passes mContext to
     * ProgressSubscriber, then opens the picker through setSupllier().
     */
    @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplierOnclick() {
        if (supplierResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .querySupplierList("0")
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<SupplierResponse>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        supplierResponses = new ArrayList<>(staffGetIntegralPojo.data);
                                        setSupllier();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, mContext)
                    );
        } else {
            setSupllier();
        }
    }

    /**
     * Builds the full supplier list with flags from supplierIds and passes it to
     * SearchFilterActivtiy through CommACache, as setBrand does. The answer is read back from
     * CommACache under HANDLERWHAT_SUPPLIER.
     */
    private void setSupllier() {
        //选中的id
        ArrayList<cn.altavio.www.view.modle.PopEntity> supllierList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < supplierResponses.size(); i++) {
            popEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            popEntity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == (supplierIds.get(j))) {
                    popEntity.flag = true;
                }
            }
            supllierList.add(popEntity);
        }

        boolean hasCheckSupplier = PermisstionsUtils.getInstance(this).hasCheckSupplier();
        //供应商
        CommACache.saveKehuPopEntityList(getApplicationContext(), supllierList);
        Intent intent = new Intent(mContext, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        // showname is 0 when hasCheckSupplier is true and 1 otherwise. The same permission decides
        // in querySupplierList whether tag text is shown.
        intent.putExtra("showname", hasCheckSupplier ? 0 : 1);
        intent.putExtra("name", "供应商");

        startActivityForResult(intent, HANDLERWHAT_SUPPLIER);
    }

    /**
     * Gender row. It fetches when genderElements is null and passes mContext to
     * ProgressSubscriber, then opens the view through setgender().
     */
    @OnClick(R.id.ll_goods_search_gender)
    void ll_goods_search_gender() {
        if (genderElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_genders()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        genderElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        setgender();
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, mContext)
                    );
        } else {
            setgender();
        }
    }

    /**
     * One PopEntity per gender option, flagged when its id is in genderIds. The answer comes back
     * through HANDLERWHAT_GENDER, and the view is built with mContext rather than this.
     */
    private void setgender() {
        //选中的id
        ArrayList<cn.altavio.www.view.modle.PopEntity> genderList = new ArrayList<>();
        cn.altavio.www.view.modle.PopEntity popEntity;
        for (int i = 0; i < genderElements.size(); i++) {
            // Gender options are read through getGenderName and getGenderId, not through the
            // property getters.
            popEntity = new cn.altavio.www.view.modle.PopEntity(genderElements.get(i).getGenderName(), genderElements.get(i).getGenderId());
            for (int j = 0; j < genderIds.size(); j++) {
                if (genderElements.get(i).getGenderId() == (genderIds.get(j))) {
                    popEntity.flag = true;
                }
            }
            genderList.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(mContext, genderList, mMyHandler, HANDLERWHAT_GENDER, "装别");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }
    /**
     * The startup loader for genders and the first loader source() calls. It keeps as tags the
     * options whose gender id is in genderIds and binds gv_goods_search_gender.
     */
    private void get_genders() {
        mgenderlist=new ArrayList<>();
        if (genderElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .get_genders()
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<Element>> staffGetIntegralPojo) {
                                    if (staffGetIntegralPojo.ret == 2 && staffGetIntegralPojo.errcode == 3020508) {//token过期，返回登录界面
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", staffGetIntegralPojo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (staffGetIntegralPojo.errcode == 0) {
                                        genderElements = new ArrayList<>(staffGetIntegralPojo.data);
                                        mgenderlist = new ArrayList<>();
                                        for (int i = 0; i < genderElements.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity
                                                    popEntity = new cn.altavio.www.view.modle.PopEntity(genderElements.get(i).getGenderName(), genderElements.get(i).getGenderId());
                                            for (int j = 0; j < genderIds.size(); j++) {
                                                if (genderElements.get(i).getGenderId() == (genderIds.get(j))) {
                                                    mgenderlist.add(popEntity);
                                                }
                                            }
                                        }
                                        mSelectedgenderAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mgenderlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popBrandListResponse) {
                                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_gender, false);
                                                textView.setText(popBrandListResponse.getTitle());
                                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                textView.setTextColor(Color.parseColor("#26a5f1"));
                                                return textView;
                                            }
                                        };
                                        gv_goods_search_gender.setAdapter(mSelectedgenderAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, staffGetIntegralPojo.msg);
                                    }
                                }
                            }, null));
        }
    }

    /**
     * Each date field opens a CalendarPopView centred on itself and seeded with the date
     * TimePickerHelp takes from that field. The code passed, 99 for this field, is what MyHandler
     * uses to write the answer back to the same field.
     */
    @OnClick(R.id.tv_birth1)
    void ll_birth1() {
        LocalDate ld = TimePickerHelp.getLocalDate(tv_birth1);
        new CalendarPopView(mContext, mMyHandler, 99, ld, false).showAtLocation(tv_birth1, Gravity.CENTER, 0, 0);
    }
    /**
     * Code 100 writes the picked date back into tv_birth2.
     */
    @OnClick(R.id.tv_birth2)
    void tv_birth2() {
        LocalDate ld = TimePickerHelp.getLocalDate(tv_birth2);
        new CalendarPopView(mContext, mMyHandler, 100, ld, false).showAtLocation(tv_birth2, Gravity.CENTER, 0, 0);
    }
    /**
     * Code 101 writes the picked date back into tv_fa1.
     */
    @OnClick(R.id.tv_fa1)
    void tv_fa1() {
        LocalDate ld = TimePickerHelp.getLocalDate(tv_fa1);
        new CalendarPopView(mContext, mMyHandler, 101, ld, false).showAtLocation(tv_fa1, Gravity.CENTER, 0, 0);
    }
    /**
     * Code 102 writes the picked date back into tv_fa2.
     */
    @OnClick(R.id.tv_fa2)
    void tv_fa2() {
        LocalDate ld = TimePickerHelp.getLocalDate(tv_fa2);
        new CalendarPopView(mContext, mMyHandler, 102, ld, false).showAtLocation(tv_fa2, Gravity.CENTER, 0, 0);
    }
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * An inner, non-static handler, so each case can reach the activity's lists and views
     * directly. Choice views send msg.what with an ArrayList<PopEntity> under "popvalue", and
     * calendar views send a String under the same key. A missing value leaves that filter
     * unchanged.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // This overrides dispatchMessage rather than handleMessage. The base call still
            // delivers any Runnable or Callback first, and then the switch handles the codes.
            super.dispatchMessage(msg);
            int i = msg.what;
            Bundle bundle = msg.getData();
            switch (i) {
                // 19 is HANDLERWHAT_fabrics written as a literal, so changing that constant would
                // need this label changed too.
                case 19:
                    if (bundle.getSerializable("popvalue") != null) {
                        // The tag list and the id list are cleared and rebuilt from only the
                        // flagged entries, so the answer replaces the previous selection rather
                        // than adding to it.
                        mfabricIdslist.clear();
                        fabricIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mfabricIdslist.add(popEntity);
                                // Ids are appended in the order of the list the view sends back.
                                fabricIds.add(popEntity.getId());
                            }
                        }
                        mSelectedfabricIdsAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_pattern:
                    if (bundle.getSerializable("popvalue") != null) {
                        mpatternlist.clear();
                        patternIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mpatternlist.add(popEntity);
                                patternIds.add(popEntity.getId());
                            }
                        }
                        mSelectedspatternAdapter.notifyDataChanged();
                    }
                    break;
                // Year ids are the PopEntity ids that setYear built from the year numbers, so
                // years holds the numbers themselves.
                case HANDLERWHAT_YEAR:
                    if (bundle.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mYearlist.add(popEntity);
                                years.add(popEntity.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_designerIds:
                    if (bundle.getSerializable("popvalue") != null) {
                        mdesignerlist.clear();
                        designerIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mdesignerlist.add(popEntity);
                                designerIds.add(popEntity.getId());
                            }
                        }
                        mSelectedesignerAdapter.notifyDataChanged();
                    }
                    break;
                // Status ids are the values 1 or 2 given to the options when they were built.
                case HANDLERWHAT_DATASTATE:
                    if (bundle.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mDatastatuslist.add(popEntity);
                                dataState.add(popEntity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BATCH:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mbatchlist.add(popEntity);
                                batchIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_SERIAL:
                    if (bundle.getSerializable("popvalue") != null) {
                        mseriallist.clear();
                        serialIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mseriallist.add(popEntity);
                                serialIds.add(popEntity.getId());
                            }
                        }
                        mSelectedserialAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_STYLE:
                    if (bundle.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                userStyleList.add(popEntity);
                                styleIds.add(popEntity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BRAND:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mbrandlist.add(popEntity);
                                brandIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                // Season ids are the OrderType values that setSeason used as PopEntity ids.
                case HANDLERWHAT_SEASON:
                    if (bundle.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mSeasonlist.add(popEntity);
                                seasons.add(popEntity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_ELEMENT:

                    if (bundle.getSerializable("popvalue") != null) {
                        melementlist.clear();
                        elementIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                melementlist.add(popEntity);
                                elementIds.add(popEntity.getId());
                            }
                        }
                        mSelectedelementAdapter.notifyDataChanged();
                    }

                    break;
                // Gender ids come from getGenderId, as set in setgender.
                case HANDLERWHAT_GENDER:
                    if (bundle.getSerializable("popvalue") != null) {
                        mgenderlist.clear();
                        genderIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mgenderlist.add(popEntity);
                                genderIds.add(popEntity.getId());
                            }
                        }
                        mSelectedgenderAdapter.notifyDataChanged();
                    }
                    break;
                // Style type ids are the getStyleTypeId values that setstyletype put into each
                // PopEntity.
                case HANDLERWHAT_STYLETYPE:
                    if (bundle.getSerializable("popvalue") != null) {
                        mstyleTypelist.clear();
                        styleTypeIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity : popEntitiesList) {
                            if (popEntity.flag) {
                                mstyleTypelist.add(popEntity);
                                styleTypeIds.add(popEntity.getId());
                            }
                        }
                        mSelectedstyleTypeAdapter.notifyDataChanged();
                    }
                    break;
                // Calendar answers: a non-null string replaces the field text as is, with no
                // format check, and data() or setcreateTimes later send that text unchanged.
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

    /**
     * Empty lifecycle hooks declared by BaseActivity. This screen does no work in them.
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Handles the five picker activities by request code. Any result other than RESULT_OK is
     * ignored, leaving the filter as it was. Supplier and brand answers come back through
     * CommACache, while style, color and category answers come back as intent extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case HANDLERWHAT_SUPPLIER:
                    // Reads the list the supplier picker stored. Flagged entries become the new
                    // supplier tags and ids, replacing the old ones, and a null list leaves the
                    // selection untouched.
                    ArrayList<cn.altavio.www.view.modle.PopEntity> supplier = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                    if (supplier != null) {
                        mSupplierlist.clear();
                        supplierIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity popEntity : supplier) {
                            if (popEntity.flag) {
                                mSupplierlist.add(popEntity);
                                supplierIds.add(popEntity.getId());
                            }
                        }
                        if (mSelectedSupplierListAdapter != null)
                            mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_BRAND:
                    // Read with the same CommACache call as the supplier result. Flagged entries
                    // replace both mbrandlist and brandIds.
                    ArrayList<cn.altavio.www.view.modle.PopEntity> popEntity = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                    if (popEntity != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : popEntity) {
                            if (entity.flag) {
                                mbrandlist.add(entity);
                                brandIds.add(entity.getId());
                            }
                        }
                        if (mSelectedbrandListAdapter != null)
                            mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_STYLE:
                    // The style picker returns the whole list under "popvalue", and flag marks the
                    // entries to keep, as in MyHandler.
                    if (data.getSerializableExtra("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntitiesList = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity popEntity1 : popEntitiesList) {
                            if (popEntity1.flag) {
                                userStyleList.add(popEntity1);
                                styleIds.add(popEntity1.getId());
                            }
                        }
                        if (mSelectedStyleAdapter != null)
                            mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                // Colors come back as the series tree under "colors". Every color with flag 1
                // becomes a new PopEntity and its id is appended, in series order.
                case HANDLERWHAT_COLOR:
                    if (data.getSerializableExtra("colors") != null) {
                        mColorlist.clear();
                        colorIds.clear();
                        ArrayList<ColorsResponse> colorsResponseList = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                        for (ColorsResponse colorsResponse : colorsResponseList) {
                            for (cn.altavio.www.view.modle.Color color : colorsResponse.getColors()) { // 遍历系列中的每个颜色
                                if (color.flag == 1) {
                                    cn.altavio.www.view.modle.PopEntity calorentity = new cn.altavio.www.view.modle.PopEntity(color.colorName, color.colorId);
                                    mColorlist.add(calorentity);
                                    colorIds.add(color.colorId);
                                }
                            }
                        }
                        mSelectedColorListAdapter.notifyDataChanged();
                    }
                    break;
                // Only children with flag 1 are read; the flag of a top-level entry is never
                // checked.
                case HANDLERWHAT_CAATEGORY:
                    if (data.getSerializableExtra("category") != null) {
                        mCategorylist.clear();
                        categoryIds.clear();
                        ArrayList<CategoryResponse> categoryResponses = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                        for (CategoryResponse categoryResponse : categoryResponses) {
                            for (CategoryResponse cateGoryId : categoryResponse.getChildren()) {
                                if (cateGoryId.flag == 1) {
                                    cn.altavio.www.view.modle.PopEntity calorentity = new cn.altavio.www.view.modle.PopEntity(cateGoryId.categoryName, cateGoryId.categoryId);
                                    mCategorylist.add(calorentity);
                                    categoryIds.add(cateGoryId.categoryId);
                                }
                            }
                        }
                        mSelectedCategoryListAdapter.notifyDataChanged();
                    }
                    break;
            }
        }
    }
}
