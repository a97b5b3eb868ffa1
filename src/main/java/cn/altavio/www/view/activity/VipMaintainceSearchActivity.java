/*
 * Edits a member-list filter and hands it back to the caller. The filter arrives as the "request"
 * extra, is spread into the form by show(), and is only written back when OK is pressed. Ten tag
 * sections are Section objects keyed by request code: opening one loads its choices once (or uses
 * a fixed list), sends them to SearchFilterActivtiy, and onActivityResult routes the picked list
 * back to the section by that code. Date rows are filled through CalendarPopView messages handled
 * by MyHandler, which finds the text view by the message's what code. Number and date ranges
 * become two-element arrays whose missing side takes an open bound.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.VipGetListRequest;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import com.luck.picture.lib.tools.SPFUtils;

import org.joda.time.LocalDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 会员维护 filter screen: edits the VipGetListRequest of VipMaintainceActivity ("request" extra)
 * and returns it with RESULT_OK. Tag sections pick ids in SearchFilterActivtiy; date and number
 * ranges are sent as two-element arrays, an empty side taking the open bound.
 */
public class VipMaintainceSearchActivity extends BaseActivity {
    /**
     * The view fields below are the form widgets; nothing reads their values until OK is pressed,
     * and reset clears the range ones as a group.
     */
    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    TextView tv_vipmaintain_cardstyle_arrow;
    ImageView iv_vipmaintain_cardstyle_arrow;
    TagFlowLayout gv_vipmaintain_cardstyle;
    MylinearLayout ll_vipmaintain_cardstyle;
    TextView tv_vipmaintain_area_arrow;
    TagFlowLayout gv_vipmaintain_area;
    MylinearLayout ll_vipmaintain_area;
    ImageView iv_vipmaintain_area_arrow;
    TextView tv_vipmaintain_birthday;
    TextView tv_vipmaintain_birth1;
    LinearLayout ll_vipmaintain_birth1;
    TextView tv_vipmaintain_birth2;
    LinearLayout ll_vipmaintain_birth2;
    LinearLayout ll_vipmaintain_birthday;
    TextView tv_vipmaintain_fa;
    TextView tv_vipmaintain_fa1;
    LinearLayout ll_vipmaintain_fa1;
    TextView tv_vipmaintain_fa2;
    LinearLayout ll_vipmaintain_fa2;
    LinearLayout ll_vipmaintain_fa;
    TextView tv_vipmaintain_zuihouxf;
    TextView tv_vipmaintain_zuihouxf1;
    LinearLayout ll_vipmaintain_zuihouxf1;
    TextView tv_vipmaintain_zuihouxf2;
    LinearLayout ll_vipmaintain_zuihouxf2;
    LinearLayout ll_vipmaintain_zuihouxf;
    TextView tv_vipmaintain_xiugai;
    TextView tv_vipmaintain_xiugai1;
    LinearLayout ll_vipmaintain_xiugai1;
    TextView tv_vipmaintain_xiugai2;
    LinearLayout ll_vipmaintain_xiugai2;
    LinearLayout ll_vipmaintain_xiugai;
    TextView tv_vipmaintain_bangding;
    TextView tv_vipmaintain_bangding1;
    LinearLayout ll_vipmaintain_bangding1;
    TextView tv_vipmaintain_bangding2;
    LinearLayout ll_vipmaintain_bangding2;
    LinearLayout ll_vipmaintain_bangding;
    TextView tv_vipmaintain_fakadanwei_arrow;
    ImageView iv_vipmaintain_fakadanwei_arrow;
    TagFlowLayout gv_vipmaintain_fakadanwei;
    MylinearLayout ll_vipmaintain_fakadanwei;
    TextView tv_vipmaintain_jingbanren_arrow;
    ImageView iv_vipmaintain_jingbanren_arrow;
    TagFlowLayout gv_vipmaintain_jingbanren;
    MylinearLayout ll_vipmaintain_jingbanren;
    TextView tv_vipmaintain_shejishi_arrow;
    ImageView iv_vipmaintain_shejishi_arrow;
    TagFlowLayout gv_vipmaintain_shejishi;
    MylinearLayout ll_vipmaintain_shejishi;
    TextView tv_vipmaintain_daoshoppers_arrow;
    ImageView iv_vipmaintain_daoshoppers_arrow;
    TagFlowLayout gv_vipmaintain_daoshoppers;
    MylinearLayout ll_vipmaintain_daoshoppers;
    TextView tv_vipmaintain_biaoqian_arrow;
    ImageView iv_vipmaintain_biaoqian_arrow;
    TagFlowLayout gv_vipmaintain_biaoqian;
    MylinearLayout ll_vipmaintain_biaoqian;
    TextView tv_vipmaintain_sqpinpai_arrow;
    ImageView iv_vipmaintain_sqpinpai_arrow;
    TagFlowLayout gv_vipmaintain_sqpinpai;
    MylinearLayout ll_vipmaintain_sqpinpai;
    TextView tv_vipmaintain_sqdianpu_arrow;
    ImageView iv_vipmaintain_sqdianpu_arrow;
    TagFlowLayout gv_vipmaintain_sqdianpu;
    MylinearLayout ll_vipmaintain_sqdianpu;
    TextView tv_vipmaintain_jiaoyu_arrow;
    ImageView iv_vipmaintain_jiaoyu_arrow;
    TagFlowLayout gv_vipmaintain_jiaoyu;
    MylinearLayout ll_vipmaintain_jiaoyu;
    TextView tv_vipmaintain_zhiye_arrow;
    ImageView iv_vipmaintain_zhiye_arrow;
    TagFlowLayout gv_vipmaintain_zhiye;
    MylinearLayout ll_vipmaintain_zhiye;
    TextView tv_vipmaintain_xingge_arrow;
    ImageView iv_vipmaintain_xingge_arrow;
    TagFlowLayout gv_vipmaintain_xingge;
    MylinearLayout ll_vipmaintain_xingge;
    TextView tv_vipmaintain_shouru_arrow;
    ImageView iv_vipmaintain_shouru_arrow;
    TagFlowLayout gv_vipmaintain_shouru;
    MylinearLayout ll_vipmaintain_shouru;
    TextView tv_vipmaintain_tixing_arrow;
    ImageView iv_vipmaintain_tixing_arrow;
    TagFlowLayout gv_vipmaintain_tixing;
    MylinearLayout ll_vipmaintain_tixing;
    TextView tv_vipmaintain_touxing_arrow;
    ImageView iv_vipmaintain_touxing_arrow;
    TagFlowLayout gv_vipmaintain_touxing;
    MylinearLayout ll_vipmaintain_touxing;
    TextView tv_vipmaintain_lianxing_arrow;
    ImageView iv_vipmaintain_lianxing_arrow;
    TagFlowLayout gv_vipmaintain_lianxing;
    MylinearLayout ll_vipmaintain_lianxing;
    TextView tv_vipmaintain_aihao_arrow;
    ImageView iv_vipmaintain_aihao_arrow;
    TagFlowLayout gv_vipmaintain_aihao;
    MylinearLayout ll_vipmaintain_aihao;
    TextView tv_vipmaintain_changjing_arrow;
    ImageView iv_vipmaintain_changjing_arrow;
    TagFlowLayout gv_vipmaintain_changjing;
    MylinearLayout ll_vipmaintain_changjing;
    TextView tv_vipmaintain_fengge_arrow;
    ImageView iv_vipmaintain_fengge_arrow;
    TagFlowLayout gv_vipmaintain_fengge;
    MylinearLayout ll_vipmaintain_fengge;
    TextView tv_vipmaintain_mianliao_arrow;
    ImageView iv_vipmaintain_mianliao_arrow;
    TagFlowLayout gv_vipmaintain_mianliao;
    MylinearLayout ll_vipmaintain_mianliao;
    TextView tv_vipmaintain_yuansu_arrow;
    ImageView iv_vipmaintain_yuansu_arrow;
    TagFlowLayout gv_vipmaintain_yuansu;
    MylinearLayout ll_vipmaintain_yuansu;
    TextView tv_vipmaintain_gongzhonghao_arrow;
    ImageView iv_vipmaintain_gongzhonghao_arrow;
    TagFlowLayout gv_vipmaintain_gongzhonghao;
    MylinearLayout ll_vipmaintain_gongzhonghao;
    TextView tv_vipmaintain_xingbie_arrow;
    ImageView iv_vipmaintain_xingbie_arrow;
    TagFlowLayout gv_vipmaintain_xingbie;
    MylinearLayout ll_vipmaintain_xingbie;
    EditText et_min_vipmaintain_shengao;
    EditText et_max_vipmaintain_shengao;
    EditText et_min_vipmaintain_tizhong;
    EditText et_max_vipmaintain_tizhong;
    EditText et_min_vipmaintain_chongzhi;
    EditText et_max_vipmaintain_chongzhi;
    EditText et_min_vipmaintain_kanei;
    EditText et_max_vipmaintain_kanei;
    EditText et_min_vipmaintain_xiaofeijianshu;
    EditText et_max_vipmaintain_xiaofeijianshu;
    EditText et_min_vipmaintain_kedanjia;
    EditText et_max_vipmaintain_kedanjia;
    EditText et_min_vipmaintain_wudanjia;
    EditText et_max_vipmaintain_wudanjia;
    EditText et_min_vipmaintain_liandan;
    EditText et_max_vipmaintain_liandan;
    TextView tv_vipmaintain_effectivedate;
    TextView tv_vipmaintain_effectivedate_min;
    LinearLayout ll_vipmaintain_effectivedate_min;
    TextView tv_vipmaintain_effectivedate_max;
    LinearLayout ll_vipmaintain_effectivedate_max;
    LinearLayout ll_vipmaintain_effectivedate;
    TextView tv_vipmaintain_integral;
    EditText et_min_vipmaintain_integral;
    EditText et_max_vipmaintain_integral;
    LinearLayout ll_vipmaintain_integral;
    TextView tv_vipmaintain_consumption;
    EditText et_min_vipmaintain_consumption;
    EditText et_max_vipmaintain_consumption;
    LinearLayout ll_vipmaintain_consumption;
    TextView tv_vipmaintain_count;
    EditText et_min_vipmaintain_count;
    EditText et_max_vipmaintain_count;
    LinearLayout ll_vipmaintain_count;
    Button btn_vipmaintain_ok;
    Button btn_vipmaintain_cancel;
    Button btn_vipmaintain_reset;

