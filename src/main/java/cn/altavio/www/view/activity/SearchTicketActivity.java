/*
 * Lets the user build a ticket-list search filter and hand it back to the screen that started it.
 * The launching Intent supplies an integer id and a SaleDeliveryListRequest. The id picks the
 * visible sections, the option lists to load and the request fields to read and write. setSource
 * copies the request's current values into selection-id lists, counters and text boxes. doBusiness
 * runs queryData, whose Retrofit callbacks fill the grid adapters and mark items whose ids are
 * already in those lists. Item taps in MyGridViewAdapter and the select-all row handlers keep each
 * id list, item flags, counter and icon in step; save writes everything back into the same request
 * and returns it with RESULT_OK.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds three kinds of state that must stay in step. The first is the ButterKnife-bound views. The
 * second is the per-section selection state: an id list, a parity counter, a grid adapter and an
 * all-select icon. The third is the scratch year, month and day values shared by the date pickers.
 * The id read in initView decides which sections are used.
 */
public class SearchTicketActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields from activity_search_ticket. A typical filter section has a
     * container layout that setSource shows or hides, a GridViewInListView for its options, and an
     * ImageView plus TextView for the section-wide select-all toggle.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.gvYear)
    GridViewInListView gvYear;
    @BindView(R.id.gvSeason)
    GridViewInListView gvSeason;
    @BindView(R.id.llPinpai)
    LinearLayout llpinpai;
    @BindView(R.id.ivAllYear)
    ImageView ivAllYear;
    @BindView(R.id.tvAllYear)
    TextView tvAllYear;
    @BindView(R.id.tvAllSeason)
    TextView tvAllSeason;
    @BindView(R.id.ivAllSeason)
    ImageView ivAllSeason;
    @BindView(R.id.gvPinpai)
    GridViewInListView gvpinpai;
    @BindView(R.id.ivAllPinpai)
    ImageView ivAllpinpai;
    @BindView(R.id.tvAllPinpai)
    TextView tvAllpinpai;
    @BindView(R.id.llYear)
    LinearLayout llYear;
    @BindView(R.id.llSeason)
    LinearLayout llSeason;
    @BindView(R.id.llTicketstatus)
    LinearLayout llTicketstatus;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.gvTicketstatus)
    GridViewInListView gvTicketstatus;
    @BindView(R.id.ivAllTicketstatus)
    ImageView ivAllTicketstatus;
    @BindView(R.id.tvAllTicketstatus)
    TextView tvAllTicketstatus;
    @BindView(R.id.gvType)
    GridViewInListView gvType;
    @BindView(R.id.ivAllType)
    ImageView ivAllType;
    @BindView(R.id.tvAllType)
    TextView tvAllType;
    /**
     * Two checkboxes for the receipt-state filter. initView makes their section visible only for
     * id 4, yet save reads them for every id. While both stay unchecked they add nothing to the
     * request.
     */
    @BindView(R.id.shippingDoneCheckbox)
    CheckBox shippingDoneCheckbox;
    @BindView(R.id.shippingTodoCheckbox)
    CheckBox shippingTodoCheckbox;
    /**
     * Reflects whether both shipping boxes are checked. The checkbox listeners in initView and
     * ll_all_shipping switch its drawable together with isShippingSelectAll.
     */
    @BindView(R.id.shippingSelectAll)
    ImageView shippingSelectAll;
    @BindView(R.id.ll_shipping)
    LinearLayout ll_shipping;
    /**
     * Second pair, for the warehousing state, shown only when the id equals
     * StaticHelper.kTicketType_BuyRecedes. save copies it into the same needsReceivedParam and
     * isReceived fields the shipping pair uses, after the shipping pair, so it wins when either of
     * its boxes is checked.
     */
    @BindView(R.id.warehousingDoneCheckbox)
    CheckBox warehousingDoneCheckbox;
    @BindView(R.id.warehousingTodoCheckbox)
    CheckBox warehousingTodoCheckbox;
    @BindView(R.id.warehousingSelectAll)
    ImageView warehousingSelectAll;
    @BindView(R.id.ll_warehousing)
    LinearLayout ll_warehousing;
    @BindView(R.id.llWarehourse)
    LinearLayout llWarehourse;
    @BindView(R.id.gvWarehourse)
    GridViewInListView gvWarehourse;
    @BindView(R.id.ivAllWarehourse)
    ImageView ivAllWarehourse;
    @BindView(R.id.tvAllWarehourse)
    TextView tvAllWarehourse;
    @BindView(R.id.llCreator)
    LinearLayout llCreator;
    @BindView(R.id.gvCreator)
    GridViewInListView gvCreator;
    @BindView(R.id.ivAllCreator)
    ImageView ivAllCreator;
    @BindView(R.id.tvAllCreator)
    TextView tvAllCreator;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sv)
    ScrollView sv;

    //出仓库
    @BindView(R.id.llWarehourse2)
    LinearLayout llWarehourse2;
    /**
     * Outgoing-warehouse grid, filled by warehouse2 and made visible by setSource only for id 6.
     * Its selections end up in outWarehouseIds.
     */
    @BindView(R.id.gvWarehourse2)
    GridViewInListView gvWarehourse2;
    @BindView(R.id.ivAllWarehourse2)
    ImageView ivAllWarehourse2;
    @BindView(R.id.tvAllWarehourse2)
    TextView tvAllWarehourse2;

    //客户
    @BindView(R.id.llSubject)
    LinearLayout llSubject;
    /**
     * Subject grid, filled by subject or by subject2 depending on the id (10 to 13). Its
     * selections go to subjectIds.
     */
    @BindView(R.id.gvSubject)
    GridViewInListView gvSubject;
    @BindView(R.id.ivAllSubject)
    ImageView ivAllSubject;
    @BindView(R.id.tvAllSubject)
    TextView tvAllSubject;

    //所属门店
    @BindView(R.id.llShop)
    LinearLayout llShop;
    /**
     * Shop grid, loaded by shop and made visible only for id 12. Its selections go to shopIds.
     */
    @BindView(R.id.gvShop)
    GridViewInListView gvShop;
    @BindView(R.id.ivAllShop)
    ImageView ivAllShop;
    @BindView(R.id.tvAllShop)
    TextView tvAllShop;

    //数量
    @BindView(R.id.llNum)
    LinearLayout llNum;
    /**
     * Title of the number range. setSource changes its text for id 7, where the range is stored in
     * request.inventories instead of request.quantities.
     */
    @BindView(R.id.tvNum)
    TextView tvNum;
    /**
     * save reads the min and max inputs as text and turns them into an int pair through
     * parseBound. textWatck clears them when they hold just "--".
     */
    @BindView(R.id.ed_min_num)
    ClearEditText edMinNum;
    @BindView(R.id.tvMinNum)
    TextView tvMinNum;
    @BindView(R.id.ed_max_num)
    ClearEditText edMaxNum;
    @BindView(R.id.tvMaxNum)
    TextView tvMaxNum;

    @BindView(R.id.ed_max_amount)
    ClearEditText edMaxAmount;
    /**
     * Free-text keyword sent as request.keyword. initView swaps its hint for id 12.
     */
    @BindView(R.id.et_word)
    ClearEditText etWord;
    @BindView(R.id.tvWord)
    TextView tvWord;
    @BindView(R.id.llAmount)
    LinearLayout llAmount;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.ed_min_amount)
    ClearEditText edMinAmount;
    @BindView(R.id.tvMinAmount)
    TextView tvMinAmount;
    @BindView(R.id.tvMaxAmount)
    TextView tvMaxAmount;
    /**
     * Focusing either date field opens a DatePickerDialog. The chosen date lands here as a
     * zero-padded year-month-day string, and save sends both strings as they are.
     */
    @BindView(R.id.ed_min_date)
    ClearEditText edMinDate;
    @BindView(R.id.tvMinDate)
    TextView tvMinDate;
    @BindView(R.id.ed_max_date)
    ClearEditText edMaxDate;
    @BindView(R.id.tvMaxDate)
    TextView tvMaxDate;
    /**
     * Loss range section, made visible by setSource in its id 7 branch. save still writes
     * request.profitLosses for every id, an unlimited pair when the fields are empty.
     */
    @BindView(R.id.llLoss)
    LinearLayout llLoss;
    @BindView(R.id.tvLoss)
    TextView tvLoss;
    @BindView(R.id.ed_min_loss)
    ClearEditText edMinLoss;
    @BindView(R.id.tvMinLoss)
    TextView tvMinLoss;
    @BindView(R.id.ed_max_loss)
    ClearEditText edMaxLoss;
    @BindView(R.id.tvMaxLoss)
    TextView tvMaxLoss;

    /**
     * Stocktake range section, shown with the loss section for id 7. save writes it to
     * request.stocktakes for every id.
     */
    @BindView(R.id.llPandian)
    LinearLayout llPandian;
    @BindView(R.id.tvPandian)
    TextView tvPandian;
    @BindView(R.id.ed_min_pandian)
    ClearEditText edMinPandian;
    @BindView(R.id.tvMinPandian)
    TextView tvMinPandian;
    @BindView(R.id.ed_max_pandian)
    ClearEditText edMaxPandian;
    @BindView(R.id.tvMaxPandian)
    TextView tvMaxPandian;

    /**
     * Out-shop and in-shop grids used for id 15. outShop and inShop feed them with customers,
     * converted suppliers and a leading entry named 本店.
     */
    @BindView(R.id.gv_outshop)
    GridViewInListView gv_outshop;
    @BindView(R.id.gv_inshop)
    GridViewInListView gv_inshop;
    //线上线下
    @BindView(R.id.ll_onlineoffline)
    LinearLayout ll_onlineoffline;
    /**
     * Together with ll_offlinebtn and ll_onlineofflinebtn this row drives onlineofflinetypes.
     * ll_onlineoffline, the section container, is made visible only for id 15, and save sends the
     * list only for that id.
     */
    @BindView(R.id.ll_onlinebtn)
    LinearLayout ll_onlinebtn;

    //线下
    @BindView(R.id.ll_offlinebtn)
    LinearLayout ll_offlinebtn;

    //出门店
    @BindView(R.id.ll_outshop)
    LinearLayout ll_outshop;
    //入门店
    @BindView(R.id.ll_inshop)
    LinearLayout ll_inshop;
    @BindView(R.id.ll_onlineofflinebtn)
    LinearLayout ll_onlineofflinebtn;

    /**
     * These icons mirror the onlineoffline, online and offline flags. The three row handlers and
     * setSource switch each drawable together with its flag.
     */
    @BindView(R.id.iv_onlineoffline)
    ImageView iv_onlineoffline;
    @BindView(R.id.iv_online)
    ImageView iv_online;
    @BindView(R.id.iv_offline)
    ImageView iv_offline;
    @BindView(R.id.iv_inshop)
    ImageView iv_inshop;
    @BindView(R.id.iv_outshop)
    ImageView iv_outshop;

    //差异数量
    @BindView(R.id.ll_different)
    LinearLayout ll_different;
    /**
     * Difference range inputs, whose section initView shows for the two recede constants. save
     * writes them to request.differQuantity only for those ids, and textWatck does not watch them.
     */
    @BindView(R.id.ed_diff_max_num)
    ClearEditText ed_diff_max_num;
    @BindView(R.id.ed_diff_min_num)
    ClearEditText ed_diff_min_num;
    @BindView(R.id.tvDiffMaxNum)
    TextView tvDiffMaxNum;
    @BindView(R.id.tvDiffMinNum)
    TextView tvDiffMinNum;

    /**
     * Filter object taken from the "request" Intent extra. setSource reads it, and save writes
     * into this same object and returns it through setResult, so fields save does not touch keep
     * their incoming values.
     */
    private SaleDeliveryListRequest request;

    /**
     * Difference range from the request. setSource reads it only for the BuyRecedes and
     * SaleRecedes ids and uses it there to prefill the two difference inputs.
     */
    public int[] differQuantity;
    /**
     * setSource copies both pairs from the request only to prefill the stocktake and loss inputs.
     * save builds new arrays instead of reusing them.
     */
    public int[] stocktakes;//盘点
    public int[] profitLosses;//报损
    /**
     * Ticket type id from the Intent extra "id", 0 when absent. Nearly every method branches on
     * it: to pick visible sections, which option lists to fetch, which request fields to read and
     * write, and which grids tv_reset clears.
     */
    private int getId = 0;
    /**
     * Select-all counters, one per grid. A section-row tap increments its counter, and the parity
     * decides the result: odd selects all items, even clears them. Item taps reset the counter to
     * 0, or to 1 when the selection becomes full, so the next row tap does the opposite of the
     * icon. Example: 0, row tap gives 1 and selects all; deselecting one item gives 0; another row
     * tap gives 1 and selects all again.
     */
    private int yea = 0;//年份
    private int sta = 0;//状态
    private int type = 0;//类型
    private int pinpai = 0;//品牌
    private int sea = 0;//季节
    private int crea = 0;//创建人
    private int ware = 0;//仓库
    private int ware2 = 0;//出仓库
    private int sub = 0;//客户
    private int shop = 0;//所属门店
    private int out = 0;//出门店
    private int in = 0;//入门店
    /**
     * Tells the date callbacks which field to write: true for the max date, false for the min
     * date. The two date focus handlers set it before opening their picker.
     */
    private boolean start = false;
    /**
     * Option lists from the server. Each loader replaces its list, marks entries already selected
     * with flag 1 and hands the list to the matching adapter.
     */
    private ArrayList<CustomerResponse> shopResponses;
    private ArrayList<WarehouseResponse> warehouseResponses;
    private ArrayList<WarehouseResponse> warehouseResponses2;
    private ArrayList<UserSetListResponse> userSetListResponses;
    private ArrayList<Year> yearResponse;
    private ArrayList<OrderType> ticketStateResponse;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<OrderType> typesResponse;
    private ArrayList<OrderType> seasonResponse;
    private ArrayList<BrandResponse> pinpaiResponse;
    /**
     * Selected ids per section, updated by adapter taps, the select-all handlers and tv_reset, and
     * written into the request by save. After setSource several of these are the request's own
     * lists, since it assigns references rather than copies. Adding to one before it is replaced
     * therefore changes the request's list too; removal and the row toggles assign a new list.
     */
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> inShopIds;

    private ArrayList<Integer> yearIds;
    private ArrayList<Integer> seaIds;
    private ArrayList<Integer> ticketState;
    private ArrayList<Integer> types;
    private ArrayList<Integer> creator;
    private ArrayList<Integer> warehousein;
    private ArrayList<Integer> outWarehouseIds;
    private ArrayList<Integer> subjectIds;
    private ArrayList<Integer> shopIds;
    private ArrayList<Integer> pinpaiIds;
    /**
     * Combined shop lists for id 15: customers from customerListGet, the converted suppliers, and
     * a 本店 entry inserted at index 0.
     */
    private ArrayList<CustomerResponse> inShop;
    private ArrayList<CustomerResponse> outShop;

    /**
     * Online and offline selection for id 15, holding 1, 2, both or neither. initView creates it,
     * but setSource then replaces it with request.types, which may be null, so the handlers
     * null-check it before use.
     */
    private ArrayList<Integer> onlineofflinetypes;
    /**
     * One adapter per grid. The int passed to the constructor, 0 to 11, picks in getView the item
     * class, label field, selection list and select-all icon.
     */
    private MyGridViewAdapter adapterYear;
    private MyGridViewAdapter adapterSeason;
    private MyGridViewAdapter adapterTicketState;
    private MyGridViewAdapter adapterType;
    private MyGridViewAdapter adapterWarehourse;//调入仓库
    private MyGridViewAdapter adapterWarehourse2;//调出仓库
    private MyGridViewAdapter adapterCreator;
    private MyGridViewAdapter adapterSubject;
    private MyGridViewAdapter adapterShop;
    private MyGridViewAdapter adapterOutShop;//出门店
    private MyGridViewAdapter adapterInShop;//入门店
    private MyGridViewAdapter adapterPinpai;//品牌

    /**
     * setSource copies these ranges and date strings from the request and uses them there to
     * prefill text fields. save builds fresh arrays and does not read these.
     */
    private int[] amounts;//金额区间
    private int[] quantities;
    private String[] createDates;

    /**
     * mYear0, mMonth0 and mDay0 hold the start date and mYear1, mMonth1 and mDay1 the end date,
     * both parsed by setSource with a 1-based month. mYear, mMonth and mDay are scratch values
     * with a 0-based month, overwritten by the pickers, save and setSource.
     */
    private int mYear0, mMonth0, mDay0;
    private int mYear1, mMonth1, mDay1;
    private int mYear, mMonth, mDay;
    /**
     * Role id parsed from the stored sp_user_role_id value. threadStatus uses it for id 9, and it
     * stays 0 when nothing is stored.
     */
    private int roleId;
    /**
     * Track whether both boxes of a pair are checked. The checkbox listeners and the ll_all_
     * handlers update them along with the icons.
     */
    private boolean isShippingSelectAll = false;
    private boolean isWarehousingSelectAll = false;

    /**
     * The combined flag is set only when both single flags are true. Each of the three row
     * handlers keeps the flags, their icons and onlineofflinetypes in agreement.
     */
    private boolean onlineoffline = false;//检查是否全部选择  线上线下
    private boolean online = false;//检查是否全部选择
    private boolean offline = false;//检查是否全部选择

    /**
     * Callback for the dialog built in onCreateDialog. It stores the picked values and lets
     * updateDateDisplay write them into the field chosen by start.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    updateDateDisplay();
                }
            };

    @Override
    public int bindLayout() {
        return R.layout.activity_search_ticket;
    }

    /**
     * Reads the role, id and request, shows id-specific sections, builds the twelve adapters, then
     * prefills from the request and wires the checkbox listeners. queryData's loaders later mark
     * items using the id lists setSource fills here.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        // roleId is parsed only when a value is stored; otherwise it keeps 0.
        if (ToolFile.getString("sp_user_role_id") != null) {
            roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));
        }
        // A missing extra yields 0, so such a launch takes the id 0 paths.
        getId = getIntent().getIntExtra("id", 0);
        // Id 12 alone gets a longer keyword hint.
        if (getId == 12) {
            etWord.setHint("请输入单号、备注、客户名称");
        }
        // Null when the Intent carries no request extra; setSource and textWatck are then skipped.
        request = (SaleDeliveryListRequest) getIntent().getSerializableExtra("request");
        // Only id 4 shows the shipping pair.
        ll_shipping.setVisibility(getId == 4 ? View.VISIBLE : View.GONE);

        //退货差异数量
        if (getId == StaticHelper.kTicketType_BuyRecedes || getId == StaticHelper.kTicketType_SaleRecedes) {
            // The difference inputs appear for the two recede constants, the same ids for which
            // save sends request.differQuantity.
            ll_different.setVisibility(View.VISIBLE);
        }
        //入库状态   判断是否显示
        if (getId == StaticHelper.kTicketType_BuyRecedes) {
            // The warehousing pair appears only for the BuyRecedes constant, matching the check in
            // save.
            ll_warehousing.setVisibility(View.VISIBLE);
        }

        //online  offline
        this.onlineofflinetypes = new ArrayList<>();

        // The second argument picks the row type: 0 years, 1 seasons, 11 BrandResponse rows, 3
        // types, 2 ticket states, 4 and 6 warehouses, 5 users, 7 subjects, and 8, 9 and 10
        // customers.
        adapterYear = new MyGridViewAdapter(this, 0);
        gvYear.setAdapter(adapterYear);

        adapterSeason = new MyGridViewAdapter(this, 1);
        gvSeason.setAdapter(adapterSeason);

        adapterPinpai = new MyGridViewAdapter(this, 11);
        gvpinpai.setAdapter(adapterPinpai);

        adapterType = new MyGridViewAdapter(this, 3);
        gvType.setAdapter(adapterType);

        adapterTicketState = new MyGridViewAdapter(this, 2);
        gvTicketstatus.setAdapter(adapterTicketState);

        adapterWarehourse = new MyGridViewAdapter(this, 4);
        gvWarehourse.setAdapter(adapterWarehourse);

        adapterWarehourse2 = new MyGridViewAdapter(this, 6);
        gvWarehourse2.setAdapter(adapterWarehourse2);

        adapterCreator = new MyGridViewAdapter(this, 5);
        gvCreator.setAdapter(adapterCreator);

        adapterSubject = new MyGridViewAdapter(this, 7);
        gvSubject.setAdapter(adapterSubject);

        adapterShop = new MyGridViewAdapter(this, 8);
        gvShop.setAdapter(adapterShop);

        adapterOutShop = new MyGridViewAdapter(this, 9);
        gv_outshop.setAdapter(adapterOutShop);

        adapterInShop = new MyGridViewAdapter(this, 10);
        gv_inshop.setAdapter(adapterInShop);

        // The prefill comes before the watchers are attached, so the watchers do not check text
        // that setSource sets.
        if (request != null) {
            //配置已选值的key
            setSource();
            textWatck();
        }
        // For id 4 the done box starts checked when request.isReceived is true; null counts as
        // false. This happens before the listeners below exist, so it does not update the
        // select-all icon or flag.
        if (getId == 4) {
            shippingDoneCheckbox.setChecked(request.isReceived != null && request.isReceived); //对单选框显示
        }

        shippingDoneCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (shippingTodoCheckbox.isChecked()) {
                if (b) {
                    shippingSelectAll.setImageResource(R.drawable.enable_check);
                    isShippingSelectAll = true;
                } else {
                    shippingSelectAll.setImageResource(R.drawable.unenable_check);
                    isShippingSelectAll = false;
                }

            } else {
                if (b) {
                    shippingSelectAll.setImageResource(R.drawable.unenable_check);
                    isShippingSelectAll = false;
                }
            }
        });

        // Mirror of the listener above, with the roles of the two shipping boxes swapped.
        shippingTodoCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (shippingDoneCheckbox.isChecked()) {
                if (isChecked) {
                    shippingSelectAll.setImageResource(R.drawable.enable_check);
                    isShippingSelectAll = true;
                } else {
                    shippingSelectAll.setImageResource(R.drawable.unenable_check);
                    isShippingSelectAll = false;
                }
            } else {
                if (isChecked) {
                    shippingSelectAll.setImageResource(R.drawable.unenable_check);
                    isShippingSelectAll = false;
                }
            }
        });

        // Same logic for the warehousing pair: select-all comes on when the second box is checked
        // while the first already is.
        warehousingDoneCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (warehousingTodoCheckbox.isChecked()) {
                if (b) {
                    warehousingSelectAll.setImageResource(R.drawable.enable_check);
                    isWarehousingSelectAll = true;
                } else {
                    warehousingSelectAll.setImageResource(R.drawable.unenable_check);
                    isWarehousingSelectAll = false;
                }

            } else {
                if (b) {
                    warehousingSelectAll.setImageResource(R.drawable.unenable_check);
                    isWarehousingSelectAll = false;
                }
            }
        });
        warehousingTodoCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (warehousingDoneCheckbox.isChecked()) {
                if (isChecked) {
                    warehousingSelectAll.setImageResource(R.drawable.enable_check);
                    isWarehousingSelectAll = true;
                } else {
                    warehousingSelectAll.setImageResource(R.drawable.unenable_check);
                    isWarehousingSelectAll = false;
                }
            } else {
                if (isChecked) {
                    warehousingSelectAll.setImageResource(R.drawable.unenable_check);
                    isWarehousingSelectAll = false;
                }
            }
        });
    }

    /**
     * Attaches watchers to the eight min and max inputs for number, loss, stocktake and amount.
     * Each watcher clears its own field when its trimmed text is exactly "--". Clearing re-enters
     * the watcher with empty text, which stops there.
     */
    private void textWatck() {
        edMinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "--" leaves "", while "-5" or "--3" stays as typed and is left
                // to parseBound.
                if (editable.toString().trim().equals("--")) {
                    edMinNum.setText("");
                }
            }
        });
        edMinLoss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("--")) {
                    edMinLoss.setText("");
                }
            }
        });
        edMinPandian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("--")) {
                    edMinPandian.setText("");
                }
            }
        });
        edMinAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("--")) {
                    edMinAmount.setText("");
                }
            }
        });
        edMaxNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("--")) {
                    edMaxNum.setText("");
                }
            }
        });
        edMaxLoss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("--")) {
                    edMaxLoss.setText("");
                }
            }
        });
        edMaxPandian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("--")) {
                    edMaxPandian.setText("");
                }
            }
        });
        edMaxAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("--")) {
                    edMaxAmount.setText("");
                }
            }
        });
    }

    /**
     * Copies the selections and ranges into request and closes with RESULT_OK. The lists go in as
     * they stand, possibly null or empty. The id decides which request field gets the type list,
     * the number range and the dates. Receipt parameters are set last because both checkbox pairs
     * can write the same fields.
     */
    @OnClick(R.id.tv_save)
    void save() {
        // If no loader ran for a section and the request had null there, the field is still null
        // and goes back as null.
        request.years = yearIds;
        request.seasons = seaIds;

        // Brand ids are written only for ids 4, 1, 2, 5 and 15, whose brand section setSource
        // shows and queryData loads.
        if (getId == 4 || getId == 1 || getId == 2 || getId == 5 || getId == 15) {
            request.brandIds = pinpaiIds;
        }

        request.ticketState = ticketState;
        // warehousein feeds both warehouseIds and inWarehouseIds. The in-warehouse grid of id 6
        // and the single warehouse grid of the other ids therefore share one list.
        request.warehouseIds = warehousein;
        request.creatorIds = creator;
        request.inWarehouseIds = warehousein;
        request.outWarehouseIds = outWarehouseIds;
        request.shopIds = shopIds;
        request.subjectIds = subjectIds;
        request.outShopIds = outShopIds;
        request.inShopIds = inShopIds;
        //退货单
        if (getId == 2 || getId == 5 || getId == -1 || getId == -2) {
            // This chain sends the type list to a request field chosen by id, the same split
            // setSource reads from. Id 15 sends onlineofflinetypes as request.types instead of the
            // grid selection. Unmatched ids, such as 0 and 1, use buyTypes.
            request.recedeTypes = types;
        } else if (getId == 3 || getId == 8 || getId == 9 || getId == StaticHelper.kTicketType_ShopRetail) {
            request.saleTypes = types;
        } else if (getId == 4) {
            request.saleTypes = types;
        } else if (getId == 7) {
            request.stocktakeTypes = types;
        } else if (getId == 14) {
            request.cutTypes = types;
        } else if (getId == 15) {
            if (onlineofflinetypes == null) {
                onlineofflinetypes = new ArrayList<>();
            }
            request.types = onlineofflinetypes;
        } else {
            request.buyTypes = types;
        }
        // An empty bound becomes the extreme int value, so an empty field means no limit. For
        // example, empty min and "50" max give {MIN_VALUE, 50}. Out-of-range text is clamped to the
        // int range and non-integer text is treated as an empty bound.
        int[] qu = new int[2];
        if (edMinNum.getText().toString().equals("")) {
            qu[0] = Integer.MIN_VALUE;
        } else {
            qu[0] = parseBound(edMinNum.getText().toString(), Integer.MIN_VALUE);
        }
        if (edMaxNum.getText().toString().equals("")) {
            qu[1] = Integer.MAX_VALUE;
        } else {
            qu[1] = parseBound(edMaxNum.getText().toString(), Integer.MAX_VALUE);
        }

        //盘点
        if (getId == 7) {
            // Id 7 stores the number range as inventories and the other ids use quantities,
            // matching the read in setSource.
            request.inventories = qu;
        } else {
            request.quantities = qu;
        }
        //差异数量

        int[] dif = new int[2];
        if (ed_diff_min_num.getText().toString().equals("")) {
            dif[0] = Integer.MIN_VALUE;
        } else {
            dif[0] = parseBound(ed_diff_min_num.getText().toString(), Integer.MIN_VALUE);
        }
        if (ed_diff_max_num.getText().toString().equals("")) {
            dif[1] = Integer.MAX_VALUE;
        } else {
            dif[1] = parseBound(ed_diff_max_num.getText().toString(), Integer.MAX_VALUE);
        }
        //退货单
        if (getId == StaticHelper.kTicketType_BuyRecedes || getId == StaticHelper.kTicketType_SaleRecedes) {
            // For other ids request.differQuantity keeps whatever value it came with.
            request.differQuantity = dif;
        }

        int[] profitLoss = new int[2];
        if (edMinLoss.getText().toString().equals("")) {
            profitLoss[0] = Integer.MIN_VALUE;
        } else {
            profitLoss[0] = parseBound(edMinLoss.getText().toString(), Integer.MIN_VALUE);
        }
        if (edMaxLoss.getText().toString().equals("")) {
            profitLoss[1] = Integer.MAX_VALUE;
        } else {
            profitLoss[1] = parseBound(edMaxLoss.getText().toString(), Integer.MAX_VALUE);
        }
        // Unlike the difference range, the loss and stocktake pairs are written for every id.
        // Empty fields give {MIN_VALUE, MAX_VALUE}.
        request.profitLosses = profitLoss;

        int[] stocktake = new int[2];
        if (edMinPandian.getText().toString().equals("")) {
            stocktake[0] = Integer.MIN_VALUE;
        } else {
            stocktake[0] = parseBound(edMinPandian.getText().toString(), Integer.MIN_VALUE);
        }
        if (edMaxPandian.getText().toString().equals("")) {
            stocktake[1] = Integer.MAX_VALUE;
        } else {
            stocktake[1] = parseBound(edMaxPandian.getText().toString(), Integer.MAX_VALUE);
        }
        request.stocktakes = stocktake;
        //金额区间
        int[] amount = new int[2];
        if (edMinAmount.getText().toString().equals("")) {
            amount[0] = Integer.MIN_VALUE;
        } else {
            amount[0] = parseBound(edMinAmount.getText().toString(), Integer.MIN_VALUE);
        }
        if (edMaxAmount.getText().toString().equals("")) {
            amount[1] = Integer.MAX_VALUE;
        } else {
            amount[1] = parseBound(edMaxAmount.getText().toString(), Integer.MAX_VALUE);
        }
        request.amounts = amount;
        //创建日期过滤


        final Calendar c = Calendar.getInstance();
        // Builds today's date in the form updateDateDisplay uses. Calendar.MONTH is 0-based, hence
        // the +1, and single digits get a leading zero. Example: MONTH 2 and DAY_OF_MONTH 5 give
        // the month and day parts 03 and 05. This also overwrites the picker's scratch values.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        String str = null;
        str = mYear + "-" + ((mMonth + 1) < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)) + "-"
                + (mDay < 10 ? ("0" + mDay) : mDay);

        String[] sas = null;
        // A date range is sent only when the start field has text; an empty end then becomes
        // today. With no start, sas stays null even if an end date was picked, and
        // request.createDates (or cuttimes) is set to null.
        if (!edMinDate.getText().toString().trim().equals("")) {
            String string = "";
            String string1 = "";
            string = edMinDate.getText().toString();
            if (!edMaxDate.getText().toString().trim().equals("")) {
                string1 = edMaxDate.getText().toString();
            } else {
                string1 = str;
            }
            sas = new String[2];
            sas[0] = string;
            sas[1] = string1;
        }


        // For id 4 the receipt parameters are cleared first, so unchecking both boxes removes that
        // filter instead of keeping the incoming values.
        if (getId == 4) {
            request.isReceived = null;
            request.needsReceivedParam = null;
        }
        // Id 14 sends the date pair as cuttimes, the field setSource reads back for that id.
        if (getId == 14) {
            request.cuttimes = sas;
        } else {
            request.createDates = sas;
        }

        // Empty text gives an empty string, not null.
        request.keyword = etWord.getText().toString();

        if (shippingDoneCheckbox.isChecked() || shippingTodoCheckbox.isChecked()) {
            request.needsReceivedParam = true;
            request.isReceived = shippingDoneCheckbox.isChecked();
        }

        //退货单入库状态
        if (getId == StaticHelper.kTicketType_BuyRecedes) {
            // For this id the warehousing pair is applied after the shipping pair and replaces its
            // values when either warehousing box is checked.
            if (warehousingDoneCheckbox.isChecked() || warehousingTodoCheckbox.isChecked()) {
                request.needsReceivedParam = true;
                request.isReceived = warehousingDoneCheckbox.isChecked();
            }
        }
        // The same request object goes back in the result Intent under the key "request".
        Intent intent = new Intent();
        intent.putExtra("request", request);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Clears the selections for the sections the current id uses, largely matching what queryData
     * loads. Each affected grid's items get flag 0, its id list is replaced by an empty one, and
     * its icon and counter are reset. Labels turn gray first and clear() empties the text fields
     * last. The request itself is unchanged until save runs.
     */
    @OnClick(R.id.tv_reset)
    void tv_reset() {
        setColor();

        //品牌
        if (getId == 4 || getId == 1 || getId == 2 || getId == 5 || getId == 15) {
            // Brand reset applies to the same ids that save writes brand ids for.
            pinpaiIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterPinpai.getCount(); i++) {
                BrandResponse todo = (BrandResponse) adapterPinpai.getItem(i);
                todo.setFlag(0);
            }
            adapterPinpai.notifyDataSetChanged();
            ivAllpinpai.setImageResource(R.drawable.unenable_check);
            pinpai = 0;
        }

        // Ids 1, 2, 5 and 15 are caught by this branch. Id 15 also runs its own branch below;
        // id 4 is not listed here, so it reaches its own branch.
        if (getId == 0 || getId == 3 || getId == 1 || getId == 2 || getId == 5 || getId == 15) {
            yearIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterYear.getCount(); i++) {
                Year todo = (Year) adapterYear.getItem(i);
                todo.setFlag(0);
            }
            adapterYear.notifyDataSetChanged();
            ivAllYear.setImageResource(R.drawable.unenable_check);
            yea = 0;
            seaIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterSeason.getCount(); i++) {
                OrderType todo = (OrderType) adapterSeason.getItem(i);
                todo.setFlag(0);
            }
            adapterSeason.notifyDataSetChanged();
            ivAllSeason.setImageResource(R.drawable.unenable_check);
            sea = 0;

            ticketState = new ArrayList<Integer>();
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(0);
            }
            adapterTicketState.notifyDataSetChanged();
            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
            sta = 0;

            types = new ArrayList<Integer>();
            for (int i = 0; i < adapterType.getCount(); i++) {
                OrderType todo = (OrderType) adapterType.getItem(i);
                todo.setFlag(0);
            }
            adapterType.notifyDataSetChanged();
            ivAllType.setImageResource(R.drawable.unenable_check);
            type = 0;

            // Within this branch creators are reset for 3, 1, 2 and 5. Ids 0 and 15 skip it here,
            // and 15 resets creators in its own branch further down.
            if (getId == 3 || getId == 1 || getId == 2 || getId == 5) {
                creator = new ArrayList<Integer>();
                for (int i = 0; i < adapterCreator.getCount(); i++) {
                    UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);

                    todo.setFlag(0);
                }
                adapterCreator.notifyDataSetChanged();
                ivAllCreator.setImageResource(R.drawable.unenable_check);
                crea = 0;
            }
            // Here warehouses are reset only for 1, 2 and 5, the ids in this branch that call
            // warehouse in queryData.
            if (getId == 1 || getId == 2 || getId == 5) {
                warehousein = new ArrayList<Integer>();
                for (int i = 0; i < adapterWarehourse.getCount(); i++) {
                    WarehouseResponse todo = (WarehouseResponse) adapterWarehourse.getItem(i);
                    todo.setFlag(0);
                }
                adapterWarehourse.notifyDataSetChanged();
                ivAllWarehourse.setImageResource(R.drawable.unenable_check);
                ware = 0;
            }
        } else if (getId == 8 || getId == 9 || getId == StaticHelper.kTicketType_ShopRetail
                || getId == 7 || getId == -1 || getId == -2) {

            // Ids -1 and -2 skip the warehouse reset; setSource hides that section for them and
            // queryData does not load it.
            if (getId != -1 && getId != -2) {
                warehousein = new ArrayList<Integer>();
                for (int i = 0; i < adapterWarehourse.getCount(); i++) {
                    WarehouseResponse todo = (WarehouseResponse) adapterWarehourse.getItem(i);
                    todo.setFlag(0);
                }
                adapterWarehourse.notifyDataSetChanged();
                ivAllWarehourse.setImageResource(R.drawable.unenable_check);
                ware = 0;
            }


            // In this branch only id 8 loads years and seasons in queryData, so only it clears
            // them.
            if (getId == 8) {
                yearIds = new ArrayList<Integer>();
                for (int i = 0; i < adapterYear.getCount(); i++) {
                    Year todo = (Year) adapterYear.getItem(i);
                    todo.setFlag(0);
                }
                adapterYear.notifyDataSetChanged();
                ivAllYear.setImageResource(R.drawable.unenable_check);
                yea = 0;
                seaIds = new ArrayList<Integer>();
                for (int i = 0; i < adapterSeason.getCount(); i++) {
                    OrderType todo = (OrderType) adapterSeason.getItem(i);
                    todo.setFlag(0);
                }
                adapterSeason.notifyDataSetChanged();
                ivAllSeason.setImageResource(R.drawable.unenable_check);
                sea = 0;
            }
            ticketState = new ArrayList<Integer>();
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(0);
            }
            adapterTicketState.notifyDataSetChanged();
            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
            sta = 0;
            types = new ArrayList<Integer>();
            for (int i = 0; i < adapterType.getCount(); i++) {
                OrderType todo = (OrderType) adapterType.getItem(i);
                todo.setFlag(0);
            }
            adapterType.notifyDataSetChanged();
            ivAllType.setImageResource(R.drawable.unenable_check);
            type = 0;
            creator = new ArrayList<Integer>();
            for (int i = 0; i < adapterCreator.getCount(); i++) {
                UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);
                todo.setFlag(0);
            }
            adapterCreator.notifyDataSetChanged();
            ivAllCreator.setImageResource(R.drawable.unenable_check);
            crea = 0;
        } else if (getId == 6) {
            //调拨 ==> 出入仓
            warehousein = new ArrayList<Integer>();
            // For id 6 the in-warehouse grid, ticket states, out-warehouse grid and creators are
            // cleared, the grids queryData fills for that id.
            for (int i = 0; i < adapterWarehourse.getCount(); i++) {
                WarehouseResponse todo = (WarehouseResponse) adapterWarehourse.getItem(i);
                todo.setFlag(0);
            }
            adapterWarehourse.notifyDataSetChanged();
            ivAllWarehourse.setImageResource(R.drawable.unenable_check);
            ware = 0;

            ticketState = new ArrayList<Integer>();
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(0);
            }
            adapterTicketState.notifyDataSetChanged();
            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
            sta = 0;

            outWarehouseIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterWarehourse2.getCount(); i++) {
                WarehouseResponse todo = (WarehouseResponse) adapterWarehourse2.getItem(i);
                todo.setFlag(0);
            }
            adapterWarehourse2.notifyDataSetChanged();
            ivAllWarehourse2.setImageResource(R.drawable.unenable_check);
            ware2 = 0;
            creator = new ArrayList<Integer>();
            for (int i = 0; i < adapterCreator.getCount(); i++) {
                UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);
                todo.setFlag(0);
            }
            adapterCreator.notifyDataSetChanged();
            ivAllCreator.setImageResource(R.drawable.unenable_check);
            crea = 0;
        }
        // This chain is separate from the one above, so id 15 passes through both.
        if (getId == 15) {
            inShopIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterInShop.getCount(); i++) {
                CustomerResponse todo = (CustomerResponse) adapterInShop.getItem(i);
                todo.setFlag(0);
            }
            adapterInShop.notifyDataSetChanged();
            iv_inshop.setImageResource(R.drawable.unenable_check);
            in = 0;

            outShopIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterOutShop.getCount(); i++) {
                CustomerResponse todo = (CustomerResponse) adapterOutShop.getItem(i);
                todo.setFlag(0);
            }
            adapterOutShop.notifyDataSetChanged();
            iv_outshop.setImageResource(R.drawable.unenable_check);
            out = 0;

            ticketState = new ArrayList<Integer>();
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(0);
            }
            adapterTicketState.notifyDataSetChanged();
            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
            sta = 0;

            creator = new ArrayList<Integer>();
            for (int i = 0; i < adapterCreator.getCount(); i++) {
                UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);
                todo.setFlag(0);
            }
            adapterCreator.notifyDataSetChanged();
            ivAllCreator.setImageResource(R.drawable.unenable_check);
            crea = 0;

            //清空online  offline
            if (onlineofflinetypes == null) {
                onlineofflinetypes = new ArrayList<Integer>();
            }
            // setSource may have left this list null from request.types, hence the check before
            // clearing.
            onlineofflinetypes.clear();
            iv_onlineoffline.setImageResource(R.drawable.unenable_check);
            iv_online.setImageResource(R.drawable.unenable_check);
            iv_offline.setImageResource(R.drawable.unenable_check);
            onlineoffline = false;
            online = false;
            offline = false;

        } else if (getId == 14) {
            //报损
            types = new ArrayList<Integer>();
            // Id 14 clears types, ticket states and creators, the three grids queryData fills for
            // it.
            for (int i = 0; i < adapterType.getCount(); i++) {
                OrderType todo = (OrderType) adapterType.getItem(i);
                todo.setFlag(0);
            }
            adapterType.notifyDataSetChanged();
            ivAllType.setImageResource(R.drawable.unenable_check);
            type = 0;

            ticketState = new ArrayList<Integer>();
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(0);
            }
            adapterTicketState.notifyDataSetChanged();
            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
            sta = 0;

            creator = new ArrayList<Integer>();
            for (int i = 0; i < adapterCreator.getCount(); i++) {
                UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);
                todo.setFlag(0);
            }
            adapterCreator.notifyDataSetChanged();
            ivAllCreator.setImageResource(R.drawable.unenable_check);
            crea = 0;
        } else if (getId == 10 || getId == 11 || getId == 12 || getId == 13) {
            // Ids 10 to 13 clear subjects, ticket states and creators. Id 12 also clears the shop
            // grid that only it loads.
            subjectIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterSubject.getCount(); i++) {
                SubjectResponse todo = (SubjectResponse) adapterSubject.getItem(i);
                todo.setFlag(0);
            }
            adapterSubject.notifyDataSetChanged();
            ivAllSubject.setImageResource(R.drawable.unenable_check);
            sub = 0;

            ticketState = new ArrayList<Integer>();
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(0);
            }
            adapterTicketState.notifyDataSetChanged();
            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
            sta = 0;

            creator = new ArrayList<Integer>();
            for (int i = 0; i < adapterCreator.getCount(); i++) {
                UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);
                todo.setFlag(0);
            }
            adapterCreator.notifyDataSetChanged();
            ivAllCreator.setImageResource(R.drawable.unenable_check);
            crea = 0;
            if (getId == 12) {
                shopIds = new ArrayList<Integer>();
                for (int i = 0; i < adapterShop.getCount(); i++) {
                    CustomerResponse todo = (CustomerResponse) adapterShop.getItem(i);
                    todo.setFlag(0);
                }
                adapterShop.notifyDataSetChanged();
                ivAllShop.setImageResource(R.drawable.unenable_check);
                shop = 0;
            }
        } else if (getId == 4) {
            if (getId != -1 && getId != -2) {
                warehousein = new ArrayList<Integer>();
                for (int i = 0; i < adapterWarehourse.getCount(); i++) {
                    WarehouseResponse todo = (WarehouseResponse) adapterWarehourse.getItem(i);
                    todo.setFlag(0);
                }
                adapterWarehourse.notifyDataSetChanged();
                ivAllWarehourse.setImageResource(R.drawable.unenable_check);
                ware = 0;
            }
            // Id 4 resets the grids queryData loads for it except brands, which the brand block at
            // the top of this method already cleared.
            yearIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterYear.getCount(); i++) {
                Year todo = (Year) adapterYear.getItem(i);
                todo.setFlag(0);
            }
            adapterYear.notifyDataSetChanged();
            ivAllYear.setImageResource(R.drawable.unenable_check);
            yea = 0;
            seaIds = new ArrayList<Integer>();
            for (int i = 0; i < adapterSeason.getCount(); i++) {
                OrderType todo = (OrderType) adapterSeason.getItem(i);
                todo.setFlag(0);
            }
            adapterSeason.notifyDataSetChanged();
            ivAllSeason.setImageResource(R.drawable.unenable_check);
            sea = 0;
            ticketState = new ArrayList<Integer>();
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(0);
            }
            adapterTicketState.notifyDataSetChanged();
            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
            sta = 0;
            types = new ArrayList<Integer>();
            for (int i = 0; i < adapterType.getCount(); i++) {
                OrderType todo = (OrderType) adapterType.getItem(i);
                todo.setFlag(0);
            }
            adapterType.notifyDataSetChanged();
            ivAllType.setImageResource(R.drawable.unenable_check);
            type = 0;
            creator = new ArrayList<Integer>();
            for (int i = 0; i < adapterCreator.getCount(); i++) {
                UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);
                todo.setFlag(0);
            }
            adapterCreator.notifyDataSetChanged();
            ivAllCreator.setImageResource(R.drawable.unenable_check);
            crea = 0;
        }

        // Runs after the grids, so the text fields are emptied for every id; empty text passes
        // through the "--" watchers unchanged.
        clear();
    }

    /**
     * Toggles online and offline together. When the combined flag was set, everything is cleared;
     * otherwise all three flags and icons turn on and the list becomes exactly {1, 2}.
     */
    @OnClick(R.id.ll_onlineofflinebtn)
    void ll_onlineofflinebtn() {
        if (onlineofflinetypes == null) {
            onlineofflinetypes = new ArrayList<Integer>();
        }
        if (onlineoffline == true) {
            onlineoffline = false;
            online = false;
            offline = false;
            iv_onlineoffline.setImageResource(R.drawable.unenable_check);
            iv_online.setImageResource(R.drawable.unenable_check);
            iv_offline.setImageResource(R.drawable.unenable_check);
            onlineofflinetypes.clear();
        } else {
            onlineoffline = true;
            online = true;
            offline = true;
            iv_onlineoffline.setImageResource(R.drawable.enable_check);
            iv_online.setImageResource(R.drawable.enable_check);
            iv_offline.setImageResource(R.drawable.enable_check);
            onlineofflinetypes.clear();
            onlineofflinetypes.add(1);
            onlineofflinetypes.add(2);
        }
    }

    /**
     * Toggles the online entry, value 1. The combined flag and icon turn on only when offline is
     * also on, and the list is rebuilt from scratch on each tap. Example: offline on and online
     * off; a tap gives online on, combined on and list {1, 2}; another tap gives online off,
     * combined off and list {2}.
     */
    @OnClick(R.id.ll_onlinebtn)
    void ll_onlinebtn() {
        if (onlineofflinetypes == null) {
            onlineofflinetypes = new ArrayList<Integer>();
        }
        if (online == true) {
            online = false;
            onlineoffline = false;
            iv_online.setImageResource(R.drawable.unenable_check);
            iv_onlineoffline.setImageResource(R.drawable.unenable_check);
            if (offline == true) {
                onlineofflinetypes.clear();
                onlineofflinetypes.add(2);
            } else {
                onlineofflinetypes.clear();
            }
        } else {
            online = true;
            iv_online.setImageResource(R.drawable.enable_check);
            if (offline == true) {
                onlineoffline = true;
                onlineofflinetypes.clear();
                onlineofflinetypes.add(1);
                onlineofflinetypes.add(2);
                iv_onlineoffline.setImageResource(R.drawable.enable_check);
            } else {
                onlineofflinetypes.clear();
                onlineofflinetypes.add(1);
                iv_onlineoffline.setImageResource(R.drawable.unenable_check);
                onlineoffline = false;
            }

        }
    }

    /**
     * Same as ll_onlinebtn for the offline entry, value 2. With online on, turning offline on
     * gives {1, 2} and turning it off leaves {1}. With online off, the list becomes {2} or empty.
     */
    @OnClick(R.id.ll_offlinebtn)
    void ll_offlinebtn() {
        if (onlineofflinetypes == null) {
            onlineofflinetypes = new ArrayList<Integer>();
        }

        if (offline == true) {
            offline = false;
            onlineoffline = false;
            iv_offline.setImageResource(R.drawable.unenable_check);
            iv_onlineoffline.setImageResource(R.drawable.unenable_check);
            if (online == true) {
                onlineofflinetypes.clear();
                onlineofflinetypes.add(1);
            } else {
                onlineofflinetypes.clear();
            }
        } else {
            offline = true;
            iv_offline.setImageResource(R.drawable.enable_check);
            if (online == true) {
                onlineoffline = true;
                onlineofflinetypes.clear();
                onlineofflinetypes.add(1);
                onlineofflinetypes.add(2);
                iv_onlineoffline.setImageResource(R.drawable.enable_check);
            } else {
                onlineofflinetypes.clear();
                onlineofflinetypes.add(2);
                iv_onlineoffline.setImageResource(R.drawable.unenable_check);
                onlineoffline = false;
            }
        }
    }

    /**
     * Section-row tap for years: increments yea and uses its parity. Odd marks every Year item and
     * collects its year into a fresh yearIds; even unmarks them and leaves yearIds empty. A new
     * list is assigned in both cases, so the request's list shared through setSource is not
     * modified here.
     */
    @OnClick(R.id.ll_year)
    void ll_year() {
        yea++;
        yearIds = new ArrayList<Integer>();
        if (yea % 2 == 1) {
            ivAllYear.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterYear.getCount(); i++) {
                Year todo = (Year) adapterYear.getItem(i);
                todo.setFlag(1);
                yearIds.add(todo.getYear());
            }
        } else {
            ivAllYear.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterYear.getCount(); i++) {
                Year todo = (Year) adapterYear.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterYear.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for the out-shop grid, collecting customerId values into a fresh
     * outShopIds.
     */
    @OnClick(R.id.ll_outshop2)//出门店
    void ll_outshop2() {
        out++;
        outShopIds = new ArrayList<Integer>();
        if (out % 2 == 1) {
            iv_outshop.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterOutShop.getCount(); i++) {
                CustomerResponse todo = (CustomerResponse) adapterOutShop.getItem(i);
                todo.setFlag(1);
                outShopIds.add(todo.customerId);
            }
        } else {
            iv_outshop.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterOutShop.getCount(); i++) {
                CustomerResponse todo = (CustomerResponse) adapterOutShop.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterOutShop.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for the in-shop grid, collecting customerId values into a fresh
     * inShopIds.
     */
    @OnClick(R.id.ll_inshop2)//入门店
    void ll_inshop2() {
        in++;
        inShopIds = new ArrayList<Integer>();
        if (in % 2 == 1) {
            iv_inshop.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterInShop.getCount(); i++) {
                CustomerResponse todo = (CustomerResponse) adapterInShop.getItem(i);
                todo.setFlag(1);
                inShopIds.add(todo.customerId);
            }
        } else {
            iv_inshop.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterInShop.getCount(); i++) {
                CustomerResponse todo = (CustomerResponse) adapterInShop.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterInShop.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for the outgoing-warehouse grid, collecting warehouseId values into
     * outWarehouseIds.
     */
    @OnClick(R.id.ll_warehourse2)//出仓库
    void ll_warehourse2() {
        ware2++;
        outWarehouseIds = new ArrayList<Integer>();
        if (ware2 % 2 == 1) {
            ivAllWarehourse2.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterWarehourse2.getCount(); i++) {
                WarehouseResponse todo = (WarehouseResponse) adapterWarehourse2.getItem(i);
                todo.setFlag(1);
                outWarehouseIds.add(todo.warehouseId);
            }
        } else {
            ivAllWarehourse2.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterWarehourse2.getCount(); i++) {
                WarehouseResponse todo = (WarehouseResponse) adapterWarehourse2.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterWarehourse2.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for the main warehouse grid. warehousein is what save sends as both
     * warehouseIds and inWarehouseIds.
     */
    @OnClick(R.id.ll_warehourse)
    void ll_warehourse() {
        ware++;
        warehousein = new ArrayList<Integer>();
        if (ware % 2 == 1) {
            ivAllWarehourse.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterWarehourse.getCount(); i++) {
                WarehouseResponse todo = (WarehouseResponse) adapterWarehourse.getItem(i);
                todo.setFlag(1);
                warehousein.add(todo.warehouseId);
            }
        } else {
            ivAllWarehourse.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterWarehourse.getCount(); i++) {
                WarehouseResponse todo = (WarehouseResponse) adapterWarehourse.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterWarehourse.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for seasons, collecting OrderType.getValue results into seaIds.
     */
    @OnClick(R.id.ll_season)
    void ll_season() {
        sea++;
        seaIds = new ArrayList<Integer>();
        if (sea % 2 == 1) {
            ivAllSeason.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterSeason.getCount(); i++) {
                OrderType todo = (OrderType) adapterSeason.getItem(i);
                todo.setFlag(1);
                seaIds.add(todo.getValue());
            }
        } else {
            ivAllSeason.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterSeason.getCount(); i++) {
                OrderType todo = (OrderType) adapterSeason.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterSeason.notifyDataSetChanged();
    }

    /**
     * Checks or unchecks both shipping boxes together, depending on isShippingSelectAll, then
     * inverts that flag. Each setChecked that changes a box also runs the listener attached in
     * initView, which writes the same flag and icon.
     */
    @OnClick(R.id.ll_all_shipping)
    void ll_all_shipping() {
        if (isShippingSelectAll) {
            shippingDoneCheckbox.setChecked(false);
            shippingTodoCheckbox.setChecked(false);
            shippingSelectAll.setImageResource(R.drawable.unenable_check);
        } else {
            shippingDoneCheckbox.setChecked(true);
            shippingTodoCheckbox.setChecked(true);
            shippingSelectAll.setImageResource(R.drawable.enable_check);
        }
        isShippingSelectAll = !isShippingSelectAll;
    }

    /**
     * Same handling for the warehousing pair and isWarehousingSelectAll.
     */
    @OnClick(R.id.ll_all_warehousing)
    void ll_all_warehousing() {
        if (isWarehousingSelectAll) {
            warehousingDoneCheckbox.setChecked(false);
            warehousingTodoCheckbox.setChecked(false);
            warehousingSelectAll.setImageResource(R.drawable.unenable_check);
        } else {
            warehousingDoneCheckbox.setChecked(true);
            warehousingTodoCheckbox.setChecked(true);
            warehousingSelectAll.setImageResource(R.drawable.enable_check);
        }
        isWarehousingSelectAll = !isWarehousingSelectAll;
    }

    /**
     * Same parity toggle for brands, collecting brandId values into a fresh pinpaiIds.
     */
    @OnClick(R.id.ll_pinpai)
    void ll_pinpai() {
        pinpai++;
        pinpaiIds = new ArrayList<>();
        if (pinpai % 2 == 1) {
            ivAllpinpai.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterPinpai.getCount(); i++) {
                BrandResponse todo = (BrandResponse) adapterPinpai.getItem(i);
                todo.setFlag(1);
                pinpaiIds.add(todo.brandId);
            }
        } else {
            ivAllpinpai.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterPinpai.getCount(); i++) {
                BrandResponse todo = (BrandResponse) adapterPinpai.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterPinpai.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for ticket states, collecting OrderType values into ticketState.
     */
    @OnClick(R.id.ll_ticketstatus)
    void ll_ticketstatus() {
        sta++;
        ticketState = new ArrayList<Integer>();
        if (sta % 2 == 1) {
            ivAllTicketstatus.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(1);
                ticketState.add(todo.getValue());
            }
        } else {
            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterTicketState.getCount(); i++) {
                OrderType todo = (OrderType) adapterTicketState.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterTicketState.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for subjects, collecting subjectId values into subjectIds.
     */
    @OnClick(R.id.ll_subject2)//客户
    void ll_subject2() {
        sub++;
        subjectIds = new ArrayList<Integer>();
        if (sub % 2 == 1) {
            ivAllSubject.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterSubject.getCount(); i++) {
                SubjectResponse todo = (SubjectResponse) adapterSubject.getItem(i);
                todo.setFlag(1);
                subjectIds.add(todo.subjectId);
            }
        } else {
            ivAllSubject.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterSubject.getCount(); i++) {
                SubjectResponse todo = (SubjectResponse) adapterSubject.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterSubject.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for the shop grid, collecting customerId values into shopIds.
     */
    @OnClick(R.id.ll_shop2)//所有门店
    void ll_shop2() {
        shop++;
        shopIds = new ArrayList<Integer>();
        if (shop % 2 == 1) {
            ivAllShop.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterShop.getCount(); i++) {
                CustomerResponse todo = (CustomerResponse) adapterShop.getItem(i);
                todo.setFlag(1);
                shopIds.add(todo.customerId);
            }
        } else {
            ivAllShop.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterShop.getCount(); i++) {
                CustomerResponse todo = (CustomerResponse) adapterShop.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterShop.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for types. save sends the resulting list under a request field chosen by
     * id.
     */
    @OnClick(R.id.ll_type)
    void ll_type() {
        type++;
        types = new ArrayList<Integer>();
        if (type % 2 == 1) {
            ivAllType.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterType.getCount(); i++) {
                OrderType todo = (OrderType) adapterType.getItem(i);
                todo.setFlag(1);
                types.add(todo.getValue());
            }
        } else {
            ivAllType.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterType.getCount(); i++) {
                OrderType todo = (OrderType) adapterType.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterType.notifyDataSetChanged();
    }

    /**
     * Same parity toggle for creators, collecting userId values. For id 3 this includes the extra
     * entry that creator adds with userId 0.
     */
    @OnClick(R.id.ll_creator)
    void ll_creator() {
        crea++;
        creator = new ArrayList<Integer>();
        if (crea % 2 == 1) {
            ivAllCreator.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < adapterCreator.getCount(); i++) {
                UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);
                todo.setFlag(1);
                creator.add(todo.userId);
            }
        } else {
            ivAllCreator.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < adapterCreator.getCount(); i++) {
                UserSetListResponse todo = (UserSetListResponse) adapterCreator.getItem(i);
                todo.setFlag(0);
            }
        }
        adapterCreator.notifyDataSetChanged();
    }

    /**
     * Focus handlers for the keyword and range inputs. Gaining focus colours that field's label
     * blue. Losing focus calls setColor, which turns all thirteen labels gray, not just this one.
     */
    @OnFocusChange(R.id.et_word)
    void et_word(boolean b) {
        if (b) {
            tvWord.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_min_num)
    void ed_min_num(boolean b) {
        if (b) {
            tvMinNum.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_max_num)
    void ed_max_num(boolean b) {
        if (b) {
            tvMaxNum.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_diff_min_num)
    void ed_diff_min_num(boolean b) {
        if (b) {
            tvDiffMinNum.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_diff_max_num)
    void ed_diff_max_num(boolean b) {
        if (b) {
            tvDiffMaxNum.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_min_pandian)
    void ed_min_pandian(boolean b) {
        if (b) {
            tvMinPandian.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_max_pandian)
    void ed_max_pandian(boolean b) {
        if (b) {
            tvMaxPandian.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_min_loss)
    void ed_min_loss(boolean b) {
        if (b) {
            tvMinLoss.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_max_loss)
    void ed_max_loss(boolean b) {
        if (b) {
            tvMaxLoss.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_min_amount)
    void ed_min_amount(boolean b) {
        if (b) {
            tvMinAmount.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    @OnFocusChange(R.id.ed_max_amount)
    void ed_max_amount(boolean b) {
        if (b) {
            tvMaxAmount.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            setColor();
        }
    }

    /**
     * On focus, sets start to false so the picked date goes into the min field, colours its label
     * and opens a DatePickerDialog. The picker starts at the field's current date when the field
     * has text, and at today otherwise.
     */
    @OnFocusChange(R.id.ed_min_date)
    void ed_min_date(boolean b) {
        if (b) {
            start = false;
            tvMinDate.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            if (!TextUtils.isEmpty(edMinDate.getText().toString())) {
                // The text is split on "-" into year, month and day. The month in the text is
                // 1-based and the picker wants 0-based, so it is reduced by one unless it is 0.
                // Example: month part 03 and day part 05 open the picker at month index 2, day 5.
                String[] split = edMinDate.getText().toString().split("-");
                Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                mYear = year;
                                mMonth = monthOfYear;
                                mDay = dayOfMonth;
                                updateDateDisplay();
                            }
                        }, Integer.parseInt(split[0]),
                        Integer.parseInt(split[1]) > 0 ? (Integer.parseInt(split[1]) - 1) : Integer.parseInt(split[1]),
                        Integer.parseInt(split[2]));
                datePickerDialog.show();
            } else {
                // Empty field: the picker starts at today's date.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                mYear = year;
                                mMonth = monthOfYear;
                                mDay = dayOfMonth;
                                updateDateDisplay();
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

            }
            // Both date fields lose focus so the next tap focuses again and reopens a picker. This
            // focus loss also runs the else branch, and with it setColor.
            edMinDate.clearFocus();
            edMaxDate.clearFocus();
        } else {
            setColor();
        }
    }

    /**
     * Same as ed_min_date, but sets start to true so updateDateDisplay writes into the max field.
     */
    @OnFocusChange(R.id.ed_max_date)
    void ed_max_date(boolean b) {
        if (b) {
            start = true;
            tvMaxDate.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            if (!TextUtils.isEmpty(edMaxDate.getText().toString())) {
                String[] split = edMaxDate.getText().toString().split("-");
                Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                mYear = year;
                                mMonth = monthOfYear;
                                mDay = dayOfMonth;
                                updateDateDisplay();
                            }
                        }, Integer.parseInt(split[0]),
                        Integer.parseInt(split[1]) > 0 ? (Integer.parseInt(split[1]) - 1) : Integer.parseInt(split[1]),
                        Integer.parseInt(split[2]));
                datePickerDialog.show();
            } else {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                mYear = year;
                                mMonth = monthOfYear;
                                mDay = dayOfMonth;
                                updateDateDisplay();
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

            }
            edMinDate.clearFocus();
            edMaxDate.clearFocus();
        } else {
            setColor();
        }
    }

    /**
     * Resets the scratch date to today and writes it, through updateDateDisplay, into the field
     * that start selects. onPrepareDialog is its caller.
     */
    private void setDateTime() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        updateDateDisplay();
    }

    /**
     * Formats the scratch date, adding 1 to the 0-based month and zero-padding month and day.
     * Writes the result to the max field when start is true, else to the min field. Example:
     * mMonth 0 and mDay 9 give the month and day parts 01 and 09.
     */
    private void updateDateDisplay() {
        String str = null;
        str = mYear + "-" + ((mMonth + 1) < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)) + "-"
                + (mDay < 10 ? ("0" + mDay) : mDay);
        if (start == true) {
            edMaxDate.setText(str);
        } else {
            edMinDate.setText(str);
        }
    }

    /**
     * Before dialog 1 is shown, starts from today's date. When setSource parsed a saved date for
     * the active field, that date is used instead, with its 1-based month turned back into the
     * picker's 0-based one. Other ids fall through with no change.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {

        switch (id) {
            case 1:
                setDateTime();
                if (start == true) {
                    // mYear1 and mYear0 stay 0 until setSource parses a date, so 0 means none was
                    // saved.
                    if (mYear1 != 0) {
                        mYear = mYear1;
                        mDay = mDay1;
                        mMonth = mMonth1 - 1;
                    }
                } else {
                    if (mYear0 != 0) {
                        mYear = mYear0;
                        mDay = mDay0;
                        mMonth = mMonth0 - 1;
                    }
                }
                edMinDate.clearFocus();
                edMaxDate.clearFocus();
                ((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
                break;
        }
    }

    /**
     * Builds dialog 1 as a DatePickerDialog on mDateSetListener from the current scratch values;
     * returns null for other ids.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
        }
        return null;
    }

    /**
     * Empties the thirteen text inputs: the date, amount, loss, stocktake, number and difference
     * pairs plus the keyword. The grid selections are left as they are.
     */
    private void clear() {
        edMaxDate.setText("");
        edMaxAmount.setText("");
        edMaxAmount.setText("");
        edMaxPandian.setText("");
        edMaxLoss.setText("");
        etWord.setText("");
        edMinAmount.setText("");
        edMinAmount.setText("");
        edMinPandian.setText("");
        edMinLoss.setText("");
        edMinDate.setText("");
        edMinNum.setText("");
        edMaxNum.setText("");
        ed_diff_max_num.setText("");
        ed_diff_min_num.setText("");

    }

    /**
     * Turns the thirteen labels that the focus handlers can make blue back to gray_999999.
     */
    private void setColor() {
        tvMinDate.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMinAmount.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMinLoss.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvWord.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMinNum.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMinPandian.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvDiffMinNum.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMaxDate.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMaxAmount.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMaxNum.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMaxLoss.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvMaxPandian.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        tvDiffMaxNum.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    /**
     * Copies the incoming request into the selection lists and range fields, prefills the keyword,
     * range and date inputs, and shows or hides sections for the id. Several request fields are
     * chosen by id in the same way save writes them, so each value goes back into the field it
     * came from.
     */
    private void setSource() {
        this.yearIds = request.years;
        this.seaIds = request.seasons;
        this.pinpaiIds = request.brandIds;
        this.ticketState = request.ticketState;
        this.createDates = request.createDates;
        this.creator = request.creatorIds;
        this.warehousein = request.warehouseIds;
        this.profitLosses = request.profitLosses;
        this.stocktakes = request.stocktakes;
        this.subjectIds = request.subjectIds;
        this.shopIds = request.shopIds;
        this.outShopIds = request.outShopIds;
        this.inShopIds = request.inShopIds;

        // Leaves onlineofflinetypes null when the request has no types.
        this.onlineofflinetypes = request.types;


        // 关键字
        if (request.keyword != null) {
            etWord.setText(request.keyword);
            etWord.setSelection(etWord.getText().toString().length());
        }
        // For id 6 the in-warehouse selection comes from inWarehouseIds, replacing the
        // warehouseIds value read above.
        if (getId == 6) {
            this.warehousein = request.inWarehouseIds;
        }
        // Read for every id, though setSource shows the outgoing-warehouse grid only for id 6.
        outWarehouseIds = request.outWarehouseIds;
        // Id 14 keeps its date pair in cuttimes rather than createDates.
        if (getId == 14) {
            this.createDates = request.cuttimes;
        }
        if (getId == 7) {
            this.quantities = request.inventories;
        } else {
            this.quantities = request.quantities;
        }
        //退货单
        if (getId == StaticHelper.kTicketType_BuyRecedes || getId == StaticHelper.kTicketType_SaleRecedes) {
            // Only the two recede ids read a difference range, matching save.
            this.differQuantity = request.differQuantity;
        }
        this.amounts = request.amounts;

        // Same id split as the type assignment in save, minus its id 15 case.
        if (getId == 2 || getId == 5 || getId == -1 || getId == -2) {
            this.types = request.recedeTypes;
        } else if (getId == 3 || getId == 8 || getId == 9 || getId == StaticHelper.kTicketType_ShopRetail) {
            this.types = request.saleTypes;
        } else if (getId == 4) {
            this.types = request.saleTypes;
        } else if (getId == 7) {
            this.types = request.stocktakeTypes;
        } else if (getId == 14) {
            this.types = request.cutTypes;
        } else {
            this.types = request.buyTypes;
        }
        // 关键字
        if (request.keyword != null) {
            etWord.setText(request.keyword);
            etWord.setSelection(request.keyword.length());
        }
        // Reverses save's encoding. MIN_VALUE, and any other value of 0 or below, shows as an
        // empty min; MAX_VALUE shows as an empty max. Example: {MIN_VALUE, 50} fills only max,
        // with 50. {0, 20} also leaves min empty, so saving again sends MIN_VALUE for it.
        if (quantities != null) {
            if (quantities[0] == Integer.MIN_VALUE || quantities[0] <= 0) {
                edMinNum.setText("");
            } else {
                edMinNum.setText(quantities[0] + "");
                edMinNum.setSelection(edMinNum.getText().toString().length());
            }
            if (quantities[1] == Integer.MAX_VALUE) {
                edMaxNum.setText("");
            } else {
                edMaxNum.setText(quantities[1] + "");
                edMaxNum.setSelection(edMaxNum.getText().toString().length());
            }
        }

        // Same display rule for the difference pair.
        if (differQuantity != null) {
            if (differQuantity[0] == Integer.MIN_VALUE || differQuantity[0] <= 0) {
                ed_diff_min_num.setText("");
            } else {
                ed_diff_min_num.setText(differQuantity[0] + "");
                ed_diff_min_num.setSelection(ed_diff_min_num.getText().toString().length());
            }
            if (differQuantity[1] == Integer.MAX_VALUE) {
                ed_diff_max_num.setText("");
            } else {
                ed_diff_max_num.setText(differQuantity[1] + "");
                ed_diff_max_num.setSelection(ed_diff_max_num.getText().toString().length());
            }
        }

        //====报损==盘点==
        if (profitLosses != null) {
            // Same display rule for the loss pair.
            if (profitLosses[0] == Integer.MIN_VALUE || profitLosses[0] <= 0) {
                edMinLoss.setText("");
            } else {
                edMinLoss.setText(profitLosses[0] + "");
                edMinLoss.setSelection(edMinLoss.getText().toString().length());
            }
            if (profitLosses[1] == Integer.MAX_VALUE) {
                edMaxLoss.setText("");
            } else {
                edMaxLoss.setText(profitLosses[1] + "");
                edMaxLoss.setSelection(edMaxLoss.getText().toString().length());
            }
        }

        // Same display rule for the stocktake pair.
        if (stocktakes != null) {
            if (stocktakes[0] == Integer.MIN_VALUE || stocktakes[0] <= 0) {
                edMinPandian.setText("");
            } else {
                edMinPandian.setText(stocktakes[0] + "");
                edMinPandian.setSelection(edMinPandian.getText().toString().length());
            }
            if (stocktakes[1] == Integer.MAX_VALUE) {
                edMaxPandian.setText("");
            } else {
                edMaxPandian.setText(stocktakes[1] + "");
                edMaxPandian.setSelection(edMaxPandian.getText().toString().length());
            }
        }

        // Same display rule for the amount pair.
        if (amounts != null) {
            if (amounts[0] == Integer.MIN_VALUE || amounts[0] <= 0) {
                edMinAmount.setText("");
            } else {
                edMinAmount.setText(amounts[0] + "");
                edMinAmount.setSelection(edMinAmount.getText().toString().length());
            }
            if (amounts[1] == Integer.MAX_VALUE) {
                edMaxAmount.setText("");
            } else {
                edMaxAmount.setText(amounts[1] + "");
                edMaxAmount.setSelection(edMaxAmount.getText().toString().length());
            }
        }

        // A start that equals the fixed string checked here, or is empty, shows blank. Otherwise
        // the text is parsed by position as year, month and day into mYear0, mMonth0 (kept
        // 1-based) and mDay0 for onPrepareDialog. Example: month part 03 and day part 05 give
        // mMonth0 3 and mDay0 5.
        if (createDates != null) {
            if (createDates[0].equals("1970-01-01") || createDates[0].equals("")) {
                edMinDate.setText("");
            } else {
                edMinDate.setText(createDates[0]);
                mYear0 = Integer.parseInt(createDates[0].substring(0, 4));
                mMonth0 = Integer.parseInt(createDates[0].substring(5, 7));
                mDay0 = Integer.parseInt(createDates[0].substring(8));
            }
            // save fills an empty end with today, so an end equal to today's formatted date is
            // shown blank here. When a start date is set, a blank end becomes today again on the
            // next save.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            String str = mYear + "-" + ((mMonth + 1) < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)) + "-"
                    + (mDay < 10 ? ("0" + mDay) : mDay);

            if (createDates[1].equals(str) || createDates[1].equals("")) {
                edMaxDate.setText("");
            } else {
                edMaxDate.setText(createDates[1]);
                mYear1 = Integer.parseInt(createDates[1].substring(0, 4));
                mMonth1 = Integer.parseInt(createDates[1].substring(5, 7));
                mDay1 = Integer.parseInt(createDates[1].substring(8));
            }
        }

        // Visibility is applied in steps, and later blocks override earlier ones. Example for id
        // 1: this block shows brand, year and season, and the next block hides year and season and
        // then shows them again.
        if (getId == 4 || getId == 1 || getId == 2 || getId == 5 || getId == 15) {
            llpinpai.setVisibility(View.VISIBLE);
            llYear.setVisibility(View.VISIBLE);
            llSeason.setVisibility(View.VISIBLE);
        }

        // This group shows the warehouse and creator sections, except that -1 and -2 hide the
        // warehouse and 9 and kTicketType_ShopRetail hide the type section. Year and season stay
        // visible for 1, 2, 5 and 8.
        if (getId == 1 || getId == 2 || getId == 5 || getId == 8 || getId == 9
                || getId == StaticHelper.kTicketType_ShopRetail
                || getId == -1 || getId == -2) {
            llYear.setVisibility(View.GONE);
            llSeason.setVisibility(View.GONE);

            if (getId == 1 || getId == 2 || getId == 5 || getId == 15) {
                llYear.setVisibility(View.VISIBLE);
                llSeason.setVisibility(View.VISIBLE);
            }

            if (getId == 8) {
                llYear.setVisibility(View.VISIBLE);
                llSeason.setVisibility(View.VISIBLE);
            }
            llWarehourse.setVisibility(View.VISIBLE);
            llCreator.setVisibility(View.VISIBLE);

            if (getId == -1 || getId == -2) {
                llWarehourse.setVisibility(View.GONE);
            }
            if (getId == 9 || getId == StaticHelper.kTicketType_ShopRetail) {
                llType.setVisibility(View.GONE);
            }

        } else if (getId == 6) {//调拨
            // Id 6 relabels the first warehouse section and shows both warehouse grids; type, year
            // and season are hidden.
            tvAllWarehourse.setText("调入仓");
            llYear.setVisibility(View.GONE);
            llSeason.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            llWarehourse2.setVisibility(View.VISIBLE);
            llWarehourse.setVisibility(View.VISIBLE);
            llCreator.setVisibility(View.VISIBLE);
        } else if (getId == 7) {//盘点单
            // Id 7 relabels the number range and replaces the amount section with the loss and
            // stocktake ranges.
            tvNum.setText("库存量");
            llYear.setVisibility(View.GONE);
            llSeason.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            llLoss.setVisibility(View.VISIBLE);
            llPandian.setVisibility(View.VISIBLE);
            llWarehourse.setVisibility(View.VISIBLE);
            llCreator.setVisibility(View.VISIBLE);
        } else if (getId == 14) {
            // Id 14 hides the year, season, number, amount and ticket state sections and shows
            // creators.
            llYear.setVisibility(View.GONE);
            llSeason.setVisibility(View.GONE);
            llNum.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            llTicketstatus.setVisibility(View.GONE);
            llCreator.setVisibility(View.VISIBLE);
        } else if (getId == 15) {
            // Id 15 shows year, season, number, creator, both shop grids and the online/offline
            // rows, and hides amount and type.
            llYear.setVisibility(View.VISIBLE);
            llSeason.setVisibility(View.VISIBLE);
            llAmount.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);

            ll_outshop.setVisibility(View.VISIBLE);
            ll_inshop.setVisibility(View.VISIBLE);

            llNum.setVisibility(View.VISIBLE);
            llCreator.setVisibility(View.VISIBLE);

            ll_onlineoffline.setVisibility(View.VISIBLE);

            //类型  动态赋值
            if ((onlineofflinetypes != null) && onlineofflinetypes.contains(1) &&
                    onlineofflinetypes.contains(2)) {
                // Restores the three online/offline flags and icons from the request's list. Both
                // values turn on all three, 1 alone turns on online only, and 2 alone offline
                // only; a null or empty list leaves them off.
                onlineoffline = true;
                online = true;
                offline = true;
                iv_onlineoffline.setImageResource(R.drawable.enable_check);
                iv_online.setImageResource(R.drawable.enable_check);
                iv_offline.setImageResource(R.drawable.enable_check);
            } else if ((onlineofflinetypes != null) && onlineofflinetypes.contains(1)) {
                iv_online.setImageResource(R.drawable.enable_check);
                online = true;
            } else if ((onlineofflinetypes != null) && onlineofflinetypes.contains(2)) {
                iv_offline.setImageResource(R.drawable.enable_check);
                offline = true;
            }

        } else if (getId == 10 || getId == 11 || getId == 12 || getId == 13) {
            // Ids 10 to 13 hide the year, season, type and number sections and show subjects and
            // creators. Id 12 also shows the shop grid.
            llYear.setVisibility(View.GONE);
            llSeason.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            llNum.setVisibility(View.GONE);
            llSubject.setVisibility(View.VISIBLE);
            llCreator.setVisibility(View.VISIBLE);
            if (getId == 12) {
                llShop.setVisibility(View.VISIBLE);
            }
        } else if (getId == 4) {
            // Id 4 shows the year, season, warehouse and creator sections. Its brand section was
            // shown at the top of this visibility code.
            llYear.setVisibility(View.VISIBLE);
            llSeason.setVisibility(View.VISIBLE);
            llWarehourse.setVisibility(View.VISIBLE);
            llCreator.setVisibility(View.VISIBLE);
            if (getId == -1 || getId == -2) {
                llWarehourse.setVisibility(View.GONE);
            }
        } else if (getId == 3) {
            // Id 3 only adds the creator section here.
            llCreator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a new list with every element of ll that differs from id, in order, leaving ll
     * unchanged. The elements are unboxed for the comparison, so equal values match even when the
     * Integer objects differ. Example: [3, 5, 3] with id 3 gives [5].
     */
    private ArrayList<Integer> remove(ArrayList<Integer> ll, int id) {
        ArrayList<Integer> back = new ArrayList<Integer>();
        for (int i = 0; i < ll.size(); i++) {
            if (ll.get(i) != id) {
                back.add(ll.get(i));
            }
        }
        return back;
    }

    /**
     * Parses through long, so text a little beyond the int range is clamped instead of failing.
     * Example: 3000000000 gives MAX_VALUE, -3000000000 gives MIN_VALUE, and " 42 " gives 42 after
     * trimming. Text too long even for a long, or with a decimal point, throws
     * NumberFormatException and returns the caller's empty value.
     */
    private int parseBound(String text, int empty) {
        try {
            long v = Long.parseLong(text.trim());
            return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, v));
        } catch (NumberFormatException e) {
            return empty;
        }
    }

    /**
     * One adapter class for all twelve option grids. getItem and getCount are inherited from
     * BaseListViewAdapter. Items carry a flag, 1 for checked and 0 for not, which the activity's
     * handlers change before calling notifyDataSetChanged. As an inner class, its click handlers
     * update the activity's id lists, counters and icons directly.
     */
    private class MyGridViewAdapter extends BaseListViewAdapter {
        Activity mContext;
        /**
         * Row type chosen at construction, 0 to 11; each value has its own branch in getView.
         */
        int flag;

        public MyGridViewAdapter(Activity mContext, int flag) {
            super(mContext);
            this.mContext = mContext;
            this.flag = flag;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new row is inflated from item_type_search only when none is
            // passed in, and its ViewHolder is kept in the view tag.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.item_type_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each branch sets the label, draws the check icon from the item's flag and installs a
            // new click listener, since a recycled row would otherwise keep the listener of its
            // previous item.
            if (flag == 0) {
                Year todo = (Year) getItem(position);
                holder.tv_content.setText(todo.getYear() + "");
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    // When a checked item is drawn and the selection list is as long as the grid,
                    // the section counts as fully selected. The all icon turns on and yea is set
                    // to 1, so the next row tap, making it 2, clears everything. Only the sizes
                    // are compared. Example: 4 years and 4 ids in yearIds.
                    if (yearIds.size() == getCount()) {
                        ivAllYear.setImageResource(R.drawable.enable_check);
                        yea = 1;
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                // The listener captures this position's item. A checked item is unchecked and its
                // id removed through remove(), which yields a new list. An unchecked item is
                // added, and the all icon comes on once the list reaches the item count. Either
                // way the counter is reset, so the section row's parity matches the icon.
                holder.view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            // The local list, also named yea, hides the counter field inside this
                            // block, hence SearchTicketActivity.this.yea below.
                            ArrayList<Integer> yea = remove(yearIds, todo.getYear());
                            yearIds = new ArrayList<Integer>(yea);
                            SearchTicketActivity.this.yea = 0;
                            ivAllYear.setImageResource(R.drawable.unenable_check);
                        } else {
                            yearIds.add(todo.getYear());
                            SearchTicketActivity.this.yea = 0;
                            if (yearIds.size() == getCount()) {
                                ivAllYear.setImageResource(R.drawable.enable_check);
                                SearchTicketActivity.this.yea = 1;
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 1) {
                // Seasons follow the same pattern as years, keyed by OrderType.getValue and kept
                // in seaIds with counter sea.
                OrderType todo = (OrderType) getItem(position);
                holder.tv_content.setText(todo.description);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (seaIds.size() == getCount()) {
                        sea = 1;
                        ivAllSeason.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            ArrayList<Integer> yea = remove(seaIds, todo.getValue());
                            seaIds = new ArrayList<Integer>(yea);
                            SearchTicketActivity.this.sea = 0;
                            ivAllSeason.setImageResource(R.drawable.unenable_check);
                        } else {
                            seaIds.add(todo.getValue());
                            SearchTicketActivity.this.sea = 0;
                            if (seaIds.size() == getCount()) {
                                sea = 1;
                                ivAllSeason.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 11) {
                // Brands follow the same pattern, keyed by brandId and kept in pinpaiIds with
                // counter pinpai.
                BrandResponse todo = (BrandResponse) getItem(position);
                holder.tv_content.setText(todo.brandName);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (pinpaiIds.size() == getCount()) {
                        pinpai = 1;
                        ivAllpinpai.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            ArrayList<Integer> yea = remove(pinpaiIds, todo.brandId);
                            pinpaiIds = new ArrayList<Integer>(yea);
                            pinpai = 0;
                            ivAllpinpai.setImageResource(R.drawable.unenable_check);
                        } else {
                            pinpaiIds.add(todo.brandId);
                            pinpai = 0;
                            if (pinpaiIds.size() == getCount()) {
                                pinpai = 1;
                                ivAllpinpai.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 2) {
                // Ticket states follow the same pattern, keyed by getValue and kept in ticketState
                // with counter sta.
                OrderType todo = (OrderType) getItem(position);
                holder.tv_content.setText(todo.description);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (ticketState.size() == getCount()) {
                        sta = 1;
                        ivAllTicketstatus.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            ArrayList<Integer> yea = remove(ticketState, todo.getValue());
                            ticketState = new ArrayList<Integer>(yea);
                            SearchTicketActivity.this.sta = 0;
                            ivAllTicketstatus.setImageResource(R.drawable.unenable_check);
                        } else {
                            ticketState.add(todo.getValue());
                            sta = 0;
                            if (ticketState.size() == getCount()) {
                                sta = 1;
                                ivAllTicketstatus.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 3) {
                // Types follow the same pattern, keyed by getValue and kept in types with counter
                // type.
                OrderType todo = (OrderType) getItem(position);
                holder.tv_content.setText(todo.description);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (types.size() == getCount()) {
                        type = 1;
                        ivAllType.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            type = 0;
                            ArrayList<Integer> yea = remove(types, todo.getValue());
                            types = new ArrayList<Integer>(yea);
                            ivAllType.setImageResource(R.drawable.unenable_check);
                        } else {
                            types.add(todo.getValue());
                            type = 0;
                            if (types.size() == getCount()) {
                                type = 1;
                                ivAllType.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 4) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                // Warehouses follow the same pattern, keyed by warehouseId and kept in warehousein
                // with counter ware.
                WarehouseResponse todo = (WarehouseResponse) getItem(position);
                holder.tv_content.setText(todo.warehouseName);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (warehousein.size() == getCount()) {
                        ware = 1;
                        ivAllWarehourse.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            ware = 0;
                            ArrayList<Integer> yea = remove(warehousein, todo.warehouseId);
                            warehousein = new ArrayList<Integer>(yea);
                            ivAllWarehourse.setImageResource(R.drawable.unenable_check);
                        } else {
                            warehousein.add(todo.getWarehouseId());
                            ware = 0;
                            if (warehousein.size() == getCount()) {
                                ware = 1;
                                ivAllWarehourse.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 5) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                // Users are labelled with getRealName, keyed by userId and kept in creator with
                // counter crea.
                UserSetListResponse todo = (UserSetListResponse) getItem(position);
                holder.tv_content.setText(todo.getRealName());
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (creator.size() == getCount()) {
                        crea = 1;
                        ivAllCreator.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            crea = 0;
                            ArrayList<Integer> yea = remove(creator, todo.userId);
                            creator = new ArrayList<Integer>(yea);
                            ivAllCreator.setImageResource(R.drawable.unenable_check);
                        } else {
                            creator.add(todo.userId);
                            crea = 0;
                            if (creator.size() == getCount()) {
                                crea = 1;
                                ivAllCreator.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 6) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                // Outgoing warehouses follow the same pattern, kept in outWarehouseIds with
                // counter ware2.
                WarehouseResponse todo = (WarehouseResponse) getItem(position);
                holder.tv_content.setText(todo.warehouseName);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (outWarehouseIds.size() == getCount()) {
                        ware2 = 1;
                        ivAllWarehourse2.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            ware2 = 0;
                            ArrayList<Integer> yea = remove(outWarehouseIds, todo.warehouseId);
                            outWarehouseIds = new ArrayList<Integer>(yea);
                            ivAllWarehourse2.setImageResource(R.drawable.unenable_check);
                        } else {
                            outWarehouseIds.add(todo.getWarehouseId());
                            ware2 = 0;
                            if (outWarehouseIds.size() == getCount()) {
                                ware2 = 1;
                                ivAllWarehourse2.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 7) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                // Subjects follow the same pattern, keyed by subjectId and kept in subjectIds with
                // counter sub.
                SubjectResponse todo = (SubjectResponse) getItem(position);
                holder.tv_content.setText(todo.subjectName);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (subjectIds.size() == getCount()) {
                        sub = 1;
                        ivAllSubject.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            sub = 0;
                            ArrayList<Integer> yea = remove(subjectIds, todo.subjectId);
                            subjectIds = new ArrayList<Integer>(yea);
                            ivAllSubject.setImageResource(R.drawable.unenable_check);
                        } else {
                            subjectIds.add(todo.subjectId);
                            sub = 0;
                            if (subjectIds.size() == getCount()) {
                                sub = 1;
                                ivAllSubject.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 8) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;

                // Shops are keyed by customerId and kept in shopIds with counter shop.
                CustomerResponse todo = (CustomerResponse) getItem(position);
                holder.tv_content.setText(todo.customerName);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (shopIds.size() == getCount()) {
                        shop = 1;
                        ivAllShop.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            shop = 0;
                            ArrayList<Integer> yea = remove(shopIds, todo.customerId);
                            shopIds = new ArrayList<Integer>(yea);
                            ivAllShop.setImageResource(R.drawable.unenable_check);
                        } else {
                            shopIds.add(todo.customerId);
                            shop = 0;
                            if (shopIds.size() == getCount()) {
                                shop = 1;
                                ivAllShop.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 9) {//出门店
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                // Out shops are keyed by customerId and kept in outShopIds with counter out.
                CustomerResponse todo = (CustomerResponse) getItem(position);
                holder.tv_content.setText(todo.customerName);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (outShopIds.size() == getCount()) {
                        out = 1;
                        iv_outshop.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            out = 0;
                            ArrayList<Integer> yea = remove(outShopIds, todo.customerId);
                            outShopIds = new ArrayList<Integer>(yea);
                            iv_outshop.setImageResource(R.drawable.unenable_check);
                        } else {
                            outShopIds.add(todo.customerId);
                            out = 0;
                            if (outShopIds.size() == getCount()) {
                                out = 1;
                                iv_outshop.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (flag == 10) {//入门店
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                // In shops are keyed by customerId and kept in inShopIds with counter in.
                CustomerResponse todo = (CustomerResponse) getItem(position);
                holder.tv_content.setText(todo.customerName);
                if (todo.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (inShopIds.size() == getCount()) {
                        in = 1;
                        iv_inshop.setImageResource(R.drawable.enable_check);
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (todo.getFlag() == 1) {
                            todo.setFlag(0);
                            in = 0;
                            ArrayList<Integer> yea = remove(inShopIds, todo.customerId);
                            inShopIds = new ArrayList<Integer>(yea);
                            iv_inshop.setImageResource(R.drawable.unenable_check);
                        } else {
                            inShopIds.add(todo.customerId);
                            in = 0;
                            if (inShopIds.size() == getCount()) {
                                in = 1;
                                iv_inshop.setImageResource(R.drawable.enable_check);
                            }
                            todo.setFlag(1);
                        }
                        MyGridViewAdapter.this.notifyDataSetChanged();
                    }
                });
            }


            return convertView;
        }

        /**
         * Caches the row's views, found once at inflation; view itself is the tap target for item
         * clicks.
         */
        class ViewHolder {
            View view;
            ImageView iv_icon;
            TextView tv_content;
            LinearLayout ll_bac_item_bottom;

            public ViewHolder(View view) {
                this.view = view;
                ll_bac_item_bottom = view.findViewById(R.id.ll_bac_item_bottom);
                iv_icon = view.findViewById(R.id.iv_icon);
                tv_content = view.findViewById(R.id.tv_content);
            }
        }
    }

    // 按单据类型加载筛选项
    public void queryData(int status, boolean isPullRefresh) {
        // Starts the option loads for the current id, and each loader fills its adapter from its
        // response callback. This first block adds years, seasons and brands for 1, 2, 5 and 15
        // before the id chain below adds the rest.
        if (getId == 1 || getId == 2 || getId == 5 || getId == 15) {
            seasonYear();
            pinPai();
        }
        // Id 0 loads years, seasons, ticket states and types; id 3 adds creators.
        if (getId == 0) {
            seasonYear();
            tickeState();
            type();
        } else if (getId == 3) {
            seasonYear();
            tickeState();
            type();
            creator();
        } else if (getId == 1 || getId == 2 || getId == 5 || getId == 7) {
            // 1, 2 and 5 already got years, seasons and brands above. Here they and 7 load
            // warehouses, ticket states, types and creators.
            warehouse();
            tickeState();
            type();
            creator();
        } else if (getId == -1 || getId == -2) {
            // -1 and -2 load no warehouses, matching setSource hiding that section for them.
            tickeState();
            type();
            creator();
        } else if (getId == 8 || getId == 9 || getId == StaticHelper.kTicketType_ShopRetail) {
            //type赋值
            typesResponse = new ArrayList<OrderType>();
            // Ids 8, 9 and kTicketType_ShopRetail build their type options locally instead of
            // calling type(). types is created when null, so the marking loops and later taps have
            // a list.
            if (types == null) {
                types = new ArrayList<>();
            }

            int size = types.size();

            // 9 and kTicketType_ShopRetail get one option, Status_Order_type10, marked when its
            // value is in types.
            if (getId == 9 || getId == StaticHelper.kTicketType_ShopRetail) {
                OrderType item10 = new OrderType("零售", "零售", StaticHelper.Status_Order_type10);
                typesResponse.add(item10);
                for (int i = 0; i < size; i++) {
                    if (types.get(i) == typesResponse.get(0).getValue()) {
                        typesResponse.get(0).setFlag(1);
                        break;
                    }
                }
            } else {
                // Id 8 gets three options. The inner loop stops at the first option that matches
                // each selected value.
                OrderType item7 = new OrderType("正品", "正品", StaticHelper.Status_Order_type7);
                typesResponse.add(item7);
                OrderType item8 = new OrderType("次品", "次品", StaticHelper.Status_Order_type8);
                typesResponse.add(item8);
                OrderType item9 = new OrderType("换货", "换货", StaticHelper.Status_Order_type9);
                typesResponse.add(item9);
                for (int i = 0; i < size; i++) {
                    int sizes = typesResponse.size();
                    for (int j = 0; j < sizes; j++) {
                        if (types.get(i) == typesResponse.get(j).getValue()) {
                            typesResponse.get(j).setFlag(1);
                            break;
                        }
                    }
                }

            }

            // The items are added directly, without a request. Warehouses, ticket states, creators
            // and, for 8, years and seasons are then fetched.
            adapterType.addItem(typesResponse);
            adapterType.notifyDataSetChanged();
            warehouse();
            if (getId == 8) {
                seasonYear();
            }

            tickeState();
            creator();
        } else if (getId == 6) {
            warehouse();
            tickeState();
            // For id 6, clear() runs here and empties the text inputs, including the values
            // setSource put in them.
            clear();
            warehouse2();
            creator();
        } else if (getId == 14) {
            // Id 14 also builds its two type options locally, with values 1 and 2, and loads no
            // type list from the server.
            typesResponse = new ArrayList<OrderType>();
            OrderType item1 = new OrderType("裁床", "裁床", 1);
            typesResponse.add(item1);
            OrderType item2 = new OrderType("报损", "报损", 2);
            typesResponse.add(item2);
            if (types != null) {
                for (int i = 0; i < types.size(); i++) {
                    for (int j = 0; j < typesResponse.size(); j++) {
                        if (types.get(i) == typesResponse.get(j).getValue()) {
                            typesResponse.get(j).setFlag(1);
                        }
                    }
                }
            } else {
                types = new ArrayList<>();
            }
            adapterType.addItem(typesResponse);
            adapterType.notifyDataSetChanged();
            creator();
        } else if (getId == 15) {
            // Id 15's years, seasons and brands came from the first block. Here the two shop
            // grids, ticket states and creators follow.
            outShop();
            inShop();
            tickeState();
            creator();
        } else if (getId == 10 || getId == 11) {
            // 10 and 11 use subject(), which sends a status parameter.
            subject();
            tickeState();
            creator();
        } else if (getId == 13) {
            // 13 uses subject2, which sends no status parameter.
            subject2();
            tickeState();
            creator();
        } else if (getId == 12) {
            // 12 loads the shop grid in addition to subjects.
            shop();
            subject();
            tickeState();
            creator();
        } else if (getId == 4) {
            // Id 4 loads every list its sections show, brands included.
            seasonYear();
            warehouse();
            tickeState();
            type();
            creator();
            pinPai();
        }

    }

    /**
     * 入门店
     */
    private void inShop() {
        // Fills the in-shop grid from two chained calls: the customer list first, then, inside its
        // success branch, the supplier list. Suppliers are converted to CustomerResponse entries,
        // a 本店 entry is put at index 0, items whose customerId is in inShopIds are marked, and the
        // list goes to adapterInShop. When either response carries a non-zero errcode, the adapter
        // gets nothing from this call.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                        // One specific ret and errcode pair is handled by storing the message
                        // under showErrorMsg with SPFUtils and calling removeToTop. When
                        // getActivityTop returns an activity, LoginActivity is started from it and
                        // that activity is finished. The same block repeats in each of the loaders
                        // below.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            // Copies the customers so suppliers can be appended without touching
                            // response.data.
                            inShop = new ArrayList<CustomerResponse>(response.data);

                            // The inner response parameter shadows the outer one. Inside the
                            // anonymous listener, this is the listener, so the activity is passed
                            // as SearchTicketActivity.this.
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList().map(new HttpResultFuncAll<>()),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                // 供应商
                                                ArrayList<SupplierResponse> lists = null;
                                                // A null or empty supplier list just skips the
                                                // conversion; the 本店 entry and the marking still
                                                // run.
                                                if (response.data != null) {
                                                    lists = new ArrayList<SupplierResponse>(response.data);
                                                    if (lists.size() > 0) {
                                                        for (int i = 0; i < lists.size(); i++) {
                                                            // Maps supplier fields onto customer fields:
                                                            // supplierId becomes customerId, supplierName
                                                            // becomes customerName, and the supplier category
                                                            // becomes a CustomerCategory.
                                                            CustomerResponse responses = new CustomerResponse();
                                                            responses.setAreaId(lists.get(i).areaId);
                                                            responses.setAreas(lists.get(i).areas);
                                                            responses.setCompanyAddr(lists.get(i).getCompanyAddr());
                                                            CustomerCategory customerCategory = new CustomerCategory();
                                                            customerCategory.customerCategoryId = lists.get(i).supplierCategory.supplierCategoryId;
                                                            customerCategory.customerCategoryName = lists.get(i).supplierCategory.supplierCategoryName;
                                                            responses.setCustomerCategory(customerCategory);
                                                            responses.setCustomerCategoryId(lists.get(i).supplierCategoryId);
                                                            responses.setCustomerId(lists.get(i).supplierId);
                                                            responses.setCustomerName(lists.get(i).supplierName);
                                                            responses.setDef(lists.get(i).isDef);
                                                            responses.setEmail(lists.get(i).getEmail());
                                                            responses.setMobilePhone(lists.get(i).getMobilePhone());
                                                            responses.setPictures(lists.get(i).getPictures());
                                                            responses.setQq(lists.get(i).getQq());
                                                            responses.setRemark(lists.get(i).getRemark());
                                                            responses.setWeixin(lists.get(i).getWeixin());
                                                            responses.setWeixin(lists.get(i).getWeixin());
                                                            inShop.add(responses);
                                                        }
                                                    }
                                                }

                                                // Added after the suppliers but at index 0, so it
                                                // leads the grid, with its category id set to 0 and
                                                // both names set to 本店.
                                                CustomerResponse responses = new CustomerResponse();
                                                responses.setCustomerCategoryId(0);
                                                responses.setCustomerName("本店");
                                                CustomerCategory customerCategory = new CustomerCategory();
                                                customerCategory.customerCategoryId = 0;
                                                customerCategory.customerCategoryName = "本店";
                                                responses.setCustomerCategory(customerCategory);
                                                inShop.add(0, responses);

                                                // Marking runs after the full list is built, so
                                                // saved ids can match customers, converted suppliers
                                                // or the 本店 entry. A null list is replaced by an
                                                // empty one so later taps can add to it.
                                                if (inShopIds != null) {
                                                    for (int i = 0; i < inShopIds.size(); i++) {
                                                        for (int j = 0; j < inShop.size(); j++) {
                                                            if (inShopIds.get(i) == inShop.get(j).customerId) {
                                                                inShop.get(j).setFlag(1);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    inShopIds = new ArrayList<>();
                                                }

                                                adapterInShop.addItem(inShop);
                                                adapterInShop.notifyDataSetChanged();

                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, SearchTicketActivity.this));


                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, this));
    }

    /**
     * 出门店
     */
    private void outShop() {
        // Same two-step load as inShop, feeding outShop, outShopIds and adapterOutShop.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            outShop = new ArrayList<CustomerResponse>(response.data);

                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList().map(new HttpResultFuncAll<>()),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                // 供应商
                                                ArrayList<SupplierResponse> lists = null;
                                                if (response.data != null) {
                                                    lists = new ArrayList<SupplierResponse>(response.data);
                                                    if (lists.size() > 0) {
                                                        for (int i = 0; i < lists.size(); i++) {
                                                            CustomerResponse responses = new CustomerResponse();
                                                            responses.setAreaId(lists.get(i).areaId);
                                                            responses.setAreas(lists.get(i).areas);
                                                            responses.setCompanyAddr(lists.get(i).getCompanyAddr());
                                                            CustomerCategory customerCategory = new CustomerCategory();
                                                            customerCategory.customerCategoryId = lists.get(i).supplierCategory.supplierCategoryId;
                                                            customerCategory.customerCategoryName = lists.get(i).supplierCategory.supplierCategoryName;
                                                            responses.setCustomerCategory(customerCategory);
                                                            responses.setCustomerCategoryId(lists.get(i).supplierCategoryId);
                                                            responses.setCustomerId(lists.get(i).supplierId);
                                                            responses.setCustomerName(lists.get(i).supplierName);
                                                            responses.setDef(lists.get(i).isDef);
                                                            responses.setEmail(lists.get(i).getEmail());
                                                            responses.setMobilePhone(lists.get(i).getMobilePhone());
                                                            responses.setPictures(lists.get(i).getPictures());
                                                            responses.setQq(lists.get(i).getQq());
                                                            responses.setRemark(lists.get(i).getRemark());
                                                            responses.setWeixin(lists.get(i).getWeixin());
                                                            responses.setWeixin(lists.get(i).getWeixin());
                                                            outShop.add(responses);
                                                        }
                                                    }
                                                }

                                                CustomerResponse responses = new CustomerResponse();
                                                responses.setCustomerCategoryId(0);
                                                responses.setCustomerName("本店");
                                                CustomerCategory customerCategory = new CustomerCategory();
                                                customerCategory.customerCategoryId = 0;
                                                customerCategory.customerCategoryName = "本店";
                                                responses.setCustomerCategory(customerCategory);
                                                outShop.add(0, responses);

                                                if (outShopIds != null) {
                                                    for (int i = 0; i < outShopIds.size(); i++) {
                                                        for (int j = 0; j < outShop.size(); j++) {
                                                            if (outShopIds.get(i) == outShop.get(j).customerId) {
                                                                outShop.get(j).setFlag(1);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    outShopIds = new ArrayList<>();
                                                }

                                                adapterOutShop.addItem(outShop);
                                                adapterOutShop.notifyDataSetChanged();

                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, SearchTicketActivity.this));


                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, this));
    }

    /**
     * Loads the warehouse list for the outgoing-warehouse grid. Marks entries whose id is in
     * outWarehouseIds, creating that list when null, and adds them to adapterWarehourse2.
     */
    private void warehouse2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            // A new list is built from response.data, so setting flags here
                            // affects the adapter's items, not a list kept elsewhere in this
                            // class.
                            warehouseResponses2 = new ArrayList<WarehouseResponse>(response.data);
                            if (outWarehouseIds != null) {
                                for (int i = 0; i < outWarehouseIds.size(); i++) {
                                    for (int j = 0; j < warehouseResponses2.size(); j++) {
                                        if (outWarehouseIds.get(i) == warehouseResponses2.get(j).getWarehouseId()) {
                                            warehouseResponses2.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                outWarehouseIds = new ArrayList<>();
                            }
                            adapterWarehourse2.addItem(warehouseResponses2);
                            adapterWarehourse2.notifyDataSetChanged();
                        } else {

                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, this));
    }

    /**
     * Loads users for the creator grid and marks those whose userId is in creator, creating the
     * list when null.
     */
    private void creator() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            userSetListResponses = new ArrayList<UserSetListResponse>(response.data);
                            if (creator != null) {
                                for (int i = 0; i < creator.size(); i++) {
                                    for (int j = 0; j < userSetListResponses.size(); j++) {
                                        if (creator.get(i) == userSetListResponses.get(j).userId) {
                                            userSetListResponses.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                creator = new ArrayList<>();
                            }

                            // For id 3, an entry labelled 下线客户 with userId 0 is inserted at index
                            // 0.
                            if (getId == 3) {
                                UserSetListResponse setListResponse = new UserSetListResponse();
                                setListResponse.setRealName("下线客户");
                                setListResponse.userId = 0;
                                userSetListResponses.add(0, setListResponse);
                            }

                            adapterCreator.addItem(userSetListResponses);
                            adapterCreator.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Loads shops for id 12 with queryShopList, without the HttpResultFuncAll mapping most other
     * loaders use, and marks those in shopIds.
     */
    private void shop() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            shopResponses = new ArrayList<CustomerResponse>(response.data);
                            if (shopIds != null) {
                                for (int i = 0; i < shopIds.size(); i++) {
                                    for (int j = 0; j < shopResponses.size(); j++) {
                                        if (shopIds.get(i) == shopResponses.get(j).customerId) {
                                            shopResponses.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                shopIds = new ArrayList<>();
                            }
                            adapterShop.addItem(shopResponses);
                            adapterShop.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Subject list for id 13, requested without a status argument; otherwise the same as subject.
     */
    private void subject2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            subjectResponses = new ArrayList<SubjectResponse>(response.data);
                            if (subjectIds != null) {
                                for (int i = 0; i < subjectIds.size(); i++) {
                                    for (int j = 0; j < subjectResponses.size(); j++) {
                                        if (subjectIds.get(i) == subjectResponses.get(j).subjectId) {
                                            subjectResponses.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                subjectIds = new ArrayList<>();
                            }
                            adapterSubject.addItem(subjectResponses);
                            adapterSubject.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Subject list for ids 10, 11 and 12, requested with the ticket type string from status().
     */
    private void subject() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList(status()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            subjectResponses = new ArrayList<SubjectResponse>(response.data);
                            if (subjectIds != null) {
                                for (int i = 0; i < subjectIds.size(); i++) {
                                    for (int j = 0; j < subjectResponses.size(); j++) {
                                        if (subjectIds.get(i) == subjectResponses.get(j).subjectId) {
                                            subjectResponses.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                subjectIds = new ArrayList<>();
                            }
                            adapterSubject.addItem(subjectResponses);
                            adapterSubject.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Maps 10 and 11 to kTicketType_ReceiveTickets and 12 to kTicketType_FeeTickets, as decimal
     * strings; other ids give null. queryData calls subject only for 10, 11 and 12.
     */
    private String status() {
        String status = null;
        if (getId == 10 || getId == 11) {
            status = StaticHelper.kTicketType_ReceiveTickets + "";
        } else if (getId == 12) {
            status = StaticHelper.kTicketType_FeeTickets + "";
        }
        return status;
    }

    /**
     * Loads warehouses for the main warehouse grid and marks the entries in warehousein, which for
     * id 6 came from request.inWarehouseIds.
     */
    private void warehouse() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            warehouseResponses = new ArrayList<WarehouseResponse>(response.data);
                            if (warehousein != null) {
                                for (int i = 0; i < warehousein.size(); i++) {
                                    for (int j = 0; j < warehouseResponses.size(); j++) {
                                        if (warehousein.get(i) == warehouseResponses.get(j).getWarehouseId()) {
                                            warehouseResponses.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                warehousein = new ArrayList<>();
                            }

                            adapterWarehourse.addItem(warehouseResponses);
                            adapterWarehourse.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, this));
    }

    /**
     * Sends two independent requests. Years arrive as plain integers; seasons arrive as OrderType
     * items. Each side marks saved values and creates its id list when null.
     */
    private void seasonYear() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode == 0) {
                            // Each year is wrapped as Year(0, year), unchecked until the marking
                            // loop below.
                            yearResponse = new ArrayList<Year>();
                            for (int i = 0; i < response.data.size(); i++) {
                                yearResponse.add(new Year(0, response.data.get(i)));
                            }
                            if (yearIds != null) {
                                for (int i = 0; i < yearIds.size(); i++) {
                                    for (int j = 0; j < yearResponse.size(); j++) {
                                        if (yearIds.get(i) == yearResponse.get(j).getYear()) {
                                            yearResponse.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                yearIds = new ArrayList<>();
                            }

                            adapterYear.addItem(yearResponse);
                            adapterYear.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
        //季节
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            seasonResponse = new ArrayList<OrderType>(response.data);
                            if (seaIds != null) {
                                for (int i = 0; i < seaIds.size(); i++) {
                                    for (int j = 0; j < seasonResponse.size(); j++) {
                                        if (seaIds.get(i) == seasonResponse.get(j).getValue()) {
                                            seasonResponse.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                seaIds = new ArrayList<>();
                            }
                            adapterSeason.addItem(seasonResponse);
                            adapterSeason.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Loads brands and marks those whose getBrandId is in pinpaiIds, creating the list when null.
     */
    private void pinPai() {//品牌
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            pinpaiResponse = new ArrayList<BrandResponse>(response.data);
                            if (pinpaiIds != null) {
                                for (int i = 0; i < pinpaiIds.size(); i++) {
                                    for (int j = 0; j < pinpaiResponse.size(); j++) {
                                        if (pinpaiIds.get(i) == pinpaiResponse.get(j).getBrandId()) {
                                            pinpaiResponse.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                pinpaiIds = new ArrayList<>();
                            }
                            adapterPinpai.addItem(pinpaiResponse);
                            adapterPinpai.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Picks the type-list endpoint by id: recede types for 2, 5, -1 and -2, stock types for 7, and
     * buy types for the remaining ids of 4 or less. Larger ids other than 7 fetch nothing here;
     * queryData builds their options itself where needed.
     */
    private void type() {
        if (getId == 2 || getId == 5 || getId == -2 || getId == -1) {

            //退货单类型
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeTypesList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent();
                                    intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                typesResponse = new ArrayList<OrderType>(response.data);
                                if (types != null) {
                                    for (int i = 0; i < types.size(); i++) {
                                        for (int j = 0; j < typesResponse.size(); j++) {
                                            if (types.get(i) == typesResponse.get(j).getValue()) {
                                                typesResponse.get(j).setFlag(1);
                                            }
                                        }
                                    }
                                } else {
                                    types = new ArrayList<>();
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                            adapterType.addItem(typesResponse);
                            adapterType.notifyDataSetChanged();
                        }
                    }, this));

        } else if (getId == 7) {
            //盘点单类型
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStockTypeList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent();
                                    intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                typesResponse = new ArrayList<OrderType>(response.data);
                                if (types != null) {
                                    for (int i = 0; i < types.size(); i++) {
                                        for (int j = 0; j < typesResponse.size(); j++) {
                                            if (types.get(i) == typesResponse.get(j).getValue()) {
                                                typesResponse.get(j).setFlag(1);
                                            }
                                        }
                                    }
                                } else {
                                    types = new ArrayList<>();
                                }
                                adapterType.addItem(typesResponse);
                                adapterType.notifyDataSetChanged();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));

        } else if (getId <= 4) {
            //采购类型
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTypesList().map(
                            new HttpResultFuncAll<>()), new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

                                @Override
                                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent();
                                            intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode == 0) {
                                        typesResponse = new ArrayList<OrderType>(response.data);
                                        if (types != null) {
                                            for (int i = 0; i < types.size(); i++) {
                                                for (int j = 0; j < typesResponse.size(); j++) {
                                                    if (types.get(i) == typesResponse.get(j).getValue()) {
                                                        typesResponse.get(j).setFlag(1);
                                                    }
                                                }
                                            }
                                        } else {
                                            types = new ArrayList<>();
                                        }
                                        adapterType.addItem(typesResponse);
                                        adapterType.notifyDataSetChanged();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }

                            }, this));
        }
    }

    /**
     * Loads ticket states for the id, sending threadStatus() as a string. Marks the states in
     * ticketState and creates that list when null.
     */
    private void tickeState() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryTicketstatusList(threadStatus() + "").map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            ticketStateResponse = new ArrayList<OrderType>(response.data);
                            if (ticketState != null) {
                                for (int i = 0; i < ticketState.size(); i++) {
                                    for (int j = 0; j < ticketStateResponse.size(); j++) {
                                        if (ticketState.get(i) == ticketStateResponse.get(j).getValue()) {
                                            ticketStateResponse.get(j).setFlag(1);
                                        }
                                    }
                                }
                            } else {
                                ticketState = new ArrayList<>();
                            }
                            adapterTicketState.addItem(ticketStateResponse);
                            adapterTicketState.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    // 单据类型对应的状态查询参数
    private int threadStatus() {
        // Maps the screen id to the StaticHelper ticket type constant sent with the ticket state
        // request; unknown ids give 0. The checks run in order and the first match wins.
        int status;
        if (getId == 8) {
            status = StaticHelper.kTicketType_SaleRecedes;
        } else if (getId == 9) {
            status = StaticHelper.kTicketType_ShopRetail;
            // For id 9 the constant is raised by 4 when roleId equals StaticHelper.Status_RollId.
            // roleId comes from initView.
            if (roleId == StaticHelper.Status_RollId) {
                status = StaticHelper.kTicketType_ShopRetail + 4;
            }

        } else if (getId == StaticHelper.kTicketType_ShopRetail) {
            status = StaticHelper.kTicketType_ShopRetail;

        } else if (getId == 0) {
            status = StaticHelper.kTicketType_BuyTicket;

        } else if (getId == 3) {
            status = StaticHelper.kTicketType_SaleTicket;
        } else if (getId == 1) {
            status = StaticHelper.kTicketType_BuyStorages;
        } else if (getId == 2) {
            status = StaticHelper.kTicketType_BuyRecedes;
        } else if (getId == 4) {
            status = StaticHelper.kTicketType_SaleDeliveries;
        } else if (getId == StaticHelper.kTicketType_SaleRecedes) {
            status = StaticHelper.kTicketType_SaleRecedes;
        } else if (getId == 7) {
            status = StaticHelper.kTicketType_StockTakes;
        } else if (getId == 6) {
            status = StaticHelper.kTicketType_StockTransfers;
        } else if (getId == 15) {
            status = StaticHelper.kTicketType_ShopTransfers;
        } else if (getId == 10) {
            status = StaticHelper.kTicketType_ReceiveTickets;
        } else if (getId == 11) {
            status = StaticHelper.kTicketType_Retail;
        } else if (getId == 12) {
            status = StaticHelper.kTicketType_FeeTickets;
        } else if (getId == 13) {
            status = StaticHelper.kTicketType_FundTransfers;
        } else if (getId == -1) {
            status = StaticHelper.kTicketType_BuyRecask;
        } else if (getId == -2) {
            status = StaticHelper.kTicketType_SaleRecask;
        } else {
            status = 0;
        }
        return status;
    }

    /**
     * BaseActivity hooks left empty; this screen does nothing on resume or destroy.
     */
    @Override
    public void resume() {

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
     * Starts the option loads through queryData.
     */
    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    @Override
    public void destroy() {
    }
}
