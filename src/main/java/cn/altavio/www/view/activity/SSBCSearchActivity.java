/*
 * Filter screen that edits a CommodityListRequest received under the intent extra "request" and
 * returns it, updated from the user's choices, as the RESULT_OK extra of the same name. The int
 * extras id, ids, ids2, ids3 and ids4 decide which rows show() reveals and which request fields
 * the confirm button copies. show() restores the earlier choices into id lists and views, and
 * doBusiness loads lookup lists so those ids can be shown again as tags. Row taps open drop-downs,
 * calendars or picker screens, and MyHandler and onActivityResult write their results into the
 * shared id and tag lists.
 */
package cn.altavio.www.view.activity;

import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R2;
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
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import com.luck.picture.lib.tools.SPFUtils;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;
import cn.altavio.www.view.modle.Color;
import android.os.Bundle;
import android.view.View;
import cn.altavio.www.manager.ToolBarManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.utils.ToolFile;
import java.util.List;
import android.os.Handler;
import android.os.Message;

/**
 * The screen mode is fixed once initView has read the intent extras, because getId and the getIds
 * fields are assigned nowhere else. Every branch that tests them therefore answers the same way on
 * each click. Each filter group keeps three pieces of state in step: a list of selected ids, a
 * list of PopEntity tags for display, and the TagAdapter that draws those tags. Cached server
 * lists sit beside them so that repeat clicks can skip the network.
 */