    /**
     * Lower bound written when only the end of a date range is filled; showRange matches this
     * exact string to show an empty start again, so both uses must keep the same value.
     */
    private static final String MIN_DATE = "1970-01-01";
    /**
     * Upper bound written when only the start of a date range is filled; showRange blanks the end
     * field again when it sees this exact string.
     */
    private static final String MAX_DATE = "2200-01-01";

    /**
     * Either the caller's filter or a new empty one; no field of it changes until
     * btn_vipmaintain_okOnclick copies the whole form into it.
     */
    private VipGetListRequest request;
    /**
     * Must exist before any calendar opens, because every CalendarPopView is given it and posts
     * the picked date to it.
     */
    private MyHandler mMyHandler;
    /** Sections by request code; a result from SearchFilterActivtiy comes back under its code. */
    private final SparseArray<Section> sections = new SparseArray<>();
    /**
     * Only these ten sections have choices; the other tag rows go to noChoices and have no Section
     * or entry in sections.
     */
    private Section cardstyle, area, fakadanwei, jingbanren, shejishi, daoshoppers, sqpinpai, zhiye, gongzhonghao, xingbie;

    /** One tag section: its chips, the ids it picked, and where its choices come from. */
    private class Section {
        /**
         * Serves both as the startActivityForResult code and as the key in sections; the codes 1
         * to 10 given in initView must stay distinct, since put replaces an earlier section with
         * the same key and its results would land in the wrong one.
         */
        final int code;
        final TagFlowLayout gv;
        final TextView title;
        /**
         * The chips on screen; the adapter wraps this same list, so it is cleared and refilled in
         * place and then notifyDataChanged redraws the flow layout.
         */
        final ArrayList<PopEntity> chips = new ArrayList<>();
        /**
         * Starts as the request's own list, not a copy, but chosen and reset assign a new list
         * instead of editing it, so the caller's list is never altered before OK.
         */
        ArrayList<Integer> ids;
        /**
         * Null until a load succeeds, then kept for the life of the screen so later opens skip the
         * network; gongzhonghao and xingbie get a fixed list in initView instead.
         */
        ArrayList<PopEntity> options;
        final TagAdapter<PopEntity> adapter;

