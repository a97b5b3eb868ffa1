/*
 * Lets the user set barcode-generation rules and start a generation job. queryData fetches the
 * rule options into orderTypeList. setSource turns every entry into a BarcodeMakeRequest.Rule on
 * the shared barcodeMake request, then redraws the counters from entries 0 to 3 and the
 * serial-length checkboxes from entry 4. The plus and minus buttons change those entries in place
 * and call setSource again, while the brand, year and season rows open MenuAddActivity and
 * onActivityResult stores the returned id lists on barcodeMake. tv_save_add checks the rules and
 * sends them with modRule; tv_save_com also requires brand, year and season, sends barcodeMake,
 * and then polls with checkMaked until the server reports completion.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeMakeRequest;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.OrderType;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 条码生成参数配置
 */
public class BarcodeAddActivity extends BaseActivity {


    /**
     * Given a back action by ToolBarManager in initView; the visible title text goes into
     * tv_center instead.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The four checkboxes ck1, ck3, ck4 and ck5 stand for a serial length of 0, 3, 4 and 5 in
     * entry 4 of orderTypeList; their handlers uncheck the others whenever one is checked.
     */
    @BindView(R.id.ck1)
    CheckBox ck1;

    @BindView(R.id.ck3)
    CheckBox ck3;

    @BindView(R.id.ck4)
    CheckBox ck4;

    @BindView(R.id.ck5)
    CheckBox ck5;

    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Opens the brand picker with request code 1; tv_brand then shows the names of the chosen
     * brands.
     */
    @BindView(R.id.ll_brand)
    LinearLayout ll_brand;

    @BindView(R.id.tv_brand)
    TextView tv_brand;

    /**
     * Opens the season picker with request code 3; tv_sea shows the chosen season descriptions.
     */
    @BindView(R.id.ll_sea)
    LinearLayout ll_sea;

    @BindView(R.id.tv_sea)
    TextView tv_sea;

    /**
     * Opens the year picker with request code 2; tv_year shows the chosen years.
     */
    @BindView(R.id.ll_year)
    LinearLayout ll_year;

    @BindView(R.id.tv_year)
    TextView tv_year;

    /**
     * tv_len1 shows the sort of entry 0, and tv_add1 and tv_rece1 raise and lower it.
     */
    @BindView(R.id.tv_len1)
    TextView tv_len1;

    @BindView(R.id.tv_add1)
    TextView tv_add1;

    @BindView(R.id.tv_rece1)
    TextView tv_rece1;

    /**
     * The remaining counters pair up per entry: tv_len2 and tv_len3 show sort and length of entry
     * 1, tv_len4 and tv_len5 those of entry 2, and tv_len6 and tv_len7 those of entry 3, each with
     * its own add and rece button.
     */
    @BindView(R.id.tv_len2)
    TextView tv_len2;

    @BindView(R.id.tv_add2)
    TextView tv_add2;

    @BindView(R.id.tv_rece2)
    TextView tv_rece2;

    @BindView(R.id.tv_len3)
    TextView tv_len3;

    @BindView(R.id.tv_add3)
    TextView tv_add3;

    @BindView(R.id.tv_rece3)
    TextView tv_rece3;

    @BindView(R.id.tv_len4)
    TextView tv_len4;

    @BindView(R.id.tv_add4)
    TextView tv_add4;

    @BindView(R.id.tv_rece4)
    TextView tv_rece4;

    @BindView(R.id.tv_len5)
    TextView tv_len5;

    @BindView(R.id.tv_add5)
    TextView tv_add5;

    @BindView(R.id.tv_rece5)
    TextView tv_rece5;

    @BindView(R.id.tv_len6)
    TextView tv_len6;

    @BindView(R.id.tv_add6)
    TextView tv_add6;

    @BindView(R.id.tv_rece6)
    TextView tv_rece6;

    @BindView(R.id.tv_len7)
    TextView tv_len7;

    @BindView(R.id.tv_add7)
    TextView tv_add7;

    @BindView(R.id.tv_rece7)
    TextView tv_rece7;