public class SSBCSearchActivity extends BaseActivity{
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_center)
    TextView tv_center;
    @BindView(R2.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R2.id.btn_goods_search_ok)
    Button btn_goods_search_ok;
    @BindView(R2.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    /**
     * Each filter row follows the same pattern: a clickable MylinearLayout that opens a chooser, a
     * TagFlowLayout that shows the chosen entries as tags, and on some rows an arrow or label
     * view. show() hides or reveals the whole row by mode. doBusiness attaches the tag adapter to
     * the TagFlowLayout once the row's lookup list has arrived.
     */
    @BindView(R2.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R2.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R2.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;
    @BindView(R2.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R2.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R2.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;
    @BindView(R2.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R2.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    /**
     * Its text is passed as the picker title (the "name" extra) by vips, setSupplier, setCustomer,
     * customer and setSupllier, so a label set in show() is also what those screens display.
     * show() sets it per mode and then once more unconditionally near its end, so the text written
     * by that later call is the one in effect.
     */
    @BindView(R2.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R2.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R2.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R2.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R2.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R2.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R2.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R2.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R2.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R2.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R2.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R2.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R2.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R2.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R2.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;

    @BindView(R2.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R2.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R2.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R2.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R2.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R2.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;
    @BindView(R2.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R2.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R2.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;
    @BindView(R2.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R2.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R2.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R2.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R2.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R2.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;
    @BindView(R2.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R2.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R2.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R2.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R2.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R2.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;

    /**
     * Date pair row. tv_birth1 and tv_birth2 hold the start and end of one range. Which request
     * field they fill depends on the mode: setDates through data(), setAuditTimes through
     * dataTransfer(), setBirthdays or setFirstDates through setdate(), or the single date field
     * when ids2 is 6. The row's label is set by show().
     */
    @BindView(R2.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R2.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R2.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R2.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R2.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R2.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;

    /**
     * Second date pair, read only by setdate(). tv_fa1 and tv_fa2 become CreateDates, or
     * FirstSupplyDates when getId is -8. show() fills both views from whichever of those two
     * fields matches the mode.
     */
    @BindView(R2.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R2.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R2.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R2.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R2.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R2.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    /**
     * Document type row, revealed by show() for getId 13. Its tags come from mOrderTypelist, which
     * doBusiness builds from the fixed orderTypes for modes 7 and 13 and which MyHandler case 22
     * changes.
     */
    @BindView(R2.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    @BindView(R2.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;

    @BindView(R2.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    /**
     * Subject row, revealed when ids3 is 2 or 3. The same ids3 values make the confirm handler
     * copy subjectIds into the request and make doBusiness load the subject list.
     */
    @BindView(R2.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R2.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R2.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    /**
     * Row revealed only for getId 3. In that mode doBusiness loads the professional list and the
     * confirm handler copies professionalIds.
     */
    @BindView(R2.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R2.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R2.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R2.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R2.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;

    /**
     * Integer range inputs read by shoudanliangqujian on confirm. An empty box becomes an open end
     * of the range. Text that Integer.parseInt rejects, such as "2.5" or a number beyond the int
     * range, throws NumberFormatException at that point.
     */
    @BindView(R2.id.et_max_shoudanliangqujian)
    EditText et_max_shoudanliangqujian;
    @BindView(R2.id.et_min_shoudanliangqujian)
    EditText et_min_shoudanliangqujian;
    @BindView(R2.id.ll_shoudanliangqujian)
    LinearLayout ll_shoudanliangqujian;
    /**
     * These are text views, not inputs. They are written only by MyHandler cases 103 and 104 from
     * the calendar, or by show() when restoring, and FirstTimedata reads them on confirm.
     */
    @BindView(R2.id.tv_min_shoudanriqi)
    TextView tv_min_shoudanriqi;
    @BindView(R2.id.tv_max_shoudanriqi)
    TextView tv_max_shoudanriqi;
    @BindView(R2.id.ll_shoudanriqi)
    LinearLayout ll_shoudanriqi;
    @BindView(R2.id.ll_min_shoudanriqi)
    LinearLayout ll_min_shoudanriqi;
    @BindView(R2.id.ll_max_shoudanriqi)
    LinearLayout ll_max_shoudanriqi;

    @OnClick(R2.id.ll_min_shoudanriqi)
    void ll_min_shoudanriqi(){
        // TimePickerHelp turns the box's current text into the date the calendar opens on. The
        // CalendarPopView posts the picked date to mMyHandler with what 103, and MyHandler writes
        // it back into tv_min_shoudanriqi. Nothing else links the calendar to this view, so the
        // code here and the handler case must stay equal.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoudanriqi);
        new CalendarPopView(mContext, mMyHandler, 103, localDate,false).showAtLocation(ll_min_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    @OnClick(R2.id.ll_max_shoudanriqi)
    void ll_max_shoudanriqi(){
        // Same flow with what 104, which MyHandler routes to tv_max_shoudanriqi. Only the code and
        // the anchor view differ from the minimum-box handler above.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoudanriqi);
        new CalendarPopView(mContext, mMyHandler, 104, localDate,false).showAtLocation(ll_max_shoudanriqi, Gravity.CENTER, 0, 0);
    }

    /**
     * Day-count range inputs for weibutianshuqujian, which writes them as UnsupplyDays, turning
     * empty boxes into the int extremes. show() clears a box whose stored bound is one of those
     * extremes, so an open end reads back as no input.
     */
    @BindView(R2.id.et_min_weibutianshu)
    EditText et_min_weibutianshu;
    @BindView(R2.id.et_max_weibutianshu)
    EditText et_max_weibutianshu;
    @BindView(R2.id.ll_weibutianshu)
    LinearLayout ll_weibutianshu;

    /**
     * Range inputs read by zongbuhuoliangqujian into SupplyQuantities. That method runs after the
     * mode branch on confirm, so its value replaces whatever amount3 set through the same setter
     * for getId -6.
     */
    @BindView(R2.id.et_min_zongbuhuoliangqujian)
    EditText et_min_zongbuhuoliangqujian;
    @BindView(R2.id.et_max_zongbuhuoliangqujian)
    EditText et_max_zongbuhuoliangqujian;
    @BindView(R2.id.ll_zongbuhuoliangqujian)
    LinearLayout ll_zongbuhuoliangqujian;

    /**
     * Range inputs read by zongtuihuoliangqujian into RecedeQuantities. show() restores them from
     * getRecedeQuantities.
     */
    @BindView(R2.id.et_min_zongtuiliang)
    EditText et_min_zongtuiliang;
    @BindView(R2.id.et_max_zongtuiliang)
    EditText et_max_zongtuiliang;
    @BindView(R2.id.ll_zongtuiliang)
    LinearLayout ll_zongtuiliang;

    /**
     * Date range row. Its two text views are filled by calendar codes 105 and 106 and read by
     * FirstSupplyTimedata into FirstSupplyTimes.
     */
    @BindView(R2.id.ll_shoucibuhuoriqi)
    LinearLayout ll_shoucibuhuoriqi;
    @BindView(R2.id.tv_min_shoucibuhuoriqi)
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R2.id.tv_max_shoucibuhuoriqi)
    TextView tv_max_shoucibuhuoriqi;
    @BindView(R2.id.ll_min_shoucibuhuoriqi)
    LinearLayout ll_min_shoucibuhuoriqi;
    @BindView(R2.id.ll_max_shoucibuhuoriqi)
    LinearLayout ll_max_shoucibuhuoriqi;

    @OnClick(R2.id.ll_min_shoucibuhuoriqi)
    void ll_min_shoucibuhuoriqi(){
        // Opens the calendar at the box's current date and posts the choice as what 105. MyHandler
        // case 105 then sets tv_min_shoucibuhuoriqi.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_min_shoucibuhuoriqi);
        new CalendarPopView(mContext, mMyHandler, 105, localDate,false).showAtLocation(ll_min_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }

    @OnClick(R2.id.ll_max_shoucibuhuoriqi)
    void ll_max_shoucibuhuoriqi(){
        // Counterpart for the maximum box with what 106, which MyHandler routes to
        // tv_max_shoucibuhuoriqi.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_max_shoucibuhuoriqi);
        new CalendarPopView(mContext, mMyHandler, 106, localDate,false).showAtLocation(ll_max_shoucibuhuoriqi, Gravity.CENTER, 0, 0);
    }
    /**
     * The amount row's label and meaning depend on the mode. et_amount1 and et_amount2 feed
     * SalerecedeQuantities in amount3, Integrates in amout4, and Amounts in amout2 and amount().
     * show() refills them from the getter that matches the mode.
     */
    @BindView(R2.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R2.id.tv_amount)
    TextView tv_amount;
    @BindView(R2.id.et_amount1)
    EditText et_amount1;
    @BindView(R2.id.et_amount2)
    EditText et_amount2;
    /**
     * The quantity row is shared the same way. et_quantity1 and et_quantity2 feed
     * DeliveryQuantities in amount3, Amounts in amout4, FrontAmounts in amout2, or StockQuantities
     * or Quantities in quantity(), where ids2 makes the choice.
     */
    @BindView(R2.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R2.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R2.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R2.id.et_quantity2)
    EditText et_quantity2;

    /**
     * Second amount row: et_amount12 and et_amount22 feed Balances in amout4 and RefAmounts in
     * amout2.
     */
    @BindView(R2.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R2.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R2.id.et_amount12)
    EditText et_amount12;
    @BindView(R2.id.et_amount22)
    EditText et_amount22;
    /**
     * Second quantity row: et_quantity12 and et_quantity22 feed DeliveryNetQuantities for getId -5
     * or SupplyQuantities otherwise in amount3, Creditcards in amout4, and CreditLimits in amout2.
     */
    @BindView(R2.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R2.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R2.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R2.id.et_quantity22)
    EditText et_quantity22;

    /**
     * Hidden in initView; this screen confirms through btn_goods_search_ok instead.
     */
    @BindView(R2.id.tv_save)
    TextView tv_save;

    /**
     * Single date, used only when ids2 is 6. show() copies it from the request into tv_birth1. On
     * confirm, the getId -1 branch writes tv_birth1 back into commodityListRequest.date.
     */
    public String date;
    /**
     * The request being edited. It arrives as a Serializable extra in initView, and show() reads
     * its fields and aliases several of its lists into the id lists below. The confirm handler
     * writes back into the same object and returns it. Every method that dereferences it relies on
     * the caller having supplied "request".
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Snapshots of array fields taken from the request in show(); they are used only there, to
     * fill the matching views.
     */
    public String[] firstSupplyTimes;
    /**
     * Customer id as text. show() takes it from the request, and the single choice returned for
     * request code 13 replaces it. The shop and warehouse queries send it as "0" when it is null.
     * The customer-user loader in doBusiness parses it with Integer.parseInt to find the selected
     * entry.
     */
    public String customerId;
    /**
     * Starts as the "supplierId" intent extra. show() replaces it with the request's value when
     * ids is -1, and the single choice for request code 41 replaces it again. The brand queries
     * use it only when commodityListRequest.supplierId is null.
     */
    public String supplierId;
    /**
     * The start and end pair shown in tv_birth1 and tv_birth2. show() takes it from getDates,
     * getFirstDates, getAuditTimes or getBirthdays according to the mode. It reads both elements
     * with equals, so a non-null pair must hold two non-null strings.
     */
    public String[] birthdays;
    /**
     * Pair shown in tv_fa1 and tv_fa2, taken from getFirstSupplyDates for getId -8 and from
     * getCreateDates otherwise. It follows the same two-element rule as birthdays.
     */
    public String[] createDates;
    public String[] firstTimes;
    /**
     * Selected ids per filter group. After show() none of these lists is null, because each is
     * either the request's own list or a new empty one. When a list is the request's own, a result
     * handler that clears and refills it in place also changes the request. The reset button
     * assigns new lists instead, which detaches them until confirm copies them back.
     */
    public ArrayList<Integer> reals;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> transactorIds;
    /**
     * Tags for the selected transactors. They are built in doBusiness when the user list loads,
     * and request code 17 and MyHandler case 17 refill them.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;
    /**
     * Cached user list. userSet() reads it, and ll_goods_search_crea skips the request once it is
     * set.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> customerCategoryIds;
    /**
     * doBusiness loads it whenever it is still null, and setCustomer reads it when building the
     * category picker list.
     */
    private ArrayList<CustomerCategory> customerCategories;
    public ArrayList<Integer> supplierCategoryIds;
    /**
     * doBusiness loads it only for getId 2 or -3, and setSupplier reads it.
     */
    private ArrayList<SupplierCategory> supplierCategories;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> supplierIds;

    /**
     * One TagAdapter per group. Each is built over the matching tag list inside a doBusiness
     * callback, so it stays null until that response arrives. Every result path calls
     * notifyDataChanged on its group's adapter after changing the list, so that group's load must
     * have completed first.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;

    /**
     * Tag lists holding the entries currently selected in each group, as drawn by the adapters
     * above. Result handlers clear and refill them in place instead of assigning new lists; the
     * list objects themselves are created in doBusiness.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList;//店铺
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;

    /**
     * Full lookup lists as returned by the server, kept so that later clicks can skip the request.
     * The brand, shop and warehouse click handlers fetch again every time, because their queries
     * take the current supplier or customer id.
     */
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<AreaResponse> areas;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;
    private ArrayList<WarehouseResponse> wareResponses;
    /**
     * Shops for the current customerId. Each shop click and the doBusiness shop loader replace it,
     * and shop() builds the picker from it.
     */
    ArrayList<CustomerResponse> shopResponses;
    /**
     * Customers for the supplier row. doBusiness and the supplier-row click both load it, and
     * whichever finds it null first does so.
     */
    private ArrayList<CustomerResponse> customerResponses;
    /**
     * Customer-user list behind the add row. setcustomeruser lists it, and doBusiness uses it to
     * show the tag for customerId.
     */
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<CategoryResponse> category;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    /**
     * Two fixed status entries with values 1 and 2, built in code rather than fetched. Both
     * doBusiness and the status-row click create it when it is null.
     */
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<OrderType> seasonResponses;
    /**
     * Fixed document types for getId 7 or 13, built by doBusiness or by the type click. Entries
     * are matched against ticketTypes by value.
     */
    private ArrayList<OrderType> orderTypes;

    /**
     * Batch list from get_batchs; entries are matched to batchIds through getPropertyId.
     */
    private ArrayList<Element> batchElements;
    /**
     * Three fixed entries with ids 1, 2 and 4, matched against reals. doBusiness builds it for
     * getId 4 with ids 1, and the in-row click builds it otherwise.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    /**
     * Years from queryYearList. Each year is both the tag title and its id.
     */
    private ArrayList<Integer> yearsResponses;
    /**
     * Tags for the selected styles. The style loader in doBusiness creates the list, and reset,
     * MyHandler case 21 and request code 21 refill it.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    /**
     * Candidates for the out-unit picker: a fixed entry with id 0 first, then the suppliers and
     * then the customers whose dataState is 1. mInShopsResponses below is built the same way from
     * separate PopEntity objects.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;

    /**
     * Receives every drop-down and calendar result. initView creates it before any click can build
     * a pop view that needs it.
     */
    private MyHandler mMyHandler;
    /**
     * The int extras ids, ids2, ids3 and ids4, read once in initView with 0 as the default.
     * Together with getId they choose the rows in show(), the request fields in the confirm
     * handler, and whether pickers allow one choice or several.
     */
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    /**
     * The "id" extra, 0 when absent. It is the main mode switch for show(), doBusiness and the
     * confirm handler.
     */
    private int getId;
    //年份请求
    private static final int HANDLERWHAT_YEAR = 1;
    //季节请求
    private static final int HANDLERWHAT_SEASON = 3;
    //供应商 请求
    private static final int HANDLERWHAT_SUPPLIER = 4;
    /**
     * These constants share their numbers with the request codes and Handler what values written
     * as literals elsewhere. For example, 41 is the single-supplier request code, 4 the
     * multi-supplier one, and 1 the year drop-down code that MyHandler matches in case 1.
     */
    private static final int HANDLERWHAT_SUPPLIER2 = 41;
    //入库店铺请求
    private static final int HANDLERWHAT_IN = 16;
    //批次请求
    private static final int HANDLERWHAT_BATCH = 15;

    //创建人
    private static final int HANDLERWHAT_CREATOR = 17;
    //品牌
    private static final int HANDLERWHAT_BRAND = 2;
    /**
     * Matches MyHandler case 5 and the code the status drop-down is given in setDate.
     */
    private static final int HANDLERWHAT_DATASTATE = 5;
    //颜色
    private static final int HANDLERWHAT_COLOR = 6;
    //分类
    private static final int HANDLERWHAT_CAATEGORY = 7;
    /**
     * Equal to the request code setSupplier uses, which onActivityResult handles as supplier
     * categories.
     */
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 8;
    /**
     * Equal to setCustomer's request code, which onActivityResult handles as customer categories.
     */
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    /**
     * Equal to setArea's request code, whose result is read from the "areas" extra.
     */
    private static final int HANDLERWHAT_AREA = 10;
    //会员类别
    private static final int HANDLERWHAT_VIP = 11;
    /**
     * Equal to the code the professional drop-down posts and to MyHandler case 12.
     */
    private static final int HANDLERWHAT_PRO = 12;
    /**
     * Equal to the request code of the single customer-user picker.
     */
    private static final int HANDLERWHAT_CUSTOMERUSER = 13;
    /**
     * Equal to setWare's request code; MyHandler also has a case 14 for warehouses.
     */
    private static final int HANDLERWHAT_WAREHOUSE = 14;
    /**
     * Same value as the subject drop-down code and MyHandler case 18.
     */
    private static final int HANDLERWHAT_SUBJECT = 18;
    /**
     * Same value as the request code customer() uses for the multi-choice customer picker.
     */
    private static final int HANDLERWHAT_CUSTOMER = 42;
    //店铺
    private static final int HANDLERWHAT_SHOP = 19;
    /**
     * Shop picker codes: 19 for multiple choice, and this one for the single choice used when ids4
     * is -1.
     */
    private static final int HANDLERWHAT_SHOP2 = 20;
    //风格
    private static final int HANDLERWHAT_STYLE = 21;
    /**
     * Same value as the document type drop-down code and MyHandler case 22.
     */
    private static final int HANDLERWHAT_TYPE = 22;

    /**
     * Request codes for the out-unit and in-unit pickers that outshop and inshop open.
     */
    private static final int HANDLERWHAT_TOUTSHOP = 23;
    private static final int HANDLERWHAT_INSHOP = 24;

    @OnClick(R2.id.ll_birth1)
    void ll_birth1(){

        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth1);
        // Calendar for the start of the date pair; MyHandler case 99 writes the result into
        // tv_birth1.
        new CalendarPopView(mContext, mMyHandler, 99, localDate,false).showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    @OnClick(R2.id.tv_birth2)
    void tv_birth2(){

        LocalDate localDate = TimePickerHelp.getLocalDate(tv_birth2);
        // End-of-range calendar posting what 100 for tv_birth2. Unlike the start handler, it is
        // bound to the text view itself and anchors the pop view on the container.
        new CalendarPopView(mContext, mMyHandler, 100, localDate, false).showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.tv_fa1})
    void tv_fa1() {
        // Start of the second date pair. What 101 makes MyHandler fill tv_fa1, which setdate()
        // reads on confirm.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 101, localDate, false);
        calendarPopView.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    @OnClick({2131232008})
    void tv_fa2() {
        // End of the second date pair. What 102 makes MyHandler fill tv_fa2.
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 102, localDate, false);
        calendarPopView.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    /**
     * 客户
     */
    @OnClick({R.id.ll_goods_search_supplier})
    void ll_goods_search_supplierOnclick() {
        // Loads the customer list on first use, caches it, and then builds the multi-choice picker
        // with customer(). Later clicks reuse the cache. doBusiness fills the same field, so once
        // either request has succeeded this goes straight to customer().
        if (customerResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList()
                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerResponse) {
                    // This ret and errcode pair sends the user to login. msg is saved under
                    // "showErrorMsg", removeToTop is called on the application, and LoginActivity
                    // is started from the activity then on top, which is then finished. The same
                    // branch opens every response callback in this file, and none of them caches
                    // anything on this path.
                    if (customerResponse.ret == 2 && customerResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", customerResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (customerResponse.errcode == 0) {
                        // Copying the data into a new list fills the cache; only an errcode of 0
                        // reaches this line.
                        customerResponses = new ArrayList<>(customerResponse.data);
                        customer();
                    } else {
                        // Any other error shows msg with ToolDialog and leaves the cache null, so
                        // the next click requests again.
                        ToolDialog.setReponse(mContext, customerResponse.msg);
                    }

                }
            }, SSBCSearchActivity.this));
        } else {
            customer();
        }
    }

    //会员
    private void vips() {
        // Builds the card-category picker list from vipCategoryResponses. doBusiness loads that
        // list only for getId 3, so this method needs that response first. An entry is pre-ticked
        // when its id appears in vipCategoryIds.
        ArrayList<cn.altavio.www.view.modle.PopEntity> vipCategoryData = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            // Scans the whole selection without breaking, so a repeated id only sets the flag
            // again. With vipCategoryIds [3, 7], the entry with id 7 is ticked and an entry with
            // id 5 is not.
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            vipCategoryData.add(entity);
        }
        // The list travels inside the intent as "mlist". onActivityResult code 11 reads the edited
        // list from "popvalue" and keeps the ticked entries.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", vipCategoryData);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);
    }

    //供应商分类
    private void setSupplier() {
        // Supplier categories follow the same pattern as vips. Each entry starts unticked and is
        // ticked when its id is in supplierCategoryIds. The method needs supplierCategories, which
        // doBusiness loads only for getId 2 or -3.
        ArrayList<cn.altavio.www.view.modle.PopEntity> SupplierData = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            entity.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            SupplierData.add(entity);
        }
        // Result code 8 replaces supplierCategoryIds and the supplier-row tags with the entries
        // still ticked.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", SupplierData);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 8);
    }

    private void setCustomer() {
        // Customer categories, ticked against customerCategoryIds. The picker returns with code 9,
        // and its result replaces customerCategoryIds and the supplier-row tags.
        ArrayList<cn.altavio.www.view.modle.PopEntity> customerData = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            entity.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            customerData.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", customerData);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }

    public void customer() {
        // Ticks every customer whose id is in customerIds; customerResponses and customerIds must
        // both be set.
        ArrayList<cn.altavio.www.view.modle.PopEntity> customerData = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    entity.flag = true;
                }
            }
            customerData.add(entity);
        }
        // The list is stored through CommACache instead of an "mlist" extra, and the picker
        // receives only "iskehu" and a title. onActivityResult code 42 reads the edited list back
        // with getSelecedKehuPopEntityList.
        CommACache.saveKehuPopEntityList(getApplicationContext(), customerData);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    private void setSupllier() {
        // Builds the supplier list ticked against supplierIds, then picks either a single-choice
        // or a multi-choice picker.
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplierData = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    entity.flag = true;
                }
            }
            supplierData.add(entity);
        }
        // ids -1 and getId 5 are the modes where show() built supplierIds from the request's
        // single supplierId. They therefore use SelectAvtivity, which returns one entity for code
        // 41, and code 41 also clears the brands when the supplier changes.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", supplierData);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            // Other modes pass the list through CommACache and get the ticked entries back for
            // code 4.
            CommACache.saveKehuPopEntityList(getApplicationContext(), supplierData);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }

    @OnClick({R.id.ll_goods_search_out})
    void ll_goods_search_out() {
        //调出
        if (mOutShopsResponses == null) {
            // The candidate list is created, with its fixed first entry, before the requests run.
            // doBusiness builds this list for getId 12, so in that mode a click goes straight to
            // outshop().
            mOutShopsResponses = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mOutShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierResponse) {
                    if (supplierResponse.ret == 2 && supplierResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", supplierResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (supplierResponse.errcode == 0) {
                        // Only suppliers whose dataState is 1 become candidates; the customers
                        // below are filtered the same way.
                        for (int i = 0; i < supplierResponse.data.size(); i++) {
                            if (supplierResponse.data.get(i).dataState == 1) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierResponse.data.get(i).supplierName, supplierResponse.data.get(i).supplierId);
                                mOutShopsResponses.add(entity);
                            }
                        }
                        // The customer request starts only after the supplier response has
                        // succeeded. Customers therefore always follow suppliers in the list, and
                        // a supplier error stops before customers are fetched.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerResponse) {
                                if (customerResponse.ret == 2 && customerResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", customerResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (customerResponse.errcode == 0) {
                                    for (int i = 0; i < customerResponse.data.size(); i++) {
                                        if (customerResponse.data.get(i).dataState == 1) {
                                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerResponse.data.get(i).customerName, customerResponse.data.get(i).customerId);
                                            mOutShopsResponses.add(entity);
                                        }
                                    }
                                    // outshop() runs once, after both lists have been appended.
                                    outshop();
                                } else {
                                    ToolDialog.setReponse(mContext, customerResponse.msg);
                                }

                            }
                        }, mContext));
                    } else {
                        // A supplier error shows msg and never reaches the customer request, so
                        // the picker does not open.
                        ToolDialog.setReponse(mContext, supplierResponse.msg);
                    }

                }
            }, mContext));
        } else {
            outshop();

        }
    }

    private void outshop() {
        // Copies each candidate into a fresh entity and ticks it when its id is in outShopIds, so
        // the cached candidates keep their own flags.
        ArrayList<cn.altavio.www.view.modle.PopEntity> customerData = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            customerData.add(entity);
        }
        // Uses a fixed title and request code 23. onActivityResult refills mOutShoplist and
        // outShopIds from the ticked entries.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", customerData);
        intent.putExtra("name", "调出单位");
        startActivityForResult(intent, 23);
    }

    @OnClick({R.id.ll_goods_search_inshop})
    void ll_goods_search_inshop() {
        //调入
        if (mInShopsResponses == null) {
            // Builds the in-unit candidates the same way as the out-unit click, into a separate
            // list so the two pickers never share entity objects.
            mInShopsResponses = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierResponse) {
                    if (supplierResponse.ret == 2 && supplierResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", supplierResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (supplierResponse.errcode == 0) {
                        for (int i = 0; i < supplierResponse.data.size(); i++) {
                            if (supplierResponse.data.get(i).dataState == 1) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierResponse.data.get(i).supplierName, supplierResponse.data.get(i).supplierId);
                                mInShopsResponses.add(entity);
                            }
                        }
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerResponse) {
                                if (customerResponse.ret == 2 && customerResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", customerResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (customerResponse.errcode == 0) {
                                    for (int i = 0; i < customerResponse.data.size(); i++) {
                                        if (customerResponse.data.get(i).dataState == 1) {
                                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerResponse.data.get(i).customerName, customerResponse.data.get(i).customerId);
                                            mInShopsResponses.add(entity);
                                        }
                                    }
                                    // Opens the picker once suppliers and customers have both been
                                    // appended.
                                    inshop();
                                } else {
                                    ToolDialog.setReponse(mContext, customerResponse.msg);
                                }

                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, supplierResponse.msg);
                    }

                }
            }, mContext));
        } else {
            inshop();
        }
    }

    private void inshop() {
        // Ticks candidates against inShopIds and returns through request code 24.
        ArrayList<cn.altavio.www.view.modle.PopEntity> customerData = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            customerData.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", customerData);
        intent.putExtra("name", "调入单位");
        startActivityForResult(intent, 24);
    }

    @OnClick({R.id.ll_goods_search_add})
    void ll_goods_search_add() {
        // Loads the customer-user list once, caches it, and then opens the single-choice picker.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList()
                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerUserResponse) {
                    if (customerUserResponse.ret == 2 && customerUserResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", customerUserResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (customerUserResponse.errcode == 0) {
                        // Caching the list lets later clicks skip the request; doBusiness fills
                        // the same cache.
                        customerUserResponses = new ArrayList<>(customerUserResponse.data);
                        setcustomeruser();
                    } else {
                        ToolDialog.setReponse(mContext, customerUserResponse.msg);
                    }

                }
            }, SSBCSearchActivity.this));
        } else {
            setcustomeruser();
        }
    }

    private void setcustomeruser() {
        // No entry is pre-ticked. SelectAvtivity receives the list and a fixed "id" of 10, and
        // returns one entity for request code 13.
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            mlist.add(new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId));
        }
        Intent intent = new Intent(SSBCSearchActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        startActivityForResult(intent, 13);
    }

    @OnClick(2131232064)
    void ll_goods_search_shop() {
        // Always requests, because the shop list depends on customerId, which request code 13 can
        // change. A null customerId is sent as "0".
        String s = null;
        if (customerId == null) {
            s = "0";
        } else {
            s = customerId;
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(s), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // Errors return early here, before shopResponses is replaced, so the previous
                    // list stays cached.
                    if (globalResponse.errcode != 0) {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                        return;
                    }
                    shopResponses = new ArrayList<>(globalResponse.data);

                    shop();
                }
            }
        }, this));
    }

    private void shop() {
        // Ticks each shop whose id is in shopIds.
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


        // ids4 -1 is the mode where show() rebuilt shopIds from the request's single shopId. That
        // mode uses the single-choice picker and code 20; other modes pick several shops with code
        // 19.
        if (getIds4 == -1) {
            Intent intent = new Intent(SSBCSearchActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 20);
        } else {
            Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 19);
        }
    }

    @OnClick(2131232067)
    void ll_goods_search_style() {
        // Loads styles once; doBusiness may already have filled styleResponses.
        if (styleResponses == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode != 0) {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                            return;
                        }
                        styleResponses = new ArrayList<>(globalResponse.data);

                        style();
                    }
                }
            }, this));
        } else {
            style();
        }

    }
    private void style() {
        // Ticks styles against styleIds. The result comes back as code 21 and refills
        // userStyleList and styleIds.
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
        Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }
    @OnClick(2131232032)
    void ll_goods_search_crea() {
        // Loads the user list on first use and shows it with userSet().
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode != 0) {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                            return;
                        }
                        userSetListResponse = new ArrayList<>(globalResponse.data);
                        userSet();
                    }
                }
            }, this));
        } else {
            userSet();
        }
    }

    private void userSet() {
        // Ticks each user whose id is in transactorIds.
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            popEntity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);

        }
        // short lists use a drop-down, longer ones the full filter screen
        if (mlist.size() <= 20) {

            // The drop-down posts its result as what 17 to MyHandler, while the full screen
            // returns request code 17 to onActivityResult. Both paths refill userSetList and
            // transactorIds, so the two codes must stay the same.
            new GoodsInfoChoicePopView(this, mlist, mMyHandler, 17, "经办人").showAsDropDown(ll_goods_search_crea);
        } else {
            Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 17);
        }
    }

    @OnClick(2131232073)
    void ll_goods_search_type() {
        // Builds the fixed type list only on the first click; doBusiness builds the same list for
        // getId 7 and 13.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            // Each OrderType keeps its numeric value, which is what ticketTypes stores and what
            // the request sends.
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
            // For modes other than 7 and 13 the list stays empty. Because it is no longer null,
            // later clicks do not rebuild it.
            orderTypes();
        } else {
            orderTypes();
        }

    }

    private void orderTypes() {
        // Ticks each type whose value is in ticketTypes and shows the drop-down, which reports
        // through MyHandler case 22.
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {

            PopEntity popEntity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            popEntity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);

        }
        new GoodsInfoChoicePopView(this, mlist, mMyHandler, 22, "类型").showAsDropDown(ll_goods_search_type);

    }
    @OnClick(2131232069)
    void ll_good_search_subject() {
        // Loads subjects once; the drop-down reports through MyHandler case 18.
        if (subjectResponses == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode != 0) {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                            return;
                        }
                        subjectResponses = new ArrayList<>(globalResponse.data);
                        subject();
                    }
                }
            }, this));
        } else {
            subject();
        }
    }

    private void subject() {
        // Subjects are ticked against subjectIds.
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            popEntity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        new GoodsInfoChoicePopView(this, mlist, mMyHandler, 18, "科目").showAsDropDown(ll_goods_search_subject);
    }

    @OnClick(2131232076)
    void ll_goods_search_ware() {

        // Warehouses are fetched on every click because the query takes customerId. A null
        // customerId is sent as "0".
        String s;
        if (customerId == null) {
            s = "0";
        } else {
            s = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(s).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (globalResponse.errcode != 0) {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                        return;
                    }
                    // Replaces the cache with this customer's warehouses before building the
                    // picker.
                    wareResponses = new ArrayList<>(globalResponse.data);
                    setWare();
                }
            }
        }, this));

    }

    private void setWare() {
        // Ticks warehouses against warehouseIds. The result for code 14 is read back from
        // CommACache.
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
        // the list is handed over through the cache, not the intent
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }

    @OnClick(2131232028)
    void ll_goods_search_brandOnclick() {
        // The request's supplierId takes precedence over the field. With a request supplierId of
        // "12" and a field of "5", the brand query gets "12". With the request's value null it
        // gets the field, which may itself be null.
        String s;
        if (commodityListRequest.supplierId != null) {
            s = commodityListRequest.supplierId;
        } else {
            s = supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(s).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (globalResponse.errcode != 0) {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                        return;
                    }
                    // Brands are fetched again on each click because they depend on the supplier,
                    // which request code 41 can change.
                    brandResponses = new ArrayList<>(globalResponse.data);
                    setBrand();
                }
            }
        }, this));

    }

    private void setBrand() {
        // Ticks brands against brandIds. The list goes through CommACache and returns for code 2.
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
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 2);
    }
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        // Loads years on first use; doBusiness also fills yearsResponses on every start.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                     /* 判断是否账号在其他地方登陆了*/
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
            }, this));
        } else {
            setYear();
        }
    }

    private void setYear() {
        // Each year becomes an entry whose title is its decimal text and whose id is the year
        // itself.
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("" + String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));
            entity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 unboxes both Integer values to int, so they are compared by value.
                // Comparing two Integer objects with == compares references, which matches
                // reliably only for the small values Java caches.
                if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Drop-down code 1, handled by MyHandler case 1, which rebuilds mYearlist and years.
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 1, "年份");
        mpopView.showAsDropDown(ll_goods_search_year);
    }

    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        // Loads the season list on first use.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                     /* 判断是否账号在其他地方登陆了*/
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
            }, this));
        } else {
            setSeason();
        }
    }

    private void setSeason() {
        // Seasons are OrderType entries matched on value against seasons; the drop-down reports
        // through case 3.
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
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 3, "季节");
        mpopView.showAsDropDown(ll_goods_search_season);
    }

    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        // The two status entries are built in code, with values 1 and 2.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<OrderType>();
            OrderType element = new OrderType("启用", "启用", 1);
            datastatusResponse.add(element);
            OrderType element1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(element1);
            setDate();
        } else {
            setDate();
        }
    }

    private void setDate() {
        // Ticks each status whose value is in dataState; MyHandler case 5 applies the choice.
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
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 5, "状态");
        mpopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick() {
        // The professional list is loaded once, and its drop-down reports through case 12.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                    .map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> response) {
                     /* 判断是否账号在其他地方登陆了*/
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        professionalResponses = new ArrayList<>(response.data);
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

    private void setpro() {
        // Ticks the professionals whose id is in professionalIds.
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
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 12, "职业编号");
        mpopView.showAsDropDown(ll_goods_search_profess);
    }

    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in() {
        // Three fixed entries with ids 1, 2 and 4 make up this choice. doBusiness builds the same
        // list for getId 4 with ids 1.
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity element6 = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(element6);
            cn.altavio.www.view.modle.PopEntity element7 = new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(element7);
            cn.altavio.www.view.modle.PopEntity element8 = new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(element8);
            setin();
        } else {
            setin();
        }
    }

    private void setin() {
        // Ticks entries whose id is in reals and opens the multi-choice screen for request code
        // 16, which refills mRetaillist and reals.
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
        startActivityForResult(intent, 16);
    }

    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        // The batch list is loaded once and then shown as a drop-down.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                    .map(new HttpResultFuncAll<ArrayList<Element>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                     /* 判断是否账号在其他地方登陆了*/
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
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

    private void setbatch() {
        // Entries use getPropertyName and getPropertyId; MyHandler case 15 applies the selection.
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
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 15, "波段");
        mpopView.showAsDropDown(ll_goods_search_batch);
    }

    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        // The category tree is loaded once. setcategory then marks the selected children and opens
        // the category screen.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                     /* 判断是否账号在其他地方登陆了*/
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
            }, this));

        } else {
            setcategory();
        }
    }

    /**
     * The flags are written straight into the cached category children and are reset before being
     * set to 1, so a child ticked on an earlier open is not ticked once deselected. Only
     * second-level children are checked.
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
        // The whole tree, flags included, is passed as a Serializable extra. Code 7 collects the
        // children whose flag is 1 back into mCategorylist and categoryIds.
        Intent intent = new Intent();
        intent.setClass(SSBCSearchActivity.this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);
        startActivityForResult(intent, 7);
    }

    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        // The color series are loaded once and then shown by setColor.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                    .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                    // Unlike the other loaders, this callback checks only that data is non-null;
                    // it has no login or errcode branch.
                    if (response.data != null) {
                        colorSeriesList = new ArrayList<>(response.data);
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

    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        // The area tree is loaded once, and setArea marks the selected children.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()
                    .map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                    /* 判断是否账号在其他地方登陆了*/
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
            }, this));
        } else {
            setArea();
        }
    }

    private void setArea() {
        // As with categories, flags go into the cached area tree and are reset before being
        // set. Precondition: areaIds must be non-null, and each area must have non-null
        // children.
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
        // Result code 10 reads the tree back from "areas" and keeps the children whose flag is 1.
        Intent intent = new Intent();
        intent.setClass(SSBCSearchActivity.this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        startActivityForResult(intent, 10);
    }

    /**
     * Colors are matched within each series. A match sets the flag on the cached color, and the
     * flag is cleared first. Precondition: colorIds must be non-null, and each series must
     * have a non-null colors list.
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
        // Result code 6 reads the series back from "colors" and keeps the colors whose flag is 1.
        Intent intent = new Intent();
        intent.setClass(SSBCSearchActivity.this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, 6);
    }

    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // Copies the chosen filters into commodityListRequest according to the mode, then writes a
        // fixed set of fields and ranges for every mode, and returns the request. The branches
        // test getId first. Some also consult ids and ids2 to decide which date, quantity or
        // amount ranges to add.
        if (getId == 11 || getId == 12||getId == 13) {
            // Modes 11 and 13 share suppliers and brands. Mode 11 adds shops and a date range;
            // mode 13 adds warehouses and document types.
            if (getId == 11 || getId == 13) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                if (getId == 11) {
                    commodityListRequest.shopIds = shopIds;
                    data();
                } else if(getId == 13){
                    commodityListRequest.warehouseIds = warehouseIds;
                    commodityListRequest.ticketTypes = ticketTypes;
                }
            } else if (getId == 12) {
                // Mode 12 stores its date pair as AuditTimes and adds the out-unit and in-unit
                // selections.
                dataTransfer();
                commodityListRequest.outShopIds = outShopIds;
                commodityListRequest.inShopIds = inShopIds;
            }

            // Fields common to modes 11, 12 and 13.
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.styleIds = styleIds;
            commodityListRequest.batchIds = batchIds;

        } else if (getId == 10 || getId == 9 || getId == 8) {
            // Modes 8, 9 and 10 share warehouse, brand, season and year. Modes 9 and 10 add a date
            // range, and mode 10 adds transactors.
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
            // Mode 7 sends shops, transactors, document types, a date range, and the four ranges
            // built by amout4.
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.transactorIds = transactorIds;
            commodityListRequest.ticketTypes  = ticketTypes;
            data();
            amout4();
        } else if (getId == 6) {
            // Mode 6 sends suppliers, brands, seasons, years, categories and warehouses; mode 5
            // below sends the same without warehouses.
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
            // Mode 0 is what a caller gets by passing no "id" extra; ids and ids2 refine it below.
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.dataState = dataState;
            // ids 4 and 5 add batches, and ids 5 also adds customers; ids 7 adds customers and
            // styles.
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

            // ids2 picks the ranges: -1 gives a stock quantity only, 2 a date range, and 3 or -2
            // both quantity and date. quantity() itself stores the range as StockQuantities when
            // ids2 is -1 and as Quantities otherwise.
            if (getIds2 == -1) {
                quantity();
            } else if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3||getIds2 == -2) {
                quantity();
                data();
            }

        } else if (getId == 1) {
            // Modes 1, 2 and 3 share areas and status. Mode 1 adds customer categories, mode 2
            // supplier categories, and mode 3 card categories, shops, professionals and the two
            // date pairs through setdate().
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
            commodityListRequest.professionalIds = professionalIds;
            setdate();
        } else if (getId == 4) {
            // Mode 4 sends the goods filters plus customerId, warehouses, batches and styles; ids
            // 1 adds the ids in reals.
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
                commodityListRequest .reals = reals;
            }
            // In this mode any ids2 other than 2 or 3 still adds the quantity range.
            if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3) {
                quantity();
                data();
            } else {
                quantity();
            }

        } else if (getId == -1) {
            // Mode -1 with ids2 6 uses tv_birth1 alone as a single date.
            if (getIds2 == 6) {
                String date1;
                // An empty box is treated as the fixed low date, which the check below turns into
                // no date at all. An empty box and a picked date equal to that value therefore
                // both clear commodityListRequest.date.
                if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
                    date1 = tv_birth1.getText().toString();
                } else {
                    date1 = "1970-01-01";
                }
                // The placeholder date means no date filter
                if (date1.equals("1970-01-01")) {
                    commodityListRequest.date = null;
                } else {
                    commodityListRequest.date = date1;
                }
            } else if (getIds2 == 2) {
                // The other ids2 values add ranges in combinations: 2 gives dates, 3 quantity and
                // dates, 4 quantity, dates and amounts, and 5 dates and amounts.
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
            // Mode -2 sends colors, plus a date range when ids2 is 2.
            commodityListRequest.colorIds = colorIds;

            if (getIds2 == 2) {
                data();
            }

        } else if (getId == -5) {
            // Mode -5 sends the warehouse and goods filters, a date range, and the three ranges
            // from amount3, whose third range becomes DeliveryNetQuantities in this mode.
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            data();
            amount3();
        } else if (getId == -6) {
            // Mode -6 sends customer categories, a date range and amount3's ranges, with the third
            // range going to SupplyQuantities.
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            data();
            amount3();
        } else if (getId == -7) {
            // Mode -7 sends the goods filters and suppliers with a date range.
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.supplierIds = supplierIds;
            data();
        } else if (getId == -8) {
            // Mode -8 sends the goods filters with suppliers and styles. setdate() stores its two
            // date pairs as FirstDates and FirstSupplyDates in this mode.
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.styleIds = styleIds;
            setdate();
        } else if (getId == -3 || getId == -4) {
            // Modes -3 and -4 send customer and supplier categories, areas, and the four double
            // ranges from amout2.
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
            commodityListRequest.areaIds = areaIds;
            amout2();

        }
        // ids3 adds transactors (1), subjects (2) or both (3), matching the rows show() reveals
        // for the same values.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }
        // Both branches send shopIds; any ids4 other than 1 also sends customerId.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        // These assignments run for every mode after the branches above. For these fields the
        // request therefore always ends up holding the activity's current lists, whatever a branch
        // assigned.
        commodityListRequest.customerCategoryIds = customerCategoryIds;
        commodityListRequest.warehouseIds = warehouseIds;
        commodityListRequest.brandIds = brandIds;
        commodityListRequest.seasons = seasons;
        commodityListRequest.years = years;
        commodityListRequest.styleIds = styleIds;
        commodityListRequest.categoryIds = categoryIds;
        commodityListRequest.customerIds = customerIds;
        commodityListRequest.warehouseIds = warehouseIds;
        commodityListRequest.batchIds = batchIds;
        // The six first-order, supply, return and day ranges are written for every mode. Date
        // ranges left empty become null, while numeric ranges left empty are still sent as the
        // full int range.
        FirstTimedata();
        shoudanliangqujian();
        FirstSupplyTimedata();
        zongbuhuoliangqujian();
        zongtuihuoliangqujian();
        weibutianshuqujian();

        // The result carries the edited request under "request". Cancel, the toolbar arrow and the
        // back key also return RESULT_OK, but with no extras, so the presence of "request" is what
        // separates a confirmed search from those exits.
        Intent intent = new Intent();

        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);

        finish();
    }

    // Each range defaults an empty bound to the full int range
    private void amount3() {
        // Builds three int ranges. With et_quantity1 "10" and et_quantity2 empty, the first range
        // is [10, 2147483647]; with both boxes empty it is [-2147483648, 2147483647]. Text that
        // Integer.parseInt rejects, such as "1.5", throws NumberFormatException.
        int[] testres = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            testres[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                testres[1] = 2147483647;
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_quantity2.getText().toString());
                testres[0] = -2147483648;
            } else {
                testres[0] = -2147483648;
                testres[1] = 2147483647;
            }
        }
        // First range: delivery quantities, taken from the first quantity row.
        commodityListRequest.setDeliveryQuantities(testres);

        testres = new int[2];

        if (!et_amount1.getText().toString().trim().equals("")) {
            testres[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                testres[1] = 2147483647;
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_amount2.getText().toString());
                testres[0] = -2147483648;
            } else {
                testres[0] = -2147483648;
                testres[1] = 2147483647;
            }
        }
        // Second range: sale return quantities, taken from the first amount row.
        commodityListRequest.setSalerecedeQuantities(testres);


        testres = new int[2];

        if (!et_quantity12.getText().toString().trim().equals("")) {
            testres[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                testres[1] = 2147483647;
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_quantity22.getText().toString());
                testres[0] = -2147483648;
            } else {
                testres[0] = -2147483648;
                testres[1] = 2147483647;
            }
        }
        // The target of the third range depends on the mode. getId -5 stores it as net delivery
        // quantities; any other mode stores it as supply quantities, which the later
        // zongbuhuoliangqujian call writes again.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(testres);
        } else {
            commodityListRequest.setSupplyQuantities(testres);
        }
    }

    private void amout4() {
        // Mode 7's four ranges. Three are doubles parsed with Double.parseDouble, so decimals such
        // as "12.5" are accepted. Empty bounds become the int extremes widened to double, and
        // show() compares against the same int literals when restoring.
        double[] testres2 = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity2.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        // Consumption amounts as doubles, taken from the first quantity row.
        commodityListRequest.setAmounts(testres2);

        // Points come from the first amount row as ints, so that row accepts whole numbers only.
        int[] testres = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            testres[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                testres[1] = 2147483647;
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_amount2.getText().toString());
                testres[0] = -2147483648;
            } else {
                testres[0] = -2147483648;
                testres[1] = 2147483647;
            }
        }
        commodityListRequest.setIntegrates(testres);






        testres2 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity22.getText().toString()) ;
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        // Card changes, taken from the second quantity row.
        commodityListRequest.setCreditcards(testres2);

        testres2 = new double[2];

        if (!et_amount12.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount22.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        // Card balances, taken from the second amount row.
        commodityListRequest.setBalances(testres2);
    }

    private void amout2() {
        // Four double ranges for modes -3 and -4: front amounts, amounts, credit limits and
        // refundable amounts, from the quantity, amount, second quantity and second amount rows in
        // that order. Empty bounds become the int extremes as doubles.
        double[] testres2 = new double[2];

        if (!et_quantity1.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity2.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        commodityListRequest.setFrontAmounts(testres2);


        testres2 = new double[2];

        if (!et_amount1.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount2.getText().toString()) ;
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        commodityListRequest.setAmounts(testres2);

        testres2 = new double[2];

        if (!et_quantity12.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity22.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        commodityListRequest.setCreditLimits(testres2);
        testres2 = new double[2];


        if (!et_amount12.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount22.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }

        commodityListRequest.setRefAmounts(testres2);
    }

    private void amount(){
        // One double range from the amount row. Integer.MIN_VALUE and Integer.MAX_VALUE are
        // widened to double for open ends. With et_amount1 "3.5" and et_amount2 empty, the result
        // is [3.5, 2147483647.0].
        double []a=new double[2];
        double min;
        double max;
        if(!et_amount1.getText().toString().trim().equals("")){
            min=Double.parseDouble(et_amount1.getText().toString());
            if(!et_amount2.getText().toString().trim().equals("")){
                max=Double.parseDouble(et_amount2.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_amount2.getText().toString().trim().equals("")) {
                max = Double.parseDouble(et_amount2.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setAmounts(a);
    }
    /**
     * Turns tv_birth1 and tv_birth2 into the request's date pair. An empty start becomes the fixed
     * low date and an empty end the fixed high date. If both ends hold those fixed values the pair
     * is set to null; otherwise it is sent. With only the end box holding a date d, the pair is
     * {low date, d}. A box whose text equals its fixed date behaves like an empty one.
     */
    private void data(){
        String min;
        String max;
        String []s=new String[2];
        if(tv_birth1.getText().toString()!=null&&!tv_birth1.getText().toString().trim().equals("")){
            min=tv_birth1.getText().toString();
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            commodityListRequest.setDates(null);
        }else {
            commodityListRequest.setDates(s);
        }
    }

    /**
     * Same rule as data(), applied to tv_min_shoudanriqi and tv_max_shoudanriqi and stored with
     * setFirstTimes. Confirm calls it in every mode.
     */
    private void FirstTimedata(){
        String min;
        String max;
        String []s=new String[2];
        if(tv_min_shoudanriqi.getText().toString()!=null&&!tv_min_shoudanriqi.getText().toString().trim().equals("")){
            min=tv_min_shoudanriqi.getText().toString();
            if(tv_max_shoudanriqi.getText().toString()!=null&&!tv_max_shoudanriqi.getText().toString().trim().equals("")){
                max=tv_max_shoudanriqi.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_max_shoudanriqi.getText().toString()!=null&&!tv_max_shoudanriqi.getText().toString().trim().equals("")){
                max=tv_max_shoudanriqi.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            commodityListRequest.setFirstTimes(null);
        }else {
            commodityListRequest.setFirstTimes(s);
        }
    }

    /**
     * Same rule, applied to the first-supply boxes and stored with setFirstSupplyTimes for every
     * mode.
     */
    private void FirstSupplyTimedata(){
        String min;
        String max;
        String  [] s=new String[2];
        if(tv_min_shoucibuhuoriqi.getText().toString()!=null&&!tv_min_shoucibuhuoriqi.getText().toString().trim().equals("")){
            min=tv_min_shoucibuhuoriqi.getText().toString();
            if(tv_max_shoucibuhuoriqi.getText().toString()!=null&&!tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")){
                max=tv_max_shoucibuhuoriqi.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_max_shoucibuhuoriqi.getText().toString()!=null&&!tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")){
                max=tv_max_shoucibuhuoriqi.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            commodityListRequest.setFirstSupplyTimes(null);
        }else {
            commodityListRequest.setFirstSupplyTimes(s);
        }
    }

    /**
     * Int range from the shoudanliangqujian boxes, stored as FirstQuantities. Unlike the date
     * pairs, an all-empty range is not turned into null but sent as [Integer.MIN_VALUE,
     * Integer.MAX_VALUE]. With min "4" and max empty it is [4, Integer.MAX_VALUE].
     */
    private void shoudanliangqujian(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_min_shoudanliangqujian.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_min_shoudanliangqujian.getText().toString());
            if(!et_max_shoudanliangqujian.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setFirstQuantities(a);

    }
    /**
     * Same int rule for the zongbuhuoliangqujian boxes, stored as SupplyQuantities. On confirm it
     * runs after every other writer of that field.
     */
    private void zongbuhuoliangqujian(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_min_zongbuhuoliangqujian.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_min_zongbuhuoliangqujian.getText().toString());
            if(!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setSupplyQuantities(a);

    }
    /**
     * Same int rule for the zongtuiliang boxes, stored as RecedeQuantities.
     */
    private void zongtuihuoliangqujian(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_min_zongtuiliang.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_min_zongtuiliang.getText().toString());
            if(!et_max_zongtuiliang.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setRecedeQuantities(a);

    }
    /**
     * Same int rule for the weibutianshu boxes, stored as UnsupplyDays.
     */
    private void weibutianshuqujian(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_min_weibutianshu.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_min_weibutianshu.getText().toString());
            if(!et_max_weibutianshu.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_max_weibutianshu.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_max_weibutianshu.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_weibutianshu.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setUnsupplyDays(a);

    }
    /**
     * Same date rule as data(), applied to the tv_birth pair and stored as AuditTimes; only mode
     * 12 calls it.
     */
    private void dataTransfer(){
        String min;
        String max;
        String []s=new String[2];
        if(tv_birth1.getText().toString()!=null&&!tv_birth1.getText().toString().trim().equals("")){
            min=tv_birth1.getText().toString();
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            commodityListRequest.setAuditTimes(null);
        }else {
            commodityListRequest.setAuditTimes(s);
        }
    }
    /**
     * Int range from the first quantity row. ids2 -1 stores it as StockQuantities and every other
     * value as Quantities, matching the getter show() uses to restore it.
     */
    private void quantity(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_quantity1.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_quantity1.getText().toString());
            if(!et_quantity2.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_quantity2.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_quantity2.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_quantity2.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        if (getIds2==-1){
            commodityListRequest.setStockQuantities(a);
        }else {
            commodityListRequest.setQuantities(a);
        }
    }
    /**
     * Fills two date pairs using the data() rule. The tv_birth pair becomes FirstDates for getId
     * -8 and Birthdays otherwise; the tv_fa pair becomes FirstSupplyDates for -8 and CreateDates
     * otherwise. Modes 3 and -8 call it.
     */
    private void setdate(){
        String min;
        String max;
        String []s=new String[2];
        if(tv_birth1.getText().toString()!=null&&!tv_birth1.getText().toString().trim().equals("")){
            min=tv_birth1.getText().toString();
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            if (getId==-8){
                commodityListRequest.setFirstDates(null);
            }else {
                commodityListRequest.setBirthdays(null);
            }

        }else {
            if (getId==-8){
                commodityListRequest.setFirstDates(s);
            }else {
                commodityListRequest.setBirthdays(s);
            }

        }

        // Second pair, built from tv_fa1 and tv_fa2.
        String min1;
        String max1;
        String []s1=new String[2];
        if(tv_fa1.getText().toString()!=null&&!tv_fa1.getText().toString().trim().equals("")){
            min1=tv_fa1.getText().toString();
            if(tv_fa2.getText().toString()!=null&&!tv_fa2.getText().toString().trim().equals("")){
                max1=tv_fa2.getText().toString();
            }else {
                max1="2200-01-01";
            }
        }else{
            min1="1970-01-01";
            if(tv_fa2.getText().toString()!=null&&!tv_fa2.getText().toString().trim().equals("")){
                max1=tv_fa2.getText().toString();
            }else {
                max1="2200-01-01";
            }
        }
        s1[0]=min1;
        s1[1]=max1;
        if(s1[0].equals("1970-01-01")&&s1[1].equals("2200-01-01")){
            if (getId==-8){
                commodityListRequest.setFirstSupplyDates(null);
            }else {
                commodityListRequest.setCreateDates(null);
            }

        }else {
            if (getId==-8){
                commodityListRequest.setFirstSupplyDates(s1);
            }else {
                commodityListRequest.setCreateDates(s1);
            }

        }
    }
    //取消
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // Leaves the request untouched and returns RESULT_OK with an empty intent, like the
        // toolbar arrow and the back key.
        Intent mIntent = new Intent();
        setResult(RESULT_OK, mIntent);
        finish();
    }

    //重置
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Clears the supplier-row tags with the customer and customer-category ids, plus the
        // warehouse, brand, year, season, category, style and batch groups, and the first-order,
        // supply, return and day boxes. Id lists get new objects, so they stop aliasing the
        // request's lists. Shops, colors, areas, the tv_birth and tv_fa dates, and the quantity
        // and amount rows keep their values. Every adapter used here comes from a doBusiness
        // callback.
        mSupplierlist.clear();
        mSelectedSupplierListAdapter.notifyDataChanged();
        customerCategoryIds = new ArrayList<>();
        customerIds = new ArrayList<>();

        mWarelist.clear();
        mSelectedWareListAdapter.notifyDataChanged();
        warehouseIds = new ArrayList<>();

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

        userStyleList.clear();
        mSelectedStyleAdapter.notifyDataChanged();
        styleIds = new ArrayList<>();

        mbatchlist.clear();
        mSelectedbatchAdapter.notifyDataChanged();
        batchIds=new ArrayList<>();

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

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        // mContext is assigned before anything that builds a view or dialog from it.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();


        // The handler must exist before any pop view can be opened. The mode extras all default to
        // 0 when missing.
        mMyHandler = new MyHandler();
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        // fendanid 1 hides the status row; show() also hides that row near its end, in every mode.
        if(getIntent().getIntExtra("fendanid", 0)==1){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // The cast result is not checked, and show() dereferences it immediately, so callers must
        // always pass "request".
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");

        // show() needs commodityListRequest and the mode fields assigned above.
        show();


        // The arrow returns RESULT_OK without extras, the same as cancel.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    private void show() {
        // Mode-specific visibility comes first. An unconditional block further down then sets many
        // of the same rows, and because it runs last, its settings are the ones that remain.
        if(getId==11||getId==12||getId==13){
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if(getId==11){
                ll_goods_search_shop.setVisibility(View.VISIBLE);
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
            }else if(getId==12){
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                tv_goods_search_birthday.setText("调拨时间");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                ll_goods_search_inshop.setVisibility(View.VISIBLE);
                ll_goods_search_out.setVisibility(View.VISIBLE);

            }else if(getId==13){
                ll_goods_search_ware.setVisibility(View.VISIBLE);
                ll_goods_search_type.setVisibility(View.VISIBLE);
                tv_goods_search_type.setText("单据类型");
            }
        }
        // Modes 8 to 10 show the warehouse, year, brand and season rows; 9 and 10 add the date
        // pair, and 10 adds the creator row.
        if(getId==8||getId==9||getId==10){
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.VISIBLE);
            ll_goods_search_brand.setVisibility(View.VISIBLE);
            ll_goods_search_season.setVisibility(View.VISIBLE);
            if(getId==9||getId==10){
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                if(getId==10){
                    ll_goods_search_crea.setVisibility(View.VISIBLE);
                }
            }

        }else if(getId==7){
            // Mode 7 relabels the four range rows to match the amounts, points, card changes and
            // balances that amout4 sends.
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
        }
        else if(getId==6){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_ware.setVisibility(View.VISIBLE);
        }
        else if(getId==5){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
        }
        else if(getId==1){
            // Modes 1, 2 and 3 reuse the supplier row for customer, supplier and card categories,
            // so the title set here is what vips, setSupplier and setCustomer pass to their
            // pickers.
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
        }else if(getId==2){
            tv_goods_search_supplier_arrow.setText("供应商类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
        }else if(getId==3){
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
        }
        else if(getId==4){
            // Mode 4 varies with ids: 1 reveals the batch and in rows, 2 hides colors, -1 and 4
            // hide several rows, and -3 and -4 swap the warehouse row for batch or style.
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if(getIds==1){
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_in.setVisibility(View.VISIBLE);
            }else  if(getIds==2){
                ll_goods_search_color.setVisibility(View.GONE);
            }else if(getIds==-1) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
            }
            else if(getIds==4) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                ll_goods_search_class.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                ll_goods_search_season.setVisibility(View.GONE);
            }else if(getIds==-3){
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
            }else if(getIds==-4){
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
            }
        }
        else if(getId==-1) {
            // Modes -1 and -2 hide the goods rows, and -2 keeps colors.
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
        }
        else if(getId==-2) {
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.VISIBLE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
        }
        else if(getId==-3) {
            // Modes -3 and -4 label the four range rows to match amout2's front amounts, credit
            // limits, amounts and refundable amounts.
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
        }
        else if(getId==-4) {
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
        }
        else if(getId==-5) {
            // Modes -5 and -6 label the three rows that amount3 reads.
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
        }
        else if(getId==-6) {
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

        }
        else if(getId==-7) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
        }
        else if(getId==-8) {
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            tv_goods_search_birthday.setText("首单日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            tv_goods_search_fa.setText("首次补货日期");
            ll_good_search_fa.setVisibility(View.VISIBLE);

        }
        else if(getIds==4||getIds==5){
            // Reached only when getId matched none of the values tested above, which includes the
            // default 0.
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            if(getIds==5){
                tv_goods_search_supplier_arrow.setText("客户");
            }
        }
        else if(getIds==6||getIds==7){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            if(getIds==7){
                ll_goods_search_year.setVisibility(View.VISIBLE);
                tv_goods_search_supplier_arrow.setText("客户");
                ll_goods_search_style.setVisibility(View.VISIBLE);
            }
        }
        // These ids checks run in every mode; some take effect only when getId is 0.
        if(getIds==1){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if(getId==0){
                ll_goods_search_supplier.setVisibility(View.GONE);
            }
        }else if(getIds==2){
            if(getId==0){
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        else if(getIds==3){
            if(getId==0){
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        // ids3 reveals the creator row, the subject row or both, matching the fields the confirm
        // handler copies.
        if(getIds3==1){
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        }else if(getIds3==2){
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }else if(getIds3==3){
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }
        // ids2 reveals the quantity, date and amount rows that the confirm handler reads for the
        // same value; 6 keeps only the first date box for a single date.
        if(getIds2==1||getIds2==-1){
            ll_quantity.setVisibility(View.VISIBLE);
            if(getIds2==1){
                tv_quantity.setText("数量");
            }
        }else if(getIds2==2){
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        }else if(getIds2==3){
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
        }else if(getIds2==4){
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
            ll_amount.setVisibility(View.VISIBLE);
        }else if(getIds2==5){
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_amount.setVisibility(View.VISIBLE);
        }else if(getIds2==6){
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        }
        else if(getIds2==-2){
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }
        // ids4 reveals the shop row, and a value of 2 also reveals the customer-user row.
        if(getIds4==-1||getIds4==1){
            ll_goods_search_shop.setVisibility(View.VISIBLE);
        }else if(getIds4==2){
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
        }
        // These settings run in every mode after the branches above, so the rows listed here end
        // up visible or hidden exactly as set here, whatever a branch did.
        ll_goods_search_ware.setVisibility(View.VISIBLE);
        tv_goods_search_supplier_arrow.setText("客户");
        ll_shoudanriqi.setVisibility(View.VISIBLE);
        ll_shoudanliangqujian.setVisibility(View.VISIBLE);
        ll_shoucibuhuoriqi.setVisibility(View.VISIBLE);
        ll_zongbuhuoliangqujian.setVisibility(View.VISIBLE);
        ll_zongtuiliang.setVisibility(View.VISIBLE);
        ll_weibutianshu.setVisibility(View.VISIBLE);
        ll_goods_search_brand.setVisibility(View.VISIBLE);
        ll_goods_search_class.setVisibility(View.VISIBLE);
        ll_goods_search_year.setVisibility(View.VISIBLE);
        ll_goods_search_season.setVisibility(View.VISIBLE);
        ll_goods_search_batch.setVisibility(View.VISIBLE);
        ll_goods_search_style.setVisibility(View.VISIBLE);
        ll_amount.setVisibility(View.GONE);
        ll_quantity.setVisibility(View.GONE);
        ll_quantity2.setVisibility(View.GONE);
        ll_good_search_fa.setVisibility(View.GONE);
        ll_good_search_birthday.setVisibility(View.GONE);
        ll_goods_search_usingfunds.setVisibility(View.GONE);
        ll_goods_search_color.setVisibility(View.GONE);
        // When restoring views, a stored range end that is empty or equal to the fixed low or high
        // date leaves the box blank, so an open end reads back as no input. Elements are read with
        // equals, so a stored pair must hold two non-null strings.
        firstTimes = commodityListRequest.getFirstTimes();
        if(firstTimes!=null){
            if(firstTimes[0].equals("1970-01-01")||firstTimes[0].equals("")){
                tv_min_shoudanriqi.setText("");
            }else{
                tv_min_shoudanriqi.setText(firstTimes[0]);
            }
            if(firstTimes[1].equals("")||firstTimes[1].equals("2200-01-01")){
                tv_max_shoudanriqi.setText("");
            }else{
                tv_max_shoudanriqi.setText(firstTimes[1]);
            }
        }
        // Integer.MIN_VALUE / Integer.MAX_VALUE mark an open end of a range and are shown empty
        int[] FirstQuantities = commodityListRequest.getFirstQuantities();
        if(FirstQuantities!=null){
            if(FirstQuantities[0]==Integer.MIN_VALUE){
                et_min_shoudanliangqujian.setText("");
            }else{
                et_min_shoudanliangqujian.setText(FirstQuantities[0]+"");
            }
            if(FirstQuantities[1]==Integer.MAX_VALUE){
                et_max_shoudanliangqujian.setText("");
            }else{
                et_max_shoudanliangqujian.setText(FirstQuantities[1]+"");
            }
        }
        // Same restore rule for the first-supply date pair.
        firstSupplyTimes = commodityListRequest.getFirstSupplyTimes();
        if(firstSupplyTimes!=null){
            if(firstSupplyTimes[0].equals("1970-01-01")||firstSupplyTimes[0].equals("")){
                tv_min_shoucibuhuoriqi.setText("");
            }else{
                tv_min_shoucibuhuoriqi.setText(firstSupplyTimes[0]);
            }
            if(firstSupplyTimes[1].equals("")||firstSupplyTimes[1].equals("2200-01-01")){
                tv_max_shoucibuhuoriqi.setText("");
            }else{
                tv_max_shoucibuhuoriqi.setText(firstSupplyTimes[1]);
            }
        }
        // Same open-end rule for the supply, return and day ranges.
        int[] supplyQuantities = commodityListRequest.getSupplyQuantities();

        if(supplyQuantities!=null){
            if(supplyQuantities[0]==Integer.MIN_VALUE){
                et_min_zongbuhuoliangqujian.setText("");
            }else{
                et_min_zongbuhuoliangqujian.setText(supplyQuantities[0]+"");
            }
            if(supplyQuantities[1]==Integer.MAX_VALUE){
                et_max_zongbuhuoliangqujian.setText("");
            }else{
                et_max_zongbuhuoliangqujian.setText(supplyQuantities[1]+"");
            }
        }
        int[] recedeQuantities = commodityListRequest.getRecedeQuantities();
        if(recedeQuantities!=null){
            if(recedeQuantities[0]==Integer.MIN_VALUE){
                et_min_zongtuiliang.setText("");
            }else{
                et_min_zongtuiliang.setText(recedeQuantities[0]+"");
            }
            if(recedeQuantities[1]==Integer.MAX_VALUE){
                et_max_zongtuiliang.setText("");
            }else{
                et_max_zongtuiliang.setText(recedeQuantities[1]+"");
            }
        }
        int[] unsupplyDays = commodityListRequest.getUnsupplyDays();
        if(unsupplyDays!=null){
            if(unsupplyDays[0]==Integer.MIN_VALUE){
                et_min_weibutianshu.setText("");
            }else{
                et_min_weibutianshu.setText(unsupplyDays[0]+"");
            }
            if(unsupplyDays[1]==Integer.MAX_VALUE){
                et_max_weibutianshu.setText("");
            }else{
                et_max_weibutianshu.setText(unsupplyDays[1]+"");
            }
        }

        // Each id list is taken by reference from the request when present, so later in-place
        // changes also change the request. A missing list becomes a new empty list, so no later
        // loop meets null.
        if (commodityListRequest.styleIds!=null){
            styleIds = commodityListRequest.styleIds;
        }else{
            styleIds = new ArrayList<>();
        }
        if (commodityListRequest.brandIds!=null){
            brandIds = commodityListRequest.brandIds;
        }else{
            brandIds = new ArrayList<>();
        }
        if (commodityListRequest.years!=null){
            years = commodityListRequest.years;
        }else{
            years = new ArrayList<>();
        }
        if (commodityListRequest.seasons!=null){
            seasons = commodityListRequest.seasons;
        }else{
            seasons = new ArrayList<>();
        }
        // ids -1 and getId 5 keep a single supplier. The request's supplierId string is parsed
        // into a one-element supplierIds and must be numeric, since Integer.parseInt throws
        // otherwise.
        if (getIds==-1){
            supplierId = commodityListRequest.supplierId;
            if (supplierId!=null&&!supplierId.equals("")){
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            }else{
                supplierIds = new ArrayList<>();
            }
        }else if (getId==5){
            if (commodityListRequest.supplierId!=null){
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(commodityListRequest.supplierId));
            }else{
                supplierIds = new ArrayList<>();
            }
        }else if (commodityListRequest.supplierIds!=null){
            supplierIds = commodityListRequest.supplierIds;
        }else{
            supplierIds = new ArrayList<>();
        }
        if (commodityListRequest.customerIds!=null){
            customerIds = commodityListRequest.customerIds;
        }else{
            customerIds = new ArrayList<>();
        }
        if (commodityListRequest.dataState!=null){
            dataState = commodityListRequest.dataState;
        }else{
            dataState = new ArrayList<>();
        }

        if (commodityListRequest.colorIds!=null){
            colorIds = commodityListRequest.colorIds;
        }else{
            colorIds = new ArrayList<>();
        }
        if (commodityListRequest.categoryIds!=null){
            categoryIds = commodityListRequest.categoryIds;
        }else{
            categoryIds = new ArrayList<>();
        }
        if (commodityListRequest.customerCategoryIds!=null){
            customerCategoryIds = commodityListRequest.customerCategoryIds;
        }else{
            customerCategoryIds = new ArrayList<>();
        }
        if (commodityListRequest.areaIds!=null){
            areaIds = commodityListRequest.areaIds;
        }else{
            areaIds = new ArrayList<>();
        }
        if (commodityListRequest.supplierCategoryIds!=null){
            supplierCategoryIds = commodityListRequest.supplierCategoryIds;
        }else{
            supplierCategoryIds = new ArrayList<>();
        }
        if (commodityListRequest.vipCategoryIds!=null){
            vipCategoryIds = commodityListRequest.vipCategoryIds;
        }else{
            vipCategoryIds = new ArrayList<>();
        }
        if (commodityListRequest.professionalIds!=null){
            professionalIds = commodityListRequest.professionalIds;
        }else{
            professionalIds = new ArrayList<>();
        }
        // customerId is copied even when null. The shop, warehouse and customer-user loaders each
        // handle null on their own terms.
        customerId = commodityListRequest.getCustomerId();
        if (commodityListRequest.warehouseIds!=null){
            warehouseIds = commodityListRequest.warehouseIds;
        }else{
            warehouseIds = new ArrayList<>();
        }
        if (commodityListRequest.shopIds!=null){
            shopIds = commodityListRequest.shopIds;
        }else{
            shopIds = new ArrayList<>();
        }
        if (commodityListRequest.ticketTypes!=null){
            ticketTypes = commodityListRequest.ticketTypes;
        }else{
            ticketTypes = new ArrayList<>();
        }
        if (commodityListRequest.outShopIds!=null){
            outShopIds = commodityListRequest.outShopIds;
        }else{
            outShopIds = new ArrayList<>();
        }
        if (commodityListRequest.inShopIds!=null){
            inShopIds = commodityListRequest.inShopIds;
        }else{
            inShopIds = new ArrayList<>();
        }
        // ids4 -1 replaces the shop list with at most one id parsed from the request's shopId, so
        // the single-choice shop picker starts from that shop.
        if(getIds4==-1){
            shopIds = new ArrayList<>();
            if (commodityListRequest.shopId!=null){
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        if (commodityListRequest.batchIds!=null){
            batchIds = commodityListRequest.batchIds;
        }else{
            batchIds = new ArrayList<>();
        }
        if (commodityListRequest.reals!=null){
            reals = commodityListRequest.reals;
        }else{
            reals = new ArrayList<>();
        }
        if (commodityListRequest.transactorIds!=null){
            transactorIds = commodityListRequest.transactorIds;
        }else{
            transactorIds = new ArrayList<>();
        }
        if (commodityListRequest.subjectIds!=null){
            subjectIds = commodityListRequest.subjectIds;
        }else{
            subjectIds = new ArrayList<>();
        }
        // Which request field feeds the tv_birth pair depends on the mode: getDates for ids2 2 to
        // 5 and for modes -5, -6, 7, 9 and 10, getFirstDates for -8, getAuditTimes for 12, and
        // getBirthdays otherwise, unless ids2 is 6.
        if (getIds2==2||getIds2==3||getIds2==4||getIds2==5){
            birthdays = commodityListRequest.getDates();
        }else if(getId==-5||getId==-6||getId==7||getId==9||getId==10){
            birthdays = commodityListRequest.getDates();
        }else if(getId==-8){
            birthdays = commodityListRequest.getFirstDates();
        }else if(getId==12){
            birthdays = commodityListRequest.getAuditTimes();
        }
        else {
            // ids2 6 restores the single date. A blank value or one equal to the fixed low date
            // leaves tv_birth1 empty, and birthdays stays unset, so the pair block below is
            // skipped.
            if(getIds2==6){
                date = commodityListRequest.date;
                if (date!=null&&!date.equals("1970-01-01")&&!date.equals("")){
                    tv_birth1.setText(date);
                }else{
                    tv_birth1.setText("");
                }
            }else{
                birthdays = commodityListRequest.getBirthdays();
            }
        }
        if(birthdays!=null){
            if(birthdays[0].equals("1970-01-01")||birthdays[0].equals("")){
                tv_birth1.setText("");
            }else{
                tv_birth1.setText(birthdays[0]);
            }
            if(birthdays[1].equals("")||birthdays[1].equals("2200-01-01")){
                tv_birth2.setText("");
            }else{
                tv_birth2.setText(birthdays[1]);
            }
        }
        // getId -8 takes the tv_fa pair from the first-supply dates, as setdate() does on confirm.
        if(getId==-8){
            createDates = commodityListRequest.getFirstSupplyDates();
        }else{
            createDates = commodityListRequest.getCreateDates();
        }
        if(createDates!=null){
            if(createDates[0].equals("1970-01-01")||createDates[0].equals("")){
                tv_fa1.setText("");
            }else{
                tv_fa1.setText(createDates[0]);
            }
            if(createDates[1].equals("2200-01-01")||createDates[1].equals("")){
                tv_fa2.setText("");
            }else{
                tv_fa2.setText(createDates[1]);
            }
        }
        // Mode 7 restores amout4's four ranges. The double arrays are compared with int literals,
        // which Java widens to double, so the stored extremes match exactly.
        if(getId==7){
            double[] amounts = commodityListRequest.getAmounts();
            if(amounts!=null){
                if(amounts[0]==-2147483648){
                    et_quantity1.setText("");
                }else{
                    et_quantity1.setText(amounts[0]+"");
                }
                if(amounts[1]==2147483647){
                    et_quantity2.setText("");
                }else{
                    et_quantity2.setText(amounts[1]+"");
                }
            }
            int[] integrates = commodityListRequest.getIntegrates();
            if(integrates!=null){
                if(integrates[0]==Integer.MIN_VALUE){
                    et_amount1.setText("");
                }else{
                    et_amount1.setText(integrates[0]+"");
                }
                if(integrates[1]==Integer.MAX_VALUE){
                    et_amount2.setText("");
                }else{
                    et_amount2.setText(integrates[1]+"");
                }
            }
            double[] creditcards = commodityListRequest.getCreditcards();
            if(creditcards!=null){
                if(creditcards[0]==-2147483648){
                    et_quantity12.setText("");
                }else{
                    et_quantity12.setText(creditcards[0]+"");
                }
                if(creditcards[1]==2147483647){
                    et_quantity22.setText("");
                }else{
                    et_quantity22.setText(creditcards[1]+"");
                }
            }
            double[] balances = commodityListRequest.getBalances();
            if(balances!=null){
                if(balances[0]==-2147483648){
                    et_amount12.setText("");
                }else{
                    et_amount12.setText(balances[0]+"");
                }
                if(balances[1]==2147483647){
                    et_amount22.setText("");
                }else{
                    et_amount22.setText(balances[1]+"");
                }
            }
        }else if(getId==-5||getId==-6){
            // Modes -5 and -6 restore amount3's ranges. The third comes from the net delivery
            // field for -5 and from the supply field for -6, the same split amount3 uses.
            int[] quantities = commodityListRequest.getDeliveryQuantities();
            if(quantities!=null){
                if(quantities[0]==Integer.MIN_VALUE){
                    et_quantity1.setText("");
                }else{
                    et_quantity1.setText(quantities[0]+"");
                }
                if(quantities[1]==Integer.MAX_VALUE){
                    et_quantity2.setText("");
                }else{
                    et_quantity2.setText(quantities[1]+"");
                }
            }
            int[] recedeQuantities1 = commodityListRequest.getSalerecedeQuantities();
            if(recedeQuantities1!=null){
                if(recedeQuantities1[0]==Integer.MIN_VALUE){
                    et_amount1.setText("");
                }else{
                    et_amount1.setText(recedeQuantities1[0]+"");
                }
                if(recedeQuantities1[1]==Integer.MAX_VALUE){
                    et_amount2.setText("");
                }else{
                    et_amount2.setText(recedeQuantities1[1]+"");
                }
            }
            int[] netQuantities = null;
            if(getId==-5){
                netQuantities = commodityListRequest.getDeliveryNetQuantities();

            }else{
                netQuantities = commodityListRequest.getSupplyQuantities();

            }
            if(netQuantities!=null){
                if(netQuantities[0]==Integer.MIN_VALUE){
                    et_quantity12.setText("");
                }else{
                    et_quantity12.setText(netQuantities[0]+"");
                }
                if(netQuantities[1]==Integer.MAX_VALUE){
                    et_quantity22.setText("");
                }else{
                    et_quantity22.setText(netQuantities[1]+"");
                }
            }
        }else if(getId==-3||getId==-4){
            // Modes -3 and -4 restore amout2's four double ranges into the same boxes amout2
            // reads.
            double[] quantities = commodityListRequest.getFrontAmounts();
            if(quantities!=null){
                if(quantities[0]==-2147483648){
                    et_quantity1.setText("");
                }else{
                    et_quantity1.setText(quantities[0]+"");
                }
                if(quantities[1]==2147483647){
                    et_quantity2.setText("");
                }else{
                    et_quantity2.setText(quantities[1]+"");
                }
            }
            double[] frontAmounts = commodityListRequest.getAmounts();
            if(frontAmounts!=null){
                if(frontAmounts[0]==-2147483648){
                    et_amount1.setText("");
                }else{
                    et_amount1.setText(frontAmounts[0]+"");
                }
                if(frontAmounts[1]==2147483647){
                    et_amount2.setText("");
                }else{
                    et_amount2.setText(frontAmounts[1]+"");
                }
            }
            double[] creditLimits = commodityListRequest.getCreditLimits();
            if(creditLimits!=null){
                if(creditLimits[0]==-2147483648){
                    et_quantity12.setText("");
                }else{
                    et_quantity12.setText(creditLimits[0]+"");
                }
                if(creditLimits[1]==2147483647){
                    et_quantity22.setText("");
                }else{
                    et_quantity22.setText(creditLimits[1]+"");
                }
            }
            double[] refAmounts = commodityListRequest.getRefAmounts();
            if(refAmounts!=null){
                if(refAmounts[0]==-2147483648){
                    et_amount12.setText("");
                }else{
                    et_amount12.setText(refAmounts[0]+"");
                }
                if(refAmounts[1]==2147483647){
                    et_amount22.setText("");
                }else{
                    et_amount22.setText(refAmounts[1]+"");
                }
            }
        }else {
            // Other modes restore the quantity row from StockQuantities when ids2 is -1 and from
            // Quantities otherwise, and the amount row from Amounts.
            int[] stockQuantities = null;
            if(getIds2==-1){
                stockQuantities = commodityListRequest.getStockQuantities();
            }else{
                stockQuantities = commodityListRequest.getQuantities();
            }
            if(stockQuantities!=null){
                if(stockQuantities[0]==Integer.MIN_VALUE){
                    et_quantity1.setText("");
                }else{
                    et_quantity1.setText(stockQuantities[0]+"");
                }
                if(stockQuantities[1]==Integer.MAX_VALUE){
                    et_quantity2.setText("");
                }else{
                    et_quantity2.setText(stockQuantities[1]+"");
                }
            }
            double[] amounts = commodityListRequest.getAmounts();
            if(amounts!=null){
                if(amounts[0]==-2147483648){
                    et_amount1.setText("");
                }else{
                    et_amount1.setText(amounts[0]+"");
                }
                if(amounts[1]==2147483647){
                    et_amount2.setText("");
                }else{
                    et_amount2.setText(amounts[1]+"");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns RESULT_OK with no extras and finishes. super.onKeyDown still runs
        // afterwards, and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {
        if (getId == 12) {
            // Mode 12 seeds both unit lists with the fixed entry id 0 and tags it when 0 is among
            // the selected ids. It then loads suppliers and customers to complete the candidate
            // lists and build the out and in tags.
            mOutShopsResponses = new ArrayList<>();
            mOutShoplist = new ArrayList<>();
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            for (int i = 0; i < outShopIds.size(); i++) {
                if (popEntity.id == outShopIds.get(i)) {
                    mOutShoplist.add(popEntity);
                }
            }
            mInShopsResponses = new ArrayList<>();
            mInShoplist = new ArrayList<>();
            PopEntity popEntity2 = new PopEntity("本店", 0);
            mInShopsResponses.add(popEntity2);
            for (int i = 0; i < inShopIds.size(); i++) {
                if (popEntity2.id == inShopIds.get(i)) {
                    mInShoplist.add(popEntity2);
                }
            }
            //供应商列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        // Active suppliers go into both lists as separate PopEntity objects, so
                        // ticking in one picker never changes the other's entries. Each entry is
                        // tagged when its id is selected.
                        for (int j = 0; j < result.data.size(); j++) {
                            if (result.data.get(j).dataState == 1) {
                                PopEntity entity = new PopEntity(result.data.get(j).supplierName, result.data.get(j).supplierId);
                                mOutShopsResponses.add(entity);
                                for (int i = 0; i < outShopIds.size(); i++) {
                                    if (entity.id == outShopIds.get(i)) {
                                        mOutShoplist.add(entity);
                                    }
                                }
                                PopEntity entity2 = new PopEntity(result.data.get(j).supplierName, result.data.get(j).supplierId);
                                mInShopsResponses.add(entity2);
                                for (int i = 0; i < inShopIds.size(); i++) {
                                    if (entity2.id == inShopIds.get(i)) {
                                        mInShoplist.add(entity2);
                                    }
                                }
                            }
                        }
                        //客户列表请求
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                                if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (result.errcode == 0) {
                                    // Customers follow the suppliers under the same rule. The tag
                                    // adapters are attached only here, after both responses, so in
                                    // mode 12 the out and in adapters stay null until both loads
                                    // succeed.
                                    for (int m = 0; m < result.data.size(); m++) {
                                        if (result.data.get(m).dataState == 1) {
                                            PopEntity entity = new PopEntity(result.data.get(m).customerName, result.data.get(m).customerId);
                                            mOutShopsResponses.add(entity);
                                            for (int i = 0; i < outShopIds.size(); i++) {
                                                if (entity.id == outShopIds.get(i)) {
                                                    mOutShoplist.add(entity);
                                                }
                                            }
                                            PopEntity entity2 = new PopEntity(result.data.get(m).customerName, result.data.get(m).customerId);
                                            mInShopsResponses.add(entity2);
                                            for (int i = 0; i < inShopIds.size(); i++) {
                                                if (entity2.id == inShopIds.get(i)) {
                                                    mInShoplist.add(entity2);
                                                }
                                            }
                                        }
                                    }
                                    gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_out, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                    gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_inshop, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else {
                                    ToolDialog.setReponse(mContext, result.msg);
                                }
                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, mContext));
        }
        if (getId == 7 || getId == 13) {
            // Modes 7 and 13 build the fixed type list and the tags for ticketTypes immediately,
            // with no request, so the type adapter exists from the start.
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                OrderType orderType = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType);
                OrderType orderType2 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType5);
            } else if (getId == 13) {
                OrderType orderType = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType);
                OrderType orderType2 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType5);
            }
            mOrderTypelist = new ArrayList<>();
            for (int i = 0; i < orderTypes.size(); i++) {
                PopEntity popEntity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                for (int j = 0; j < ticketTypes.size(); j++) {
                    if (orderTypes.get(i).value == ticketTypes.get(j)) {
                        mOrderTypelist.add(popEntity);
                    }
                }
            }
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity entity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                    return tv;
                }
            });

        }
        // Each loader below fetches a lookup list, keeps the entries whose ids are selected as
        // tags, and attaches the group's adapter. Nothing here orders the loaders relative to one
        // another.
        if (styleResponses == null) {
            //风格列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<StyleResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        styleResponses = new ArrayList<>(result.data);
                        // Only the selected styles become tags; the full list is cached for the
                        // style click.
                        userStyleList = new ArrayList<>();
                        for (int i = 0; i < styleResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
                            for (int j = 0; j < styleIds.size(); j++) {
                                if (styleResponses.get(i).getStyleId() == styleIds.get(j)) {
                                    userStyleList.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }
        // Customers are loaded whenever they are not yet cached, and their selected entries become
        // the supplier-row tags.
        if (customerResponses == null) {
            //客户列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        customerResponses = new ArrayList<>(result.data);
                        // The customer-category, supplier-category and card-category loaders also
                        // replace mSupplierlist and the supplier-row adapter. The last of these
                        // callbacks to run decides which tags and adapter the row keeps.
                        mSupplierlist = new ArrayList<>();
                        for (int i = 0; i < customerResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
                            for (int j = 0; j < customerIds.size(); j++) {
                                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                                    mSupplierlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }
        if (brandResponses == null) {
            mbrandlist = new ArrayList<>();
            // Brands are loaded for the request's supplierId, or for the supplierId field when
            // that is null.
            String supplyId = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
            //品牌列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(supplyId).map(new HttpResultFuncAll<GlobalResponse<ArrayList<BrandResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        brandResponses = new ArrayList<>(result.data);
                        mbrandlist = new ArrayList<>();
                        for (int i = 0; i < brandResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                            for (int j = 0; j < brandIds.size(); j++) {
                                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                                    mbrandlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //年份列表请求
        if (yearsResponses == null) {
            // Only the tag list is guarded here; the year request itself runs on every start.
            mYearlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<Integer>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    yearsResponses = new ArrayList<>(result.data);
                    mYearlist = new ArrayList<>();
                    for (int i = 0; i < yearsResponses.size(); i++) {
                        PopEntity popEntity = new PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                        for (int j = 0; j < years.size(); j++) {
                            // Subtracting 0 compares the values as ints; matching entries are
                            // flagged and tagged.
                            if ((yearsResponses.get(i) - 0) == (years.get(j) - 0)) {
                                popEntity.flag = true;
                                mYearlist.add(popEntity);
                            }
                        }
                    }
                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv.setText(entity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, null));

        //季节列表请求
        if (seasonResponses == null) {
            // As with years, the season request runs on every start.
            mSeasonlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<OrderType>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    seasonResponses = new ArrayList<>(result.data);
                    mSeasonlist = new ArrayList<>();
                    for (int i = 0; i < seasonResponses.size(); i++) {
                        PopEntity popEntity = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                        for (int j = 0; j < seasons.size(); j++) {
                            if (seasonResponses.get(i).value == seasons.get(j)) {
                                popEntity.flag = true;
                                mSeasonlist.add(popEntity);
                            }
                        }
                    }
                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv.setText(entity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, null));

        //启用状态列表
        mDatastatuslist = new ArrayList<>();
        // The status entries are fixed, and their tags and adapter are built here only when
        // datastatusResponse has not been built yet.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(orderType);
            OrderType orderType1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(orderType1);
            mDatastatuslist = new ArrayList<>();
            for (int i = 0; i < datastatusResponse.size(); i++) {
                PopEntity popEntity = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0; j < dataState.size(); j++) {
                    if (datastatusResponse.get(i).value == dataState.get(j)) {
                        popEntity.flag = true;
                        mDatastatuslist.add(popEntity);
                    }
                }
            }
            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter = new TagAdapter<PopEntity>(mDatastatuslist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity entity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }

        //色系列表请求
        mColorlist = new ArrayList<>();
        // Colors load for getId 0 when not cached, and always for modes 4, -2, -7, 11, 12 and 13.
        // In the other modes the color adapter stays null.
        if ((colorSeriesList == null && getId == 0) || getId == 4 || getId == -2 || getId == -7 || getId == 11 || getId == 12 || getId == 13) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<ColorsResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> result) {
                    // As in the color click, success is judged only by data being non-null.
                    if (result.data != null) {
                        colorSeriesList = new ArrayList<>(result.data);
                        mColorlist = new ArrayList<>();
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                for (int k = 0; k < colorIds.size(); k++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                        PopEntity popEntity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(popEntity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //品类列表请求
        if (category == null) {
            // Tags come from the children of each top-level category matched against categoryIds.
            mCategorylist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<CategoryResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        category = new ArrayList<>(result.data);
                        mCategorylist = new ArrayList<>();
                        for (int i = 0; i < category.size(); i++) {
                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < categoryIds.size(); k++) {
                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                        PopEntity popEntity = new PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i)
                                                .getChildren().get(j).categoryId);
                                        mCategorylist.add(popEntity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //客户分类列表请求
        if (customerCategories == null) {
            // Customer categories load whenever they are not cached, whatever the mode, and also
            // become supplier-row tags.
            mSupplierlist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerCategory>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        customerCategories = new ArrayList<>(result.data);
                        mSupplierlist = new ArrayList<>();
                        for (int j = 0; j < customerCategories.size(); j++) {
                            PopEntity popEntity = new PopEntity(customerCategories.get(j).customerCategoryName, customerCategories.get(j).customerCategoryId);
                            for (int k = 0; k < customerCategoryIds.size(); k++) {
                                if (customerCategories.get(j).customerCategoryId == customerCategoryIds.get(k)) {
                                    mSupplierlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }
        // Supplier categories load for getId 2 when not cached, and always for -3.
        if ((supplierCategories == null && (getId == 2)) || (getId == -3)) {
            mSupplierlist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<GlobalResponse<ArrayList<SupplierCategory>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierCategory>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        supplierCategories = new ArrayList<>(result.data);
                        mSupplierlist = new ArrayList<>();
                        for (int j = 0; j < supplierCategories.size(); j++) {
                            PopEntity popEntity = new PopEntity(supplierCategories.get(j).supplierCategoryName, supplierCategories.get(j).supplierCategoryId);
                            for (int k = 0; k < supplierCategoryIds.size(); k++) {
                                if (supplierCategories.get(j).supplierCategoryId == supplierCategoryIds.get(k)) {
                                    mSupplierlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }
        if (getId == 3) {
            // Mode 3 also loads card categories, for the supplier row, and professionals, for
            // their own row.
            mSupplierlist = new ArrayList<>();
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<VipCategoryResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> result) {
                        if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (result.errcode == 0) {
                            vipCategoryResponses = new ArrayList<>(result.data);
                            mSupplierlist = new ArrayList<>();
                            for (int j = 0; j < vipCategoryResponses.size(); j++) {
                                PopEntity popEntity = new PopEntity(vipCategoryResponses.get(j).vipCategoryName, vipCategoryResponses.get(j).vipCategoryId);
                                for (int k = 0; k < vipCategoryIds.size(); k++) {
                                    if (vipCategoryResponses.get(j).vipCategoryId == vipCategoryIds.get(k)) {
                                        mSupplierlist.add(popEntity);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity entity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(entity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, result.msg);
                        }
                    }
                }, null));
            }
            mProfessionallist = new ArrayList<>();
            if (professionalResponses == null) {
                //专业列表请求
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<ProfessionalResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> result) {
                        if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (result.errcode == 0) {
                            professionalResponses = new ArrayList<>(result.data);
                            mProfessionallist = new ArrayList<>();
                            for (int j = 0; j < professionalResponses.size(); j++) {
                                PopEntity popEntity = new PopEntity(professionalResponses.get(j).professionalName, professionalResponses.get(j).professionalId);
                                for (int k = 0; k < professionalIds.size(); k++) {
                                    if (professionalResponses.get(j).professionalId == professionalIds.get(k)) {
                                        mProfessionallist.add(popEntity);
                                    }
                                }
                            }
                            gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity entity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(entity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, result.msg);
                        }
                    }
                }, null));
            }
        }

        //区域列表请求
        mArealist = new ArrayList<>();
        // Areas load in every mode except 0; tags come from the children of each top-level area
        // matched against areaIds.
        if (areas == null && getId != 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<GlobalResponse<ArrayList<AreaResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        areas = new ArrayList<>(result.data);
                        mArealist = new ArrayList<>();
                        for (int i = 0; i < areas.size(); i++) {
                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < areaIds.size(); k++) {
                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                        PopEntity popEntity = new PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i)
                                                .getChildren().get(j).areaId);
                                        mArealist.add(popEntity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        // The customer-user tag is the entry whose id equals customerId parsed as an int, so a
        // non-numeric customerId makes the callback throw NumberFormatException. With no
        // customerId, no tag is shown.
        mCustomerUserlist = new ArrayList<>();
        if (customerUserResponses == null) {
            //客户跟随人请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        customerUserResponses = new ArrayList<>(result.data);
                        mCustomerUserlist = new ArrayList<>();
                        for (int j = 0; j < customerUserResponses.size(); j++) {
                            PopEntity popEntity = new PopEntity(customerUserResponses.get(j).customerName, customerUserResponses.get(j).customerId);
                            if (customerId != null) {
                                if (customerUserResponses.get(j).customerId == Integer.parseInt(customerId)) {
                                    mCustomerUserlist.add(popEntity);

                                }
                            }
                        }
                        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_add, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //仓库列表
        mWarelist = new ArrayList<>();
        // Warehouses load for the current customerId, with "0" sent for none, and only when not
        // cached.
        if (wareResponses == null) {
            String ii;
            if (customerId == null) {
                ii = "0";
            } else {
                ii = customerId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(ii).map(new HttpResultFuncAll<GlobalResponse<ArrayList<WarehouseResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        wareResponses = new ArrayList<>(result.data);
                        mWarelist = new ArrayList<>();
                        for (int i = 0; i < wareResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                            for (int j = 0; j < warehouseIds.size(); j++) {
                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                                    mWarelist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //大货单列表
        mbatchlist = new ArrayList<>();
        // Batches load whenever they are not cached.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        batchElements = new ArrayList<>(result.data);
                        mbatchlist = new ArrayList<>();
                        for (int i = 0; i < batchElements.size(); i++) {
                            PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                            for (int j = 0; j < batchIds.size(); j++) {
                                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                                    mbatchlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //开单方列表
        userSetList = new ArrayList<>();
        // Users load when ids3 is 1 or 3, for getId 10, or for getId 7 when not cached; their
        // selected entries become transactor tags.
        if (getIds3 == 1 || getIds3 == 3 || (getId == 7 && userSetListResponse == null) || getId == 10) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<UserSetListResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        userSetListResponse = new ArrayList<>(result.data);
                        userSetList = new ArrayList<>();
                        for (int j = 0; j < userSetListResponse.size(); j++) {
                            PopEntity popEntity = new PopEntity(userSetListResponse.get(j).realName, userSetListResponse.get(j).userId);
                            for (int k = 0; k < transactorIds.size(); k++) {
                                if (userSetListResponse.get(j).userId == transactorIds.get(k)) {
                                    userSetList.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //零售项目列表
        subjectList = new ArrayList<>();
        // Subjects load for ids3 2, or for ids3 3 when not cached.
        if (getIds3 == 2 || ((getIds3 == 3) && subjectResponses == null)) {
            //零售项目列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<SubjectResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        subjectResponses = new ArrayList<>(result.data);
                        subjectList = new ArrayList<>();
                        for (int j = 0; j < subjectResponses.size(); j++) {
                            PopEntity popEntity = new PopEntity(subjectResponses.get(j).subjectName, subjectResponses.get(j).subjectId);
                            for (int k = 0; k < subjectIds.size(); k++) {
                                if (subjectResponses.get(j).subjectId == subjectIds.get(k)) {
                                    subjectList.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_subject, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //是否入库列表
        if (getId == 4 && getIds == 1) {
            // Only getId 4 with ids 1 builds these tags, from the same three fixed entries the
            // in-row click uses.
            if (retailElements == null) {
                retailElements = new ArrayList<>();
                PopEntity popEntity1 = new PopEntity("采购未入库", 1);
                retailElements.add(popEntity1);
                PopEntity popEntity = new PopEntity("退货未入库", 2);
                retailElements.add(popEntity);
                PopEntity popEntity2 = new PopEntity("调拨未入库", 4);
                retailElements.add(popEntity2);

                mRetaillist = new ArrayList<>();
                for (int i = 0; i < retailElements.size(); i++) {
                    PopEntity popEntity3 = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                    for (int j = 0; j < reals.size(); j++) {
                        if (retailElements.get(i).id == reals.get(j)) {
                            mRetaillist.add(popEntity3);
                        }
                    }
                }
                gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {
                    @Override
                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_in, false);
                        tv.setText(entity.getTitle());
                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                        tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                        return tv;
                    }
                });
            }
        }

        //店铺列表
        if (getIds4 == 1 || getId == 7 || getIds4 == 2 || getIds4 == -1 || (getId == 11 && shopResponses == null)) {
            // Shops load for ids4 1, 2 or -1, for getId 7, or for getId 11 when not cached. This
            // loader passes the activity to ProgressSubscriber where the others pass null.
            String ic;
            if (customerId == null) {
                ic = "0";
            } else {
                ic = customerId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(ic), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        shopResponses = new ArrayList<>(result.data);
                        shopList = new ArrayList<>();
                        for (int j = 0; j < shopResponses.size(); j++) {
                            PopEntity popEntity = new PopEntity(shopResponses.get(j).customerName, shopResponses.get(j).customerId);
                            for (int k = 0; k < shopIds.size(); k++) {
                                if (shopResponses.get(j).customerId == shopIds.get(k)) {
                                    shopList.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(android.graphics.Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, SSBCSearchActivity.this));
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        // The layout holds every row for all modes, and show() hides the ones a mode does not use.
        return R.layout.activity_goods_search;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * 销毁时执行的方法
     */
    @Override
    public void destroy() {
        // Deletes the update picture directory on a new background thread, so the file work does
        // not run on the thread that calls destroy.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * 销毁是清空缓存图片
     */
    class DeleteUpdatePicRunable implements Runnable{
        @Override
        public void run() {
            // Runs ToolFile.deleteAllUpdatePicDir once; destroy starts a new thread for each call.
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    private void setListener(){


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled only for RESULT_OK. Each branch replaces one group's tags and ids
        // with the returned entries and redraws that group's adapter, which must already exist.
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK){
            if(requestCode == 14){//仓库
                // The warehouse, supplier, customer and brand pickers return their list through
                // CommACache instead of the intent, and only the entries still flagged are kept.
                ArrayList<PopEntity> list = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if(list!=null){
                    mWarelist.clear();
                    warehouseIds.clear();
                    for(PopEntity entity:list){
                        if(entity.flag){
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 13){//客户
                // The single customer comes back as one PopEntity in "popvalue" and replaces the
                // customer tag.
                PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                if(entity!=null){
                    mCustomerUserlist.clear();
                    this.customerId = null;
                    mCustomerUserlist.add(entity);

                    if(!(entity.id+"").equals(this.customerId)){
                        //选择客户后清空仓库、供应商和店铺列表
                        if(mSelectedWareListAdapter!=null){
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<Integer>();
                        }
                        if(mSelectedSupplierListAdapter!=null){
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<Integer>();
                        }
                        if(mSelectedShopAdapter!=null){
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<Integer>();
                        }
                    }
                    // customerId is set from the new entity, so later shop and warehouse queries
                    // use it.
                    this.customerId = entity.id+"";
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 4){//供应商
                // Multi-choice supplier result, read from the cache and applied in place to
                // supplierIds.
                ArrayList<PopEntity> list = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if(list!=null){
                    mSupplierlist.clear();
                    this.supplierIds.clear();
                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.supplierIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 42){//供应商和客户
                // Customer result for the supplier row: the ticked entries replace mSupplierlist
                // and customerIds.
                ArrayList<PopEntity> list = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if(list!=null){
                    mSupplierlist.clear();
                    this.customerIds.clear();
                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.customerIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 2){//品牌
                ArrayList<PopEntity> list = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if(list!=null){
                    mbrandlist.clear();
                    brandIds.clear();
                    for(PopEntity entity:list){
                        if(entity.flag){
                            mbrandlist.add(entity);
                            brandIds.add(entity.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 41){//供应商和客户
                // A single supplier also updates commodityListRequest.supplierId, so later brand
                // queries, which prefer that field, use the new supplier.
                PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                if(entity!=null){
                    if(!(entity.id+"").equals(this.supplierId)){
                        //供应商id改变清空品牌列表
                        if(mSelectedbrandListAdapter!=null){
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<Integer>();
                        }
                    }
                    this.supplierId = entity.getId()+"";
                    commodityListRequest.supplierId= supplierId;
                    mSupplierlist.clear();
                    this.supplierIds.clear();
                    this.supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(entity);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 9){//客户分类
                // Category pickers return the whole list in "popvalue"; the loop keeps the entries
                // whose flag is still set.
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mSupplierlist.clear();
                    this.customerCategoryIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.customerCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 8){//供应商分类
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mSupplierlist.clear();
                    this.supplierCategoryIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.supplierCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 19){//店铺
                // Multiple shops replace shopList and shopIds in place.
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    shopList.clear();
                    this.shopIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            shopList.add(entity);
                            this.shopIds.add(entity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }else if(requestCode == 20){//单个店铺
                // The single-shop picker returns one entity. shopIds gets a new one-element list,
                // so it no longer aliases the request's list.
                PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                if(entity!=null){
                    shopList.clear();
                    shopList.add(entity);
                    this.shopIds = new ArrayList<Integer>();
                    this.shopIds.add(entity.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }else if(requestCode == 24){//收货店铺
                // In-unit result for request code 24; the out-unit branch below does the same for
                // code 23.
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mInShoplist.clear();
                    inShopIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mInShoplist.add(entity);
                            inShopIds.add(entity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            }else if(requestCode == 23){//出货店铺
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mOutShoplist.clear();
                    outShopIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mOutShoplist.add(entity);
                            outShopIds.add(entity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            }else if(requestCode == 10){//所属区域
                // Areas and categories come back as whole trees, and only second-level children
                // with flag 1 are collected.
                if(data.getSerializableExtra("areas") != null){
                    mArealist.clear();
                    areaIds.clear();

                    for(AreaResponse entity: (ArrayList<AreaResponse>)data.getSerializableExtra("areas")){
                        List<AreaResponse> childrenBeanList = entity.getChildren();

                        for(AreaResponse child: childrenBeanList){
                            if(child.flag == 1){
                                PopEntity entityChild = new PopEntity(child.areaName,child.areaId);
                                mArealist.add(entityChild);
                                areaIds.add(child.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7){//选择类别
                if(data.getSerializableExtra("category") != null){
                    mCategorylist.clear();
                    categoryIds.clear();

                    for(CategoryResponse entity:(ArrayList<CategoryResponse>)data.getSerializableExtra("category")){
                        List<CategoryResponse> childrenBeanList = entity.getChildren();

                        for(CategoryResponse child: childrenBeanList){
                            if(child.flag == 1){
                                PopEntity entityChild = new PopEntity(child.categoryName,child.categoryId);
                                mCategorylist.add(entityChild);
                                categoryIds.add(child.categoryId);
                            }
                        }
                    }

                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 6){//颜色
                // Colors come back grouped by series, and each color with flag 1 becomes a tag and
                // an id.
                if(data.getSerializableExtra("colors") != null){
                    mColorlist.clear();
                    colorIds.clear();
                    for(ColorsResponse entity: (ArrayList<ColorsResponse>)data.getSerializableExtra("colors")){
                        List<Color> colorList = entity.getColors();
                        for (Color child: colorList){
                            if(child.flag == 1){
                                PopEntity entityChild = new PopEntity(child.colorName,child.colorId);
                                mColorlist.add(entityChild);
                                colorIds.add(child.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 11){//会员分类
                // Card categories share the supplier row and its tags.
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mSupplierlist.clear();
                    this.vipCategoryIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.vipCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 17){//经手人
                // Transactor result from the full-screen user picker; MyHandler case 17 covers the
                // drop-down.
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    userSetList.clear();
                    this.transactorIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            userSetList.add(entity);
                            this.transactorIds.add(entity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            }else if(requestCode == 21){//款式风格
                // Style result from the style picker, applied in place to styleIds.
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    userStyleList.clear();
                    this.styleIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            userStyleList.add(entity);
                            this.styleIds.add(entity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            }else if(requestCode == 16){//会员真实名称
                // mRetaillist is created only when doBusiness builds it for getId 4 with ids 1.
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mRetaillist.clear();
                    this.reals.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mRetaillist.add(entity);
                            this.reals.add(entity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
        }
    }

    /**
     * Inner Handler that routes pop-view results by their what code. initView creates it, and it
     * is handed to every GoodsInfoChoicePopView and CalendarPopView.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, then the result is applied. Pop views put their
            // result in the Bundle under "popvalue": an ArrayList of PopEntity for list cases and
            // a String for the date cases 99 to 106.
            super.dispatchMessage(msg);
            int value = msg.what;
            Bundle data = msg.getData();
            switch (value) {
                //年的回调
                case 1:
                    // Each list case clears the group's tags and ids, keeps the entries still
                    // flagged, and redraws the adapter. A missing "popvalue" leaves the group
                    // unchanged.
                    if (data.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mYearlist.add(mPopEntity);
                                years.add(mPopEntity.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                //品牌的回调
                case 2:
                    if (data.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mbrandlist.add(mPopEntity);
                                brandIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                //季节的回调
                case 3:
                    if (data.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mSeasonlist.add(mPopEntity);
                                seasons.add(mPopEntity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                //数据状态的回调
                case 5:
                    if (data.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mDatastatuslist.add(mPopEntity);
                                dataState.add(mPopEntity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                //批次的回调
                case 15:
                    if (data.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mbatchlist.add(mPopEntity);
                                batchIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                //专业组别的回调
                case 12:
                    // Professionals use the adapter that is built only for getId 3.
                    if (data.getSerializable("popvalue") != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        ArrayList<PopEntity> professionall = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : professionall) {
                            if (mPopEntity.flag) {
                                mProfessionallist.add(mPopEntity);
                                professionalIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                //出单类别的回调
                case 22:
                    // Document types: ticketTypes holds the OrderType values, not list positions.
                    if (data.getSerializable("popvalue") != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                mOrderTypelist.add(mPopEntity);
                                ticketTypes.add(mPopEntity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                //仓库的回调
                case 14:
                    if (data.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                mWarelist.add(mPopEntity);
                                warehouseIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                //经办人回调
                case 17:
                    if (data.getSerializable("popvalue") != null) {
                        userSetList.clear();
                        transactorIds.clear();
                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                userSetList.add(mPopEntity);
                                transactorIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                //科目回调
                case 18:
                    if (data.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                subjectList.add(mPopEntity);
                                subjectIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                //款式风格的回调
                case 21:
                    if (data.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();

                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                userStyleList.add(mPopEntity);
                                styleIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                // Date cases copy the picked date string straight into the matching text view,
                // which the confirm handler reads. Cases 99 and 100 are the tv_birth pair, and 101
                // and 102 the tv_fa pair.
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
                // Cases 103 to 106 fill the first-order and first-supply date boxes read by
                // FirstTimedata and FirstSupplyTimedata.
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
}