        Section(int code, TagFlowLayout gv, TextView title, ArrayList<Integer> ids) {
            this.code = code;
            this.gv = gv;
            this.title = title;
            // A null field from the request becomes an empty list, so pick's contains and result's
            // isEmpty need no null check.
            this.ids = ids == null ? new ArrayList<Integer>() : ids;
            adapter = new TagAdapter<PopEntity>(chips) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity entity) {
                    // The flow layout is passed only for layout parameters (attachToRoot false);
                    // the cast relies on the item layout's root being a TextView.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, Section.this.gv, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gv.setAdapter(adapter);
            // Constructing a section registers it, so onActivityResult and reset can reach it by
            // code without further setup.
            sections.put(code, this);
        }

        /** Shows the choices once loaded; a null source means nothing to choose from. */
        void open(Observable<? extends GlobalResponse> source) {
            // With options cached the picker opens at once and the source passed in is never
            // subscribed.
            if (options != null) {
                pick();
            } else if (source == null) {
                ToolDialog.setReponse(mContext, "暂无数据");
            } else {
                // The call is mapped through HttpResultFuncAll and run by RetrofitManager with a
                // ProgressSubscriber tied to this activity; the picker opens only from onNext
                // after data arrives.
                RetrofitManager.getInstance().toSubscribe(source.map(new HttpResultFuncAll<Object>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Object>>() {
                    @Override
                    public void onNext(GlobalResponse<Object> response) {
                        // Checked before errcode because that response has a non-zero errcode and
                        // would otherwise also show its message in a dialog on a screen being
                        // replaced by the login screen.
                        if (sessionLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // Options are stored only on errcode 0; after an error they stay null,
                            // so the next tap retries the load.
                            options = toEntities(Section.this, response.data);
                            pick();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, VipMaintainceSearchActivity.this));
            }
        }

        void pick() {
            // Flags are rebuilt from the current ids on every open, so the picker marks exactly
            // what is chosen now, e.g. ids [3] with options of ids 1 and 3 marks only the second,
            // and after reset marks none.
            for (PopEntity option : options) {
                option.flag = ids.contains(option.getId());
            }
            Intent intent = new Intent(VipMaintainceSearchActivity.this, SearchFilterActivtiy.class);
            // The whole option list goes as a serializable extra; the picker returns its flagged
            // list under "popvalue", which reaches chosen through onActivityResult.
            intent.putExtra("mlist", options);
            // The section's title text becomes the picker's heading.
            intent.putExtra("name", title.getText().toString());
            startActivityForResult(intent, code);
        }

        /**
         * Keeps the flagged entries in the order returned and rebuilds ids from them; a list with
         * nothing flagged leaves no chips and makes result return null.
         */
        void chosen(List<PopEntity> list) {
            chips.clear();
            ids = new ArrayList<>();
            for (PopEntity popEntity : list) {
                if (popEntity.flag) {
                    chips.add(popEntity);
                    ids.add(popEntity.getId());
                }
            }
            adapter.notifyDataChanged();
        }

        /**
         * Options stay cached, so reopening after a reset needs no reload and shows every option
         * unflagged.
         */
        void reset() {
            chips.clear();
            ids = new ArrayList<>();
            adapter.notifyDataChanged();
        }

        /**
         * An empty choice is returned as null so the request carries no filter for this field
         * rather than an empty list.
         */
        ArrayList<Integer> result() {
            return ids.isEmpty() ? null : ids;
        }
    }

    /** Turns a fetched list into choices; areas offer their cities. */
    private ArrayList<PopEntity> toEntities(Section section, Object data) {
        ArrayList<PopEntity> list = new ArrayList<>();
        // Data that is not a list, including null, yields an empty list, and the picker then opens
        // with nothing to choose.
        if (!(data instanceof List)) {
            return list;
        }
        // Each item is matched by its response type; items of any other type are dropped without
        // notice.
        for (Object item : (List) data) {
            if (item instanceof VipCategoryResponse) {
                list.add(new PopEntity(((VipCategoryResponse) item).vipCategoryName, ((VipCategoryResponse) item).vipCategoryId));
            } else if (item instanceof AreaResponse) {
                // Only cities become choices: a province without children adds nothing, and the
                // label joins the two names with no separator, e.g. province "X" and city "Y" give
                // "XY" with the city's id.
                AreaResponse province = (AreaResponse) item;
                if (province.getChildren() != null) {
                    for (AreaResponse city : province.getChildren()) {
                        list.add(new PopEntity(province.areaName + city.areaName, city.areaId));
                    }
                }
            } else if (item instanceof CustomerResponse) {
                list.add(new PopEntity(((CustomerResponse) item).customerName, ((CustomerResponse) item).customerId));
            } else if (item instanceof UserSetListResponse) {
                list.add(new PopEntity(((UserSetListResponse) item).realName, ((UserSetListResponse) item).userId));
            } else if (item instanceof ProfessionalResponse) {
                list.add(new PopEntity(((ProfessionalResponse) item).professionalName, ((ProfessionalResponse) item).professionalId));
            } else if (item instanceof BrandResponse) {
                list.add(new PopEntity(((BrandResponse) item).brandName, ((BrandResponse) item).brandId));
            }
        }
        return list;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vipmaintain_search;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Set first because section adapters, dialogs and the calendar all use mContext.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        mMyHandler = new MyHandler();
        // When the extra is missing, an empty request is used, so every section and range starts
        // blank.
        request = (VipGetListRequest) getIntent().getSerializableExtra("request");
        if (request == null) {
            request = new VipGetListRequest();
        }
        // Sections are built after the request is read because each takes that request's id list
        // as its starting choice.
        cardstyle = new Section(1, gv_vipmaintain_cardstyle, tv_vipmaintain_cardstyle_arrow, request.vipCategoryIds);
        area = new Section(2, gv_vipmaintain_area, tv_vipmaintain_area_arrow, request.areaIds);
        fakadanwei = new Section(3, gv_vipmaintain_fakadanwei, tv_vipmaintain_fakadanwei_arrow, request.shopIds);
        jingbanren = new Section(4, gv_vipmaintain_jingbanren, tv_vipmaintain_jingbanren_arrow, request.transactorIds);
        shejishi = new Section(5, gv_vipmaintain_shejishi, tv_vipmaintain_shejishi_arrow, request.designerIds);
        daoshoppers = new Section(6, gv_vipmaintain_daoshoppers, tv_vipmaintain_daoshoppers_arrow, request.salerIds);
        sqpinpai = new Section(7, gv_vipmaintain_sqpinpai, tv_vipmaintain_sqpinpai_arrow, request.brandIds);
        zhiye = new Section(8, gv_vipmaintain_zhiye, tv_vipmaintain_zhiye_arrow, request.professionalIds);
        gongzhonghao = new Section(9, gv_vipmaintain_gongzhonghao, tv_vipmaintain_gongzhonghao_arrow, request.officialAccountType);
        // A preset list makes open skip loading and go straight to the picker.
        gongzhonghao.options = new ArrayList<>();
        // These ids are the values sent in officialAccountType: 1 for 已关注, 0 for 未关注.
        gongzhonghao.options.add(new PopEntity("已关注", 1));
        gongzhonghao.options.add(new PopEntity("未关注", 0));
        xingbie = new Section(10, gv_vipmaintain_xingbie, tv_vipmaintain_xingbie_arrow, request.genders);
        xingbie.options = new ArrayList<>();
        // These ids are the values sent in genders: 1 for 男, 2 for 女.
        xingbie.options.add(new PopEntity("男", 1));
        xingbie.options.add(new PopEntity("女", 2));
        // Only ranges are put back into the form; tag sections begin with the incoming ids but no
        // chips, and those ids go back unchanged on OK unless the section is picked or reset.
        show();
    }

    /** Puts the incoming request's ranges back into the form. */
    private void show() {
        showRange(request.birthdays, tv_vipmaintain_birth1, tv_vipmaintain_birth2);
        showRange(request.createTimes, tv_vipmaintain_fa1, tv_vipmaintain_fa2);
        showRange(request.ticketTimes, tv_vipmaintain_zuihouxf1, tv_vipmaintain_zuihouxf2);
        showRange(request.modifyTimes, tv_vipmaintain_xiugai1, tv_vipmaintain_xiugai2);
        showRange(request.bindTimes, tv_vipmaintain_bangding1, tv_vipmaintain_bangding2);
        showRange(request.validDates, tv_vipmaintain_effectivedate_min, tv_vipmaintain_effectivedate_max);
        showRange(request.heights, et_min_vipmaintain_shengao, et_max_vipmaintain_shengao);
        showRange(request.weights, et_min_vipmaintain_tizhong, et_max_vipmaintain_tizhong);
        showRange(request.rechargeAmounts, et_min_vipmaintain_chongzhi, et_max_vipmaintain_chongzhi);
        showRange(request.balances, et_min_vipmaintain_kanei, et_max_vipmaintain_kanei);
        showRange(request.retailQuantitys, et_min_vipmaintain_xiaofeijianshu, et_max_vipmaintain_xiaofeijianshu);
        showRange(request.ticketPrices, et_min_vipmaintain_kedanjia, et_max_vipmaintain_kedanjia);
        showRange(request.commodityPrices, et_min_vipmaintain_wudanjia, et_max_vipmaintain_wudanjia);
        showRange(request.ticketQuantitys, et_min_vipmaintain_liandan, et_max_vipmaintain_liandan);
        showRange(request.integrals, et_min_vipmaintain_integral, et_max_vipmaintain_integral);
        showRange(request.retailAmounts, et_min_vipmaintain_consumption, et_max_vipmaintain_consumption);
        showRange(request.ticketCounts, et_min_vipmaintain_count, et_max_vipmaintain_count);
    }

    /**
     * The open bounds written by ints show as empty fields; a null array or one not of length 2
     * leaves both fields as they are.
     */
    private void showRange(int[] range, EditText min, EditText max) {
        if (range != null && range.length == 2) {
            min.setText(range[0] == Integer.MIN_VALUE ? "" : String.valueOf(range[0]));
            max.setText(range[1] == Integer.MAX_VALUE ? "" : String.valueOf(range[1]));
        }
    }

    private void showRange(double[] range, EditText min, EditText max) {
        if (range != null && range.length == 2) {
            // Formatting through BigDecimal drops trailing zeros without scientific notation, e.g.
            // 12.50 shows as "12.5" and 100.0 as "100" rather than "1E+2".
            min.setText(range[0] == -Double.MAX_VALUE ? "" : BigDecimal.valueOf(range[0]).stripTrailingZeros().toPlainString());
            max.setText(range[1] == Double.MAX_VALUE ? "" : BigDecimal.valueOf(range[1]).stripTrailingZeros().toPlainString());
        }
    }

    private void showRange(String[] range, TextView min, TextView max) {
        if (range != null && range.length == 2) {
            // Compared with the constants, so an open bound written by dates shows as an empty
            // field again.
            min.setText(MIN_DATE.equals(range[0]) ? "" : range[0]);
            max.setText(MAX_DATE.equals(range[1]) ? "" : range[1]);
        }
    }

    private void calendar(TextView textView, LinearLayout anchor, int what) {
        // The picker starts from the date TimePickerHelp returns for the text; what is the text's
        // view id, which MyHandler uses to find where to write the result.
        LocalDate localDate = TimePickerHelp.getLocalDate(textView);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, what, localDate, false);
        calendarPopView.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Each date-row handler passes its own text, the row it anchors to, and that text's id as the
     * message code.
     */
    void ll_vipmaintain_birth1() {
        calendar(tv_vipmaintain_birth1, ll_vipmaintain_birth1, R.id.tv_vipmaintain_birth1);
    }

    void ll_vipmaintain_birth2() {
        calendar(tv_vipmaintain_birth2, ll_vipmaintain_birth2, R.id.tv_vipmaintain_birth2);
    }

    void ll_vipmaintain_fa1() {
        calendar(tv_vipmaintain_fa1, ll_vipmaintain_fa1, R.id.tv_vipmaintain_fa1);
    }

    void ll_vipmaintain_fa2() {
        calendar(tv_vipmaintain_fa2, ll_vipmaintain_fa2, R.id.tv_vipmaintain_fa2);
    }

    void ll_vipmaintain_zuihouxf1() {
        calendar(tv_vipmaintain_zuihouxf1, ll_vipmaintain_zuihouxf1, R.id.tv_vipmaintain_zuihouxf1);
    }

    void ll_vipmaintain_zuihouxf2() {
        calendar(tv_vipmaintain_zuihouxf2, ll_vipmaintain_zuihouxf2, R.id.tv_vipmaintain_zuihouxf2);
    }

    void ll_vipmaintain_xiugai1() {
        calendar(tv_vipmaintain_xiugai1, ll_vipmaintain_xiugai1, R.id.tv_vipmaintain_xiugai1);
    }

    void ll_vipmaintain_xiugai2() {
        calendar(tv_vipmaintain_xiugai2, ll_vipmaintain_xiugai2, R.id.tv_vipmaintain_xiugai2);
    }

    /**
     * Handles the bind-time rows the same way as the other date handlers despite the setter-style
     * name.
     */
    void setLl_vipmaintain_bangding1() {
        calendar(tv_vipmaintain_bangding1, ll_vipmaintain_bangding1, R.id.tv_vipmaintain_bangding1);
    }

    void setLl_vipmaintain_bangding2() {
        calendar(tv_vipmaintain_bangding2, ll_vipmaintain_bangding2, R.id.tv_vipmaintain_bangding2);
    }

    void ll_vipmaintain_effectivedate_min() {
        calendar(tv_vipmaintain_effectivedate_min, ll_vipmaintain_effectivedate_min, R.id.tv_vipmaintain_effectivedate_min);
    }

    void ll_vipmaintain_effectivedate_max() {
        calendar(tv_vipmaintain_effectivedate_max, ll_vipmaintain_effectivedate_max, R.id.tv_vipmaintain_effectivedate_max);
    }

    /** The calendar reports the date under its what code, which is the id of the text to fill. */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then the date is applied, so every message still
            // reaches normal handling.
            super.dispatchMessage(msg);
            String date = msg.getData().getString("popvalue");
            // The what code is looked up among this activity's views; a code with no matching
            // view, a view that is not text, or a message with no "popvalue" changes nothing.
            View target = findViewById(msg.what);
            if (date != null && target instanceof TextView) {
                ((TextView) target).setText(date);
            }
        }
    }