    /**
     * Hidden in initView; saving on this screen goes through tv_save_add and tv_save_com.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Triggers saveAddRule, which saves only the rules.
     */
    @BindView(R.id.tv_save_add)
    TextView tv_save_add;

    /**
     * Triggers saveCom, which checks the full selection and starts barcode generation.
     */
    @BindView(R.id.tv_save_com)
    TextView tv_save_com;

    /**
     * Season options fetched by ll_sea; null until that request succeeds, and read only to turn
     * selected values into descriptions in onActivityResult.
     */
    private ArrayList<OrderType> season = null;

    /**
     * Brand options fetched by ll_brand; null until that request succeeds, and read only to turn
     * selected ids into names for tv_brand.
     */
    private ArrayList<BrandResponse> brandResponses = null;

    /**
     * Year options fetched by ll_year; null until that request succeeds, and read only to build
     * the tv_year label.
     */
    private ArrayList<Integer> years = null;

    /**
     * The option list from queryData. Every counter button changes its entries directly, and every
     * button handler returns early while the list is still null.
     */
    private ArrayList<OrderType> orderTypeList = null;

    /**
     * Rebuilt from scratch on every setSource call and handed to barcodeMake, so the request
     * always carries the current counter values.
     */
    private ArrayList<BarcodeMakeRequest.Rule> rules = null;

    /**
     * The one request shared by modRule and barcodeMake calls: initView fills the client fields,
     * setSource fills the rules and onActivityResult fills the brand, year and season ids.
     */
    private BarcodeMakeRequest barcodeMake;

    /**
     * Currently chosen season values, handed back to the picker under the key "brand" each time
     * ll_sea opens it.
     */
    private ArrayList<Integer> seas = null;

    /**
     * Currently chosen brand ids, handed back to the picker under the key "brand".
     */
    private ArrayList<Integer> brand = null;

