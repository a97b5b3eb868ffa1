/*
 * Lets the user edit the member-search filter passed in as a CommodityListRequest extra, then
 * hands it back. initView reads the request and show() copies its id lists, date pairs and points
 * range into fields and widgets; doBusiness then fetches the issuing-unit, card-type, area and
 * profession lists once and renders the already chosen entries as chips. Clicking a section reuses
 * the cached list or fetches it, then opens a chooser screen (reply in onActivityResult) or a
 * pop-up (reply through MyHandler), and the reply rebuilds that section's id list and chips. The
 * OK button writes the fields back into the same request object and returns it; reset clears
 * everything in place, while back and cancel return without the request.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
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
 * 会员维护--搜索
 */
public class VipMaintainSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Centre title of the toolbar; initView sets it to the search label.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Hidden in initView, since this screen confirms through its own OK button.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Its current text is passed as the "name" extra when the card-type chooser screen opens.
     */
    @BindView(R.id.tv_vipmaintain_cardstyle_arrow)
    TextView tv_vipmaintain_cardstyle_arrow;
    /**
     * Shows the chosen card types as chips; its adapter is attached only after the card-type fetch
     * in doBusiness succeeds.
     */
    @BindView(R.id.gv_vipmaintain_cardstyle)
    TagFlowLayout gv_vipmaintain_cardstyle;
    /**
     * Tapping this row runs the card-type click handler, which fetches or reuses the category
     * list.
     */
    @BindView(R.id.ll_vipmaintain_cardstyle)
    MylinearLayout ll_vipmaintain_cardstyle;
    @BindView(R.id.iv_vipmaintain_cardstyle_arrow)
    ImageView iv_vipmaintain_cardstyle_arrow;

    /**
     * Chips for the chosen second-level areas, filled by the area adapter built in doBusiness.
     */
    @BindView(R.id.gv_vipmaintain_area)
    TagFlowLayout gv_vipmaintain_area;
    @BindView(R.id.tv_vipmaintain_area_arrow)
    TextView tv_vipmaintain_area_arrow;
    @BindView(R.id.ll_vipmaintain_area)
    MylinearLayout ll_vipmaintain_area;
    @BindView(R.id.iv_vipmaintain_area_arrow)
    ImageView iv_vipmaintain_area_arrow;

    @BindView(R.id.tv_vipmaintain_professionalcode_arrow)
    TextView tv_vipmaintain_professionalcode_arrow;
    /**
     * Chips for the chosen professions; the profession pop-up's reply refreshes them through
     * MyHandler.
     */
    @BindView(R.id.gv_vipmaintain_professionalcode)
    TagFlowLayout gv_vipmaintain_professionalcode;
    @BindView(R.id.ll_vipmaintain_professionalcode)
    MylinearLayout ll_vipmaintain_professionalcode;
    @BindView(R.id.iv_vipmaintain_professionalcode_arrow)
    ImageView iv_vipmaintain_professionalcode_arrow;

    @BindView(R.id.tv_vipmaintain_birthday)
    TextView tv_vipmaintain_birthday;
    @BindView(R.id.tv_vipmaintain_birth1)
    TextView tv_vipmaintain_birth1;
    @BindView(R.id.ll_vipmaintain_birth1)
    LinearLayout ll_vipmaintain_birth1;
    @BindView(R.id.tv_vipmaintain_birth2)
    TextView tv_vipmaintain_birth2;
    @BindView(R.id.ll_vipmaintain_birth2)
    LinearLayout ll_vipmaintain_birth2;
    @BindView(R.id.ll_vipmaintain_birthday)
    LinearLayout ll_vipmaintain_birthday;
    @BindView(R.id.tv_vipmaintain_fa)
    TextView tv_vipmaintain_fa;
    @BindView(R.id.tv_vipmaintain_fa1)
    TextView tv_vipmaintain_fa1;
    @BindView(R.id.ll_vipmaintain_fa1)
    LinearLayout ll_vipmaintain_fa1;
    @BindView(R.id.tv_vipmaintain_fa2)
    TextView tv_vipmaintain_fa2;
    @BindView(R.id.ll_vipmaintain_fa2)
    LinearLayout ll_vipmaintain_fa2;
    @BindView(R.id.ll_vipmaintain_fa)
    LinearLayout ll_vipmaintain_fa;
    @BindView(R.id.tv_vipmaintain_fakadanwei_arrow)
    TextView tv_vipmaintain_fakadanwei_arrow;
    /**
     * Chips for the chosen issuing units; its adapter is the first one doBusiness builds.
     */
    @BindView(R.id.gv_vipmaintain_fakadanwei)
    TagFlowLayout gv_vipmaintain_fakadanwei;
    @BindView(R.id.ll_vipmaintain_fakadanwei)
    MylinearLayout ll_vipmaintain_fakadanwei;
    @BindView(R.id.iv_vipmaintain_fakadanwei_arrow)
    ImageView iv_vipmaintain_fakadanwei_arrow;
    @BindView(R.id.tv_vipmaintain_vipcreatedate)
    TextView tv_vipmaintain_vipcreatedate;
    @BindView(R.id.tv__vipmaintain_vipcreatedate_min)
    TextView tv__vipmaintain_vipcreatedate_min;
    @BindView(R.id.ll_vipmaintain_vipcreatedate_min)
    LinearLayout ll_vipmaintain_vipcreatedate_min;
    @BindView(R.id.tv_vipmaintain_vipcreatedate_max)
    TextView tv_vipmaintain_vipcreatedate_max;
    @BindView(R.id.ll_vipmaintain_vipcreatedate_max)
    LinearLayout ll_vipmaintain_vipcreatedate_max;
    @BindView(R.id.ll_vipmaintain_vipcreatedate)
    LinearLayout ll_vipmaintain_vipcreatedate;
    @BindView(R.id.tv_vipmaintain_effectivedate)
    TextView tv_vipmaintain_effectivedate;
    @BindView(R.id.tv_vipmaintain_effectivedate_min)
    TextView tv_vipmaintain_effectivedate_min;
    @BindView(R.id.ll_vipmaintain_effectivedate_min)
    LinearLayout ll_vipmaintain_effectivedate_min;
    @BindView(R.id.tv_vipmaintain_effectivedate_max)
    TextView tv_vipmaintain_effectivedate_max;
    @BindView(R.id.ll_vipmaintain_effectivedate_max)
    LinearLayout ll_vipmaintain_effectivedate_max;
    @BindView(R.id.ll_vipmaintain_effectivedate)
    LinearLayout ll_vipmaintain_effectivedate;
    @BindView(R.id.tv_vipmaintain_integral)
    TextView tv_vipmaintain_integral;
    /**
     * Minimum points box; jifenqujian turns empty text into Integer.MIN_VALUE.
     */
    @BindView(R.id.et_min_vipmaintain_integral)
    EditText et_min_vipmaintain_integral;
    /**
     * Maximum points box; empty text becomes Integer.MAX_VALUE in jifenqujian.
     */
    @BindView(R.id.et_max_vipmaintain_integral)
    EditText et_max_vipmaintain_integral;
    @BindView(R.id.ll_vipmaintain_integral)
    LinearLayout ll_vipmaintain_integral;
    @BindView(R.id.tv_vipmaintain_consumption)
    TextView tv_vipmaintain_consumption;
    @BindView(R.id.et_min_vipmaintain_consumption)
    EditText et_min_vipmaintain_consumption;
    @BindView(R.id.et_max_vipmaintain_consumption)
    EditText et_max_vipmaintain_consumption;
    @BindView(R.id.ll_vipmaintain_consumption)
    LinearLayout ll_vipmaintain_consumption;
    @BindView(R.id.tv_vipmaintain_count)
    TextView tv_vipmaintain_count;
    @BindView(R.id.et_min_vipmaintain_count)
    EditText et_min_vipmaintain_count;
    @BindView(R.id.et_max_vipmaintain_count)
    EditText et_max_vipmaintain_count;
    @BindView(R.id.ll_vipmaintain_count)
    LinearLayout ll_vipmaintain_count;
    @BindView(R.id.btn_vipmaintain_reset)
    Button btn_vipmaintain_reset;

    @BindView(R.id.ll_vipmaintain_shoppers)
    MylinearLayout ll_vipmaintain_shoppers;
    @BindView(R.id.iv_vipmaintain_shoppers_arrow)
    ImageView iv_vipmaintain_shoppers_arrow;
    @BindView(R.id.tv_vipmaintain_shoppers_arrow)
    TextView tv_vipmaintain_shoppers_arrow;
    @BindView(R.id.gv_vipmaintain_shoppers)
    TagFlowLayout gv_vipmaintain_shoppers;
    @BindView(R.id.ll_vipmaintain_label)
    MylinearLayout ll_vipmaintain_label;
    @BindView(R.id.iv_vipmaintain_label_arrow)
    ImageView iv_vipmaintain_label_arrow;
    @BindView(R.id.tv_vipmaintain_label_arrow)
    TextView tv_vipmaintain_label_arrow;
    @BindView(R.id.gv_vipmaintain_label)
    TagFlowLayout gv_vipmaintain_label;
    /**
     * The request received from the caller; show() reads from it and the OK button writes back
     * into this same object before returning it under "request".
     */
    private CommodityListRequest commodityListRequest;

    /**
     * After show() this can be the same list object as commodityListRequest.vipCategoryIds, so
     * clear and add in onActivityResult also change the request's list; reset replaces it with a
     * new list instead.
     */
    public ArrayList<Integer> vipCategoryIds;//会员卡类型code
    /**
     * Cached card-type list; null until the first successful fetch, so a failed fetch is retried
     * on the next click.
     */
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    /**
     * Cached profession list; null until a fetch succeeds, after which setpro reuses it without a
     * network call.
     */
    private ArrayList<ProfessionalResponse> professionalResponses;//职业编号
    /**
     * Ids of chosen professions; rebuilt in MyHandler from the pop-up reply rather than in
     * onActivityResult.
     */
    public ArrayList<Integer> professionalIds;//职业编号Id
    /**
     * Cached issuing-unit list; a success carrying null data leaves it null.
     */
    private ArrayList<CustomerResponse> fakadanweiResponses;//发卡单位
    /**
     * Ids of chosen issuing units; the OK button stores this list as the request's shopIds.
     */
    public ArrayList<Integer> fakadanweiIds;//发卡单位
    public String date;
    /**
     * Chips for chosen card types; this object is handed to the card-type adapter, so after that
     * it is only cleared and refilled in place.
     */
    private ArrayList<PopEntity> mvipCategorylist;
    /**
     * Null until the card-type fetch in doBusiness succeeds, which is why every notifyDataChanged
     * call is guarded.
     */
    private TagAdapter<PopEntity> mSelectedvipCategoryAdapter;//会员卡类型
    private ArrayList<PopEntity> mfakadanweilist;
    private TagAdapter<PopEntity> mSelectedfakadanweiAdapter;//发卡单位
    private ArrayList<PopEntity> mProfessionallist;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;//职业编号
    /**
     * 生日
     */
    public String[] birthdays;
    /**
     * 发卡日期
     */
    public String[] createDates;
    /**
     * 会员注册日期
     */
    public String[] vipcreateDates;
    /**
     * 有效日期区间
     */
    public String[] effectiveDates;
    /**
     * Confirms the filter and returns the filled request to the caller.
     */
    @BindView(R.id.btn_vipmaintain_ok)
    Button btn_vipmaintain_ok;
    /**
     * Leaves the screen with RESULT_OK but without the request.
     */
    @BindView(R.id.btn_vipmaintain_cancel)
    Button btn_vipmaintain_cancel;
    /**
     * Receives the replies of the calendar and profession pop-ups; it is created in initView and
     * passed to every pop-up.
     */
    private MyHandler mMyHandler;
    /**
     * These codes have two roles: AREA, VIPCATEGRORY and FAKADANWEI are request codes for
     * startActivityForResult and are matched in onActivityResult, while the rest are Message.what
     * values matched in MyHandler, so each value must stay distinct within its role.
     */
    private static final int HANDLERWHAT_AREA = 10;
    private static final int HANDLERWHAT_VIPCATEGRORY = 11;
    private static final int HANDLERWHAT_PRO = 12;
    private static final int HANDLERWHAT_BIRTHMIN = 13;
    private static final int HANDLERWHAT_BIRTHMAX = 14;
    private static final int HANDLERWHAT_FAKAMIN = 15;
    private static final int HANDLERWHAT_FAKAMAX = 16;
    private static final int HANDLERWHAT_FAKADANWEI = 17;
    private static final int HANDLERWHAT_VIPCREATEDATEMIN = 18;
    private static final int HANDLERWHAT_VIPCREATEDATEMAX = 19;
    private static final int HANDLERWHAT_EFFECTIVEMIN = 20;
    private static final int HANDLERWHAT_EFFECTIVEMAX = 21;
    /**
     * Ids of chosen child areas only (second level of the tree); after show() it can share its
     * object with commodityListRequest.areaIds.
     */
    public ArrayList<Integer> areaIds;//地区
    /**
     * Chips for chosen areas, cleared and refilled in place once the area adapter holds it.
     */
    private ArrayList<PopEntity> mArealist;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;//地区
    /**
     * Cached area tree; setArea writes selection flags into it, so the flags persist between
     * openings of the area screen.
     */
    private ArrayList<AreaResponse> areas;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vipmaintain_search;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    /**
     * Opens the calendar pop-up for the lower birthday bound, starting from a date derived from
     * the field's current text; the picked date returns to MyHandler under HANDLERWHAT_BIRTHMIN.
     */
    @OnClick(R.id.ll_vipmaintain_birth1)
    void ll_vipmaintain_birth1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_vipmaintain_birth1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_BIRTHMIN, localDate, false);
        calendarPopView.showAtLocation(ll_vipmaintain_birth1, Gravity.CENTER, 0, 0);
    }

    /**
     * Same as the lower bound but for the upper birthday bound, replying with
     * HANDLERWHAT_BIRTHMAX.
     */
    @OnClick(R.id.ll_vipmaintain_birth2)
    void ll_vipmaintain_birth2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_vipmaintain_birth2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_BIRTHMAX, localDate, false);
        calendarPopView.showAtLocation(ll_vipmaintain_birth2, Gravity.CENTER, 0, 0);
    }

    /**
     * Calendar pop-up for the earliest issue date; the reply code HANDLERWHAT_FAKAMIN makes
     * MyHandler fill tv_vipmaintain_fa1.
     */
    @OnClick(R.id.ll_vipmaintain_fa1)
    void ll_vipmaintain_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_vipmaintain_fa1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_FAKAMIN, localDate, false);
        calendarPopView.showAtLocation(ll_vipmaintain_fa1, Gravity.CENTER, 0, 0);
    }

    /**
     * Calendar pop-up for the latest issue date, replying with HANDLERWHAT_FAKAMAX into
     * tv_vipmaintain_fa2.
     */
    @OnClick(R.id.ll_vipmaintain_fa2)
    void ll_vipmaintain_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_vipmaintain_fa2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_FAKAMAX, localDate, false);
        calendarPopView.showAtLocation(ll_vipmaintain_fa2, Gravity.CENTER, 0, 0);
    }

    /**
     * Calendar pop-up for the earliest registration date; MyHandler writes the reply into the min
     * text field.
     */
    @OnClick(R.id.ll_vipmaintain_vipcreatedate_min)
    void ll_vipmaintain_vipcreatedate_min() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv__vipmaintain_vipcreatedate_min);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_VIPCREATEDATEMIN, localDate, false);
        calendarPopView.showAtLocation(ll_vipmaintain_vipcreatedate_min, Gravity.CENTER, 0, 0);
    }

    /**
     * Calendar pop-up for the latest registration date, replying with
     * HANDLERWHAT_VIPCREATEDATEMAX.
     */
    @OnClick(R.id.ll_vipmaintain_vipcreatedate_max)
    void ll_vipmaintain_vipcreatedate_max() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_vipmaintain_vipcreatedate_max);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_VIPCREATEDATEMAX, localDate, false);
        calendarPopView.showAtLocation(ll_vipmaintain_vipcreatedate_max, Gravity.CENTER, 0, 0);
    }

    /**
     * Calendar pop-up for the earliest validity date, replying with HANDLERWHAT_EFFECTIVEMIN.
     */
    @OnClick(R.id.ll_vipmaintain_effectivedate_min)
    void ll_vipmaintain_effectivedate_min() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_vipmaintain_effectivedate_min);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_EFFECTIVEMIN, localDate, false);
        calendarPopView.showAtLocation(ll_vipmaintain_effectivedate_min, Gravity.CENTER, 0, 0);
    }

    /**
     * Calendar pop-up for the latest validity date, replying with HANDLERWHAT_EFFECTIVEMAX.
     */
    @OnClick(R.id.ll_vipmaintain_effectivedate_max)
    void ll_vipmaintain_effectivedate_max() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_vipmaintain_effectivedate_max);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_EFFECTIVEMAX, localDate, false);
        calendarPopView.showAtLocation(ll_vipmaintain_effectivedate_max, Gravity.CENTER, 0, 0);
    }

    /**
     * Routes pop-up replies by msg.what; every pop-up is given this handler together with the code
     * it must reply with, and the payload is read from the message bundle under "popvalue".
     */
    class MyHandler extends Handler {
        @SuppressWarnings("unchecked")
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, so the normal Handler path (callback or handleMessage)
            // still happens before the switch below.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                // A profession reply carries every offered entry; only those with flag set are
                // kept, so chips and professionalIds are rebuilt from scratch. Example: offered
                // ids 1, 2 and 3 with flags false, true, true give professionalIds [2, 3].
                case HANDLERWHAT_PRO:
                    if (data.getSerializable("popvalue") != null) {
                        // Clearing in place keeps the list already handed to the profession
                        // adapter, and the request's list shared through show(), in step.
                        mProfessionallist.clear();
                        professionalIds.clear();
                        List<PopEntity> mPopEntities = ( ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity popEntity : mPopEntities) {
                            if (popEntity.flag) {
                                mProfessionallist.add(popEntity);
                                professionalIds.add(popEntity.getId());
                            }
                        }
                        // The profession adapter exists only after the profession fetch in
                        // doBusiness() has succeeded.
                        if (mSelectedProfessionalAdapter != null) {
                            mSelectedProfessionalAdapter.notifyDataChanged();
                        }
                    }
                    break;
                // Date replies carry the picked date as a string; a null value leaves the field as
                // it was.
                case HANDLERWHAT_BIRTHMIN:
                    if (data.getString("popvalue") != null) {
                        tv_vipmaintain_birth1.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_BIRTHMAX:
                    if (data.getString("popvalue") != null) {
                        tv_vipmaintain_birth2.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_FAKAMIN:
                    if (data.getString("popvalue") != null) {
                        tv_vipmaintain_fa1.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_FAKAMAX:
                    if (data.getString("popvalue") != null) {
                        tv_vipmaintain_fa2.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_VIPCREATEDATEMIN:
                    if (data.getString("popvalue") != null) {
                        tv__vipmaintain_vipcreatedate_min.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_VIPCREATEDATEMAX:
                    if (data.getString("popvalue") != null) {
                        tv_vipmaintain_vipcreatedate_max.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_EFFECTIVEMIN:
                    if (data.getString("popvalue") != null) {
                        tv_vipmaintain_effectivedate_min.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_EFFECTIVEMAX:
                    if (data.getString("popvalue") != null) {
                        tv_vipmaintain_effectivedate_max.setText(data.getString("popvalue"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Card-type row: fetches the category list on the first click and caches it in
     * vipCategoryResponses, so later clicks go straight to vips() without a network call.
     */
    @OnClick(R.id.ll_vipmaintain_cardstyle)
    void ll_vipmaintain_cardstyleOnclick() {
        if (vipCategoryResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> response) {
                            // This particular ret/errcode pair stores the server message under
                            // "showErrorMsg", calls removeToTop, and replaces the top activity
                            // with LoginActivity; nothing after the return runs, so no chooser
                            // opens.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            // Only errcode 0 counts as success; any other code shows the server
                            // message in a dialog and leaves the cache null so the next click
                            // fetches again.
                            if (response.errcode == 0) {
                                vipCategoryResponses = new ArrayList<>(response.data);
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

    /**
     * Turns the cached categories into PopEntity rows, flagging each whose id is in
     * vipCategoryIds, and opens SearchFilterActivtiy with them. Example: categories with ids 3, 5
     * and 7 and vipCategoryIds [5] give three rows with only the row for 5 flagged. The chooser's
     * reply arrives in onActivityResult under HANDLERWHAT_VIPCATEGRORY.
     */
    private void vips() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            // The nested scan costs categories times chosen ids; a duplicated chosen id just sets
            // the same flag again.
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(VipMaintainSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        // The row label is passed as "name", alongside the row list under "mlist".
        intent.putExtra("name", tv_vipmaintain_cardstyle_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_VIPCATEGRORY);
    }

    /**
     * Area row: fetches the area tree once, caches it in areas, then lets setArea mark the current
     * choices.
     */
    @OnClick(R.id.ll_vipmaintain_area)
    void ll_vipmaintain_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                            // Same session handling as the card-type click: message stored,
                            // LoginActivity opened, area screen not shown.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            // On any errcode other than 0 the tree stays null, so the next click
                            // retries the fetch.
                            if (response.errcode == 0) {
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

    /**
     * Sets flag 1 on every child area whose id is selected, then passes the tree to the area
     * screen. Flags are reset to 0 first, so in the cached tree a child marked by an earlier pass
     * is cleared once its id leaves areaIds.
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
        Intent intent = new Intent();
        intent.setClass(VipMaintainSearchActivity.this, GoodsInfoFilterAreaActivity.class);
        // The whole tree, flags included, goes to GoodsInfoFilterAreaActivity; its reply under
        // "areas" is read back in onActivityResult.
        intent.putExtra("areas", areas);
        startActivityForResult(intent, HANDLERWHAT_AREA);
    }

    /**
     * Profession row: unlike the other sections it uses a pop-up, so the reply reaches MyHandler
     * rather than onActivityResult.
     */
    @OnClick(R.id.ll_vipmaintain_professionalcode)
    void ll_vipmaintain_professionalcodeOnclick() {
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> response) {
                            // Same session handling as the other rows; the pop-up is not opened.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            // On success the list is cached and the pop-up opens at once; other
                            // codes only show the message.
                            if (response.errcode == 0) {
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

    /**
     * Builds one PopEntity per profession, flagging ids found in professionalIds, and shows the
     * choice pop-up as a drop-down under the row. Example: professions 1, 2 and 3 with
     * professionalIds [3] give three entries with only the third flagged.
     */
    private void setpro() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        // The pop-up replies through mMyHandler with HANDLERWHAT_PRO and the serializable list
        // under "popvalue".
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_PRO, "职业编号");
        goodsInfoChoicePopView.showAsDropDown(ll_vipmaintain_professionalcode);
    }

    /**
     * Issuing-unit row: fetches the shop list once, caches it in fakadanweiResponses, then opens
     * the chooser through fakadanweidata.
     */
    @OnClick(R.id.ll_vipmaintain_fakadanwei)
    void ll_vipmaintain_fakadanweiOnclick() {//发卡单位
        if (fakadanweiResponses == null) {
            // This request is subscribed without the HttpResultFuncAll mapping the other three
            // lists use.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryShopList(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                            // Same session handling as elsewhere; the chooser does not open.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                // A success with null data returns early, leaving the cache null
                                // so another click retries.
                                if (response.data == null) {
                                    return;
                                }
                                fakadanweiResponses = new ArrayList<>(response.data);
                                fakadanweidata();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
        } else {
            fakadanweidata();
        }
    }

    /**
     * Same shape as vips(): flags the issuing units whose id is in fakadanweiIds and opens
     * SearchFilterActivtiy; the reply comes back under HANDLERWHAT_FAKADANWEI.
     */
    private void fakadanweidata() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < fakadanweiResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(fakadanweiResponses.get(i).customerName, fakadanweiResponses.get(i).customerId);
            for (int j = 0; j < fakadanweiIds.size(); j++) {
                if (fakadanweiResponses.get(i).customerId == fakadanweiIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        Intent intent = new Intent(VipMaintainSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_vipmaintain_fakadanwei_arrow.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_FAKADANWEI);
    }

    /**
     * Copies every filter back into commodityListRequest and returns it under "request" with
     * RESULT_OK. The id lists are stored as they are, so an empty list rather than null is sent
     * when nothing is chosen, while birthdaysdata and fakadata store null when both bounds are
     * left empty.
     */
    @OnClick(R.id.btn_vipmaintain_ok)
    void btn_vipmaintain_okOnclick() {
        commodityListRequest.areaIds = areaIds;
        commodityListRequest.vipCategoryIds = vipCategoryIds;
        commodityListRequest.professionalIds = professionalIds;
        birthdaysdata();//生日
        fakadata();//发卡日期
        commodityListRequest.shopIds = fakadanweiIds;//发卡单位
        vipcreatedatedata();//会员注册日期
        effectivedatedata();
        jifenqujian();//积分区间
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Builds the [from, to] birthday pair from the two text fields, filling an empty side with the
     * open bounds 1970-01-01 and 2200-01-01; if both sides end at those bounds the request gets
     * null, meaning no birthday filter. Example: from empty and to 1990-05-01 give ["1970-01-01",
     * "1990-05-01"]; both empty give null.
     */
    private void birthdaysdata() {
        String[] birthdays = {"1970-01-01", "2200-01-01"};
        // Text made only of spaces counts as empty because of trim(), but a non-empty value is
        // stored untrimmed.
        if (tv_vipmaintain_birth1.getText().toString() != null && !tv_vipmaintain_birth1.getText().toString().trim().equals("")) {
            birthdays[0] = tv_vipmaintain_birth1.getText().toString();
            if (tv_vipmaintain_birth2.getText().toString() != null && !tv_vipmaintain_birth2.getText().toString().trim().equals("")) {
                birthdays[1] = tv_vipmaintain_birth2.getText().toString();
            } else {
                birthdays[1] = "2200-01-01";
            }
        } else {
            if (tv_vipmaintain_birth2.getText().toString() != null && !tv_vipmaintain_birth2.getText().toString().trim().equals("")) {
                birthdays[1] = tv_vipmaintain_birth2.getText().toString();
                birthdays[0] = "1970-01-01";
            } else {
                birthdays[0] = "1970-01-01";
                birthdays[1] = "2200-01-01";
            }
        }
        // A user who really picks 1970-01-01 and leaves the upper bound empty gets the same null
        // as no filter at all.
        if (birthdays[0].equals("1970-01-01") && birthdays[1].equals("2200-01-01")) {
            commodityListRequest.setBirthdays(null);
            return;
        }
        commodityListRequest.setBirthdays(birthdays);
    }

    /**
     * Same scheme as birthdaysdata for the issue-date pair, stored through setCreateDates.
     * Example: from 2020-03-01 and to empty give ["2020-03-01", "2200-01-01"].
     */
    private void fakadata() {
        String[] createDates = {"1970-01-01", "2200-01-01"};
        if (tv_vipmaintain_fa1.getText().toString() != null && !tv_vipmaintain_fa1.getText().toString().trim().equals("")) {
            createDates[0] = tv_vipmaintain_fa1.getText().toString();
            if (tv_vipmaintain_fa2.getText().toString() != null && !tv_vipmaintain_fa2.getText().toString().trim().equals("")) {
                createDates[1] = tv_vipmaintain_fa2.getText().toString();
            } else {
                createDates[1] = "2200-01-01";
            }
        } else {
            if (tv_vipmaintain_fa2.getText().toString() != null && !tv_vipmaintain_fa2.getText().toString().trim().equals("")) {
                createDates[1] = tv_vipmaintain_fa2.getText().toString();
                createDates[0] = "1970-01-01";
            } else {
                createDates[0] = "1970-01-01";
                createDates[1] = "2200-01-01";
            }
        }
        // Both open bounds mean no issue-date filter, so null is stored instead of the pair.
        if (createDates[0].equals("1970-01-01") && createDates[1].equals("2200-01-01")) {
            commodityListRequest.setCreateDates(null);
            return;
        }
        commodityListRequest.setCreateDates(createDates);//发卡日期
    }

    private void vipcreatedatedata() {
        String[] vipcreateDates = {"1970-01-01", "2200-01-01"};//会员注册日期
        if (tv__vipmaintain_vipcreatedate_min.getText().toString() != null && !tv__vipmaintain_vipcreatedate_min.getText().toString().trim().equals("")) {
            vipcreateDates[0] = tv__vipmaintain_vipcreatedate_min.getText().toString();
            if (tv_vipmaintain_vipcreatedate_max.getText().toString() != null && !tv_vipmaintain_vipcreatedate_max.getText().toString().trim().equals("")) {
                vipcreateDates[1] = tv_vipmaintain_vipcreatedate_max.getText().toString();
            } else {
                vipcreateDates[1] = "2200-01-01";
            }
        } else {
            if (tv_vipmaintain_vipcreatedate_max.getText().toString() != null && !tv_vipmaintain_vipcreatedate_max.getText().toString().trim().equals("")) {
                vipcreateDates[1] = tv_vipmaintain_vipcreatedate_max.getText().toString();
                vipcreateDates[0] = "1970-01-01";
            } else {
                vipcreateDates[0] = "1970-01-01";
                vipcreateDates[1] = "2200-01-01";
            }
        }
        if (vipcreateDates[0].equals("1970-01-01")) {
            if (vipcreateDates[1].equals("2200-01-01")) {
                return;
            }
        }

    }

    private void effectivedatedata() {
        String[] effectiveDates = {"1970-01-01", "2200-01-01"};
        if (tv_vipmaintain_effectivedate_min.getText().toString() != null && !tv_vipmaintain_effectivedate_min.getText().toString().trim().equals("")) {
            effectiveDates[0] = tv_vipmaintain_effectivedate_min.getText().toString();
            if (tv_vipmaintain_effectivedate_max.getText().toString() != null && !tv_vipmaintain_effectivedate_max.getText().toString().trim().equals("")) {
                effectiveDates[1] = tv_vipmaintain_effectivedate_max.getText().toString();
            } else {
                effectiveDates[1] = "2200-01-01";
            }
        } else {
            if (tv_vipmaintain_effectivedate_max.getText().toString() != null && !tv_vipmaintain_effectivedate_max.getText().toString().trim().equals("")) {
                effectiveDates[1] = tv_vipmaintain_effectivedate_max.getText().toString();
                effectiveDates[0] = "1970-01-01";
            } else {
                effectiveDates[0] = "1970-01-01";
                effectiveDates[1] = "2200-01-01";
            }
        }
        if (effectiveDates[0].equals("1970-01-01")) {
            if (effectiveDates[1].equals("2200-01-01")) {
                return;
            }
        }

    }

    /**
     * Builds the points range, with an empty box becoming Integer.MIN_VALUE for the lower side or
     * Integer.MAX_VALUE for the upper side, the sentinels show() maps back to blank. Unlike the
     * date helpers it always stores an array, never null: both boxes empty give [MIN_VALUE,
     * MAX_VALUE]. Example: min 100 and max empty give [100, 2147483647].
     */
    private void jifenqujian() {//积分区间
        int[] integrates = new int[2];

        if (!et_min_vipmaintain_integral.getText().toString().trim().equals("")) {
            // Integer.parseInt gets the untrimmed text and accepts only an optional sign and
            // digits within int range; anything else raises NumberFormatException before setResult
            // is reached.
            integrates[0] = Integer.parseInt(et_min_vipmaintain_integral.getText().toString());
            if (!et_max_vipmaintain_integral.getText().toString().trim().equals("")) {
                integrates[1] = Integer.parseInt(et_max_vipmaintain_integral.getText().toString());
            } else {
                integrates[1] = Integer.MAX_VALUE;
            }
        } else {
            integrates[0] = Integer.MIN_VALUE;
            if (!et_max_vipmaintain_integral.getText().toString().trim().equals("")) {
                integrates[1] = Integer.parseInt(et_max_vipmaintain_integral.getText().toString());
            } else {
                integrates[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setIntegrates(integrates);
    }

    private void xiaofeiqujian() {//消费区间
        Integer consumption;
        if (!et_min_vipmaintain_consumption.getText().toString().trim().equals("")) {
            consumption = Integer.parseInt(et_min_vipmaintain_consumption.getText().toString());
            if (!et_max_vipmaintain_consumption.getText().toString().trim().equals("")) {
                consumption = Integer.parseInt(et_max_vipmaintain_consumption.getText().toString());
            }
        } else {
            if (!et_max_vipmaintain_consumption.getText().toString().trim().equals("")) {
                consumption = Integer.parseInt(et_max_vipmaintain_consumption.getText().toString());
            }
        }

    }

    private void cishuqujian() {//次数区间
        Integer count;
        if (!et_min_vipmaintain_count.getText().toString().trim().equals("")) {
            count = Integer.parseInt(et_min_vipmaintain_count.getText().toString());
            if (!et_max_vipmaintain_count.getText().toString().trim().equals("")) {
                count = Integer.parseInt(et_max_vipmaintain_count.getText().toString());
            }
        } else {
            if (!et_max_vipmaintain_count.getText().toString().trim().equals("")) {
                count = Integer.parseInt(et_max_vipmaintain_count.getText().toString());
            }
        }

    }

    /**
     * Returns RESULT_OK with an empty intent, so the caller receives no "request" extra and none
     * of this screen's edits.
     */
    @OnClick(R.id.btn_vipmaintain_cancel)
    void _vipmaintain_cancelOnclick() {//取消
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Clears every selection, text field and matching request field but keeps the screen open; the
     * caller only receives the cleared request if OK is pressed afterwards.
     */
    @OnClick(R.id.btn_vipmaintain_reset)
    void btn_vipmaintain_resetOnclick() {//重置
        // The id list is replaced with a new empty list rather than cleared, so it no longer
        // shares an object with the request, whose field is set to null just below.
        vipCategoryIds = new ArrayList<>();
        // Chip lists are cleared in place because they were handed to the adapters; a null adapter
        // means that section's fetch has not yet succeeded.
        mvipCategorylist.clear();
        if (mSelectedvipCategoryAdapter != null) {
            mSelectedvipCategoryAdapter.notifyDataChanged();
        }
        commodityListRequest.vipCategoryIds = null;

        commodityListRequest.areaIds = null;
        areaIds = new ArrayList<>();
        mArealist.clear();
        if (mSelectedAreaListAdapter != null) {
            mSelectedAreaListAdapter.notifyDataChanged();
        }
        commodityListRequest.professionalIds = null;
        professionalIds = new ArrayList<>();
        mProfessionallist.clear();
        if (mSelectedProfessionalAdapter != null) {
            mSelectedProfessionalAdapter.notifyDataChanged();
        }
        tv_vipmaintain_birth1.setText("");
        tv_vipmaintain_birth2.setText("");
        commodityListRequest.setBirthdays(null);
        tv_vipmaintain_fa1.setText("");
        tv_vipmaintain_fa2.setText("");
        commodityListRequest.setCreateDates(null);
        fakadanweiIds = new ArrayList<>();
        mfakadanweilist.clear();
        if (mSelectedfakadanweiAdapter != null) {
            mSelectedfakadanweiAdapter.notifyDataChanged();
        }
        commodityListRequest.shopIds = null;
        // Registration and validity date fields are only blanked here; no request field is changed
        // for them.
        tv__vipmaintain_vipcreatedate_min.setText("");
        tv_vipmaintain_vipcreatedate_max.setText("");
        tv_vipmaintain_effectivedate_min.setText("");
        tv_vipmaintain_effectivedate_max.setText("");
        et_min_vipmaintain_integral.setText("");
        et_max_vipmaintain_integral.setText("");
        // Null here is later replaced by a full array if OK is pressed, because jifenqujian always
        // stores one.
        commodityListRequest.setIntegrates(null);
        // Consumption and count boxes are only blanked; no request field is set for them here.
        et_min_vipmaintain_consumption.setText("");
        et_max_vipmaintain_consumption.setText("");
        et_min_vipmaintain_count.setText("");
        et_max_vipmaintain_count.setText("");
    }


    /**
     * Sets up the toolbar, creates the handler, reads the "request" extra and lets show() fill the
     * screen from it.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        // The handler must exist before any date or profession pop-up is opened, as each pop-up is
        // given it.
        mMyHandler = new MyHandler();
        // The extra must be present: getSerializableExtra gives null when it is missing, and
        // show() reads fields from the request at once.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        show();
        // The toolbar back arrow behaves like the cancel button, returning RESULT_OK without the
        // request.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Starts the four lookup fetches on first display, caches the results, and for each builds the
     * chips of already chosen entries from the id lists that show() filled. Each TagAdapter is
     * created only inside its success callback, so the adapter fields stay null until then, which
     * is why the other handlers check them. Only the issuing-unit fetch passes this activity to
     * ProgressSubscriber; the other three pass null.
     */
    @Override
    public void doBusiness() {
        // Starts empty so that onActivityResult and reset have a list to clear even if the fetch
        // never succeeds.
        mfakadanweilist = new ArrayList<>();
        //发卡单位
        if (fakadanweiResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryShopList(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                            // Same session handling as in the click handlers; no chips are built.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                if (response.data == null) {
                                    return;
                                }
                                fakadanweiResponses = new ArrayList<>(response.data);
                                // Reassigned just before the adapter is created, and the adapter
                                // receives this list object; from then on it is only cleared and
                                // refilled.
                                mfakadanweilist = new ArrayList<>();
                                for (int i = 0; i < fakadanweiResponses.size(); i++) {
                                    PopEntity popEntity = new PopEntity(fakadanweiResponses.get(i).customerName, fakadanweiResponses.get(i).customerId);
                                    // Only entries whose id is chosen are added; an id listed
                                    // twice in fakadanweiIds adds the entity twice, and chosen ids
                                    // absent from the server list produce no chip.
                                    for (int j = 0; j < fakadanweiIds.size(); j++) {
                                        if (fakadanweiResponses.get(i).customerId == fakadanweiIds.get(j)) {
                                            mfakadanweilist.add(popEntity);
                                        }
                                    }
                                }
                                mSelectedfakadanweiAdapter = new TagAdapter<PopEntity>(mfakadanweilist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        // Each chip is inflated from item_invoice_choose with
                                        // attachToRoot false, leaving the flow layout to add it,
                                        // and styled with the blue shape and text colour.
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_vipmaintain_fakadanwei, false);
                                        tv.setText(entity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_vipmaintain_fakadanwei.setAdapter(mSelectedfakadanweiAdapter);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
        }
        //会员卡类型
        mvipCategorylist = new ArrayList<>();
        if (vipCategoryResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> response) {
                            // Session handling as above; the card-type chips are left empty.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                vipCategoryResponses = new ArrayList<>(response.data);
                                mvipCategorylist = new ArrayList<>();
                                for (int i = 0; i < vipCategoryResponses.size(); i++) {
                                    PopEntity popEntity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
                                    // Chips are built only for chosen categories, in server order
                                    // rather than the order of vipCategoryIds.
                                    for (int j = 0; j < vipCategoryIds.size(); j++) {
                                        if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                                            mvipCategorylist.add(popEntity);
                                        }
                                    }
                                }
                                mSelectedvipCategoryAdapter = new TagAdapter<PopEntity>(mvipCategorylist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_vipmaintain_cardstyle, false);
                                        tv.setText(entity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_vipmaintain_cardstyle.setAdapter(mSelectedvipCategoryAdapter);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, null));
        }
        //地区
        mArealist = new ArrayList<>();
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                            // Session handling as above; no area chips are built.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                areas = new ArrayList<>(response.data);
                                mArealist = new ArrayList<>();
                                // Chosen ids are matched against second-level areas only, in line
                                // with setArea and the area reply handling.
                                for (int i = 0; i < areas.size(); i++) {
                                    for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                        for (int k = 0; k < areaIds.size(); k++) {
                                            if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                                PopEntity popEntity = new PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i).getChildren().get(j).areaId);
                                                mArealist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_vipmaintain_area, false);
                                        tv.setText(entity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_vipmaintain_area.setAdapter(mSelectedAreaListAdapter);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, null));
        }
        //职业编号
        mProfessionallist = new ArrayList<>();
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> response) {
                            // Session handling as above; the profession adapter is not created.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                professionalResponses = new ArrayList<>(response.data);
                                mProfessionallist = new ArrayList<>();
                                for (int i = 0; i < professionalResponses.size(); i++) {
                                    PopEntity popEntity = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
                                    // Chip order follows the server list; each chosen id found
                                    // adds one chip.
                                    for (int j = 0; j < professionalIds.size(); j++) {
                                        if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                                            mProfessionallist.add(popEntity);
                                        }
                                    }
                                }
                                mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_vipmaintain_professionalcode, false);
                                        tv.setText(entity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_vipmaintain_professionalcode.setAdapter(mSelectedProfessionalAdapter);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, null));
        }
    }

    /**
     * Copies the incoming request into fields and widgets. Id lists are taken by reference and
     * replaced with a new empty list when null, so later code never meets a null list. Date pairs
     * turn the bounds 1970-01-01 and 2200-01-01, or empty strings, back into blank text, the
     * reverse of birthdaysdata and fakadata; points use Integer.MIN_VALUE and MAX_VALUE as their
     * blank sentinels.
     */
    private void show() {
        /**
         * 会员卡类型
         */
        vipCategoryIds = commodityListRequest.vipCategoryIds;
        // An empty list here means nothing is chosen; doBusiness then builds no card-type chips.
        if (vipCategoryIds == null) {
            vipCategoryIds = new ArrayList<>();
        }
        /**
         * 地区
         */
        areaIds = commodityListRequest.areaIds;
        if (areaIds == null) {
            areaIds = new ArrayList<>();
        }
        /**
         * 职业编号
         */
        professionalIds = commodityListRequest.professionalIds;
        if (professionalIds == null) {
            professionalIds = new ArrayList<>();
        }
        /**
         * 发卡日期
         */
        createDates = commodityListRequest.getCreateDates();
        // A non-null pair is read at index 0 and 1, so it must hold at least two elements.
        if (createDates != null) {
            if (createDates[0].equals("1970-01-01") || createDates[0].equals("")) {
                tv_vipmaintain_fa1.setText("");
            } else {
                tv_vipmaintain_fa1.setText(createDates[0]);
            }
            if (createDates[1].equals("2200-01-01") || createDates[1].equals("")) {
                tv_vipmaintain_fa2.setText("");
            } else {
                tv_vipmaintain_fa2.setText(createDates[1]);
            }
        }
        /**
         * 生日
         */
        birthdays = commodityListRequest.getBirthdays();
        if (birthdays != null) {
            // Example: ["1970-01-01", "1990-05-01"] leaves the from field blank and shows
            // 1990-05-01 in the to field.
            if (birthdays[0].equals("1970-01-01") || birthdays[0].equals("")) {
                tv_vipmaintain_birth1.setText("");
            } else {
                tv_vipmaintain_birth1.setText(birthdays[0]);
            }
            if (birthdays[1].equals("") || birthdays[1].equals("2200-01-01")) {
                tv_vipmaintain_birth2.setText("");
            } else {
                tv_vipmaintain_birth2.setText(birthdays[1]);
            }
        }
        /**
         * 发卡单位
         */
        fakadanweiIds = commodityListRequest.shopIds;
        if (fakadanweiIds == null) {
            fakadanweiIds = new ArrayList<>();
        }
        /**
         * 会员注册日期
         */
        if (vipcreateDates != null) {
            if (vipcreateDates[0].equals("1970-01-01") || vipcreateDates[0].equals("")) {
                tv__vipmaintain_vipcreatedate_min.setText("");
            } else {
                tv__vipmaintain_vipcreatedate_min.setText(vipcreateDates[0]);
            }
            if (vipcreateDates[1].equals("2200-01-01") || vipcreateDates[1].equals("")) {
                tv_vipmaintain_vipcreatedate_max.setText("");
            } else {
                tv_vipmaintain_vipcreatedate_max.setText(vipcreateDates[1]);
            }
        }
        /**
         * 有效日期
         */
        if (effectiveDates != null) {
            if (effectiveDates[0].equals("1970-01-01") || effectiveDates[0].equals("")) {
                tv_vipmaintain_effectivedate_min.setText("");
            } else {
                tv_vipmaintain_effectivedate_min.setText(effectiveDates[0]);
            }
            if (effectiveDates[1].equals("2200-01-01") || effectiveDates[1].equals("")) {
                tv_vipmaintain_effectivedate_max.setText("");
            } else {
                tv_vipmaintain_effectivedate_max.setText(effectiveDates[1]);
            }
        }
        /**
         * 积分区间
         */
        int[] integrates = commodityListRequest.getIntegrates();
        if (integrates != null) {
            if (integrates[0] == Integer.MIN_VALUE) {
                et_min_vipmaintain_integral.setText("");
            } else {
                et_min_vipmaintain_integral.setText(integrates[0] + "");
            }
            if (integrates[1] == Integer.MAX_VALUE) {
                et_max_vipmaintain_integral.setText("");
            } else {
                et_max_vipmaintain_integral.setText(integrates[1] + "");
            }
        }
    }


    /**
     * The back key returns RESULT_OK without the "request" extra; the base key handling still runs
     * after finish() has been called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setListener() {
    }

    /**
     * Handles the replies of the three chooser screens by request code; only a RESULT_OK reply
     * with a non-null payload changes anything, so other replies keep the current selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The card-type reply holds every offered entry; flagged ones become chips and ids, so
            // the selection is rebuilt as a whole rather than merged.
            if (requestCode == HANDLERWHAT_VIPCATEGRORY) {// 会员卡类型
                if (data.getSerializableExtra("popvalue") != null) {
                    mvipCategorylist.clear();
                    vipCategoryIds.clear();
                    // The cast is unchecked; the chooser is expected to send an ArrayList of
                    // PopEntity under "popvalue".
                    List<PopEntity> mPopEntities = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : mPopEntities) {
                        if (popEntity.flag) {
                            mvipCategorylist.add(popEntity);
                            vipCategoryIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedvipCategoryAdapter != null) {
                        mSelectedvipCategoryAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == HANDLERWHAT_AREA) {//地区
                // Walks the returned tree and keeps children with flag 1, never collecting
                // top-level entries. Example: a parent whose children 11 and 12 carry flags 1 and
                // 0 contributes only id 11.
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    ArrayList<AreaResponse> areaResponses = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    for (AreaResponse areaResponse : areaResponses) {
                        for (AreaResponse areaResponse1 : areaResponse.getChildren()) {
                            if (areaResponse1.flag == 1) {
                                PopEntity popEntity = new PopEntity(areaResponse1.areaName, areaResponse1.areaId);
                                mArealist.add(popEntity);
                                areaIds.add(areaResponse1.areaId);
                            }
                        }
                    }
                    if (mSelectedAreaListAdapter != null) {
                        mSelectedAreaListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == HANDLERWHAT_FAKADANWEI) {
                // Issuing-unit reply, rebuilt the same way as card types; the ids later become the
                // request's shopIds.
                if (data.getSerializableExtra("popvalue") != null) {
                    mfakadanweilist.clear();
                    fakadanweiIds.clear();
                    List<PopEntity> mPopEntities = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : mPopEntities) {
                        if (popEntity.flag) {
                            mfakadanweilist.add(popEntity);
                            fakadanweiIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedfakadanweiAdapter != null) {
                        mSelectedfakadanweiAdapter.notifyDataChanged();
                    }
                }
            }
        }
    }

}