    void ll_vipmaintain_cardstyleOnclick() {
        // The Observable is built on every tap, but it is only subscribed while the section has no
        // cached options.
        cardstyle.open(RetrofitManager.getInstance().getApiService().queryVipCategoryList());
    }

    void ll_vipmaintain_areaOnClick() {
        area.open(RetrofitManager.getInstance().getApiService().areasGet());
    }

    void ll_vipmaintain_fakadanweiOnclick() {
        fakadanwei.open(RetrofitManager.getInstance().getApiService().queryShopList());
    }

    void ll_vipmaintain_jingbanrenOnclick() {
        // The three staff sections load the same user list separately, and each keeps its own copy
        // and its own choices.
        jingbanren.open(RetrofitManager.getInstance().getApiService().queryUserList());
    }

    void ll_vipmaintain_shejishiOnclick() {
        shejishi.open(RetrofitManager.getInstance().getApiService().queryUserList());
    }

    void ll_vipmaintain_daoshoppersOnclick() {
        daoshoppers.open(RetrofitManager.getInstance().getApiService().queryUserList());
    }

    void ll_vipmaintain_sqpinpaiOnclick() {
        sqpinpai.open(RetrofitManager.getInstance().getApiService().queryBrandList());
    }

    void ll_vipmaintain_zhiyeOnclick() {
        zhiye.open(RetrofitManager.getInstance().getApiService().queryProfessionalList());
    }