    /**
     * Currently chosen years, also sent to the picker under the key "brand"; the field years holds
     * the option list, not this selection.
     */
    private ArrayList<Integer> year = null;

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_barcode;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Passes an empty title here; the visible title is set on tv_center on the next line.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("条码生成设置");
        tv_save.setVisibility(View.GONE);
        // setSource, saveAddRule and saveCom all use barcodeMake without a null check, so it must
        // exist before the first queryData response arrives.
        barcodeMake = new BarcodeMakeRequest();
        {
            barcodeMake.clientCategory = 4;
            barcodeMake.clientVersion = ToolSysEnv.getVersionName();
            // The session id is read from the stored value "sp_user_session" and sent with every
            // rule or generation request.
            barcodeMake.sessionId = ToolFile.getString("sp_user_session");
        }


    }

    @Override
    public void doBusiness() {
        // Starts the load of the rule options; until it succeeds, orderTypeList stays null and
        // every counter and save button does nothing.
        queryData(0, true);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick(R.id.ll_brand)
    void ll_brand() {
        // The brand list is requested only while the cache is null; once a request succeeds, later
        // clicks skip the network call.
        if (brandResponses == null) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance()
                                    .getApiService()
                                    .queryBrandList()
                                    .map(new HttpResultFuncAll<>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
                                    // This ret and errcode pair is handled as a forced logout: the
                                    // message is stored under "showErrorMsg", removeToTop runs,
                                    // and the top activity, if any, starts LoginActivity and
                                    // finishes. Nothing is cached in that case.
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
                                    // On errcode 0 a copy of the returned list is kept; any other
                                    // errcode shows the server message and leaves the cache null,
                                    // so the next click asks again.
                                    if (response.errcode == 0) {
                                        brandResponses = new ArrayList<>(response.data);
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
        }
        // The picker starts at once, without waiting for the brand request above, and receives the
        // current selection. Its reply is handled in onActivityResult under request code 1.
        Intent intent = new Intent(this, MenuAddActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("brand", brand);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ll_year)
    void ll_year() {
        // Same pattern as ll_brand: the year list is requested only while years is null, and the
        // picker opens without waiting for it.
        if (years == null) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance()
                                    .getApiService()
                                    .queryYearList()
                                    .map(new HttpResultFuncAll<>()),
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
                                        return;
                                    }
                                    if (response.errcode == 0) {
                                        years = new ArrayList<>(response.data);
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
        }
        // The year selection travels under the same "brand" key; request code 2 sends the reply to
        // the year branch of onActivityResult.
        Intent intent = new Intent(this, MenuAddActivity.class);
        intent.putExtra("id", 2);
        intent.putExtra("brand", year);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.ll_sea)
    void ll_sea() {
        // Same pattern for seasons: fetched only while season is null, with the same forced-logout
        // handling.
        if (season == null) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance()
                                    .getApiService()
                                    .querySeasonList()
                                    .map(new HttpResultFuncAll<>()),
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
                                        return;
                                    }
                                    if (response.errcode == 0) {
                                        season = new ArrayList<>(response.data);
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
        }
        // Request code 3 sends the picker's reply to the season branch of onActivityResult.
        Intent intent = new Intent(this, MenuAddActivity.class);
        intent.putExtra("id", 3);
        intent.putExtra("brand", seas);
        startActivityForResult(intent, 3);
    }

    /**
     * Checking any box unchecks the other three. Unchecking does nothing, so each
     * setChecked(false) re-enters a handler with c false and the cascade stops after one step.
     */
    @OnCheckedChanged(R.id.ck1)
    void ck1(boolean c) {
        if (c != false) {
            ck3.setChecked(false);
            ck4.setChecked(false);
            ck5.setChecked(false);
        }
    }

    /**
     * Same exclusion rule for the length-3 box.
     */
    @OnCheckedChanged(R.id.ck3)
    void ck3(boolean c) {
        if (c != false) {
            ck1.setChecked(false);
            ck4.setChecked(false);
            ck5.setChecked(false);
        }
    }

    /**
     * Same exclusion rule for the length-4 box.
     */
    @OnCheckedChanged(R.id.ck4)
    void ck4(boolean c) {
        if (c != false) {
            ck3.setChecked(false);
            ck1.setChecked(false);
            ck5.setChecked(false);
        }
    }

    /**
     * Same exclusion rule for the length-5 box.
     */
    @OnCheckedChanged(R.id.ck5)
    void ck5(boolean c) {
        if (c != false) {
            ck3.setChecked(false);
            ck4.setChecked(false);
            ck1.setChecked(false);
        }
    }


    /**
     * Fetches the rule options. On errcode 0 it keeps the list in orderTypeList and renders it;
     * any other errcode only shows the message.
     */
    public void queryData(int pa, final boolean cl) {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService()
                                .queryOptionGetBarCodeList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                                if (response.errcode == 0) {
                                    // The list is stored as returned, not copied, so the counter
                                    // buttons change the same objects that setSource reads.
                                    orderTypeList = response.data;
                                    setSource(response.data);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));
    }

    /**
     * Builds a Rule(value, sort, length) from every entry, then shows entries 0 to 3 on the
     * counters and checks the box matching entry 4's length. It reads indices 0 to 4, so a list
     * with fewer than five entries throws IndexOutOfBoundsException.
     */
    private void setSource(final List<OrderType> list) {
        rules = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BarcodeMakeRequest.Rule rule = new BarcodeMakeRequest.Rule(
                    list.get(i).getValue(),
                    list.get(i).getSort(),list.get(i).getLength());
            rules.add(rule);
        }
        // Replaces the rule list on barcodeMake on every call, so edits reach the next request
        // without any further step.
        barcodeMake.setRules(rules);
        // Entry 0 shows only its sort; entries 1 to 3 show both sort and length.
        TypeText(tv_len1, list.get(0).getSort());
        TypeText(tv_len2, list.get(1).getSort());
        TypeText(tv_len3, list.get(1).getLength());
        TypeText(tv_len4, list.get(2).getSort());
        TypeText(tv_len5, list.get(2).getLength());
        TypeText(tv_len6, list.get(3).getSort());
        TypeText(tv_len7, list.get(3).getLength());
        // All four boxes are cleared first, so a length matching none of the cases, such as the -1
        // set when nothing was checked, leaves every box unchecked.
        ck1.setChecked(false);
        ck3.setChecked(false);
        ck4.setChecked(false);
        ck5.setChecked(false);
        // Example: a length of 4 in entry 4 clears all boxes and then checks ck4, whose handler
        // leaves the others unchecked.
        if (list.get(4).getLength() == 0) {
            ck1.setChecked(true);
        } else if (list.get(4).getLength() == 3) {
            ck3.setChecked(true);
        } else if (list.get(4).getLength() == 4) {
            ck4.setChecked(true);
        } else if (list.get(4).getLength() == 5) {
            ck5.setChecked(true);
        }

    }

    /**
     * Shows a counter value; 0 is drawn in white and any other value in the blue from "#61c0f9",
     * so zero fields stand out from set ones.
     */
    private void TypeText(TextView tv, int t) {
        tv.setText(t + "");
        if (t == 0) {
            tv.setTextColor(Color.WHITE);
        } else {
            tv.setTextColor(Color.parseColor("#61c0f9"));
        }
    }


    /**
     * Increments have no upper bound. Each change is written into orderTypeList and then redrawn
     * through setSource, which also refreshes the rules on barcodeMake.
     */
    @OnClick(R.id.tv_add1)
    void tv_add1() {
        if (orderTypeList == null) return;
        orderTypeList.get(0).setSort(orderTypeList.get(0).getSort() + 1);
        setSource(orderTypeList);
    }

    /**
     * Decrements stop at zero: a sort of 0 stays 0, and setSource still runs.
     */
    @OnClick(R.id.tv_rece1)
    void tv_rece1() {
        if (orderTypeList == null) return;
        if (orderTypeList.get(0).getSort() != 0) {
            orderTypeList.get(0).setSort(orderTypeList.get(0).getSort() - 1);
        }
        setSource(orderTypeList);
    }

    /**
     * Raises entry 1's sort, shown in tv_len2.
     */
    @OnClick(R.id.tv_add2)
    void tv_add2() {
        if (orderTypeList == null) return;
        orderTypeList.get(1).setSort(orderTypeList.get(1).getSort() + 1);
        setSource(orderTypeList);
    }

    /**
     * Lowers entry 1's sort, never below zero.
     */
    @OnClick(R.id.tv_rece2)
    void tv_rece2() {
        if (orderTypeList == null) return;
        if (orderTypeList.get(1).getSort() != 0) {
            orderTypeList.get(1).setSort(orderTypeList.get(1).getSort() - 1);
        }
        setSource(orderTypeList);
    }

    /**
     * Raises entry 1's length, shown in tv_len3.
     */
    @OnClick(R.id.tv_add3)
    void tv_add3() {
        if (orderTypeList == null) return;
        orderTypeList.get(1).setLength(orderTypeList.get(1).getLength() + 1);
        setSource(orderTypeList);
    }

    /**
     * Lowers entry 1's length, never below zero.
     */
    @OnClick(R.id.tv_rece3)
    void tv_rece3() {
        if (orderTypeList == null) return;
        if (orderTypeList.get(1).getLength() != 0) {
            orderTypeList.get(1).setLength(orderTypeList.get(1).getLength() - 1);
        }
        setSource(orderTypeList);
    }

    /**
     * Raises entry 2's sort, shown in tv_len4.
     */
    @OnClick(R.id.tv_add4)
    void tv_add4() {
        if (orderTypeList == null) return;
        orderTypeList.get(2).setSort(orderTypeList.get(2).getSort() + 1);
        setSource(orderTypeList);
    }

    /**
     * Lowers entry 2's sort, never below zero.
     */
    @OnClick(R.id.tv_rece4)
    void tv_rece4() {
        if (orderTypeList == null) return;
        if (orderTypeList.get(2).getSort() != 0) {
            orderTypeList.get(2).setSort(orderTypeList.get(2).getSort() - 1);
        }
        setSource(orderTypeList);
    }

    /**
     * Raises entry 2's length, shown in tv_len5.
     */
    @OnClick(R.id.tv_add5)
    void tv_add5() {
        if (orderTypeList == null) return;
        orderTypeList.get(2).setLength(orderTypeList.get(2).getLength() + 1);
        setSource(orderTypeList);
    }

    /**
     * Lowers entry 2's length, never below zero.
     */
    @OnClick(R.id.tv_rece5)
    void tv_rece5() {
        if (orderTypeList == null) return;
        if (orderTypeList.get(2).getLength() != 0) {
            orderTypeList.get(2).setLength(orderTypeList.get(2).getLength() - 1);
        }
        setSource(orderTypeList);
    }

    /**
     * Raises entry 3's sort, shown in tv_len6.
     */
    @OnClick(R.id.tv_add6)
    void tv_add6() {
        if (orderTypeList == null) return;
        orderTypeList.get(3).setSort(orderTypeList.get(3).getSort() + 1);
        setSource(orderTypeList);
    }

    /**
     * Lowers entry 3's sort, never below zero.
     */
    @OnClick(R.id.tv_rece6)
    void tv_rece6() {
        if (orderTypeList == null) return;
        if (orderTypeList.get(3).getSort() != 0) {
            orderTypeList.get(3).setSort(orderTypeList.get(3).getSort() - 1);
        }
        setSource(orderTypeList);
    }

    /**
     * Raises entry 3's length, shown in tv_len7.
     */
    @OnClick(R.id.tv_add7)
    void tv_add7() {
        if (orderTypeList == null) return;
        orderTypeList.get(3).setLength(orderTypeList.get(3).getLength() + 1);
        setSource(orderTypeList);
    }

    /**
     * Lowers entry 3's length, never below zero.
     */
    @OnClick(R.id.tv_rece7)
    void tv_rece7() {
        if (orderTypeList == null) return;
        if (orderTypeList.get(3).getLength() != 0) {
            orderTypeList.get(3).setLength(orderTypeList.get(3).getLength() - 1);
        }
        setSource(orderTypeList);
    }

    /**
     * Copies the checked serial length into entry 4: 0, 3, 4 or 5, or -1 when no box is checked.
     * It then re-renders and shows one dialog: an error when entries 0 and 1 both have sort 0, an
     * error when the length is -1, or else a confirmation that sends modRule.
     */
    @OnClick(R.id.tv_save_add)
    void saveAddRule() {
        if (orderTypeList == null) return;
        if (ck1.isChecked()) {
            orderTypeList.get(4).setLength(0);
        } else if (ck3.isChecked()) {
            orderTypeList.get(4).setLength(3);
        } else if (ck4.isChecked()) {
            orderTypeList.get(4).setLength(4);
        } else if (ck5.isChecked()) {
            orderTypeList.get(4).setLength(5);
        }else{
            // -1 marks that no serial length was chosen; the second check below looks for exactly
            // this value.
            orderTypeList.get(4).setLength(-1);
        }
        // Must run before any request, so barcodeMake's rules carry the new entry-4 length.
        setSource(orderTypeList);
        // One dialog is built from dialog_view, and which branch runs decides its texts, hidden
        // buttons and click actions.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dlg = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) dlg.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) dlg.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) dlg.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) dlg.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(dlg);
        AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The style-number check needs at least one nonzero sort. Example: sorts 0 and 2 in
        // entries 0 and 1 pass, while 0 and 0 show this error and send nothing.
        if (orderTypeList.get(0).getSort() == 0&& orderTypeList.get(1).getSort() == 0) {
            tv_title_dialog.setText("\n款号编号或款号规则必须至少设置一个!\n");
            tv_msg_dialog.setVisibility(View.GONE);
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }else if(orderTypeList.get(4).getLength() == -1){
            tv_title_dialog.setText("\n流水码必须设置一个!\n");
            tv_msg_dialog.setVisibility(View.GONE);
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        } else {
            // The confirmation text says that brand, year and season are not included; the request
            // still sends the whole barcodeMake object.
            tv_title_dialog.setText("\n提醒");
            tv_msg_dialog.setText("不包含品牌年份季节\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    // The dialog is dismissed before the request goes out. Success is silent, and
                    // only a nonzero errcode shows the server message.
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance()
                                            .getApiService()
                                            .modRule(barcodeMake)
                                            .map(new HttpResultFuncAll<>()),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                                            if (response.errcode != 0) {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, BarcodeAddActivity.this));
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    }

    /**
     * Same entry-4 update and first two checks as saveAddRule, then checks that barcodeMake holds
     * at least one brand, year and season id, in that order. Only the first failing check is
     * shown, and generation is requested only when all pass.
     */
    @OnClick(R.id.tv_save_com)
    void saveCom() {
        if (orderTypeList == null) return;
        if (ck1.isChecked()) {
            orderTypeList.get(4).setLength(0);
        } else if (ck3.isChecked()) {
            orderTypeList.get(4).setLength(3);
        } else if (ck4.isChecked()) {
            orderTypeList.get(4).setLength(4);
        } else if (ck5.isChecked()) {
            orderTypeList.get(4).setLength(5);
        }else{
            orderTypeList.get(4).setLength(-1);
        }
        setSource(orderTypeList);
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View dlg2 = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog2 = (TextView) dlg2.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog2 = (TextView) dlg2.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog2 = (TextView) dlg2.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog2 = (TextView) dlg2.findViewById(R.id.tv_cancle_dialog);
        builder2.setCancelable(true);
        builder2.setView(dlg2);
        AlertDialog dialogBuilder = builder2.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (orderTypeList.get(0).getSort() == 0&& orderTypeList.get(1).getSort() == 0) {
            tv_title_dialog2.setText("\n款号编号或款号规则必须至少设置一个!\n");
            tv_msg_dialog2.setVisibility(View.GONE);
            tv_cancle_dialog2.setVisibility(View.GONE);
            tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }else if(orderTypeList.get(4).getLength() == -1){
            tv_title_dialog2.setText("\n流水码必须设置一个!\n");
            tv_msg_dialog2.setVisibility(View.GONE);
            tv_cancle_dialog2.setVisibility(View.GONE);
            tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        } else if (barcodeMake.getBrandIds() == null || barcodeMake.getBrandIds().size() == 0) {
            tv_title_dialog2.setText("\n未选择品牌!\n");
            tv_msg_dialog2.setVisibility(View.GONE);
            tv_cancle_dialog2.setVisibility(View.GONE);
            tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        } else if (barcodeMake.getYears() == null || barcodeMake.getYears().size() == 0) {
            tv_title_dialog2.setText("\n未选择年份!\n");
            tv_msg_dialog2.setVisibility(View.GONE);
            tv_cancle_dialog2.setVisibility(View.GONE);
            tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        } else if (barcodeMake.getSeasons() == null || barcodeMake.getSeasons().size() == 0) {
            tv_title_dialog2.setText("\n未选择季节!\n");
            tv_msg_dialog2.setVisibility(View.GONE);
            tv_cancle_dialog2.setVisibility(View.GONE);
            tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        } else {
            tv_title_dialog2.setText("\n提醒");
            tv_msg_dialog2.setText("生成条码？？\n");
            tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();

                    // Sends the full request: rules, brand, year and season ids, and the client
                    // fields from initView.
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance()
                                            .getApiService()
                                            .barcodeMake(barcodeMake)
                                            .map(new HttpResultFuncAll<>()),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                                            // On success the same dialog is given new text and
                                            // shown again as a notice. Its confirm button now
                                            // starts checkMaked, so polling begins only after the
                                            // user taps it.
                                            if (response.errcode == 0) {
                                                tv_title_dialog2.setText("\n提醒!");
                                                tv_msg_dialog2.setText("正在处理中，处理完成后你会收到提醒通知!\n");
                                                tv_cancle_dialog2.setVisibility(View.GONE);
                                                tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialogBuilder.dismiss();
                                                        checkMaked();
                                                    }
                                                });
                                                dialogBuilder.show();
                                            } else {
                                                // On failure only the server message is shown and no
                                                // polling starts.
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, BarcodeAddActivity.this));
                }
            });
            tv_cancle_dialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    }

    //查询条码是否生成完毕，未完成则继续查询


    private void checkMaked() {
        // The dialog is prepared up front but shown only once the server reports that the barcodes
        // are made.
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View dlg2 = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog2 = (TextView) dlg2.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog2 = (TextView) dlg2.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog2 = (TextView) dlg2.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog2 = (TextView) dlg2.findViewById(R.id.tv_cancle_dialog);
        builder2.setCancelable(true);
        builder2.setView(dlg2);
        AlertDialog dialogBuilder = builder2.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService()
                                .queryOptionGetBarCodeCheckmaked()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                            @Override
                            public void onNext(GlobalResponse<Boolean> response) {
                                // A nonzero errcode shows the server message and ends the polling.
                                if (response.errcode == 0) {
                                    // A false result calls checkMaked again straight away, with a
                                    // new dialog and a new request and no delay in this code;
                                    // polling ends on true or on a nonzero errcode.
                                    if (response.data == false) {
                                        checkMaked();
                                    } else {
                                        // A true result reuses the prepared dialog, with only a
                                        // confirm button, to announce completion.
                                        tv_title_dialog2.setText("\n条码生成完毕!\n");
                                        tv_msg_dialog2.setVisibility(View.GONE);
                                        tv_cancle_dialog2.setVisibility(View.GONE);
                                        tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                            }
                                        });
                                        dialogBuilder.show();
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));
    }

    /**
     * ButterKnife.bind attaches the annotated view fields and the click and checked handlers to
     * this activity's views after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only RESULT_OK replies are read, so a cancelled picker leaves the selection and barcodeMake
     * unchanged. Every picker returns its ids under the key "brand", and the request code decides
     * which field they fill.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {//resultCode为回传的标记
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // The returned ids replace the previous brand selection entirely, both in
                        // the field and on barcodeMake.
                        brand = data.getIntegerArrayListExtra("brand");
                        barcodeMake.setBrandIds(brand);
                        // Names are collected in brandResponses order, not selection order. Ids
                        // missing from the cached list are skipped, and with no cache the label is
                        // empty although the ids are still set. Example: names A and B build
                        // "A,B," and the substring drops the trailing comma to give "A,B".
                        StringBuffer brang = new StringBuffer("");
                        if (brandResponses != null && brand != null) {
                            for (BrandResponse brandResponse : brandResponses) {
                                for (int i = 0; i < brand.size(); i++) {
                                    if (brandResponse.getBrandId() == brand.get(i)) {
                                        brang.append(brandResponse.getBrandName() + ",");
                                    }
                                }
                            }
                        }
                        tv_brand.setText(brang.length() > 0 ? brang.toString().substring(0, brang.length() - 1) : "");
                        break;

                    case 2:
                        // this.year is the selection and this.years the fetched option list; the
                        // local StringBuffer below hides the option list, hence the explicit this.
                        this.year = data.getIntegerArrayListExtra("brand");
                        barcodeMake.setYears(this.year);
                        StringBuffer years = new StringBuffer("");
                        if (this.years != null && this.year != null) {
                            for (Integer year1 : this.years) {
                                for (int i = 0; i < this.year.size(); i++) {
                                    // The "- 0" unboxes the Integer, so both values are compared
                                    // as ints rather than as object references.
                                    if (year1 == this.year.get(i) - 0) {
                                        years.append(year1 + ",");
                                    }
                                }
                            }
                        }
                        tv_year.setText(years.length() > 0 ? years.toString().substring(0, years.length() - 1) : "");
                        break;
                    case 3:
                        // Season values replace the previous selection and are labelled with each
                        // matching option's description, in the order of the fetched season list.
                        seas = data.getIntegerArrayListExtra("brand");
                        barcodeMake.setSeasons(seas);
                        StringBuffer seass = new StringBuffer("");
                        if (season != null && seas != null) {
                            for (OrderType orderType : season) {
                                for (int i = 0; i < seas.size(); i++) {
                                    if (orderType.getValue() == seas.get(i)) {
                                        seass.append(orderType.description + ",");
                                    }
                                }
                            }
                        }
                        tv_sea.setText(seass.length() > 0 ? seass.toString().substring(0, seass.length() - 1) : "");
                        break;
                }
        }

    }

}
