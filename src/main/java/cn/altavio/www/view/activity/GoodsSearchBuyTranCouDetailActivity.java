/*
 * Runs a filter screen that a caller opens for a result. It reads a
 * CommodityListRequestBuyTranCoudetail and five integer mode extras from the launching Intent,
 * shows only the rows those modes need, and copies the request's earlier selections into id lists
 * and text fields. doBusiness then fetches option lists from the server and turns the ids already
 * held into tags. Tapping a row opens either a GoodsInfoChoicePopView, whose result comes back
 * through MyHandler by message code, or a picker activity, whose result arrives in
 * onActivityResult by request code; both refill a tag list and its id list together. The OK
 * handler writes the mode's id lists and parsed ranges into the request and returns it, reset
 * clears the mode's rows, and cancel or back return an Intent without the request.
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
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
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
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierUser;
import com.luck.picture.lib.tools.SPFUtils;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;
import android.app.Activity;
import cn.altavio.www.R2;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import cn.altavio.www.manager.ToolBarManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.utils.ToolFile;
import java.util.Iterator;
import java.util.List;
import android.os.Handler;
import android.os.Message;

/**
 * Every filter is held twice: as an id list that the OK handler writes into the request, and as a
 * tag list of PopEntity objects that the row's TagFlowLayout shows. Each path that changes a
 * selection clears and refills both, then calls the row's notifyDataChanged. doBusiness reads the
 * id lists that show() fills during initView, so it relies on initView having run first; the tag
 * lists and adapters only exist after doBusiness's fetches succeed.
 */
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Title view; initView writes one fixed caption into it whatever the mode, so the title never
     * says which filter set is shown.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Hidden in initView, so the toolbar offers no save action and the request leaves this screen
     * only through the OK handler.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Cancel and reset are wired by R ids on their handler methods. Cancel finishes with RESULT_OK
     * and an Intent that has no "request" extra, while reset only clears fields and stays on the
     * screen.
     */
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_goods_search_cancel;
    @BindView(R.id.btn_goods_search_reset)
    Button btn_goods_search_reset;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_goods_search_ok;

    /**
     * Caption of the first amount row. show() relabels it per mode ("积分" for 7, "货款" for -3 and
     * -4, "退货量" for -5 and -6, "成本价" for getIds2 -2), and the request field that its two inputs
     * feed changes with the same modes, so check show() and the range builders together before
     * reusing it.
     */
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    /**
     * Lower bound of the first amount row. amount() and amout2 parse it with Double.parseDouble,
     * while amout4 and amount3 use Integer.parseInt, so in modes 7, -5 and -6 it has to hold a
     * whole number. show() writes the earlier value back from whichever request getter matches the
     * mode.
     */
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    /**
     * Upper bound paired with et_amount1. Left empty it becomes Integer.MAX_VALUE in every range
     * builder, so an open upper end is always sent as that value rather than as null, and show()
     * turns the same value back into an empty field.
     */
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    /**
     * Container of the first amount row; show() makes it visible for modes 7, -3, -4, -5 and -6
     * and for getIds2 values 4, 5 and -2.
     */
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    /**
     * Caption of the second amount row: "卡内余额" for mode 7 and "可退额度" for modes -3 and -4. Those
     * are also the only modes whose range builders read et_amount12 and et_amount22.
     */
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    /**
     * Lower bound of the second amount row. amout4 and amout2 start this range as the pair
     * Integer.MIN_VALUE, Integer.MAX_VALUE and overwrite only a side whose field has text; e.g. an
     * empty lower field with "80" in the upper gives [-2147483648.0, 80.0].
     */
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    /**
     * Made visible only for modes 7, -3 and -4, the modes whose OK path reads its two fields.
     */
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;

    /*数量*/
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    /**
     * Lower bound of the first quantity row. quantity() and amount3 read it with Integer.parseInt,
     * amout4 and amout2 as a double, so the accepted format follows the mode. Its caption in
     * tv_quantity changes with the mode as well, from plain quantity to deposit, consumption
     * amount or delivery quantity.
     */
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    /**
     * Upper bound of the first quantity row; empty means Integer.MAX_VALUE. With both fields empty
     * every builder still writes [Integer.MIN_VALUE, Integer.MAX_VALUE] into the request instead
     * of leaving the request's earlier array in place.
     */
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    /**
     * Shown by show() for modes 7, -3, -4, -5 and -6 and for getIds2 values 1, -1, 3, 4 and -2.
     * The OK handler decides separately whether its fields are read, so visibility and use are
     * kept in step only by matching branches in both methods.
     */
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    /**
     * Caption of the second quantity row: "卡变动" for mode 7, "信用额度" for -3 and -4, "净发量" for -5 and
     * "补货量" for -6, matching the request field that amout4, amout2 or amount3 fills from
     * et_quantity12 and et_quantity22.
     */
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    /**
     * Lower bound of the second quantity row. amount3 parses it as an int and sends it to
     * delivery-net quantities in mode -5 or supply quantities otherwise; amout4 and amout2 parse
     * it as a double for credit cards or credit limits.
     */
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    /**
     * Upper bound of the second quantity row, following the same empty-field rule as the other
     * range inputs.
     */
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    /**
     * Visible only for modes 7, -3, -4, -5 and -6, the modes that read the second quantity row.
     */
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    //颜色
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    /**
     * Shows one tag per selected colour. doBusiness fills it from the colour series for the ids in
     * colorIds, request 6 refills it from the flags the colour picker returns, and reset empties
     * it in place.
     */
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.iv_goods_search_color_arrow)
    ImageView iv_goods_search_color_arrow;

    //品牌
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    /**
     * Tags for the chosen brands. Brand lists are queried per supplier, so choosing a different
     * single supplier under request 41 empties this row and brandIds before the new supplier is
     * stored.
     */
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.iv_goods_search_brand_arrow)
    ImageView iv_goods_search_brand_arrow;

    //季
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    /**
     * Tags for chosen seasons; the season pop-up reports back as message 3 and MyHandler refills
     * this row and seasons together.
     */
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.iv_goods_search_season_arrow)
    ImageView iv_goods_search_season_arrow;

    //供应商
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    /**
     * One TagFlowLayout shared by several filters: depending on the mode its tags are suppliers,
     * customers, customer categories, supplier categories or card categories, all kept in
     * mSupplierlist behind mSelectedSupplierListAdapter. Only the id list belonging to the mode is
     * written to the request.
     */
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    /**
     * Caption of the shared supplier row. show() relabels it for category, card and customer
     * modes, and the picker launchers pass its current text as the "name" extra, so the picker
     * title follows whatever show() wrote.
     */
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;

    /**
     * Shop row; show() makes it visible for modes 7 and 11 and whenever getIds4 is 1, 2 or -1.
     * Tapping it refetches shops for the current customerId each time rather than reusing a cache.
     */
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;

    /**
     * In-unit row for mode 12. Its options are built once into mInShopsResponses, either by
     * doBusiness for mode 12 or by the first tap, and reused afterwards.
     */
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.iv_goods_search_area_profess)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;

    //商品分类
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    /**
     * Tags for chosen second-level categories; only children in the category tree are ever listed
     * or read back, never the top-level entries.
     */
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.iv_goods_search_class_arrow)
    ImageView iv_goods_search_class_arrow;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    /**
     * User row, shown for modes 7 and 10 and for getIds3 1 or 3. Its list opens as a pop-up for up
     * to 20 users and as a picker screen above that, both returning under code 17.
     */
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;


    //仓库
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    /**
     * Warehouse tags. Warehouses are queried with customerId, so choosing a different customer
     * under request 13 empties this row and warehouseIds.
     */
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;

    /*单据类型*/
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;

    /**
     * Order-type tags, built in doBusiness for modes 7 and 13 from fixed local lists; ticketTypes
     * holds the numeric values of the chosen types.
     */
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    /**
     * Caption of the order-type row; show() sets it only for mode 13.
     */
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    /**
     * Customer-user row. show() makes it visible in mode 4 unless getIds is -1 or 4, and whenever
     * getIds4 is 2; it holds at most one tag because its picker returns a single entry.
     */
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;

    //年份
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    /**
     * Year tags; each tag's id is the year number itself, so years holds plain years rather than
     * server ids.
     */
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.iv_goods_search_year_arrow)
    ImageView iv_goods_search_year_arrow;

    //核算主体
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    /**
     * Subject tags, shown when getIds3 is 2 or 3 and filled by message 18.
     */
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;

    //款式
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    /**
     * Style row, shown for modes 11, 12, 13 and -8, for mode 4 with getIds -4, and for getIds 7 in
     * modes that reach the end of show()'s main chain; its tags come from styleResponses filtered
     * by styleIds.
     */
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;

    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    /**
     * Professional tags for mode 3, filled from professionalIds once the professional list fetched
     * in doBusiness arrives, and refilled by message 12.
     */
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;

    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    /**
     * Area tags. As with categories, only second-level areas appear, and each tag's id is also
     * held in areaIds.
     */
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.iv_goods_search_areaArrow)
    ImageView iv_goods_search_areaArrow;

    /**
     * Data-state row. initView hides it when the "fendanid" extra is 1, and show() hides it in
     * most modes; show() never hides it in modes 1, 2, 3 and 7.
     */
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    /**
     * Data-state tags, with ids 1 and 2 taken from the two entries built locally in doBusiness.
     */
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.iv_goods_search_usingfunds_arrow)
    ImageView iv_goods_search_usingfunds_arrow;

    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    /**
     * In-transit tags for mode 4 with getIds 1; the ids 1, 2 and 4 come from the fixed option list
     * and are stored in reals.
     */
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;

    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    /**
     * Out-unit tags for mode 12; id 0 is the "本店" entry placed first in the option list, and
     * supplier or customer ids follow.
     */
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;

    /**
     * Start of the second date range. setdate reads tv_fa1 and tv_fa2 as create dates, or as
     * first-supply dates in mode -8, and show() fills them from the request array that matches.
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
     * Container of the second date range; visible only in modes 3 and -8, whose OK path calls
     * setdate.
     */
    @BindView(R.id.ll_goods_search_fa)
    LinearLayout ll_good_search_fa;
    /**
     * Caption of the second range; show() sets it only for mode -8.
     */
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;

    //批号
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    /**
     * Batch tags; ids are the property ids of the Element list returned by get_batchs.
     */
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;

    /**
     * Start of the main date range. data(), dataTransfer() and setdate() read it together with
     * tv_birth2; with getIds2 6 it holds a single date and show() hides ll_birth2.
     */
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    /**
     * Container of the main date range. show() writes a caption into tv_goods_search_birthday that
     * names the request field the OK path fills: dates, transfer time, first-order date, account
     * period or birthdays.
     */
    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;

    /**
     * Created in initView and handed to every CalendarPopView and GoodsInfoChoicePopView. Their
     * results come back as messages whose what code selects the row to update, so a new pop-up
     * needs a matching case in MyHandler and a code no other pop-up uses.
     */
    private MyHandler mMyHandler;

    /**
     * Created in the colour fetch callback of doBusiness and null until that fetch succeeds; reset
     * and request 6 both call notifyDataChanged on it.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter; //颜色
    /**
     * Set in the area fetch callback of doBusiness, which runs in every mode except 0.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    /**
     * Matches the literal 6 that setColor uses as its request code and that onActivityResult
     * checks for colours.
     */
    private static final int HANDLERWHAT_COLOR = 6;           //颜色
    /**
     * Matches the literal 10 that setArea uses as its request code and that onActivityResult
     * checks for areas.
     */
    private static final int HANDLERWHAT_AREA = 10;

    /**
     * In-transit option ids chosen in mode 4 with getIds 1. show() takes them from the request,
     * request 16 replaces them, and the OK handler writes them back only in that mode.
     */
    public ArrayList<Integer> reals;

    /**
     * Opens a calendar pop-up seeded with the date TimePickerHelp reads from tv_birth1; the chosen
     * value returns through MyHandler as message 99, which writes it into tv_birth1. The range
     * itself is built from the field text only when OK is pressed.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(this.tv_birth1);
        CalendarPopView popView = new CalendarPopView(mContext, mMyHandler, 99, localDate, false);
        popView.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    /**
     * Same as the start picker but for tv_birth2, returning as message 100.
     */
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(this.tv_birth2);

        CalendarPopView popView = new CalendarPopView(mContext, mMyHandler, 100, localDate, false);
        popView.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * Picker for the start of the second range; the result arrives as message 101 and is written
     * into tv_fa1.
     */
    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(this.tv_fa1);
        CalendarPopView popView = new CalendarPopView(mContext, mMyHandler, 101, localDate, false);
        popView.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    /**
     * Picker for the end of the second range; message 102 writes tv_fa2.
     */
    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(this.tv_fa2);
        CalendarPopView popView = new CalendarPopView(mContext, mMyHandler, 102, localDate, false);
        popView.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    /**
     * Selected colour tags. doBusiness sets it to a new empty list first and replaces it once the
     * colour fetch returns; request 6 and reset then clear and refill that same list.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist; //颜色

    /**
     * Matches the pop-up code 1 that setYear passes; 2 and 3 below match setBrand and setSeason,
     * and the first cases of MyHandler handle all three.
     */
    private static final int HANDLERWHAT_YEAR = 1;
    private static final int HANDLERWHAT_BRAND = 2;
    private static final int HANDLERWHAT_SEASON = 3;

    /**
     * Server year list, cached after the first successful fetch so later taps on the year row skip
     * the request; doBusiness fetches it once on start in every mode.
     */
    private ArrayList<Integer> yearsResponses;
    /**
     * Season options from the server; each OrderType contributes its description as the tag title
     * and its value as the id stored in seasons.
     */
    private ArrayList<OrderType> seasonResponses;
    /**
     * Search mode from the "id" extra, 0 when absent. Nearly every branch in show(), doBusiness,
     * the OK handler and reset switches on it, so a new mode has to be added to all four places or
     * its rows will show without being written or cleared.
     */
    private int getId;
    /**
     * Sub-mode from the "ids" extra. It changes which rows show and which lists the OK handler
     * writes; e.g. 5 or 7 turn the shared supplier row into a customer row backed by customerIds.
     */
    private int getIds;
    /**
     * Range and date layout from "ids2": 1 or -1 a quantity row (stock quantity for -1), 2 dates,
     * 3 dates and quantity, 4 dates, quantity and amount, 5 dates and amount, 6 a single date, -2
     * quantity and cost price captions.
     */
    private int getIds2;
    /**
     * From "ids3": 1 shows the user row, 2 the subject row, 3 both. The OK handler and reset act
     * on these rows after their mode-specific branch.
     */
    private int getIds3;
    /**
     * From "ids4": 1 and -1 show the shop row and 2 adds the customer-user row; -1 also makes the
     * shop picker single-select and seeds shopIds from the request's single shopId.
     */
    private int getIds4;
    /**
     * Colour series tree, cached after the first fetch. setColor rewrites every colour's flag to 0
     * or 1 before opening the picker, so the tree sent always mirrors colorIds at that moment.
     */
    private ArrayList<ColorsResponse> colorSeriesList;
    /**
     * Batch options from get_batchs; an Element gives its property name as the title and its
     * property id as the id.
     */
    private ArrayList<Element> batchElements;
    /**
     * Three fixed in-transit options with ids 1, 2 and 4, built either by doBusiness for mode 4
     * with getIds 1 or on the first tap of the row.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    /**
     * Area tree cached after the first fetch; setArea resets and sets the child flags each time it
     * opens the area picker.
     */
    private ArrayList<AreaResponse> areas;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;  //季

    /**
     * Selected order types shown as tags. doBusiness creates it only for modes 7 and 13; reset and
     * message 22 clear and refill it.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    /**
     * Fixed option lists: five types for mode 7 and five for mode 13, with their numeric values
     * kept as written. Any other mode gets an empty list on the first tap of the row.
     */
    private ArrayList<OrderType> orderTypes;
    /**
     * Two local options with values 1 and 2. doBusiness creates them on start, so the row's tap
     * handler normally reuses this list.
     */
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;  //年份

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    /**
     * Ids of chosen second-level categories, matched against the children of the category tree
     * both when building tags and when flagging the tree for the picker.
     */
    public ArrayList<Integer> categoryIds;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    /**
     * Single date read from the request when getIds2 is 6, used only to prefill tv_birth1; the OK
     * handler writes the field text back, not this value.
     */
    public String date;
    /**
     * As with most id lists here, show() assigns the request's own list when it is not null, so
     * the field and the request share one ArrayList: clear() or add() on the field changes the
     * request's list at once, while assigning a new list breaks the link.
     */
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;
    /**
     * Supplier id as text. It starts from the "supplierId" extra, is replaced by the request's
     * supplierId when getIds is -1, and changes when the single-select supplier picker returns;
     * brand queries fall back to it when the request has no supplierId.
     */
    public String supplierId;
    /**
     * Customer id as text, taken from the request. Supplier, shop and warehouse queries send "0"
     * while it is null, and request 13 updates it after clearing the rows that were loaded for the
     * old customer.
     */
    public String customerId;
    /**
     * For getIds -1 and mode 5 this holds at most one id, parsed from a supplierId string; in
     * other modes it is the request's list or a new empty one.
     */
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> warehouseIds;
    /**
     * Values 1 and/or 2 chosen in the data-state pop-up, written back by message 5.
     */
    public ArrayList<Integer> dataState;


    /**
     * 4 is the request code of the multi-select supplier picker and 41 that of the single-select
     * one; onActivityResult reads a flagged list for the first and one PopEntity for the second.
     */
    private static final int HANDLERWHAT_SUPPLIER = 4;
    private static final int HANDLERWHAT_SUPPLIER2 = 41;

    /**
     * 5 matches the data-state pop-up code and MyHandler case 5; 7 matches the category picker's
     * request code.
     */
    private static final int HANDLERWHAT_DATASTATE = 5;
    private static final int HANDLERWHAT_CAATEGORY = 7;

    /**
     * Selected style tags. It is created only inside the style fetch callback in doBusiness, so it
     * stays null in modes where that fetch does not run.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;

    /**
     * Customer categories cached after the first load; the tap handler reuses them whether
     * doBusiness or an earlier tap loaded them.
     */
    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<SupplierCategory> supplierCategories;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> batchIds;
    /**
     * Numeric values of the chosen order types, compared with == against OrderType.value in
     * orderTypes() and doBusiness.
     */
    public ArrayList<Integer> ticketTypes;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;  //商品分类

    /**
     * Chosen in-unit ids; 0 is the "本店" entry that heads the option list, followed by supplier and
     * customer ids.
     */
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    /**
     * All in-unit options in the order "本店", active suppliers, active customers. Once assigned it
     * is never rebuilt, so later taps reuse it without refetching.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    /**
     * Selected in-units shown as tags; doBusiness fills it for mode 12 only, by adding the option
     * objects whose ids appear in inShopIds.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;


    /**
     * Category tree; only getChildren() entries are flagged, listed or read back.
     */
    private ArrayList<CategoryResponse> category;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    /**
     * Tag list of the shared supplier row. Its entries may be suppliers, customers or categories
     * depending on the mode, and request codes 4, 41, 42, 8, 9 and 11 all refill it.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;   //供应商
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<SupplierResponse> supplierResponses;
    /**
     * Two-element range read from the request to prefill tv_birth1 and tv_birth2. Which getter
     * supplies it depends on the mode, and the OK handler writes the fields back through the
     * setter that matches.
     */
    public String[] birthdays;
    /**
     * Second range read from the request: first-supply dates for mode -8, create dates otherwise;
     * it prefills tv_fa1 and tv_fa2.
     */
    public String[] createDates;

    private ArrayList<UserSetListResponse> userSetListResponse;
    /**
     * Each TagAdapter here is created in doBusiness or one of its fetch callbacks around the tag
     * list of its row; after a list changes, notifyDataChanged is the only call the code uses to
     * redraw the row.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;


    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> shopList;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;
    /**
     * Latest shop list, replaced on every tap of the shop row because the query depends on
     * customerId.
     */
    ArrayList<CustomerResponse> shopResponses;
    private ArrayList<CustomerResponse> customerResponses;
    /**
     * Customer-user list, cached after the first load by the row tap or by doBusiness.
     */
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    /**
     * Constants from here on match literal codes used elsewhere: 8, 9 and 11 are category picker
     * requests; 12, 15, 18 and 22 are pop-up codes; 14 and 17 serve as both; 13, 16, 19, 20, 21,
     * 23, 24 and 42 are picker requests.
     */
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 8;
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    private static final int HANDLERWHAT_VIP = 11;
    private static final int HANDLERWHAT_PRO = 12;
    private static final int HANDLERWHAT_CREATOR = 17;
    private static final int HANDLERWHAT_SUBJECT = 18;
    private static final int HANDLERWHAT_BATCH = 15;
    private static final int HANDLERWHAT_CUSTOMERUSER = 13;
    private static final int HANDLERWHAT_TYPE = 22;
    private static final int HANDLERWHAT_SHOP = 19;

    private static final int HANDLERWHAT_SHOP2 = 20;
    private static final int HANDLERWHAT_WAREHOUSE = 14; //仓库
    private static final int HANDLERWHAT_CUSTOMER = 42;
    private static final int HANDLERWHAT_IN = 16;
    private static final int HANDLERWHAT_TOUTSHOP = 23;
    private static final int HANDLERWHAT_INSHOP = 24;

    /**
     * Customer-user tags; holds at most one entry, since both doBusiness and request 13 add a
     * single customer.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    /**
     * Warehouse list, replaced on every tap because it is queried with customerId.
     */
    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    private static final int HANDLERWHAT_STYLE = 21;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;

    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;

    /**
     * Request from the "request" extra. show() reads its fields without a null check, so the
     * launching Intent must carry it; the OK handler writes into this same object and returns it
     * under "request".
     */
    private CommodityListRequestBuyTranCoudetail commodityListRequest;

    /**
     * Routes the shared supplier row by mode. Modes 0, 4, 5, 6, 11, 13, -5, -7 and -8 pick
     * customers when getIds is 5 or 7 and otherwise suppliers: the supplier-user list in mode 5,
     * the supplier list for the current customer elsewhere. Modes 1, -4 and -6 pick customer
     * categories, 2 and -3 supplier categories, 3 card categories; any other mode does nothing on
     * tap.
     */
    @OnClick(2131232070)
    void ll_goods_search_supplierOnclick() {

        if (getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 11 || getId == 13) {
            // getIds 5 or 7 takes precedence over the mode, so even mode 5 opens the customer list
            // in that case.
            if (getIds == 5 || getIds == 7) {
                //客户
                if (customerResponses == null) {

                    // Customers are fetched once and cached in customerResponses; later taps go
                    // straight to customer(), so customers added elsewhere while this screen is
                    // open are not offered.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                            // With ret 2 and errcode 3020508 the message is stored under
                            // "showErrorMsg", removeToTop runs and, when a top activity exists,
                            // LoginActivity is started from it and that activity finishes. errcode
                            // 0 continues with the data, and any other code only shows the message
                            // through ToolDialog. Most callbacks below repeat this same three-way
                            // branch.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // new ArrayList copies the returned list, so the cache is not the
                                // same list object as response.data.
                                customerResponses = new ArrayList<>(response.data);
                                customer();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    customer();
                }
            } else {
                // Mode 5 does not cache suppliers: each tap refetches and rebuilds
                // supplierResponses.
                if (getId == 5) {


                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierUser().map(new HttpResultFuncAll<ArrayList<SupplierUser>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierUser>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierUser>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Each SupplierUser is reduced to the SupplierResponse from
                                // getSupplier, so setSupllier can treat both supplier sources
                                // alike.
                                supplierResponses = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    SupplierUser supplierUser = response.data.get(i);
                                    supplierResponses.add(supplierUser.getSupplier());
                                }
                                setSupllier();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {


                    // Without a customer the supplier query sends "0". This list is also refetched
                    // on every tap, so it follows a customer change made through request 13.
                    String id = customerId == null ? "0" : customerId;



                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(id).map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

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
                                setSupllier();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                }
            }
        } else {
            // The category and card-category lists below are cached in their own fields, which
            // doBusiness may already have filled for the same mode.
            if (getId == 1 || getId == -4 || getId == -6) {

                //客户
                if (customerCategories == null) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerCategory>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // The customer categories are copied into the cache before
                                // setCustomer, which reads customerCategories directly.
                                customerCategories = new ArrayList<>(response.data);

                                setCustomer();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    setCustomer();
                }
            } else if (getId == 2 || getId == -3) {
                //供应商
                if (supplierCategories == null) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<ArrayList<SupplierCategory>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierCategory>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Cached the same way for supplier categories, then shown through
                                // setSupplier.
                                supplierCategories = new ArrayList<>(response.data);

                                setSupplier();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    setSupplier();
                }
            } else if (getId == 3) {
                // Card categories for mode 3 are cached; doBusiness loads them too, so a first tap
                // usually finds the list ready.
                if (vipCategoryResponses == null) {
                    //会员
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<ArrayList<VipCategoryResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<VipCategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                vipCategoryResponses = new ArrayList<>(response.data);
                                mSupplierlist = new ArrayList<>();
                                vips();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    vips();
                }
            }
        }
    }

    /**
     * Builds picker entries for card categories, flagging each one whose id appears in
     * vipCategoryIds, and opens SearchFilterActivtiy under request 11 with the shared row's
     * caption as title. E.g. ids [3] against categories 1, 3 and 5 flag only the middle entry. The
     * choice comes back in onActivityResult, not here.
     */
    private void vips() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            for (int i1 = 0; i1 < vipCategoryIds.size(); i1++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);
    }

    /**
     * Same pattern for supplier categories under request 8. Flags are set false before matching,
     * so only ids currently in supplierCategoryIds end up marked; a duplicate id only sets the
     * same flag twice.
     */
    private void setSupplier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            popEntity.flag = false;
            for (int i1 = 0; i1 < supplierCategoryIds.size(); i1++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * Customer categories under request 9, matched against customerCategoryIds with the same flag
     * rule.
     */
    private void setCustomer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            popEntity.flag = false;
            for (int i1 = 0; i1 < customerCategoryIds.size(); i1++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * Customer picker for getIds 5 or 7. The flagged list returns under request 42, whose branch
     * refills customerIds rather than supplierIds.
     */
    public void customer() {
        //客户
        ArrayList<PopEntity> mPopEntities = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int i1 = 0; i1 < customerIds.size(); i1++) {
                if (customerResponses.get(i).customerId == customerIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mPopEntities.add(popEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mPopEntities);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    /**
     * Builds flagged supplier entries from supplierResponses. The single-select SelectAvtivity
     * under request 41 is used when getIds is -1 or in mode 5, the cases where supplierIds holds
     * one id parsed from a supplierId string; every other mode gets the multi-select
     * SearchFilterActivtiy under request 4.
     */
    private void setSupllier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            popEntity.flag = false;
            for (int i1 = 0; i1 < supplierIds.size(); i1++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // 1 when the supplier may be checked, 0 otherwise; "showname" receives the inverse as an int
        int show = PermisstionsUtils.getInstance(this).hasCheckSupplier() ? 1 : 0;
        // On the single-select path the result is one PopEntity, and choosing a new supplier there
        // also clears brands, because brands are queried per supplier.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("showname", show ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("showname", show ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Loads the out-unit options once: "本店" with id 0, then suppliers whose dataState is 1, then
     * customers whose dataState is 1. The customer request starts only inside the supplier
     * callback, so the order is fixed and outshop() runs after both calls succeed. In mode 12
     * doBusiness has already built this list, so the tap goes straight to outshop().
     */
    @OnClick(2131232052)
    void ll_goods_search_out() {
        if (mOutShopsResponses == null) {
            //门店
            mOutShopsResponses = new ArrayList<>();
            //本店
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            //供应商
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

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
                        // Only entries with dataState 1 are added; e.g. three suppliers with
                        // states 1, 2 and 1 add two entries after "本店".
                        for (int i = 0; i < response.data.size(); i++) {
                            if (response.data.get(i).dataState == 1) {
                                PopEntity popEntity = new PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                mOutShopsResponses.add(popEntity);
                            }
                        }
                        //客户
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                // This inner callback checks only errcode: errcode 0 continues and
                                // any other value shows the message through ToolDialog.
                                if (response.errcode == 0) {
                                    for (int i = 0; i < response.data.size(); i++) {
                                        if (response.data.get(i).dataState == 1) {
                                            PopEntity popEntity = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                            mOutShopsResponses.add(popEntity);
                                        }
                                    }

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
     * Copies every cached option into a fresh PopEntity so the flags set for the picker never
     * touch the cache, marks those whose id is in outShopIds, and opens the multi-select picker
     * titled "调出单位" under request 23. With outShopIds [0, 9], "本店" and the entry with id 9 are
     * marked.
     */
    private void outshop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "调出单位");
        startActivityForResult(intent, 23);
    }

    // The in-unit list is the own shop followed by the active suppliers and the active customers.
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            PopEntity entity = new PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> resultBean) {
                    if (resultBean.ret == 2 && resultBean.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (resultBean.errcode == 0) {
                        for (int i = 0; i < resultBean.data.size(); i++) {
                            if (resultBean.data.get(i).dataState == 1) {
                                PopEntity entity = new PopEntity(resultBean.data.get(i).supplierName, resultBean.data.get(i).supplierId);
                                mInShopsResponses.add(entity);
                            }
                        }
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resultBean) {
                                if (resultBean.errcode == 0) {
                                    for (int i = 0; i < resultBean.data.size(); i++) {
                                        if (resultBean.data.get(i).dataState == 1) {
                                            PopEntity entity = new PopEntity(resultBean.data.get(i).customerName, resultBean.data.get(i).customerId);
                                            mInShopsResponses.add(entity);
                                        }
                                    }
                                    inshop();
                                } else ToolDialog.setReponse(mContext, resultBean.msg);
                            }
                        }, mContext));
                    } else ToolDialog.setReponse(mContext, resultBean.msg);
                }
            }, mContext));
        } else {
            inshop();
        }
    }

    /**
     * Mirror of outshop for in-units: entries are copied, marked from inShopIds and returned under
     * request 24 with the title "调入单位".
     */
    private void inshop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "调入单位");
        startActivityForResult(intent, 24);
    }
    /**
     * Customer users are fetched once and cached; setcustomeruser then opens the single-select
     * picker.
     */
    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resultBean) {
                    if (resultBean.ret == 2 && resultBean.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (resultBean.errcode == 0) {
                        customerUserResponses = new ArrayList<>(resultBean.data);
                        setcustomeruser();
                    } else
                        ToolDialog.setReponse(mContext, resultBean.msg);
                }
            }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * Sets no flags and passes "id" 10 to SelectAvtivity. The chosen customer returns as one
     * PopEntity under request 13, whose branch clears warehouse, supplier and shop selections when
     * the customer changes.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < this.customerUserResponses.size(); i++) {
            PopEntity entity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        startActivityForResult(intent, 13);
    }

    /**
     * Shops are fetched on every tap with customerId, or "0" without one, because the shop list
     * depends on the chosen customer; nothing is cached for reuse.
     */
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        String id;
        if (customerId == null) id = "0";
        else id = customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resultBean) {
                if (resultBean.ret == 2 && resultBean.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultBean.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (resultBean.errcode == 0) {
                    shopResponses = new ArrayList<>(resultBean.data);
                    shop();
                } else
                    ToolDialog.setReponse(mContext, resultBean.msg);
            }
        }, this));
    }

    /**
     * Marks shops already in shopIds, then opens the single-select picker under request 20 when
     * getIds4 is -1, where one shop is allowed, or the multi-select one under request 19
     * otherwise.
     */
    private void shop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 20);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 19);
        }
    }

    /**
     * Styles are cached after the first fetch, and doBusiness fills styleResponses in the modes
     * that show the row. The callback checks only errcode, so any failure just shows the message.
     */
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<StyleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> resultBean) {
                    if (resultBean.errcode == 0) {
                        styleResponses = new ArrayList<>(resultBean.data);
                        style();
                    } else 
                        ToolDialog.setReponse(mContext, resultBean.msg);
                }
            }, this));
        } else {
            style();
        }
    }

    /**
     * Titles come from getStyleName and ids from the styleId field; the selection returns under
     * request 21, which refills userStyleList and styleIds.
     */
    private void style() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity entity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            entity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }
    /**
     * Loads the user list once and hands it to userSet(); the chosen users become transactorIds.
     */
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> resultBean) {
                    if (resultBean.ret == 2 && resultBean.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",  resultBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (resultBean.errcode == 0) {
                        userSetListResponse = new ArrayList<>(resultBean.data);
                        userSet();
                    } else
                        ToolDialog.setReponse(mContext, resultBean.msg);
                }
            }, this));
        } else {
            userSet();
        }
    }

    /**
     * Marks users whose userId is in transactorIds. Up to 20 entries open in a
     * GoodsInfoChoicePopView under message 17, and 21 or more go to SearchFilterActivtiy under
     * request 17; MyHandler and onActivityResult handle code 17 the same way, so the row updates
     * either way.
     */
    private void userSet() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity entity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            entity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        if (mlist.size() <= 20) {
            new GoodsInfoChoicePopView(this, mlist, mMyHandler, 17, "经办人").showAsDropDown(ll_goods_search_crea);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 17);
        }
    }

    /**
     * Builds the order-type options on the first tap: modes 7 and 13 get their fixed five entries
     * and any other mode an empty list, so its pop-up has nothing to show. doBusiness builds the
     * same lists for modes 7 and 13, so this branch only runs when doBusiness did not.
     */
    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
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
            orderTypes();
        } else {
            orderTypes();
        }
    }

    /**
     * Flags each type whose value appears in ticketTypes and opens the pop-up with code 22;
     * MyHandler case 22 then rebuilds mOrderTypelist and ticketTypes from the returned flags.
     */
    private void orderTypes() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        new GoodsInfoChoicePopView(this, mlist, mMyHandler, 22, "类型").showAsDropDown(ll_goods_search_type);
    }

    //季节
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {

        // Seasons are cached after the first fetch; unlike order types and data states they come
        // from the server.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> t) {

                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        seasonResponses = new ArrayList<>(t.data);
                        setSeason();
                    } else {
                        ToolDialog.setReponse(mContext, t.msg);
                    }
                }
            }, this));

        } else {
            setSeason();
        }

    }

    /**
     * Each season's description is the title and its value the id; entries matching seasons are
     * flagged, and the pop-up returns as message 3.
     */
    private void setSeason() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 3, "季节");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_season);
    }

    //年份
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        // Years are cached after the first fetch, which doBusiness also performs on start.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> t) {

                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        yearsResponses = new ArrayList<>(t.data);
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext, t.msg);
                    }
                }
            }, this));

        } else {
            setYear();
        }

    }

    /**
     * Turns each year into an entry whose title is the year as text and whose id is the year.
     * Subtracting 0 forces both Integer values to be unboxed, so == compares numbers; two
     * different Integer objects holding the same year therefore still match.
     */
    private void setYear() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            String string = String.valueOf(yearsResponses.get(i));
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(string + "", yearsResponses.get(i));
            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                if (Integer.valueOf(yearsResponses.get(i)) - 0 == Integer.valueOf(years.get(j)) - 0) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 1, "年份");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);
    }

    //品牌
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        // Brands are fetched on every tap for the current supplier: the request's supplierId wins
        // over the supplierId field, and request 41 sets both to the same value. The result is not
        // cached, so each tap reflects the latest supplier.
        String s;
        if (commodityListRequest.supplierId != null) {
            s = commodityListRequest.supplierId;
        } else {
            s = supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(s).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> t) {

                if (t.ret == 2 && t.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (t.errcode == 0) {
                    brandResponses = new ArrayList<>(t.data);
                    setBrand();
                } else {
                    ToolDialog.setReponse(mContext, t.msg);
                }
            }
        }, this));
    }

    /**
     * Marks brands already in brandIds and shows the pop-up under code 2, which MyHandler routes
     * to the brand row.
     */
    private void setBrand() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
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

    //是否使用资金 启停
    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        // Builds the two local data-state options the first time if doBusiness has not done so,
        // then opens them.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(orderType);
            OrderType orderType2 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(orderType2);
            setDate();

        } else {
            setDate();
        }

    }

    /**
     * Flags the data states found in dataState and opens the pop-up with code 5 and the title
     * "状态".
     */
    private void setDate() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 5, "状态");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    //职业编号
    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick() {


        // Professionals are cached after the first fetch; doBusiness loads them for mode 3.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> t) {

                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        professionalResponses = new ArrayList<>(t.data);
                        setpro();
                    } else {
                        ToolDialog.setReponse(mContext, t.msg);
                    }
                }
            }, this));

        } else {
            setpro();
        }

    }

    /**
     * Flags professionals in professionalIds and opens the pop-up with code 12.
     */
    private void setpro() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 12, "职业编号");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_profess);
    }

    //入库
    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in() {
        // The in-transit options are three fixed entries created locally on first use; doBusiness
        // creates the same list for mode 4 with getIds 1.
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(popEntity);
            popEntity= new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(popEntity);
            popEntity= new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(popEntity);
            setin();
        } else {
            setin();
        }
    }

    /**
     * Marks options found in reals and opens the multi-select picker titled "在途" under request 16.
     */
    private void setin() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {
                if (retailElements.get(i).id == reals.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent=new Intent(this,SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name","在途");
       startActivityForResult(intent, 16);
    }

    //科目
    @OnClick(R.id.ll_goods_search_subject)
    void ll_good_search_subject() {
        // Subjects are cached after the first fetch; doBusiness loads them for getIds3 2 or 3.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> t) {

                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        subjectResponses = new ArrayList<>(t.data);
                        subject();
                    } else {
                        ToolDialog.setReponse(mContext, t.msg);
                    }
                }
            }, this));

        } else {
            subject();
        }
    }

    /**
     * Flags subjects in subjectIds and opens the pop-up with code 18.
     */
    private void subject() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            popEntity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 18, "科目");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_subject);
    }

    //仓库
    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        // Warehouses are fetched on every tap for the current customer, or "0" without one, so the
        // list follows customer changes made through request 13.
        String l;

        if (customerId == null) {
            l = "0";
        } else {
            l = customerId;
        }


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(l).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> t) {

                if (t.ret == 2 && t.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (t.errcode == 0) {
                    wareResponses = new ArrayList<>(t.data);
                    setWare();
                } else {
                    ToolDialog.setReponse(mContext, t.msg);
                }
            }
        }, this));
    }

    /**
     * Marks warehouses in warehouseIds. The size test is inclusive: exactly 20 entries still open
     * the pop-up under code 14, while 21 open SearchFilterActivtiy under request 14; both results
     * update warehouseIds the same way.
     */
    private void setWare() {


        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }

        // Long lists open in a separate filter screen instead of a dropdown
        if(mlist.size()<=20) {
            GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 14, "仓库");
            goodsInfoChoicePopView.showAsDropDown(ll_goods_search_ware);
        }else {
            Intent intent=new Intent(this,SearchFilterActivtiy.class);
                intent.putExtra("mlist", mlist);
            intent.putExtra("name","仓库");
            startActivityForResult(intent, 14);
        }
    }

    @OnClick(2131232026)
    void ll_goods_search_batch() {
        // Batches load once. The callback checks only errcode, and success passes straight to
        // setbatch.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()

                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> AreaResponse) {
                            if (AreaResponse.errcode == 0) {

                                batchElements = new ArrayList<Element>(AreaResponse.data);
                                setbatch();

                            }else {
                                ToolDialog.setReponse(mContext,AreaResponse.msg);
                            }




                        }
                    }, this));
        } else {
            setbatch();
        }




    }

    /**
     * Builds entries from Element property names and ids, flags those in batchIds and shows the
     * pop-up titled "波段" with code 15.
     */
    private void setbatch() {
        ArrayList<PopEntity> prov=new ArrayList<>();
        for (int a = 0; a < batchElements.size(); a++) {
            PopEntity popEntity;
            popEntity = new PopEntity(batchElements.get(a).getPropertyName(), batchElements.get(a).getPropertyId());
            for (int i=0;i<batchIds.size();i++){
                if (batchElements.get(a).getPropertyId() == batchIds.get(i)){
                    popEntity.flag=true;
                }
            }
            prov.add(popEntity);

        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchBuyTranCouDetailActivity.this,prov,mMyHandler,15,"波段");

        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_batch);
    }

    @OnClick(2131232030)
    void ll_goods_search_classOnclick() {
        // The category tree loads once; setcategory then flags it and opens the category picker.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList()

                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> AreaResponse) {
                            if (AreaResponse.ret == 2 && AreaResponse.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",AreaResponse.msg);
                                MyApplication app = MyApplication.getInstance();
                                app.removeToTop();
                                if(MyApplication.getInstance().getActivityTop()!=null)
                                {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            }else {
                                if (AreaResponse.errcode == 0) {



                                    category = new ArrayList<CategoryResponse>(AreaResponse.data);
                                    setcategory();
                                }else {

                                    ToolDialog.setReponse(mContext,AreaResponse.msg);
                                }
                            }





                        }
                    }, this));

        } else {
            setcategory();
        }
    }

    /**
     * Only second-level children are marked, so a selected id that belongs to a top-level category
     * is never flagged. Flags set on earlier visits are cleared before the ids are matched.
     */
    private void setcategory() {
        //如果选择分类里面的子元素就标记
        for (int i = 0; i < category.size(); i++) {

            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                category.get(i).getChildren().get(j).setFlag(0);
                for (int k= 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                        category.get(i).getChildren().get(j).setFlag(1);

                    }
                }
            }
        }
        Intent intent1 = new Intent();
        intent1.setClass(GoodsSearchBuyTranCouDetailActivity.this, GoodsInfoFilterCategoryActivity.class);
        //将分类列表传递给下个页面
        intent1.putExtra("category", category);
        startActivityForResult(intent1, 7);

    }

    @OnClick(2131232031)
    void ll_goods_search_colorOnclick() {

        // Colour series load once. Success is judged by data being non-null rather than by
        // errcode, so any response that carries data is cached.
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> modelBeanGlobalResponse) {
                            if (modelBeanGlobalResponse.data != null) {
                                colorSeriesList = new ArrayList<>(modelBeanGlobalResponse.data);
                                setColor();
                            }else {
                                ToolDialog.setReponse(mContext,modelBeanGlobalResponse.msg);
                            }

                        }
                    }, this));
        } else {
            setColor();
        }


    }

    @OnClick(2131232025)
    void ll_goods_search_areaOnClick() {
        // The area tree loads once; setArea then flags it and opens the area picker.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()

                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> AreaResponse) {
                            if (AreaResponse.ret == 2 && AreaResponse.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",AreaResponse.msg);
                                MyApplication app = MyApplication.getInstance();
                                app.removeToTop();
                                if(MyApplication.getInstance().getActivityTop()!=null)
                                {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            }else {
                                if (AreaResponse.errcode == 0) {



                                    areas = new ArrayList<AreaResponse>(AreaResponse.data);
                                    setArea();


                                }else {

                                    ToolDialog.setReponse(mContext,AreaResponse.msg);
                                }
                            }





                        }
                    }, this));

        } else {
            setArea();
        }


    }

    /**
     * Resets every second-level area flag to 0, sets 1 for ids in areaIds and sends the whole tree
     * to GoodsInfoFilterAreaActivity under request 10. Top-level flags are left as they were; e.g.
     * areaIds [12] marks child 12 wherever it sits in the tree.
     */
    private void setArea() {

        //如果选择区域里面的子元素就标记
        for (int i = 0; i < areas.size(); i++) {

            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                areas.get(i).getChildren().get(j).setFlag(0);
                for (int k= 0; k < areaIds.size(); k++) {
                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                        areas.get(i).getChildren().get(j).setFlag(1);

                    }
                }
            }
        }
        Intent intent2 = new Intent();
        intent2.setClass(GoodsSearchBuyTranCouDetailActivity.this, GoodsInfoFilterAreaActivity.class);
        //将区域列表传递给下个页面
        intent2.putExtra("areas", areas);
        startActivityForResult(intent2, 10);

    }

    /**
     * Same flagging for the colours inside every series, then GoodsInfoFilterColorActivity under
     * request 6, which returns the tree under "colors".
     */
    private void setColor() {
        //如果选择颜色系列里面的子元素就标记
        for (int i = 0; i < colorSeriesList.size(); i++) {

            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                colorSeriesList.get(i).getColors().get(j).setFlag(0);
                for (int k= 0; k< colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId== colorIds.get(k)) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);

                    }
                }
            }
        }
        Intent intent6 = new Intent();
        intent6.setClass(GoodsSearchBuyTranCouDetailActivity.this, GoodsInfoFilterColorActivity.class);
        //将颜色列表传递给下个页面
        intent6.putExtra("colors", colorSeriesList);
        startActivityForResult(intent6, 6);
    }

    /**
     * Copies the selections the current mode uses into commodityListRequest in three stages: a
     * branch on getId, with getIds and getIds2 choosing extra lists, ranges and dates; then the
     * getIds3 user and subject lists; then shop and customer fields. Fields a mode leaves
     * untouched keep whatever the request arrived with. The request is then returned under
     * RESULT_OK and the screen finishes.
     */
    @OnClick(2131230928)
    void btn_goods_search_okOnclick() {
        //按页面类型把已选的筛选条件写入请求
        if (getId == 11 || getId == 12 || getId == 13) {
            // Modes 11 and 13 write suppliers and brands; 11 adds shops and the main date range,
            // 13 warehouses and order types.
            if (getId == 11 || getId == 13) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;

                if (getId == 11) {
                    commodityListRequest.shopIds = shopIds;
                    data();
                } else if (getId == 13){
                    commodityListRequest.warehouseIds = warehouseIds;
                    commodityListRequest.ticketTypes = ticketTypes;
                }

            } else if(getId == 12){
                // Mode 12 stores the main date range as audit times instead of dates, plus both
                // unit lists.
                dataTransfer();
                commodityListRequest.outShopIds = outShopIds;
                commodityListRequest.inShopIds = inShopIds;
            }


            // Fields shared by modes 11, 12 and 13.
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;

            commodityListRequest.styleIds = styleIds;
            commodityListRequest.batchIds = batchIds;


        }else if (getId == 9 || getId == 10 || getId == 8) {
            // Modes 8, 9 and 10 write warehouses, brands, seasons and years; 9 and 10 add dates
            // and 10 the user ids, while 8 leaves dates untouched.
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            if (getId == 10) {
                data();
                commodityListRequest.transactorIds= transactorIds;
            } else if (getId == 9){
                data();
            }

        }else if (getId == 7) {
            // Mode 7 writes shops, users and order types, then dates and the four ranges that
            // amout4 builds.
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.transactorIds= transactorIds;
            commodityListRequest.ticketTypes = ticketTypes;


            data();
            amout4();
        }else if (getId == 6){
            // Modes 6 and 5 write the same goods filters; only 6 adds warehouses.
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.warehouseIds = warehouseIds;

        }else if (getId == 5){
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;

        }
        else if (getId == 0) {
            // Mode 0 always writes suppliers, brands, seasons, years, colours, categories and
            // states. getIds 4 or 5 add batches (5 also customers), and getIds 7 adds customers
            // and styles.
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

            // getIds2 picks the ranges: -1 the stock quantity only, 2 dates only, 3 or -2 both;
            // any other value writes neither.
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
        }
        else if (getId == 3) {
            commodityListRequest.areaIds = areaIds;
            commodityListRequest.dataState = dataState;
            commodityListRequest.vipCategoryIds = vipCategoryIds;
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.professionalIds = professionalIds;
            setdate();
        }
        else if (getId == 4) {
            // Mode 4 always writes batches and styles; getIds 1 adds the in-transit ids.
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

            // Any getIds2 other than 2 or 3 still writes a quantity range here, so with both
            // fields empty the request receives [Integer.MIN_VALUE, Integer.MAX_VALUE].
            if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3) {
                quantity();
                data();
            } else {
                quantity();
            }


        }
        else if (getId == -1) {

            // getIds2 6 sends a single date: an empty field becomes the default start string,
            // which is then turned into null, so a cleared field removes the date filter.
            if (getIds2 == 6){
                String date="";

                if (tv_birth1.getText().toString() == null ||tv_birth1.getText().toString().trim().equals("")){
                    date = "1970-01-01";
                }else {
                    date = tv_birth1.getText().toString();
                }
                //未选日期时不按日期筛选
                if (date.equals("1970-01-01")){
                    commodityListRequest.date = null;
                }else {
                    commodityListRequest.date = date;
                }

            }else {
                // Otherwise 2 writes dates, 3 dates and quantity, 4 dates, quantity and amounts, 5
                // dates and amounts; other values write no ranges.
                if (getIds2 == 2) {
                    data();
                } else if (getIds2 == 3) {
                    quantity();
                    data();
                } else if (getIds2 == 4) {
                    quantity();
                    data();
                    amount();
                } else if (getIds2 == 5){
                    data();
                    //增加金额
                    amount();
                }
            }



        }
        else if (getId == -2) {

            // Mode -2 writes colours and, with getIds2 2, dates.
            commodityListRequest.colorIds = colorIds;
            if (getIds2 == 2) {
                data();
            }
        }
        else if (getId == -3 ||getId == -4) {

            // Modes -3 and -4 write both category lists, whichever one the row held, plus areas
            // and the four ranges from amout2.
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
            commodityListRequest.areaIds = areaIds;
            amout2();

        }
        else if (getId == -5) {
            // Mode -5 writes warehouses and goods filters, dates, and the three int ranges from
            // amount3, whose second quantity row goes to delivery-net quantities.
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;


            data();
            amount3();



        }
        else if (getId == -6) {
            // Mode -6 writes customer categories, dates and amount3, whose second quantity row
            // goes to supply quantities.
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            data();
            amount3();

        }
        else if (getId == -7) {
            // Mode -7 writes goods filters and suppliers, then dates.
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.supplierIds = supplierIds;
            data();
        }
        else if (getId == -8) {
            // Mode -8 writes goods filters and styles; setdate stores the two ranges as first
            // dates and first-supply dates.
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.styleIds = styleIds;
            setdate();
        }



        // Applied after every mode branch, so these values overwrite anything the mode wrote to
        // the same fields.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }


        // Every mode writes shopIds here, and every getIds4 value except 1 also writes customerId,
        // which is null unless the request brought one or request 13 set it.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else  {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        // The edited request goes back under "request"; cancel and back also use RESULT_OK, so a
        // caller tells them apart only by that extra.
        Intent intent = new Intent();


        intent.putExtra("request", commodityListRequest);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Builds three int ranges for modes -5 and -6: the first quantity row as delivery quantities,
     * the first amount row as sale-return quantities, and the second quantity row as net or supply
     * quantities. Each empty side becomes Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    private void amount3() {
        int[] quantity = new int[2];
        // Worked case: lower "10" with upper empty gives [10, 2147483647]; lower empty with upper
        // "40" gives [-2147483648, 40]; both empty give the full pair. Text must be a whole number
        // for Integer.parseInt.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            quantity[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantity[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            quantity[0] = Integer.MIN_VALUE;
            quantity[1] = Integer.parseInt(et_quantity2.getText().toString());
        } else {
            quantity[0] = Integer.MIN_VALUE;
            quantity[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setDeliveryQuantities(quantity);

        int[] amount2 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount2[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount2[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                amount2[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.parseInt(et_amount2.getText().toString());
        } else {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setSalerecedeQuantities(amount2);

        int[] amount3 = new int[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amount3[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount3[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                amount3[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Integer.parseInt(et_quantity22.getText().toString());
        } else {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Integer.MAX_VALUE;
        }
        // The second quantity row feeds a different request field per mode, matching the caption
        // show() gave it and the getter show() used to prefill it.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(amount3);
        } else {
            commodityListRequest.setSupplyQuantities(amount3);
        }
    }

    /**
     * Mode 7 ranges: the first quantity row as doubles to amounts, the first amount row as ints to
     * integrates, the second quantity row as doubles to credit cards and the second amount row as
     * doubles to balances. The Integer limits are stored as doubles, and show() compares against
     * the same constants to blank them again.
     */
    private void amout4() {
        double[] amount = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amount[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                amount[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Double.parseDouble(et_quantity2.getText().toString());
        } else {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setAmounts(amount);

        // Only this range is parsed as int, so a decimal such as "1.5" is accepted in the other
        // three ranges but not in the first amount row.
        int[] amount2 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount2[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount2[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                amount2[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.parseInt(et_amount2.getText().toString());
        } else {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setIntegrates(amount2);

        double[] amount3 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amount3[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount3[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                amount3[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Double.parseDouble(et_quantity22.getText().toString());
        } else {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setCreditcards(amount3);

        // This last range starts from the limit pair and only overwrites a side whose field has
        // text, giving the same results as the if/else form above; e.g. lower "5" with upper empty
        // yields [5.0, 2147483647.0].
        double[] amount4 = {Integer.MIN_VALUE, Integer.MAX_VALUE};
        if (!et_amount12.getText().toString().trim().equals("")) {
            amount4[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                amount4[1] = Double.parseDouble(et_amount22.getText().toString());
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            amount4[1] = Double.parseDouble(et_amount22.getText().toString());
        }
        commodityListRequest.setBalances(amount4);
    }

    /**
     * Modes -3 and -4 ranges, all parsed as doubles: first quantity row to front amounts, first
     * amount row to amounts, second quantity row to credit limits, second amount row to ref
     * amounts. show() reads the same four getters back into the same fields.
     */
    private void amout2() {
        double[] amount = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amount[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                amount[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Double.parseDouble(et_quantity2.getText().toString());
        } else {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setFrontAmounts(amount);

        double[] amount2 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount2[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount2[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amount2[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Double.parseDouble(et_amount2.getText().toString());
        } else {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setAmounts(amount2);

        double[] amount3 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amount3[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount3[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                amount3[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Double.parseDouble(et_quantity22.getText().toString());
        } else {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setCreditLimits(amount3);

        double[] amount4 = {Integer.MIN_VALUE, Integer.MAX_VALUE};
        if (!et_amount12.getText().toString().trim().equals("")) {
            amount4[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                amount4[1] = Double.parseDouble(et_amount22.getText().toString());
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            amount4[1] = Double.parseDouble(et_amount22.getText().toString());
        }
        commodityListRequest.setRefAmounts(amount4);
    }

    /**
     * Only the first amount row, parsed as doubles, into amounts; mode -1 calls it for getIds2 4
     * or 5.
     */
    private void amount() {
        double[] amount = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amount[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Double.parseDouble(et_amount2.getText().toString());
        } else {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setAmounts(amount);
    }

    /**
     * Builds the main date range. An empty start becomes the default start string and an empty end
     * the default end string; when both sides are still defaults the request's dates are set to
     * null, so no date filter is sent. E.g. start X with end empty gives [X, default end].
     */
    private void data() {
        String[] date = new String[2];

        String str1 = "1970-01-01";//起始时间
        String str2 = "2200-01-01";//截止时间

        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            str1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                str2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            str2 = tv_birth2.getText().toString();
        }
        date[0] = str1;
        date[1] = str2;

        // Both sides are compared as text, so picking a date equal to a default string has the
        // same effect as leaving that field empty.
        if (date[0].equals("1970-01-01") && date[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(date);
        }
    }

    /**
     * Same rules as data() but stored as audit times; only mode 12 calls it, whose caption is
     * "调拨时间".
     */
    private void dataTransfer() {
        String[] date = new String[2];

        String str1 = "1970-01-01";//起始时间
        String str2 = "2200-01-01";//截止时间

        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            str1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                str2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            str2 = tv_birth2.getText().toString();
        }
        date[0] = str1;
        date[1] = str2;

        if (date[0].equals("1970-01-01") && date[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(date);
        }
    }

    /**
     * Builds the first quantity range as ints. getIds2 -1 sends it as stock quantities and every
     * other value as quantities, matching the getter show() uses to prefill.
     */
    private void quantity() {
        int[] quantity = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            quantity[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantity[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            quantity[0] = Integer.MIN_VALUE;
            quantity[1] = Integer.parseInt(et_quantity2.getText().toString());
        } else {
            quantity[0] = Integer.MIN_VALUE;
            quantity[1] = Integer.MAX_VALUE;
        }
        if (getIds2 == -1) {//库存
            commodityListRequest.setStockQuantities(quantity);
        } else {
            commodityListRequest.setQuantities(quantity);
        }
    }

    /**
     * Writes two ranges for modes 3 and -8: the main range as birthdays, or first dates in mode
     * -8, and the tv_fa1/tv_fa2 range as create dates, or first-supply dates in mode -8. Each
     * range becomes null when both of its sides are defaults.
     */
    private void setdate() {
        String[] date = new String[2];

        String str1 = "1970-01-01";//起始时间
        String str2 = "2200-01-01";//截止时间

        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            str1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                str2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            str2 = tv_birth2.getText().toString();
        }
        date[0] = str1;
        date[1] = str2;

        if (date[0].equals("1970-01-01") && date[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                //生日
                commodityListRequest.setBirthdays(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstDates(date);
            } else {
                commodityListRequest.setBirthdays(date);
            }
        }

        // The second range follows the same default and null rules as the first.
        String[] date2 = new String[2];

        String str3 = "1970-01-01";//起始时间
        String str4 = "2200-01-01";//截止时间

        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            str3 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                str4 = tv_fa2.getText().toString();
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            str4 = tv_fa2.getText().toString();
        }
        date2[0] = str3;
        date2[1] = str4;

        if (date2[0].equals("1970-01-01") && date2[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                //建卡日期
                commodityListRequest.setCreateDates(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(date2);

            } else {
                //建卡日期
                commodityListRequest.setCreateDates(date2);
            }
        }
    }

    @OnClick(R2.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // Returns RESULT_OK with an empty Intent, so the caller finds no "request" extra and
        // nothing edited here reaches it.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    // Clears the filters that belong to the current search mode
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Tag lists are cleared in place and id fields pointed at new lists, so the request's own
        // lists are left as they were until OK; a few branches also null the request's supplierId
        // or shopId directly. The adapters touched here are created in doBusiness callbacks, so
        // reset relies on those fetches having finished for the current mode.
        if (getId == 11 || getId == 12 || getId == 13) {
            // Modes 11 and 13 clear suppliers and brands, with shops and dates for 11 or
            // warehouses and order types for 13; mode 12 clears dates and both unit lists. All
            // three then clear years, seasons, categories, colours, styles and batches.
            if (getId != 12) {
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
                    // Mode 13 also empties the order-type tag list, and the id list reset
                    // alongside it is ticketTypes.
                    mOrderTypelist.clear();
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                    ticketTypes = new ArrayList<>();
                }
            } else {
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
            // Modes 9 and 10 clear dates, brands, years, seasons and warehouses; 10 also the
            // users.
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
            // Mode 8 clears the same lists as 9 but leaves the date fields alone.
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
            // Mode 7 empties all eight range fields and the dates, then users, shops and order
            // types.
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
            // The order-type list and adapter are emptied here, and the id list reassigned
            // afterwards is ticketTypes.
            mOrderTypelist.clear();
            mSelectedOrderTypeAdapter.notifyDataChanged();
            ticketTypes = new ArrayList<>();
        } else if (getId == 6) {
            // Modes 6 and 5 also set the request's supplierId to null, so the next brand query
            // falls back to the supplierId field.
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
            // Mode 0 clears the goods filters and states, then per getIds the batches, customers
            // or styles, and per getIds2 the range fields its OK branch reads.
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
            // Modes 1, 2 and 3 clear the shared row's tags together with the category list that
            // mode uses, plus areas and states; 3 also clears professionals and both date ranges.
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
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
            // Mode 4 clears the goods filters and the customer-user tag and sets customerId to
            // null, so later shop, warehouse and supplier queries send "0"; getIds then picks
            // batches and in-transit ids, the request's supplierId, or styles.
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
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
            if (getIds == 1) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                mRetaillist.clear();
                mSelectedRetailAdapter.notifyDataChanged();
                reals = new ArrayList<>();
            } else if (getIds == -1) {
                commodityListRequest.supplierId = null;
            } else if (getIds == -4) {
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            }
            // Clears the fields that mode 4's OK branch reads for getIds2 2 and 3, and only the
            // quantity fields for 1 and -1.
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
            // Mode -1 clears only range fields, following the same getIds2 groups as its OK
            // branch; 6 clears just the single date field.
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
            // Mode -2 clears colours and, with getIds2 2, the dates.
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            }
        } else if (getId == -3) {
            // Modes -3 and -4 clear the category list of their own kind, areas, and all eight
            // range fields.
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
            // Mode -5 clears warehouses, goods filters, dates and the six range fields amount3
            // reads; the second amount row is not among them.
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
            // Mode -6 clears customer categories, dates and the six fields amount3 reads.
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
            // Modes -7 and -8 clear goods filters and dates; -8 also clears the second range.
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
        // getIds3 and getIds4 are applied after the mode branch, as in the OK handler.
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
        // getIds4 2 also drops the customer tag and customerId; -1 sets the request's single
        // shopId to null, the value show() used to seed shopIds.
        if (getIds4 == 1) {
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        } else if (getIds4 == 2) {
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
        } else if (getIds4 == -1) {
            commodityListRequest.shopId = null;
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        }
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // Reads the mode extras, hides the data-state row when "fendanid" is 1, loads the request
        // and runs show(). show() must come after commodityListRequest is set because it reads its
        // fields directly, and mMyHandler is created here before any pop-up can be opened.
        mContext = this;
        // ======================== 标题栏 ========================//
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();

        mMyHandler = new MyHandler();

        // 搜索模式参数
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        // fendanid is read only here; its value 1 hides the data-state row whatever show() decides
        // later.
        int fendanid = getIntent().getIntExtra("fendanid", 0);
        if (fendanid == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // A missing extra leaves this null, and show() then throws NullPointerException at its
        // first read of a request field.
        commodityListRequest = (CommodityListRequestBuyTranCoudetail) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");
        show();

        // ======================== 返回 ========================//
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // The caller gets an empty Intent, so any results have
                // to be read from elsewhere.
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    /**
     * Sets row visibility and captions from getId, getIds, getIds2, getIds3 and getIds4, applied
     * in that order so later checks can override earlier ones; then copies the request's
     * selections into the id fields and its ranges into the text fields. The id lists have to be
     * filled here before doBusiness turns ids into tags.
     */
    private void show() {
        if (getId == 11 || getId == 12 || getId == 13) {
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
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
        // This chain is exclusive: a mode matched here skips the getIds 4/5 and 6/7 branches at
        // its end, which are reached only by modes outside it, such as 0, 11, 12 and 13.
        if (getId == 8 || getId == 9 || getId == 10) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_supplier.setVisibility(View.GONE);//供应商
            ll_goods_search_year.setVisibility(View.VISIBLE);//年份
            ll_goods_search_brand.setVisibility(View.VISIBLE);//品牌
            ll_goods_search_season.setVisibility(View.VISIBLE);//季节
            if (getId == 9||getId==10) {
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                if (getId == 10) {
                    ll_goods_search_crea.setVisibility(View.VISIBLE);
                }
            }
        } else if (getId == 7) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_supplier.setVisibility(View.GONE);//供应商
            ll_goods_search_brand.setVisibility(View.GONE);//品牌
            ll_goods_search_class.setVisibility(View.GONE);//商品大类
            ll_goods_search_color.setVisibility(View.GONE);//服饰颜色
            ll_goods_search_year.setVisibility(View.GONE);//年份
            ll_goods_search_season.setVisibility(View.GONE);//季节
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
        } else if (getId == 3) {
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
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if (getIds == 1) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_in.setVisibility(View.VISIBLE);//进货日期
            } else if (getIds == 2) {
                ll_goods_search_color.setVisibility(View.GONE);
            } else if (getIds == -1) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);//批次号
                ll_goods_search_in.setVisibility(View.GONE);//进货日期
                ll_goods_search_add.setVisibility(View.GONE);
            } else if (getIds == 4) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);//批次号
                ll_goods_search_in.setVisibility(View.GONE);//进货日期
                ll_goods_search_add.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                ll_goods_search_class.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                ll_goods_search_season.setVisibility(View.GONE);
            } else if (getIds == -3) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
            } else if (getIds == -4) {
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
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);

            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("发货量");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("净发量");

            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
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
        } else if (getId == -8) {
            ll_goods_search_style.setVisibility(View.VISIBLE);

            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);

            tv_goods_search_birthday.setText("首单日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            tv_goods_search_fa.setText("首次补货日期");
            ll_good_search_fa.setVisibility(View.VISIBLE);
        } else if (getIds == 4 || getIds == 5) {
            ll_goods_search_batch.setVisibility(View.VISIBLE);//批次号
            if (getIds == 5) {
                tv_goods_search_supplier_arrow.setText("客户");
            }
        } else if (getIds == 6 || getIds == 7) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);


            if (getIds == 7) {
                ll_goods_search_year.setVisibility(View.VISIBLE);//年份
                tv_goods_search_supplier_arrow.setText("客户");
                ll_goods_search_style.setVisibility(View.VISIBLE);//风格

            }

        }
        // Independent of the chain above, getIds 1, 2 and 3 hide more rows, mostly only in mode 0.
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
        } else if (getIds == 3) {
            if (getId == 0) {
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }

        // getIds3 decides the user and subject rows; doBusiness fetches their lists for the same
        // values.
        if (getIds3 == 1) {//创建人
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        } else if (getIds3 == 2) {
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        } else if (getIds3 == 3) {
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }

        // getIds2 picks the range rows: 1 and -1 a quantity row, 2 dates, 3 dates and quantity, 4
        // adds amounts, 5 dates and amounts, 6 a single date with the end field hidden, -2
        // quantity and amount rows with stock and cost captions.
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
        } else if (getIds2 == 6) {
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        } else if (getIds2 == -2) {
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }

        // getIds4 1 and -1 show the shop row; 2 also shows the customer-user row.
        if (getIds4 == 1 || getIds4 == -1) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);//分店
        } else if (getIds4 == 2) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);//分店
            ll_goods_search_add.setVisibility(View.VISIBLE);
        }
        // The assignment inside each condition points the field at the request's own list; only
        // when the request holds null does the field get a new empty list. E.g. a request with
        // brandIds [4, 8] gives brandIds that same list, so MyHandler case 2 clearing it also
        // empties the request's list.
        if ((styleIds = commodityListRequest.styleIds) == null) {//风格
            styleIds = new ArrayList<>();
        }
        if ((brandIds = commodityListRequest.brandIds) == null) {//品牌
            brandIds = new ArrayList<>();
        }
        if ((years = commodityListRequest.years) == null) {//年份
            years = new ArrayList<>();
        }
        if ((seasons = commodityListRequest.seasons) == null) {//季节
            seasons = new ArrayList<>();
        }
        // With getIds -1 the supplier comes from the request's single supplierId string; null or
        // empty text gives an empty list, and any other value must parse with Integer.valueOf.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId == null || supplierId.equals("")) {
                supplierIds = new ArrayList<>();
            } else {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.valueOf(supplierId));
            }
        } else if (getId == 5) {
            // Mode 5 does the same but treats only null as no supplier.
            String requestSupplierId = commodityListRequest.supplierId;
            if (requestSupplierId == null) {
                supplierIds = new ArrayList<>();
            } else {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.valueOf(requestSupplierId));
            }
        } else {
            if ((supplierIds = commodityListRequest.supplierIds) == null) {
                supplierIds = new ArrayList<>();
            }
        }
        if ((customerIds = commodityListRequest.customerIds) == null) {
            customerIds = new ArrayList<>();
        }
        if ((dataState = commodityListRequest.dataState) == null) {
            dataState = new ArrayList<>();
        }
        if ((colorIds = commodityListRequest.colorIds) == null) {//颜色
            colorIds = new ArrayList<>();
        }
        if ((categoryIds = commodityListRequest.categoryIds) == null) {//服饰分类
            categoryIds = new ArrayList<>();
        }
        if ((customerCategoryIds = commodityListRequest.customerCategoryIds) == null) {
            customerCategoryIds = new ArrayList<>();
        }
        if ((areaIds = commodityListRequest.areaIds) == null) {
            areaIds = new ArrayList<>();
        }
        if ((supplierCategoryIds = commodityListRequest.supplierCategoryIds) == null) {//供应商分类
            supplierCategoryIds = new ArrayList<>();
        }
        if ((vipCategoryIds = commodityListRequest.vipCategoryIds) == null) {//卡类别
            vipCategoryIds = new ArrayList<>();
        }
        if ((professionalIds = commodityListRequest.professionalIds) == null) {//行业
            professionalIds = new ArrayList<>();
        }
        // customerId is the request's value as text; it later feeds the shop, warehouse and
        // supplier queries and the customer-user tag.
        customerId = commodityListRequest.getCustomerId();
        if ((warehouseIds = commodityListRequest.warehouseIds) == null) {//仓库名称
            warehouseIds = new ArrayList<>();
        }
        if ((shopIds = commodityListRequest.shopIds) == null) {//分店名称ID
            shopIds = new ArrayList<>();
        }
        if ((ticketTypes = commodityListRequest.ticketTypes) == null) {//单据类型
            ticketTypes = new ArrayList<>();
        }
        if ((outShopIds = commodityListRequest.outShopIds) == null) {//调出分店
            outShopIds = new ArrayList<>();
        }
        if ((inShopIds = commodityListRequest.inShopIds) == null) {//调入分店
            inShopIds = new ArrayList<>();
        }
        // With getIds4 -1 the shop filter comes from the request's single shopId rather than its
        // list, so shopIds is rebuilt from that value.
        if (getIds4 == -1) {
            shopIds = new ArrayList<>();
            if (null != commodityListRequest.shopId) {
                shopIds.add(Integer.valueOf(commodityListRequest.shopId));
            }
        }
        if ((batchIds = commodityListRequest.batchIds) == null) {//批次号
            batchIds = new ArrayList<>();
        }
        if ((reals = commodityListRequest.reals) == null) {
            reals = new ArrayList<>();
        }
        if ((transactorIds = commodityListRequest.transactorIds) == null) {//经手人
            transactorIds = new ArrayList<>();
        }
        if ((subjectIds = commodityListRequest.subjectIds) == null) {//主体
            subjectIds = new ArrayList<>();
        }

        // Order matters: getIds2 2–5 always read dates, then the listed modes read dates, mode -8
        // first dates, mode 12 audit times, getIds2 6 a single date string, and anything else
        // birthdays. Each getter matches the setter the OK path uses for that case.
        if (getIds2 == 2 || getIds2 == 3 || getIds2 == 4 || getIds2 == 5) {
            birthdays = commodityListRequest.getDates();
        } else if (getId == -5 || getId == -6 || getId == 7 || getId == 9 || getId == 10) {
            birthdays = commodityListRequest.getDates();
        } else if (getId == -8) {
            birthdays = commodityListRequest.getFirstDates();
        } else if (getId == 12) {//调拨时间
            birthdays = commodityListRequest.getAuditTimes();
        } else if (getIds2 == 6) {//帐期
            // The single date is blanked for the default start string or empty text, so a round
            // trip through OK shows an empty field again.
            date = commodityListRequest.date;
            if (date != null) {
                if (date.equals("1970-01-01") || date.equals("")) {
                    tv_birth1.setText("");
                } else {
                    tv_birth1.setText(date);
                }
            } else {
                tv_birth1.setText("");
            }
        } else {
            birthdays = commodityListRequest.getBirthdays();
        }
        // Default strings show as empty fields: a stored [default start, X] shows an empty start
        // and X as the end. Both elements must be non-null here, since equals is called on them.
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

        // The second range is read from first-supply dates in mode -8 and from create dates
        // otherwise.
        if (getId == -8) {
            createDates = commodityListRequest.getFirstSupplyDates();
        } else {
            createDates = commodityListRequest.getCreateDates();
        }

        if (null != createDates) {
            if (createDates[0].equals("1970-01-01") || createDates[0].equals("")) {
                tv_fa1.setText("");
            } else {
                tv_fa1.setText(createDates[0]);
            }
            if (createDates[1].equals("2200-01-01") || createDates[1].equals("")) {
                tv_fa2.setText("");
            } else {
                tv_fa2.setText(createDates[1]);
            }
        }


        // Mode 7 prefills the four range pairs from the getters that amout4 writes, showing limit
        // values as empty. Doubles print with a decimal part, so a stored 500 comes back as
        // "500.0", which amout4 parses to the same value.
        if (getId == 7) {
            double[] mAmounts = commodityListRequest.getAmounts();//  消费金额
            if (mAmounts != null) {
                if (mAmounts[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(mAmounts[0] + "");
                }
                if (mAmounts[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(mAmounts[1] + "");
                }
            }

            // Integrates are ints, so they print without a decimal and the first amount row
            // round-trips as whole numbers.
            int[] mIntegrates = commodityListRequest.getIntegrates();// 积分
            if (mIntegrates != null) {
                if (mIntegrates[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(mIntegrates[0] + "");
                }
                if (mIntegrates[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(mIntegrates[1] + "");
                }
            }

            double[] mCreditcards = commodityListRequest.getCreditcards();// 卡变动
            if (mCreditcards != null) {
                if (mCreditcards[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText(mCreditcards[0] + "");
                }
                if (mCreditcards[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText(mCreditcards[1] + "");
                }
            }

            double[] mBalances = commodityListRequest.getBalances();// 卡内余额
            if (mBalances != null) {
                if (mBalances[0] == Integer.MIN_VALUE) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText(mBalances[0] + "");
                }
                if (mBalances[1] == Integer.MAX_VALUE) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText(mBalances[1] + "");
                }
            }

        } else if (getId == -5 || getId == -6) {
            // Modes -5 and -6 prefill the int ranges written by amount3; the third pair comes from
            // delivery-net quantities for -5 and supply quantities for -6.
            int[] mDeliveryQuantitys = commodityListRequest.getDeliveryQuantities();//  发货量
            if (mDeliveryQuantitys != null) {
                if (mDeliveryQuantitys[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(mDeliveryQuantitys[0] + "");
                }
                if (mDeliveryQuantitys[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(mDeliveryQuantitys[1] + "");
                }
            }

            int[] mSalerecedeQuantities = commodityListRequest.getSalerecedeQuantities();// 退货量
            if (mSalerecedeQuantities != null) {
                if (mSalerecedeQuantities[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(mSalerecedeQuantities[0] + "");
                }
                if (mSalerecedeQuantities[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(mSalerecedeQuantities[1] + "");
                }
            }

            int[] mDeliveryNetQuantities;// 净发量
            if (getId == -5) {
                mDeliveryNetQuantities = commodityListRequest.getDeliveryNetQuantities();
            } else {
                mDeliveryNetQuantities = commodityListRequest.getSupplyQuantities();// 补货量
            }
            if (mDeliveryNetQuantities != null) {
                if (mDeliveryNetQuantities[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText(mDeliveryNetQuantities[0] + "");
                }
                if (mDeliveryNetQuantities[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText(mDeliveryNetQuantities[1] + "");
                }
            }
        } else if (getId == -3 || getId == -4) {
            // Modes -3 and -4 prefill the four double ranges written by amout2.
            double[] mFrontAmounts = commodityListRequest.getFrontAmounts();//  订金
            if (mFrontAmounts != null) {
                if (mFrontAmounts[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(mFrontAmounts[0] + "");
                }
                if (mFrontAmounts[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(mFrontAmounts[1] + "");
                }
            }

            double[] mAmounts = commodityListRequest.getAmounts();// 货款
            if (mAmounts != null) {
                if (mAmounts[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(mAmounts[0] + "");
                }
                if (mAmounts[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(mAmounts[1] + "");
                }
            }

            double[] mCreditLimits = commodityListRequest.getCreditLimits();// 信用额度
            if (mCreditLimits != null) {
                if (mCreditLimits[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText(mCreditLimits[0] + "");
                }
                if (mCreditLimits[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText(mCreditLimits[1] + "");
                }
            }

            double[] mRefAmounts = commodityListRequest.getRefAmounts();// 可退额度
            if (mRefAmounts != null) {
                if (mRefAmounts[0] == Integer.MIN_VALUE) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText(mRefAmounts[0] + "");
                }
                if (mRefAmounts[1] == Integer.MAX_VALUE) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText(mRefAmounts[1] + "");
                }
            }

        } else {
            // All other modes prefill quantities (stock quantities when getIds2 is -1) and
            // amounts. A stored quantity range [Integer.MIN_VALUE, 30] shows an empty lower field
            // and "30".
            int[] mQuantities;
            if (getIds2 == -1) {
                mQuantities = commodityListRequest.getStockQuantities();
            } else {
                mQuantities = commodityListRequest.getQuantities();
            }
            if (mQuantities != null) {
                if (mQuantities[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(mQuantities[0] + "");
                }
                if (mQuantities[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(mQuantities[1] + "");
                }
            }

            double[] mAmounts = commodityListRequest.getAmounts();// 金额
            if (mAmounts != null) {
                if (mAmounts[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(mAmounts[0] + "");
                }
                if (mAmounts[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(mAmounts[1] + "");
                }
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets RESULT_OK with an empty Intent and finishes, then still passes the
        // event to super; the caller again gets no "request" extra.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(RESULT_OK, mIntent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the option lists each shown row needs and turns the ids already in the id fields
     * into tags, each fetch building its tag list and adapter inside its own callback. Several
     * conditions mix && and || without brackets; since && binds tighter, "x == null && getId == 0
     * || getId == 4" applies the null test to mode 0 only. A row whose fetch fails keeps a null
     * adapter.
     */
    @Override
    public void doBusiness() {


        // Mode 12 prebuilds both unit option lists, which also serve as the cache for the row
        // taps. The "本店" entry with id 0 heads each list and becomes a tag when 0 is among the
        // ids.
        if (getId == 12) {
            //出库方
            mOutShopsResponses = new ArrayList<PopEntity>();
            mOutShoplist = new ArrayList<PopEntity>();
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            // An id that appears twice in outShopIds adds the same entry twice, since the inner
            // loop adds once per match; the same holds for every matching loop below that adds
            // inside it.
            for (int i = 0; i < outShopIds.size(); i++) {
                if (popEntity.id == outShopIds.get(i))
                    mOutShoplist.add(popEntity);

            }
            //入库方
            mInShopsResponses = new ArrayList<PopEntity>();
            mInShoplist = new ArrayList<PopEntity>();
            PopEntity popEntity2 = new PopEntity("本店", 0);
            mInShopsResponses.add(popEntity2);
            for (int i = 0; i < inShopIds.size(); i++) {
                if (popEntity2.id == inShopIds.get(i))
                    mInShoplist.add(popEntity2);

            }

            // Suppliers and then customers are appended, the customer request starting only after
            // the supplier one succeeds; only entries with dataState 1 are taken.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .supplierListGet(),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> resp) {
                            if (resp.ret == 2 && resp.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            } else if (resp.errcode == 0) {
                                for (int i = 0; i < resp.data.size(); i++) {
                                    if (resp.data.get(i).dataState == 1) {
                                        //出库方
                                        PopEntity popEntity = new PopEntity(resp.data.get(i).supplierName, resp.data.get(i).supplierId);
                                        mOutShopsResponses.add(popEntity);
                                        for (int k = 0; k < outShopIds.size(); k++) {
                                            if (popEntity.id == outShopIds.get(k))
                                                mOutShoplist.add(popEntity);
                                        }
                                        //入库方
                                        PopEntity popEntity5 = new PopEntity(resp.data.get(i).supplierName, resp.data.get(i).supplierId);
                                        mInShopsResponses.add(popEntity5);
                                        for (int k = 0; k < inShopIds.size(); k++) {
                                            if (popEntity5.id == inShopIds.get(k))
                                                mInShoplist.add(popEntity5);
                                        }

                                    }
                                }
                                //销售方
                                RetrofitManager.getInstance()
                                        .toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                                new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                                    @Override
                                                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerResponse) {
                                                        if (customerResponse.errcode == 0) {
                                                            for (int i = 0; i < customerResponse.data.size(); i++) {
                                                                if (customerResponse.data.get(i).dataState == 1) {
                                                                    //出库方
                                                                    PopEntity popEntity = new PopEntity(customerResponse.data.get(i).customerName, customerResponse.data.get(i).customerId);
                                                                    mOutShopsResponses.add(popEntity);
                                                                    for (int j = 0; j < outShopIds.size(); j++) {
                                                                        if (popEntity.id == outShopIds.get(j))
                                                                            mOutShoplist.add(popEntity);
                                                                    }
                                                                    //入库方
                                                                    PopEntity popEntity5 = new PopEntity(customerResponse.data.get(i).customerName, customerResponse.data.get(i).customerId);
                                                                    mInShopsResponses.add(popEntity5);
                                                                    for (int j = 0; j < inShopIds.size(); j++) {
                                                                        if (popEntity5.id == inShopIds.get(j))
                                                                            mInShoplist.add(popEntity5);
                                                                    }
                                                                }
                                                            }
                                                            // The adapters are created only once both lists are
                                                            // complete, so until the customer fetch succeeds
                                                            // neither unit row has an adapter.
                                                            gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {

                                                                @Override
                                                                public View getView(FlowLayout parent, int position, PopEntity s) {

                                                                    // Each tag inflates item_invoice_choose and styles
                                                                    // it with the blue outline and text colour; every
                                                                    // row below repeats the same view code.
                                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                            gv_goods_search_out, false);
                                                                    tv.setText(s.getTitle());
                                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                                    return tv;
                                                                }
                                                            });

                                                            gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {

                                                                @Override
                                                                public View getView(FlowLayout parent, int position, PopEntity s) {

                                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                            gv_goods_search_inshop, false);
                                                                    tv.setText(s.getTitle());
                                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                                    return tv;
                                                                }
                                                            });
                                                        } else
                                                            ToolDialog.setReponse(mContext, customerResponse.msg);
                                                    }
                                                }, mContext));
                            } else
                                ToolDialog.setReponse(mContext, resp.msg);
                        }
                    }, mContext));


        }


        // Modes 7 and 13 get their order-type options locally; the selected list follows the order
        // of the options, not of ticketTypes.
        if (getId == 7 || getId == 13) {
            this.orderTypes = new ArrayList<>();
            if (getId == 7) {
                OrderType orderType = new OrderType("零售", "零售", 8192);
                this.orderTypes.add(orderType);
                OrderType orderType1 = new OrderType("充值", "充值", 16384);
                this.orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("积分调整", "积分调整", 32768);
                this.orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("积分兑换", "积分兑换", 65536);
                this.orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("赠送", "赠送", 131072);
                this.orderTypes.add(orderType4);
            } else if (getId == 13) {
                OrderType orderType = new OrderType("采购退货单", "采购退货单", 2);
                this.orderTypes.add(orderType);
                OrderType orderType1 = new OrderType("销售发货单", "销售发货单", 4);
                this.orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("调仓调出单", "调仓调出单", 16);
                this.orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("零售单", "零售单", 8192);
                this.orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("调拨调出单", "调拨调出单", 524288);
                this.orderTypes.add(orderType4);
            }
            mOrderTypelist = new ArrayList<PopEntity>();
            for (int i = 0; i < this.orderTypes.size(); i++) {

                OrderType one = this.orderTypes.get(i);
                PopEntity popEntity = new PopEntity(one.description, one.value);

                for (int j = 0; j < ticketTypes.size(); j++) {
                    if (one.value == ticketTypes.get(j))
                        mOrderTypelist.add(popEntity);
                }

            }

            // The order-type adapter is ready immediately, since no server call is involved.
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {

                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {

                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_type, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }

        //风格
        if (getId == 0&&getIds==7||getId == 4&&getIds==-4 ||getId == -8||getId == 11||getId == 13 ||(getId == 12&&styleResponses==null)) {

            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryStyleList()
                                    .map(new HttpResultFuncAll<ArrayList<StyleResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<StyleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<StyleResponse>> resp) {
                                    if (resp.errcode == 0) {
                                        styleResponses = new ArrayList<StyleResponse>(resp.data);
                                        userStyleList = new ArrayList<PopEntity>();
                                        for (int i = 0; i < styleResponses.size(); i++) {
                                            PopEntity styleEntity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).getStyleId());
                                            for (int j = 0; j < styleIds.size(); j++) {
                                                if (styleResponses.get(i).getStyleId() == styleIds.get(j))
                                                    userStyleList.add(styleEntity);
                                            }
                                        }

                                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_style, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        // Reads as (supplierResponses null and mode 0) or one of the other listed modes. The body
        // then chooses customers for getIds 5 or 7, supplier users for mode 5 and plain suppliers
        // otherwise, as the tap handler does.
        if (supplierResponses == null && getId == 0 || getId == 6 || getId == 5 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 11 || getId == 13) {
            if (getIds == 5 || getIds == 7) {
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService()
                                        .queryCustomerList()
                                        .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                                new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resp) {
                                        if (resp.ret == 2 && resp.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }

                                        } else if (resp.errcode == 0) {
                                            // Customer tags are matched from customerIds, so the
                                            // shared row starts with the chosen customers.
                                            customerResponses = new ArrayList<CustomerResponse>(resp.data);
                                            mSupplierlist = new ArrayList<PopEntity>();
                                            for (int i = 0; i < customerResponses.size(); i++) {
                                                PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
                                                for (int j = 0; j < customerIds.size(); j++) {
                                                    if (customerResponses.get(i).customerId == customerIds.get(j))
                                                        mSupplierlist.add(popEntity);
                                                }
                                            }
                                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                                @Override
                                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                            gv_goods_search_supplier, false);
                                                    tv.setText(s.getTitle());
                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                    return tv;
                                                }
                                            });

                                        } else
                                            ToolDialog.setReponse(mContext, resp.msg);
                                    }
                                }, null));
            } else {
                if (getId == 5) {
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .supplierUser()
                                            .map(new HttpResultFuncAll<ArrayList<SupplierUser>>()),
                                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierUser>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<SupplierUser>> resp) {
                                            if (resp.ret == 2 && resp.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (resp.errcode == 0) {
                                                // Supplier users are unwrapped to their suppliers
                                                // before matching supplierIds, which in mode 5 holds
                                                // at most the one id from the request.
                                                supplierResponses = new ArrayList<SupplierResponse>();
                                                for (int i = 0; i < resp.data.size(); i++) {
                                                    SupplierUser user = resp.data.get(i);
                                                    supplierResponses.add(user.getSupplier());
                                                }
                                                mSupplierlist = new ArrayList<PopEntity>();
                                                for (int i = 0; i < supplierResponses.size(); i++) {
                                                    PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                                    for (int j = 0; j < supplierIds.size(); j++) {
                                                        if (supplierResponses.get(i).supplierId == supplierIds.get(j))
                                                            mSupplierlist.add(popEntity);
                                                    }
                                                }
                                                gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                                    @Override
                                                    public View getView(FlowLayout parent, int position, PopEntity s) {
                                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                gv_goods_search_supplier, false);
                                                        tv.setText(s.getTitle());
                                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                                        return tv;
                                                    }
                                                });

                                            } else
                                                ToolDialog.setReponse(mContext, resp.msg);
                                        }
                                    }, null));
                } else {
                    //普通供应商列表
                    mSupplierlist = new ArrayList<PopEntity>();
                    // Plain suppliers are queried with the request's customerId, or "0" when it
                    // has none.
                    String queryCustomerId = "0";
                    if (commodityListRequest.customerId != null) {
                        queryCustomerId = commodityListRequest.customerId;
                    }
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .querySupplierList(queryCustomerId)
                                            .map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()),
                                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> resp) {
                                            if (resp.ret == 2 && resp.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (resp.errcode == 0) {
                                                supplierResponses = new ArrayList<SupplierResponse>(resp.data);
                                                mSupplierlist = new ArrayList<PopEntity>();
                                                for (int i = 0; i < supplierResponses.size(); i++) {
                                                    PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                                    for (int j = 0; j < supplierIds.size(); j++) {
                                                        if (supplierResponses.get(i).supplierId == supplierIds.get(j))
                                                            mSupplierlist.add(popEntity);
                                                    }
                                                }
                                                gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                                    @Override
                                                    public View getView(FlowLayout parent, int position, PopEntity s) {

                                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                gv_goods_search_supplier, false);
                                                        // Without the hasCheckSupplier permission each
                                                        // supplier tag is drawn with empty text, so the row
                                                        // shows how many suppliers are chosen but not their
                                                        // names.
                                                        tv.setText(PermisstionsUtils.getInstance(mContext)
                                                                .hasCheckSupplier() ? s.getTitle() : "");
                                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                                        return tv;
                                                    }
                                                });

                                            } else
                                                ToolDialog.setReponse(mContext, resp.msg);
                                        }
                                    }, null));
                }
            }

        }

        // Brands load for mode 0 when not loaded and for modes 4, 5, 6, 8, 9, 10, 11, 13, -5, -7
        // and -8, querying with the request's supplierId before the field value.
        if (brandResponses == null && getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 13) {
            mbrandlist = new ArrayList<PopEntity>();
            String supplierId1 = supplierId;
            if (commodityListRequest.supplierId != null) {
                supplierId1 = commodityListRequest.supplierId;
            }
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryBrandList(supplierId1)
                                    .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<BrandResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        brandResponses = new ArrayList<BrandResponse>(resp.data);
                                        mbrandlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < brandResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                            for (int k = 0; k < brandIds.size(); k++) {
                                                if (brandResponses.get(i).brandId == brandIds.get(k))
                                                    mbrandlist.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });


                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));

        }

        // Only the creation of mYearlist depends on this condition; the year fetch after it runs
        // in every mode and, when it succeeds, replaces mYearlist with the matched years.
        if (yearsResponses == null && getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 12 || getId == 13) {
            mYearlist = new ArrayList<PopEntity>();
        }
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryYearList()
                                .map(new HttpResultFuncAll<ArrayList<Integer>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Integer>> resp) {
                                if (resp.ret == 2 && resp.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }

                                } else if (resp.errcode == 0) {
                                    yearsResponses = new ArrayList<Integer>(resp.data);
                                    mYearlist = new ArrayList<PopEntity>();
                                    for (int i = 0; i < yearsResponses.size(); i++) {
                                        PopEntity popEntity = new PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                                        for (int j = 0; j < years.size(); j++) {
                                            if ((yearsResponses.get(i)-0) == years.get(j)-0) {
                                                // A matched year is flagged as it is added;
                                                // MyHandler case 1 later refills this same list.
                                                popEntity.flag = true;
                                                mYearlist.add(popEntity);
                                            }
                                        }
                                    }
                                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {

                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });

                                } else
                                    ToolDialog.setReponse(mContext, resp.msg);
                            }
                        }, null));

        // Same shape as the years: the season fetch runs in every mode, and only the creation of
        // mSeasonlist depends on the condition.
        if (seasonResponses == null && getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 12 || getId == 13) {
            mSeasonlist = new ArrayList<PopEntity>();
        }
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .querySeasonList()
                                .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> resp) {
                                if (resp.ret == 2 && resp.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }

                                } else if (resp.errcode == 0) {
                                    seasonResponses = new ArrayList<OrderType>(resp.data);
                                    mSeasonlist = new ArrayList<PopEntity>();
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
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });

                                } else
                                    ToolDialog.setReponse(mContext, resp.msg);
                            }
                        }, null));

        //状态
        mDatastatuslist = new ArrayList<PopEntity>();
        // datastatusResponse is still null on a normal start, so the two local states are built
        // here and tagged once per matching value in dataState.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(orderType);
            OrderType orderType1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(orderType1);
            mDatastatuslist = new ArrayList<PopEntity>();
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
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_supplier, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }


        mColorlist = new ArrayList<PopEntity>();
        // mColorlist is always created above; colours load for mode 0 when not loaded and for 4,
        // 11, 12, 13, -2 and -7. Tags follow series order, not colorIds order: with colorIds [7,
        // 3] and colour 3 listed before 7, the row shows 3 then 7.
        if (colorSeriesList == null && getId == 0 || getId == 4 || getId == -2 || getId == -7 ||getId == 11|| getId == 12||getId == 13) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryColorList()
                                    .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> resp) {
                                    if (resp.data != null) {
                                        colorSeriesList = new ArrayList<ColorsResponse>(resp.data);
                                        mColorlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < colorSeriesList.size(); i++) {
                                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                                for (int k = 0; k < colorIds.size(); k++) {
                                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                                        PopEntity popEntity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName,
                                                                colorSeriesList.get(i).getColors().get(j).colorId);
                                                        mColorlist.add(popEntity);
                                                    }
                                                }
                                            }
                                        }
                                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        // Categories load for mode 0 when not loaded and for 4, 5, 6, 11, 12, 13 and -5; only
        // second-level ids are matched.
        if (category == null && getId == 0 || getId == 4 || getId == -5 || getId == 5 || getId == 6 || getId == 11 || getId == 12 || getId == 13) {
            mCategorylist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryCategoryList()
                                    .map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        category = new ArrayList<CategoryResponse>(resp.data);
                                        mCategorylist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < category.size(); i++) {
                                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                                for (int k = 0; k < categoryIds.size(); k++) {
                                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                                        PopEntity popEntity = new PopEntity(category.get(i).getChildren().get(j).categoryName,
                                                                category.get(i).getChildren().get(j).categoryId);
                                                        mCategorylist.add(popEntity);
                                                    }
                                                }
                                            }
                                        }
                                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });
                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));

        }


        // Customer categories load for mode 1 when not loaded and for -4 and -6, and they fill the
        // shared supplier row.
        if (customerCategories == null && getId == 1 || getId == -4 || getId == -6) {
            mSupplierlist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .customercategoriesGet()
                                    .map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<CustomerCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        customerCategories = new ArrayList<CustomerCategory>(resp.data);
                                        mSupplierlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < customerCategories.size(); i++) {
                                            PopEntity popEntity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
                                            for (int j = 0; j < customerCategoryIds.size(); j++) {
                                                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j))
                                                    mSupplierlist.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        // Supplier categories load for mode 2 when not loaded and for -3, also filling the shared
        // row.
        if (supplierCategories == null && getId == 2 || getId == -3) {

            mSupplierlist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .suppliercategoriesGet()
                                    .map(new HttpResultFuncAll<ArrayList<SupplierCategory>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<SupplierCategory>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        supplierCategories = new ArrayList<SupplierCategory>(resp.data);
                                        mSupplierlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < supplierCategories.size(); i++) {
                                            PopEntity popEntity = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
                                            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                                                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j))
                                                    mSupplierlist.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));

        }

        //会员单位类型
        if (getId == 3) {
            // Mode 3 fills the shared row with card categories and then loads the professional
            // list for its own row.
            mSupplierlist = new ArrayList<PopEntity>();
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService()
                                        .queryVipCategoryList()
                                        .map(new HttpResultFuncAll<ArrayList<VipCategoryResponse>>()),
                                new ProgressSubscriber<GlobalResponse<ArrayList<VipCategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> resp) {
                                        if (resp.ret == 2 && resp.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }

                                        } else if (resp.errcode == 0) {
                                            vipCategoryResponses = new ArrayList<VipCategoryResponse>(resp.data);
                                            mSupplierlist = new ArrayList<PopEntity>();
                                            for (int i = 0; i < vipCategoryResponses.size(); i++) {
                                                PopEntity popEntity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
                                                for (int j = 0; j < vipCategoryIds.size(); j++) {
                                                    if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j))
                                                        mSupplierlist.add(popEntity);
                                                }
                                            }
                                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                                @Override
                                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                            gv_goods_search_supplier, false);
                                                    tv.setText(s.getTitle());
                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                    return tv;
                                                }
                                            });

                                        } else
                                            ToolDialog.setReponse(mContext, resp.msg);
                                    }
                                }, null));
            }

            //专业
            mProfessionallist = new ArrayList<PopEntity>();
            if (professionalResponses == null) {
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService()
                                        .queryProfessionalList()
                                        .map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()),
                                new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> resp) {
                                        if (resp.ret == 2 && resp.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }

                                        } else if (resp.errcode == 0) {
                                            professionalResponses = new ArrayList<ProfessionalResponse>(resp.data);
                                            mProfessionallist = new ArrayList<PopEntity>();
                                            for (int i = 0; i < professionalResponses.size(); i++) {
                                                PopEntity popEntity = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
                                                for (int j = 0; j < professionalIds.size(); j++) {
                                                    if (professionalResponses.get(i).professionalId == professionalIds.get(j))
                                                        mProfessionallist.add(popEntity);
                                                }
                                            }

                                            gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {

                                                @Override
                                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                            gv_goods_search_supplier, false);
                                                    tv.setText(s.getTitle());
                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                    return tv;
                                                }
                                            });

                                        } else
                                            ToolDialog.setReponse(mContext, resp.msg);
                                    }
                                }, null));
            }
        }


        mArealist = new ArrayList<PopEntity>();
        // areas is still null on a first run, so every mode except 0 loads areas here and tags the
        // chosen second-level ones.
        if (areas == null && getId != 0) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .areasGet()
                                    .map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<AreaResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        areas = new ArrayList<AreaResponse>(resp.data);
                                        mArealist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < areas.size(); i++) {
                                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                                for (int k = 0; k < areaIds.size(); k++) {
                                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                                        PopEntity popEntity = new PopEntity(areas.get(i).getChildren().get(j).areaName,
                                                                areas.get(i).getChildren().get(j).areaId);
                                                        mArealist.add(popEntity);
                                                    }
                                                }
                                            }
                                        }
                                        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });
                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        mCustomerUserlist = new ArrayList<PopEntity>();
        // Customer users load for mode 4 and for mode -1 with getIds4 2.
        if (customerUserResponses == null && getId == 4 || getId == -1 && getIds4 == 2) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .customeruserList()
                                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        customerUserResponses = new ArrayList<CustomerResponse>(resp.data);
                                        mCustomerUserlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < customerUserResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);

                                            // Only the entry whose id equals customerId becomes a
                                            // tag, so the row shows at most one customer;
                                            // customerId must be numeric text for
                                            // Integer.parseInt.
                                            if (customerId != null) {
                                                if (customerUserResponses.get(i).customerId == Integer.parseInt(customerId)) {
                                                    mCustomerUserlist.add(popEntity);
                                                }
                                            }
                                        }
                                        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_add, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        mWarelist = new ArrayList<PopEntity>();
        // Warehouses load for mode 4 and for -5, 6, 8, 9, 10 and 13, queried with the current
        // customer or "0".
        if (wareResponses == null && getId == 4 || getId == -5 || getId == 6 || getId == 9 || getId == 8 || getId == 10 || getId == 13) {
            String customerIdStr = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryWarehouseList2(customerIdStr)
                                    .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        wareResponses = new ArrayList<WarehouseResponse>(resp.data);
                                        mWarelist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < wareResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                                            for (int j = 0; j < warehouseIds.size(); j++) {
                                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j))
                                                    mWarelist.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_ware, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));

        }


        //批次
        mbatchlist = new ArrayList<PopEntity>();
        // Batches load for mode 0 with getIds 4, any mode with getIds 5, mode 4 with getIds 1 or
        // -3, modes 11 and 12, and mode 13 when not loaded yet.
        if ((getId == 0&&getIds==4)||getIds==5||(getId==4&&getIds == 1)||(getId==4&&getIds == -3)||getId==11||getId==12 || (getId == 13&&batchElements==null)) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                            .map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> resp) {
                            if (resp.errcode == 0) {
                                batchElements = new ArrayList<Element>(resp.data);
                                mbatchlist = new ArrayList<PopEntity>();
                                for (int i = 0; i < batchElements.size(); i++) {
                                    PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                                    for (int j = 0; j < batchIds.size(); j++) {
                                        if (batchElements.get(i).getPropertyId() == batchIds.get(j))
                                            mbatchlist.add(popEntity);
                                    }
                                }
                                gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity s) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_batch, false);
                                        tv.setText(s.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                            } else
                                ToolDialog.setReponse(mContext, resp.msg);
                        }
                    }, null));
        }

        //制单人
        userSetList = new ArrayList<PopEntity>();
        // Users load for getIds3 1 or 3 and for modes 7 and 10, the cases where show() displays
        // the user row.
        if (getIds3 == 1 || getIds3 == 3 || (getId == 7&& userSetListResponse==null)||getId==10) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryUserList()
                                    .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        userSetListResponse = new ArrayList<UserSetListResponse>(resp.data);
                                        userSetList = new ArrayList<PopEntity>();
                                        for (int i = 0; i < userSetListResponse.size(); i++) {
                                            PopEntity popEntity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
                                            for (int j = 0; j < transactorIds.size(); j++) {
                                                if (userSetListResponse.get(i).userId == transactorIds.get(j))
                                                    userSetList.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_crea, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        //科目
        subjectList = new ArrayList<PopEntity>();
        // Reads as getIds3 2, or getIds3 3 with subjects not yet loaded.
        if (getIds3 == 2 || getIds3==3 && subjectResponses==null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .querySubjectList()
                    .map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> resp) {
                    if (resp.ret == 2 && resp.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    } else if (resp.errcode == 0) {
                        subjectResponses = new ArrayList<SubjectResponse>(resp.data);
                        subjectList = new ArrayList<PopEntity>();
                        for (int i = 0; i < subjectResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);

                            for (int j = 0; j < subjectIds.size(); j++) {
                                if (subjectResponses.get(i).subjectId == subjectIds.get(j))
                                    subjectList.add(popEntity);
                            }
                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {

                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {

                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                        gv_goods_search_subject, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });

                    } else
                        ToolDialog.setReponse(mContext, resp.msg);
                }
            }, null));

        }

        //零售
        if (getId == 4 && getIds == 1 && retailElements == null) {
            retailElements = new ArrayList<>();

            PopEntity element1 = new PopEntity("采购未入库", 1);
            retailElements.add(element1);

            PopEntity element2 = new PopEntity("退货未入库", 2);
            retailElements.add(element2);

            PopEntity element3 = new PopEntity("调拨未入库", 4);
            retailElements.add(element3);

            mRetaillist = new ArrayList<PopEntity>();
            for (int i = 0; i < retailElements.size(); i++) {

                PopEntity popEntity = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);

                for (int j = 0; j < reals.size(); j++) {
                    if (retailElements.get(i).id == reals.get(j))
                        mRetaillist.add(popEntity);
                }

            }
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {

                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_in, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });

        }


        //店铺
        if (getIds4 == 1 || getId == 7 || getIds4 == 2 || getIds4==-1|| (getId == 11&& shopResponses==null) ) {
            String customerId = "0";
            if (this.customerId != null) {
                customerId = this.customerId;
            }
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryShopList(customerId)
                            , new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        shopResponses = new ArrayList<CustomerResponse>(resp.data);
                                        shopList = new ArrayList<PopEntity>();
                                        for (int i = 0; i < shopResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);

                                            for (int j = 0; j < shopIds.size(); j++) {
                                                if (shopResponses.get(i).customerId == shopIds.get(j))
                                                    shopList.add(popEntity);
                                            }

                                        }
                                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_shop, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, this));
        }


    }

    /**
     * Calls ToolFile.deleteAllUpdatePicDir; destroy runs it on a new thread so the file work stays
     * off the main thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @Override
    public void destroy() {
        // Starts one new thread per call and does not wait for it to finish.
        new Thread(new GoodsSearchBuyTranCouDetailActivity.DeleteUpdatePicRunable()).start();
    }

    /**
     * 接收选择结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Multi-select pickers return the full list under "popvalue"
        // with a flag per entry, and each branch clears the row's tag list and id list, adds every
        // flagged entry to both and notifies the adapter. Requests 41, 20 and 13 get one PopEntity
        // instead, and 6, 7 and 10 a flagged tree under their own keys.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 24) {//调入店铺
                // A missing "popvalue" leaves the earlier selection untouched; a returned list
                // with units 0 and 9 flagged makes inShopIds [0, 9].
                if (data.getSerializableExtra("popvalue") != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            mInShoplist.add(entity);
                            inShopIds.add(entity.getId());
                        }

                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {//设置交易员
                if (data.getSerializableExtra("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            userSetList.add(entity);
                            transactorIds.add(entity.getId());
                        }

                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == 14) {//设置仓库
                if (data.getSerializableExtra("popvalue") != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }

                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {//调出店铺
                if (data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            mOutShoplist.add(entity);
                            outShopIds.add(entity.getId());
                        }

                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {//款式
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }

                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else
                /**
                 * 添加供应商（对方）
                 */
                if (requestCode == 42) {//对方 客户  供应商
                    // Request 42 refills the shared row with customers and writes customerIds;
                    // supplierIds keeps its old contents.
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        customerIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                customerIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 4) {//设置供应商
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        supplierIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                supplierIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 41) {//设置供应商
                    // Choosing a supplier other than the current one clears the selected brands,
                    // because brand lists are queried per supplier; supplierId, the request's
                    // supplierId and supplierIds then all take the new id. E.g. current "12",
                    // chosen 15: brands cleared and supplierIds becomes [15]; choosing 12 again
                    // keeps the brands.
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity != null) {
                        if (("" + entity.id).equals(supplierId)) {
                        } else {//刷新品牌列表(有多家供应商，存在不同的品牌)
                            // The adapter check skips the clearing when the brand row was never
                            // built.
                            if (mSelectedbrandListAdapter != null) {
                                mbrandlist.clear();
                                mSelectedbrandListAdapter.notifyDataChanged();
                                brandIds = new ArrayList<>();
                            }
                        }
                        supplierId = entity.getId() + "";
                        commodityListRequest.supplierId = supplierId;
                        mSupplierlist.clear();
                        supplierIds.clear();
                        supplierIds.add(Integer.parseInt(supplierId));
                        mSupplierlist.add(entity);
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 19) {//设置所属店铺
                    if (data.getSerializableExtra("popvalue") != null) {
                        shopList.clear();
                        shopIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                shopList.add(entity);
                                shopIds.add(entity.getId());
                            }

                        }
                        mSelectedShopAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 8) {//供应商类型
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        supplierCategoryIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                supplierCategoryIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 9) {//客户类型
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        customerCategoryIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                customerCategoryIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 20) {
                    // Request 20 replaces shopIds with a new one-element list holding the chosen
                    // shop.
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity != null) {
                        shopList.clear();
                        shopList.add(entity);
                        shopIds = new ArrayList<>();
                        shopIds.add(entity.getId());
                        mSelectedShopAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 13) {
                    // When the chosen id differs from customerId, warehouses, suppliers and shops
                    // are cleared, because their lists are queried per customer; customerId then
                    // takes the new id and the row shows that one customer.
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity != null) {
                        mCustomerUserlist.clear();
                        mCustomerUserlist.add(entity);
                        if (("" + entity.id).equals(customerId)) {
                        } else {//刷新仓库列表
                            if (mSelectedWareListAdapter != null) {
                                mWarelist.clear();
                                mSelectedWareListAdapter.notifyDataChanged();
                                warehouseIds = new ArrayList<>();

                            }
                            //刷新供应商列表
                            if (mSelectedSupplierListAdapter != null) {
                                mSupplierlist.clear();
                                mSelectedSupplierListAdapter.notifyDataChanged();
                                supplierIds = new ArrayList<>();
                            }
                            //刷新所属店铺
                            if (mSelectedShopAdapter != null) {
                                shopList.clear();
                                mSelectedShopAdapter.notifyDataChanged();
                                shopIds = new ArrayList<>();
                            }

                        }
                        customerId = entity.id + "";
                        mSelectedCustomerUserListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 11) {//会员类型
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        vipCategoryIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                vipCategoryIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else
                    /**
                     * 添加颜色
                     */
                    if (requestCode == 6) {
                        // Colours come back as the whole series tree; every colour with flag 1
                        // becomes a tag and an id, in series order.
                        if (data.getSerializableExtra("colors") != null) {
                            mColorlist.clear();
                            colorIds.clear();
                            ArrayList<ColorsResponse> res = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                            for (Iterator iterator = res.iterator(); iterator.hasNext(); ) {
                                ColorsResponse colorsResponse = (ColorsResponse) iterator.next();
                                for (Iterator it = colorsResponse.getColors().iterator(); it.hasNext(); ) {
                                    cn.altavio.www.view.modle.Color color = (cn.altavio.www.view.modle.Color) it.next();
                                    if (color.flag == 1) {
                                        PopEntity entity = new PopEntity(color.colorName, color.colorId);
                                        mColorlist.add(entity);
                                        colorIds.add(color.colorId);
                                    }
                                }
                            }
                            mSelectedColorListAdapter.notifyDataChanged();
                        }
                    } else if (requestCode == 7) {
                        // Only children are read back, matching the flags setcategory set; a
                        // top-level entry with flag 1 adds nothing.
                        if (data.getSerializableExtra("category") != null) {
                            mCategorylist.clear();
                            categoryIds.clear();
                            ArrayList<CategoryResponse> category = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                            for (Iterator iterator = category.iterator(); iterator.hasNext(); ) {
                                CategoryResponse base = (CategoryResponse) iterator.next();
                                for (Iterator it = base.getChildren().iterator(); it.hasNext(); ) {
                                    CategoryResponse childbase = (CategoryResponse) it.next();
                                    if (childbase.flag == 1) {
                                        PopEntity entity = new PopEntity(childbase.categoryName, childbase.categoryId);
                                        mCategorylist.add(entity);
                                        categoryIds.add(childbase.categoryId);
                                    }
                                }
                            }


                            mSelectedCategoryListAdapter.notifyDataChanged();
                        }
                    } else if (requestCode == 10) {
                        // Areas follow the same child-only rule as categories.
                        if (data.getSerializableExtra("areas") != null) {
                            mArealist.clear();
                            areaIds.clear();
                            ArrayList<AreaResponse> res = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                            for (Iterator iterator = res.iterator(); iterator.hasNext(); ) {
                                AreaResponse area = (AreaResponse) iterator.next();
                                List<AreaResponse> children = area.getChildren();
                                for (Iterator it = children.iterator(); it.hasNext(); ) {
                                    AreaResponse child = (AreaResponse) it.next();
                                    if (child.flag == 1) {
                                        PopEntity entity = new PopEntity(child.areaName, child.areaId);
                                        mArealist.add(entity);
                                        areaIds.add(child.areaId);
                                    }
                                }
                            }
                            mSelectedAreaListAdapter.notifyDataChanged();
                        }
                    } else if (requestCode == 16) {
                        // The in-transit result refills mRetaillist and reals from the flagged
                        // entries.
                        if (data.getSerializableExtra("popvalue") != null) {
                            mRetaillist.clear();
                            reals.clear();
                            ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                            for (PopEntity entity : temp) {
                                if (entity.flag) {
                                    mRetaillist.add(entity);
                                    reals.add(entity.getId());
                                }

                            }
                            mSelectedRetailAdapter.notifyDataChanged();
                        }
                    }
        }

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    private void setListener() {
    }

    @Override
    public void resume() {
    }

    /**
     * 消息处理
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, so a message callback or handleMessage still sees
            // the message before the switch.
            super.dispatchMessage(msg);
            int what = msg.what;
            ArrayList<PopEntity> arrayListExtra;
            Bundle bundle = msg.getData();
            switch (what) {
                // Each list case follows one rule: clear the tag list and id list, add every
                // flagged entry to both, then notify the adapter. E.g. state 1 flagged and state 2
                // unflagged make dataState [1].
                case 5://数据状态
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mDatastatuslist.add(entity);
                                dataState.add(entity.getId());
                            }
                        }

                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                // The flagged entries' ids become ticketTypes, the values the OK handler sends for
                // modes 7 and 13.
                case 22://订单类型
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mOrderTypelist.add(entity);
                                ticketTypes.add(entity.getId());
                            }
                        }

                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                // brandIds may be the request's own list, so clearing it here also empties that
                // list before OK is pressed.
                case 2://品牌
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mbrandlist.add(entity);
                                brandIds.add(entity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                // Year ids are the years themselves, as setYear built them.
                case 1://年份
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mYearlist.clear();
                        years.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mYearlist.add(entity);
                                years.add(entity.getId());
                            }

                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case 3://季节
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mSeasonlist.add(entity);
                                seasons.add(entity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                // Batch ids are Element property ids, as setbatch built them.
                case 15://批次
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mbatchlist.add(entity);
                                batchIds.add(entity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                case 12://商品专业
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mProfessionallist.add(entity);
                                professionalIds.add(entity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                // Only warehouse lists of 20 or fewer come back this way; longer lists return
                // through onActivityResult request 14 with the same effect.
                case 14://仓库
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mWarelist.add(entity);
                                warehouseIds.add(entity.getId());
                            }
                        }

                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                // Same rule for styles, refilling userStyleList and styleIds.
                case 21://使用风格
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                userStyleList.add(entity);
                                styleIds.add(entity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                // Users chosen in the pop-up, used for 20 or fewer entries, land here; longer
                // lists return through onActivityResult request 17 with the same effect.
                case 17:
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        userSetList.clear();
                        transactorIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                userSetList.add(entity);
                                transactorIds.add(entity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                case 18://主题
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                subjectList.add(entity);
                                subjectIds.add(entity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                // The date cases only write non-null text into the field; the range itself is
                // built from the field text when OK is pressed.
                case 99://出生日期1
                    String value1 = bundle.getString("popvalue");
                    if (value1 != null) {
                        tv_birth1.setText(value1);
                    }
                    break;
                case 100://出生日期2
                    String value2 = bundle.getString("popvalue");
                    if (value2 != null) {
                        tv_birth2.setText(value2);
                    }
                    break;
                // Cases 101 and 102 fill the second range read by setdate.
                case 101:
                    String data1 = bundle.getString("popvalue");
                    if (data1 != null) {
                        tv_fa1.setText(data1);
                    }
                    break;
                case 102:
                    String data2 = bundle.getString("popvalue");
                    if (data2 != null) {
                        tv_fa2.setText(data2);
                    }
                    break;
            }
        }
    }


}