    void ll_vipmaintain_gongzhonghaoOnclick() {
        // Null is passed because the choices were fixed in initView and no load is needed.
        gongzhonghao.open(null);
    }

    void ll_vipmaintain_xingbieOnclick() {
        xingbie.open(null);
    }

    // The member attributes below have no choice list the backend offers in ApiService.
    void ll_vipmaintain_biaoqianOnclick() {
        noChoices();
    }

    void ll_vipmaintain_sqdianpuOnclick() {
        noChoices();
    }

    void ll_vipmaintain_jiaoyuOnclick() {
        noChoices();
    }

    void ll_vipmaintain_xinggeOnclick() {
        noChoices();
    }

    void ll_vipmaintain_shouruOnclick() {
        noChoices();
    }

    void ll_vipmaintain_tixingOnclick() {
        noChoices();
    }

    void ll_vipmaintain_touxingOnclick() {
        noChoices();
    }

    void ll_vipmaintain_lianxingOnclick() {
        noChoices();
    }

    void ll_vipmaintain_aihaoOnclick() {
        noChoices();
    }

    void ll_vipmaintain_changjingOnclick() {
        noChoices();
    }

    void ll_vipmaintain_fenggeOnclick() {
        noChoices();
    }

    void ll_vipmaintain_mianliaoOnclick() {
        noChoices();
    }

    void ll_vipmaintain_yuansuOnclick() {
        noChoices();
    }

    /**
     * Shows the same message open gives when no choices can be loaded.
     */
    private void noChoices() {
        ToolDialog.setReponse(mContext, "暂无数据");
    }

    void btn_vipmaintain_okOnclick() {
        // Every filter field is overwritten, so a section with nothing chosen or a range with both
        // sides empty becomes null and drops that filter.
        request.vipCategoryIds = cardstyle.result();
        request.areaIds = area.result();
        request.shopIds = fakadanwei.result();
        request.transactorIds = jingbanren.result();
        request.designerIds = shejishi.result();
        request.salerIds = daoshoppers.result();
        request.brandIds = sqpinpai.result();
        request.professionalIds = zhiye.result();
        request.officialAccountType = gongzhonghao.result();
        request.genders = xingbie.result();
        request.birthdays = dates(tv_vipmaintain_birth1, tv_vipmaintain_birth2);
        request.createTimes = dates(tv_vipmaintain_fa1, tv_vipmaintain_fa2);
        request.ticketTimes = dates(tv_vipmaintain_zuihouxf1, tv_vipmaintain_zuihouxf2);
        request.modifyTimes = dates(tv_vipmaintain_xiugai1, tv_vipmaintain_xiugai2);
        request.bindTimes = dates(tv_vipmaintain_bangding1, tv_vipmaintain_bangding2);
        request.validDates = dates(tv_vipmaintain_effectivedate_min, tv_vipmaintain_effectivedate_max);
        // Whole-number fields go through ints, so a decimal entry is truncated toward zero, e.g.
        // "170.9" is sent as 170.
        request.heights = ints(et_min_vipmaintain_shengao, et_max_vipmaintain_shengao);
        request.weights = ints(et_min_vipmaintain_tizhong, et_max_vipmaintain_tizhong);
        request.rechargeAmounts = doubles(et_min_vipmaintain_chongzhi, et_max_vipmaintain_chongzhi);
        request.balances = doubles(et_min_vipmaintain_kanei, et_max_vipmaintain_kanei);
        request.retailQuantitys = ints(et_min_vipmaintain_xiaofeijianshu, et_max_vipmaintain_xiaofeijianshu);
        request.ticketPrices = doubles(et_min_vipmaintain_kedanjia, et_max_vipmaintain_kedanjia);
        request.commodityPrices = doubles(et_min_vipmaintain_wudanjia, et_max_vipmaintain_wudanjia);
        request.ticketQuantitys = ints(et_min_vipmaintain_liandan, et_max_vipmaintain_liandan);
        request.integrals = ints(et_min_vipmaintain_integral, et_max_vipmaintain_integral);
        request.retailAmounts = doubles(et_min_vipmaintain_consumption, et_max_vipmaintain_consumption);
        request.ticketCounts = ints(et_min_vipmaintain_count, et_max_vipmaintain_count);
        // The edited request goes back under the same "request" key it arrived with.
        Intent intent = new Intent();
        intent.putExtra("request", request);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /** Both sides empty gives null (no filter); one empty side takes the open bound. */
    private String[] dates(TextView min, TextView max) {
        String from = min.getText().toString().trim();
        String to = max.getText().toString().trim();
        // Trimming makes a field with only spaces count as empty.
        if (from.equals("") && to.equals("")) {
            return null;
        }
        // A start with an empty end gives {start, MAX_DATE}; an empty start with an end gives
        // {MIN_DATE, end}.
        return new String[]{from.equals("") ? MIN_DATE : from, to.equals("") ? MAX_DATE : to};
    }

    private int[] ints(EditText min, EditText max) {
        // Parsing is shared with doubles, so the same empty and parse-failure rules apply; an
        // empty side arrives as plus or minus Double.MAX_VALUE, is clamped to Integer.MAX_VALUE or
        // Integer.MIN_VALUE, and showRange shows it as empty again.
        double[] range = doubles(min, max);
        // The cast truncates toward zero, e.g. -3.9 becomes -3 and 12.7 becomes 12.
        return range == null ? null : new int[]{(int) Math.max(range[0], Integer.MIN_VALUE), (int) Math.min(range[1], Integer.MAX_VALUE)};
    }

    private double[] doubles(EditText min, EditText max) {
        String from = min.getText().toString().trim();
        String to = max.getText().toString().trim();
        if (from.equals("") && to.equals("")) {
            return null;
        }
        try {
            // If either side fails to parse, the whole range is null, e.g. "abc" and "10" give no
            // filter at all, not just an open lower bound.
            return new double[]{from.equals("") ? -Double.MAX_VALUE : Double.parseDouble(from), to.equals("") ? Double.MAX_VALUE : Double.parseDouble(to)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Cancel returns without a "request" extra, so the list keeps its filter. */
    void _vipmaintain_cancelOnclick() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    void btn_vipmaintain_resetOnclick() {
        // Walks every registered section by position in the SparseArray, so new sections are
        // covered as soon as they are constructed.
        for (int i = 0; i < sections.size(); i++) {
            sections.valueAt(i).reset();
        }
        // EditTexts are TextViews, so one array clears both the date texts and the number fields.
        TextView[] texts = {tv_vipmaintain_birth1, tv_vipmaintain_birth2, tv_vipmaintain_fa1, tv_vipmaintain_fa2,
                tv_vipmaintain_zuihouxf1, tv_vipmaintain_zuihouxf2, tv_vipmaintain_xiugai1, tv_vipmaintain_xiugai2,
                tv_vipmaintain_bangding1, tv_vipmaintain_bangding2, tv_vipmaintain_effectivedate_min, tv_vipmaintain_effectivedate_max,
                et_min_vipmaintain_shengao, et_max_vipmaintain_shengao, et_min_vipmaintain_tizhong, et_max_vipmaintain_tizhong,
                et_min_vipmaintain_chongzhi, et_max_vipmaintain_chongzhi, et_min_vipmaintain_kanei, et_max_vipmaintain_kanei,
                et_min_vipmaintain_xiaofeijianshu, et_max_vipmaintain_xiaofeijianshu, et_min_vipmaintain_kedanjia, et_max_vipmaintain_kedanjia,
                et_min_vipmaintain_wudanjia, et_max_vipmaintain_wudanjia, et_min_vipmaintain_liandan, et_max_vipmaintain_liandan,
                et_min_vipmaintain_integral, et_max_vipmaintain_integral, et_min_vipmaintain_consumption, et_max_vipmaintain_consumption,
                et_min_vipmaintain_count, et_max_vipmaintain_count};
        // Only the form is cleared; the request still holds the old filter until OK, so cancelling
        // after a reset keeps it.
        for (TextView text : texts) {
            text.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes that belong to no section find nothing here and are left to the base
        // class's handling above.
        Section section = sections.get(requestCode);
        // A cancelled picker or a result without "popvalue" leaves the section's chips and ids as
        // they were.
        if (resultCode == Activity.RESULT_OK && section != null && data != null && data.getSerializableExtra("popvalue") != null) {
            section.chosen((List<PopEntity>) data.getSerializableExtra("popvalue"));
        }
    }

    private boolean sessionLost(GlobalResponse response) {
        // Only this ret and errcode pair counts; the message is saved under "showErrorMsg", the
        // activity stack is cut back with removeToTop, and the top activity launches LoginActivity
        // and finishes.
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            // True is returned even when no top activity is found, so the caller still stops
            // handling the response.
            return true;
        }
        return false;
    }
}
