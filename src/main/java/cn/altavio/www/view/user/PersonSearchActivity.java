/*
 * Edits the filter for a person search. It reads a UserListRequest from the launching intent and
 * lets the user set three date ranges (departure, creation, entry). It also lets the user pick
 * states, affiliated units, departments, positions and permission groups, then returns the edited
 * request with RESULT_OK. Dates are picked in CalendarPopView popups that post back to mMyHandler,
 * which writes the picked text into the matching TextView. Each option group opens
 * SearchFilterActivtiy for a result, and onActivityResult rebuilds that group's id list and chip
 * list from CommACache. The working id lists and the six date fields are copied into the request
 * only when OK is tapped.
 */
package cn.altavio.www.view.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.DepartmentResponse;
import cn.altavio.www.ZhiYIngDian.modle.UroleListBean;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SearchFilterActivtiy;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PositionResponse;
import cn.altavio.www.view.modle.UserListRequest;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import org.joda.time.LocalDate;

//人员查询
public class PersonSearchActivity extends BaseActivity {

    /**
     * Set to this in initView and used as the context for date popups, chip inflation and error
     * dialogs, so those paths assume initView has already run.
     */
    private PersonSearchActivity mContext;

    /**
     * Answers false to the base class's refresh-broadcast query.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_persearch;
    }

    /**
     * The filter being edited. It is read from the "request" extra in initView, its date arrays
     * are written by entryDates(), its id lists are replaced on OK, and it goes back to the caller
     * under the same key.
     */
    private UserListRequest commodityListRequest;

    /**
     * Message codes that each date popup posts to mMyHandler so the handler knows which of the six
     * date fields to fill: MIN/MAX for departure, ADDAMIN/ADDMAX for entry, CREAMIN/CREAMAX for
     * creation.
     */
    private static final int HANDLERWHAT_MIN = 13;
    private static final int HANDLERWHAT_MAX = 14;
    private static final int HANDLERWHAT_ADDAMIN = 15;
    private static final int HANDLERWHAT_ADDMAX = 16;
    /**
     * Also the activity request code of the state picker, so onActivityResult uses it to pick the
     * state branch.
     */
    private static final int HANDLERWHAT_CREATOR = 17;
    private static final int HANDLERWHAT_CREAMIN = 18;
    private static final int HANDLERWHAT_CREAMAX = 19;
    /**
     * The values 20, 21 and 22 equal the literal request codes used for the department, position
     * and permission-group pickers; HANDLERWHAT_TYPE is passed by name for the permission-group
     * picker.
     */
    private static final int HANDLERWHAT_SHOP2 = 20;
    private static final int HANDLERWHAT_STYLE = 21;
    private static final int HANDLERWHAT_TYPE = 22;
    private static final int HANDLERWHAT_SUBJECT= 18;
    /**
     * The six date fields hold the picked range bounds as text; entryDates() copies that text
     * straight into the request, so an empty field sends an empty string for its bound.
     */
    @BindView(R.id.tv_min_dimissionDates)
    TextView tv_min_dimissionDates;  //离职--起始
    @BindView(R.id.tv_max_dimissionDates)
    TextView tv_max_dimissionDates;  //离职--截至
    @BindView(R.id.tv_min_createTimes)
    TextView tv_min_createTimes;  //创建日期--起始
    @BindView(R.id.tv_max_createTimes)
    TextView tv_max_createTimes;  //创建日期--结束
    @BindView(R.id.tv_min_entryDates)
    TextView tv_min_entryDates;  //入职--起始
    @BindView(R.id.tv_max_entryDates)
    TextView tv_max_entryDates;  //入职--截至
    /**
     * The MylinearLayout rows are the tap targets that open a picker; each TagFlowLayout shows the
     * chosen items of its group as chips.
     */
    @BindView(R.id.ll_goods_search_positionIds)
    MylinearLayout ll_goods_search_positionIds;
    @BindView(R.id.ll_goods_search_departmentIds)
    MylinearLayout ll_goods_search_departmentIds;
    @BindView(R.id.gv_goods_search_positionIds)
    TagFlowLayout gv_goods_search_positionIds;
    @BindView(R.id.gv_goods_search_departmentIds)
    TagFlowLayout gv_goods_search_departmentIds;
    /**
     * Hidden in initView; the result leaves this screen only through the OK button.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Filled by source() from the request's date arrays, each laid out as [start, end].
     */
    private String[] dimissionDates; //离职日期
    private String[] createTimes; //创建日期
    private String[] entryDates; //入职日期

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED and no data.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        finish();
    }

    /**
     * Resets the three date ranges to whatever ToolDateTime.getDates() yields and shows them
     * through source(), then empties every multi-select group. The request's own lists become
     * null, while the working id lists are cleared in place, so OK afterwards still sends empty
     * lists. The chip lists for units, departments, positions and permission groups stay null
     * until their server response arrives, hence the null checks; the state chips are built
     * synchronously in addstates and are cleared without a check.
     */
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {

        commodityListRequest.entryDates = ToolDateTime.getDates();
        commodityListRequest.createTimes = ToolDateTime.getDates();
        commodityListRequest.dimissionDates = ToolDateTime.getDates();
        // Must follow the three assignments above so the fields show the reset ranges before OK
        // reads them back.
        source();
        //其他多选项
        commodityListRequest.dataStates = null;
        commodityListRequest.shopIds = null;
        commodityListRequest.departmentIds = null;
        commodityListRequest.positionIds = null;
        commodityListRequest.uroleIds = null;
        // Clearing in place keeps each TagAdapter, which holds the same list object, in step;
        // notifyDataChanged then redraws the emptied chips.
        shopIds.clear();
        if (shopList != null) {
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
        }
        dataStates.clear();
        mstateslist.clear();
        mSelectedstatesAdapter.notifyDataChanged();
        departmentIds.clear();
        if (departmentIdsList != null) {
            departmentIdsList.clear();
            mSelecteddepartmentIdsAdapter.notifyDataChanged();
        }
        positionIds.clear();
        if (positionIdsList != null) {
            positionIdsList.clear();
            mSelectedpositionIdsAdapter.notifyDataChanged();
        }
        uroleIds.clear();
        if (uroleIdsList != null) {
            uroleIdsList.clear();
            mSelecteduroleIdsAdapter.notifyDataChanged();
        }

    }

    /**
     * Shows the request's three date arrays in the six fields, with index 0 as the start and index
     * 1 as the end. A start equal to the fixed earliest value or empty, and an end equal to the
     * fixed latest value or empty, show as a blank field. For example, an entry array of {"", X}
     * leaves the start blank and shows X as the end. A null array leaves its two fields untouched;
     * a non-null array must have at least two entries or the index 1 read throws.
     */
    private void source() {

        this.dimissionDates = commodityListRequest.dimissionDates;
        if (dimissionDates != null) {
            if ((dimissionDates[0].equals("1970-01-01")) || (dimissionDates[0].equals(""))) {
                tv_min_dimissionDates.setText("");
            } else {
                tv_min_dimissionDates.setText(dimissionDates[0]);
            }

            if ((dimissionDates[1].equals("2200-01-01")) || (dimissionDates[1].equals(""))) {
                tv_max_dimissionDates.setText("");
            } else {
                tv_max_dimissionDates.setText(dimissionDates[1]);
            }
        }

        this.entryDates = commodityListRequest.entryDates;
        if (entryDates != null) {
            if ((entryDates[0].equals("1970-01-01")) || (entryDates[0].equals(""))) {
                tv_min_entryDates.setText("");
            } else {
                tv_min_entryDates.setText(entryDates[0]);
            }

            if ((entryDates[1].equals("2200-01-01")) || (entryDates[1].equals(""))) {
                tv_max_entryDates.setText("");
            } else {
                tv_max_entryDates.setText(entryDates[1]);
            }
        }

        this.createTimes = commodityListRequest.createTimes;
        if (createTimes != null) {
            if ((createTimes[0].equals("1970-01-01")) || (createTimes[0].equals(""))) {
                tv_min_createTimes.setText("");
            } else {
                tv_min_createTimes.setText(createTimes[0]);
            }

            if ((createTimes[1].equals("2200-01-01")) || (createTimes[1].equals(""))) {
                tv_max_createTimes.setText("");
            } else {
                tv_max_createTimes.setText(createTimes[1]);
            }
        }

    }

    /**
     * Hands the working id lists to the request by reference, so an empty group sends an empty
     * list rather than null. entryDates() then fills the date arrays from the fields, and the
     * request returns with RESULT_OK.
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {

        commodityListRequest.dataStates=dataStates;
        commodityListRequest.shopIds=shopIds;
        commodityListRequest.departmentIds=departmentIds;
        commodityListRequest.positionIds=positionIds;
        commodityListRequest.uroleIds=uroleIds;

        entryDates();//时间
        Intent i = new Intent();//创建Intent对象
        // Sent through the Serializable overload, matching how initView reads it with
        // getSerializableExtra.
        i.putExtra("request", commodityListRequest);//Intent的方法添加一些数据,保存
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Writes the text of the six date fields into the request's three [start, end] arrays, first
     * creating a two-element array where the request had none. The text is taken exactly as shown,
     * so a blank field becomes an empty string, not the fixed earliest or latest value that
     * source() hides. Writing into an existing array also changes this.entryDates and its
     * siblings, since they refer to the same arrays.
     */
    private void entryDates() {
        if (commodityListRequest.entryDates == null) {
            commodityListRequest.entryDates = new String[2];
        }
        commodityListRequest.entryDates[0] = tv_min_entryDates.getText().toString();
        commodityListRequest.entryDates[1] = tv_max_entryDates.getText().toString();

        if (commodityListRequest.createTimes == null) {
            commodityListRequest.createTimes = new String[2];
        }
        commodityListRequest.createTimes[0] = tv_min_createTimes.getText().toString();
        commodityListRequest.createTimes[1] = tv_max_createTimes.getText().toString();

        if (commodityListRequest.dimissionDates == null) {
            commodityListRequest.dimissionDates = new String[2];
        }
        commodityListRequest.dimissionDates[0] = tv_min_dimissionDates.getText().toString();
        commodityListRequest.dimissionDates[1] = tv_max_dimissionDates.getText().toString();

    }

    //入职-起始
    @OnClick(R.id.tv_min_entryDates)
    void tv_min_entryDates() {
        // Seeds the calendar popup from the field's current text via TimePickerHelp; the picked
        // value comes back to mMyHandler under HANDLERWHAT_ADDAMIN. The other five date fields
        // below follow the same pattern with their own code.
        LocalDate startTime = TimePickerHelp.getLocalDate(tv_min_entryDates);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_ADDAMIN, startTime, false);
        calendarPopView.showAtLocation(tv_min_entryDates, Gravity.CENTER, 0, 0);
    }
    //入职-截至
    @OnClick(R.id.tv_max_entryDates)
    void tv_max_entryDates() {
        // HANDLERWHAT_ADDMAX routes the pick to the entry end field.
        LocalDate startTime = TimePickerHelp.getLocalDate(tv_max_entryDates);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_ADDMAX, startTime, false);
        calendarPopView.showAtLocation(tv_max_entryDates, Gravity.CENTER, 0, 0);
    }

    //离职-起始
    @OnClick(R.id.tv_min_dimissionDates)
    void tv_min_dimissionDates() {
        // HANDLERWHAT_MIN routes the pick to the departure start field.
        LocalDate startTime = TimePickerHelp.getLocalDate(tv_min_dimissionDates);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_MIN, startTime, false);
        calendarPopView.showAtLocation(tv_min_dimissionDates, Gravity.CENTER, 0, 0);

    }
    //离职-截至
    @OnClick(R.id.tv_max_dimissionDates)
    void tv_max_dimissionDates() {
        // HANDLERWHAT_MAX routes the pick to the departure end field.
        LocalDate startTime = TimePickerHelp.getLocalDate(tv_max_dimissionDates);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_MAX, startTime, false);
        calendarPopView.showAtLocation(tv_max_dimissionDates, Gravity.CENTER, 0, 0);
    }


    //创建日期-起始
    @OnClick(R.id.tv_min_createTimes)
    void tv_min_createTimes() {
        //创建日期
        LocalDate startTime = TimePickerHelp.getLocalDate(tv_min_createTimes);
        // HANDLERWHAT_CREAMIN routes the pick to the creation start field.
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_CREAMIN, startTime, false);
        calendarPopView.showAtLocation(tv_min_createTimes, Gravity.CENTER, 0, 0);

    }
    //创建日期-截至
    @OnClick(R.id.tv_max_createTimes)
    void tv_max_createTimes() {
        //创建日期
        LocalDate startTime = TimePickerHelp.getLocalDate(tv_max_createTimes);
        // HANDLERWHAT_CREAMAX routes the pick to the creation end field.
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, HANDLERWHAT_CREAMAX, startTime, false);
        //在指定位置显示popView
        calendarPopView.showAtLocation(tv_max_createTimes, Gravity.CENTER, 0, 0);
    }


    /**
     * Receives the date popups' picks on the thread that built the activity: msg.what names the
     * field and the "popvalue" key carries the text. A null value leaves the field unchanged, and
     * codes not listed are ignored. Returning false lets the Handler's own handleMessage run too,
     * which does nothing because the Handler is not subclassed.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            // getData() creates an empty Bundle when the message carried none, so only the
            // "popvalue" lookup below can yield null.
            Bundle data = msg.getData();
            switch (what) {
                case HANDLERWHAT_MIN:
                    if (data.getString("popvalue") != null) {
                        tv_min_dimissionDates.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_MAX:
                    if (data.getString("popvalue") != null) {
                        tv_max_dimissionDates.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_CREAMIN:
                    if (data.getString("popvalue") != null) {
                        tv_min_createTimes.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_CREAMAX:
                    if (data.getString("popvalue") != null) {
                        tv_max_createTimes.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_ADDAMIN:
                    if (data.getString("popvalue") != null) {
                        tv_min_entryDates.setText(data.getString("popvalue"));
                    }
                    break;
                case HANDLERWHAT_ADDMAX:
                    if (data.getString("popvalue") != null) {
                        tv_max_entryDates.setText(data.getString("popvalue"));
                    }
                    break;



            }
            return false;
        }
    });
    @Override
    public void destroy() {

    }
    @Override
    public void resume() {

    }
    /**
     * Builds the fixed state list and starts the four server loads. It reads dataStates and the id
     * lists, so initView must already have filled them. Each server callback builds its chip
     * adapter only when its data arrives, which is why the matching picker clicks return early
     * while the response list is still null.
     */
    @Override
    public void doBusiness() {

        queryShopList();
        addstates();
        get_departments();
        positionsList();
        urole_get_list();
    }
    /**
     * Takes the request's id lists as the working lists and creates an empty list for any that is
     * null, so the later loops, clears and adds never meet null.
     */
    @Override
    public void initView(View root, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);

        // The caller must supply a UserListRequest under "request"; every later step dereferences
        // it.
        commodityListRequest = (UserListRequest) getIntent().getSerializableExtra("request");
        mContext = this;

        //状态的获取--和查询条件的接收
        dataStates = commodityListRequest.dataStates;
        if (dataStates == null)
            dataStates = new ArrayList<>();
        shopIds = commodityListRequest.shopIds;
        if (shopIds == null)
            shopIds = new ArrayList<>();
        departmentIds = commodityListRequest.departmentIds;
        if (departmentIds == null)
            departmentIds = new ArrayList<>();
        positionIds = commodityListRequest.positionIds;
        if (positionIds == null)
            positionIds = new ArrayList<>();
        uroleIds = commodityListRequest.uroleIds;
        if (uroleIds == null)
            uroleIds = new ArrayList<>();

        //时间
        source();


    }

    /**
     * Full option lists from the server. Each stays null until its load succeeds, and the picker
     * rows check for null before opening.
     */
    private ArrayList<CustomerResponse> shopResponses ;//隶属单位
    private ArrayList<DepartmentResponse> departmentIdsResponse;//部门
    private ArrayList<PositionResponse> positionIdsResponse;//岗位
    private ArrayList<UroleListBean> uroleIdsResponse;//授权权限组

    /**
     * Chosen items shown as chips. Each list is held by the TagAdapter built with it, so later
     * changes must mutate it in place and then call notifyDataChanged.
     */
    private ArrayList<PopEntity> shopList;//已选隶属单位
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private ArrayList<PopEntity> departmentIdsList;//已选部门
    private TagAdapter<PopEntity> mSelecteddepartmentIdsAdapter;
    private ArrayList<PopEntity> positionIdsList;//已选岗位
    private TagAdapter<PopEntity> mSelectedpositionIdsAdapter;
    private ArrayList<PopEntity> uroleIdsList;//已选权限组
    private TagAdapter<PopEntity> mSelecteduroleIdsAdapter;
    /**
     * Working selected ids per group, handed to the request on OK and rebuilt from the picker
     * result in onActivityResult.
     */
    private ArrayList<Integer> shopIds;//隶属单位
    private ArrayList<Integer> departmentIds;//部门
    private ArrayList<Integer> positionIds;//岗位
    private ArrayList<Integer> uroleIds;//权限组

    @BindView(R.id.ll_goods_search_uroleIds)
    MylinearLayout ll_goods_search_uroleIds;
    @BindView(R.id.gv_goods_search_uroleIds)
    TagFlowLayout gv_goods_search_uroleIds;


    //权限组
    @OnClick(R.id.ll_goods_search_uroleIds)
    void ll_goods_search_uroleIds() {
        // Builds one PopEntity per permission group and flags it true when its id is in uroleIds,
        // so the picker opens with the current choices ticked. This group and the states go as the
        // "mlist" extra, while units, departments and positions go through CommACache with
        // "iskehu" set to 1. Every result is read back from CommACache.
        if (uroleIdsResponse == null) {
            return;
        }
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < uroleIdsResponse.size(); i++) {
            PopEntity mPopEntity = new PopEntity(uroleIdsResponse.get(i).getUroleName(), uroleIdsResponse.get(i).getUroleId());
            //遍历已选的
            mPopEntity.flag = false;
            // Compares against every selected id, so the cost grows with groups times selections;
            // a flag once set stays true.
            for (int j = 0; j < uroleIds.size(); j++) {
                if (uroleIdsResponse.get(i).getUroleId() == uroleIds.get(j)) {
                    mPopEntity.flag = true;
                }
            }
            list.add(mPopEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist",list);
        intent.putExtra("name","权限组");
        startActivityForResult(intent, HANDLERWHAT_TYPE);

    }

    @BindView(R.id.ll_states)
    MylinearLayout ll_states;
    @BindView(R.id.gv_states)
    TagFlowLayout gv_states;
    private ArrayList<PopEntity> statess;//状态
    private TagAdapter<PopEntity> mSelectedstatesAdapter;

    private ArrayList<PopEntity> mstateslist;//已选状态

    public ArrayList<Integer> dataStates;//状态


    //状态
    @OnClick(R.id.ll_states)
    void ll_states() {
        // Same marking over the two fixed states from addstates. There is no null check here
        // because addstates fills statess synchronously in doBusiness.
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < statess.size(); i++) {
            PopEntity mPopEntity = new PopEntity(statess.get(i).getTitle(), statess.get(i).getId());
            //遍历已选的
            mPopEntity.flag = false;
            for (int j = 0; j < dataStates.size(); j++) {
                if (statess.get(i).getId() == dataStates.get(j)) {
                    mPopEntity.flag = true;
                }
            }
            list.add(mPopEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "状态");
        startActivityForResult(intent, HANDLERWHAT_CREATOR);

    }


    //隶属单位
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {

        // Unlike the state picker, the marked list is saved with CommACache.saveKehuPopEntityList
        // rather than put in the intent, and request code 18 brings the result to the unit branch.
        // Example: with shopIds [5] and server units with ids 4 and 5, the saved list has two
        // entries and only the second is flagged.
        if (shopResponses == null) {
            return;
        }
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity mPopEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            //遍历已选的
            mPopEntity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    mPopEntity.flag = true;
                }
            }
            list.add(mPopEntity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "隶属单位");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 18);


    }

    //部门
    @OnClick(R.id.ll_goods_search_departmentIds)
    void ll_goods_search_departmentIds() {

        // Same as the unit picker but over departments, returning under request code 20.
        if (departmentIdsResponse == null) {
            return;
        }
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < departmentIdsResponse.size(); i++) {
            PopEntity mPopEntity = new PopEntity(departmentIdsResponse.get(i).departmentName, departmentIdsResponse.get(i).departmentId);
            //遍历已选的
            mPopEntity.flag = false;
            for (int j = 0; j < departmentIds.size(); j++) {
                if (departmentIdsResponse.get(i).departmentId == departmentIds.get(j)) {
                    mPopEntity.flag = true;
                }
            }
            list.add(mPopEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "部门");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 20);

    }

    //岗位
    @OnClick(R.id.ll_goods_search_positionIds)
    void ll_goods_search_positionIds() {
        // Same as the unit picker but over positions, returning under request code 21.
        if (positionIdsResponse == null) {
            return;
        }
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < positionIdsResponse.size(); i++) {
            PopEntity mPopEntity = new PopEntity(positionIdsResponse.get(i).positionName, positionIdsResponse.get(i).positionId);
            //遍历已选的
            mPopEntity.flag = false;
            for (int j = 0; j < positionIds.size(); j++) {
                if (positionIdsResponse.get(i).positionId == positionIds.get(j)) {
                    mPopEntity.flag = true;
                }
            }
            list.add(mPopEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "岗位");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 21);

    }

    /**
     * Acts only on RESULT_OK, so a cancelled picker keeps the previous choice. For each request
     * code it reads the picker's list from CommACache and, when that list is not null, rebuilds
     * the group's chip list and id list from the entries flagged true, in the list's order, then
     * redraws the chips. A null list leaves the group as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == HANDLERWHAT_CREATOR) {//状态
                ArrayList<PopEntity> selecedKehuPopEntityList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (selecedKehuPopEntityList != null) {
                    // Both lists are emptied first so deselected items drop out; clear-and-add
                    // keeps the list object the adapter holds.
                    dataStates.clear();
                    mstateslist.clear();
                    for (PopEntity mPopEntity : selecedKehuPopEntityList) {
                        if (mPopEntity.flag) {
                            mstateslist.add(mPopEntity);
                            dataStates.add(mPopEntity.id);
                        }
                    }
                    mSelectedstatesAdapter.notifyDataChanged();
                }
            }else if (requestCode == 18){//隶属单位

                ArrayList<PopEntity> selecedKehuPopEntityList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (selecedKehuPopEntityList != null) {
                    // shopList exists here because the unit picker only opens once shopResponses
                    // is set, and shop() builds shopList right after that.
                    shopList.clear();
                    shopIds.clear();
                    for (PopEntity mPopEntity : selecedKehuPopEntityList) {
                        if (mPopEntity.flag) {
                            shopList.add(mPopEntity);
                            shopIds.add(mPopEntity.id);
                        }
                    }

                    mSelectedShopAdapter.notifyDataChanged();
                }
            }else if  (requestCode == 20){
                // Department result, using request code 20 as sent by the department picker.
                ArrayList<PopEntity> selecedKehuPopEntityList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (selecedKehuPopEntityList != null) {
                    departmentIdsList.clear();
                    departmentIds.clear();
                    for (PopEntity mPopEntity : selecedKehuPopEntityList) {
                        if (mPopEntity.flag) {
                            departmentIdsList.add(mPopEntity);
                            departmentIds.add(mPopEntity.id);
                        }
                    }

                    mSelecteddepartmentIdsAdapter.notifyDataChanged();
                }
            }else if  (requestCode == 21){
                // Position result, using request code 21 as sent by the position picker.
                ArrayList<PopEntity> selecedKehuPopEntityList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (selecedKehuPopEntityList != null) {
                    positionIdsList.clear();
                    positionIds.clear();
                    for (PopEntity mPopEntity : selecedKehuPopEntityList) {
                        if (mPopEntity.flag) {
                            positionIdsList.add(mPopEntity);
                            positionIds.add(mPopEntity.id);
                        }
                    }

                    mSelectedpositionIdsAdapter.notifyDataChanged();
                }
            } else if  (requestCode == 22){
                // Permission-group result; 22 is the value of HANDLERWHAT_TYPE used when the
                // picker was started.
                ArrayList<PopEntity> selecedKehuPopEntityList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (selecedKehuPopEntityList != null) {
                    uroleIdsList.clear();
                    uroleIds.clear();
                    for (PopEntity mPopEntity : selecedKehuPopEntityList) {
                        if (mPopEntity.flag) {
                            uroleIdsList.add(mPopEntity);
                            uroleIds.add(mPopEntity.id);
                        }
                    }

                    mSelecteduroleIdsAdapter.notifyDataChanged();
                }
            }




        }
    }

    //状态
    private void addstates() {

        //已启用
        statess = new ArrayList<>();
        // Builds the two fixed states with ids 1 and 2 and shows chips for those already in
        // dataStates. This runs synchronously in doBusiness, so mstateslist and its adapter exist
        // before any click, result or reset uses them.
        PopEntity mPopEntity = new PopEntity("启用", 1);
        statess.add(mPopEntity);
        PopEntity mPopEntity2 = new PopEntity("禁用", 2);
        statess.add(mPopEntity2);
        mstateslist = new ArrayList<>();
        for (int i = 0; i < statess.size(); i++) {
            for (int j = 0; j < dataStates.size(); j++) {
                if (statess.get(i).getId() == dataStates.get(j)) {
                    mstateslist.add(statess.get(i));
                }
            }
        }
        mSelectedstatesAdapter = new TagAdapter<PopEntity>(mstateslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                // The parent is given only for layout params; attachToRoot is false, so the view
                // is returned unattached.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_states, false);
                tv.setText(o.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                // Color.parseColor throws on a malformed string, so this value must stay in
                // #RRGGBB form.
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gv_states.setAdapter(mSelectedstatesAdapter);
    }

    /**
     * 隶属单位数据的请求
     */
    private void queryShopList() {
        // Loads the affiliated units through a ProgressSubscriber bound to this activity. A
        // response with ret 2 and errcode 3020508 stores the server message under "showErrorMsg"
        // and removes the top activity from MyApplication's stack. It then starts LoginActivity
        // from the new top activity and finishes that activity. On errcode 0 it copies the data
        // and builds the unit chips, and any other errcode shows the message in a dialog.
        final ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(final GlobalResponse<ArrayList<CustomerResponse>> baseResponse) {

                if (baseResponse.ret == 2 && baseResponse.errcode == 3020508) {// 错误码(3020508)-->请重新登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", baseResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    // 先移除最顶层的activity(当前activity)
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent backLoginIntent = new Intent(MyApplication.getInstance().getActivityTop
                                (), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(backLoginIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (baseResponse.errcode == 0) {
                        // shopResponses must be set before shop() runs, since shop() reads it and
                        // the unit picker's null check depends on it.
                        shopResponses = new ArrayList<CustomerResponse>(baseResponse.data);
                        shop();
                    } else {
                        ToolDialog.setReponse(mContext, baseResponse.msg);
                    }

                }
            }
        }, this);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(""), subscriber);
    }

    /**
     * 隶属单位
     */
    void shop() {

        // Adds, in server order, each unit whose id is in shopIds. An id listed twice in shopIds
        // adds the unit twice, and an id missing from the server list adds nothing. Example: units
        // with ids 3, 7 and 9 and shopIds [9, 3] give chips for 3 then 9.
        shopList = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity mPopEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    shopList.add(mPopEntity);
                }
            }
        }

        // Each chip is a TextView from item_invoice_choose with a blue frame and blue text. The
        // adapter keeps shopList, so onActivityResult and reset update that same list.
        mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                tv.setText(o.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gv_goods_search_shop.setAdapter(mSelectedShopAdapter);
    }

    /**
     * 权限组
     */
    void urole_get_list() {
        // Same response handling as queryShopList, except the stream first passes through
        // HttpResultFuncAll; on success uroleIds() builds the chips.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().urole_get_list()
                .map(new HttpResultFuncAll<ArrayList<UroleListBean>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<UroleListBean>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UroleListBean>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<UroleListBean>> baseResponse) {
                        if (baseResponse.ret == 2 && baseResponse.errcode == 3020508) {// 错误码(3020508)-->请重新登录
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", baseResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            // 先移除最顶层的activity(当前activity)
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent backLoginIntent = new Intent(MyApplication.getInstance().getActivityTop
                                        (), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(backLoginIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (baseResponse.errcode == 0) {
                                uroleIdsResponse = new ArrayList<UroleListBean>(baseResponse.data);
                                uroleIds();
                            } else {
                                ToolDialog.setReponse(mContext, baseResponse.msg);
                            }
                        }
                    }
                }, this));


    }

    /**
     * 权限组
     */
    void uroleIds() {

        // Same matching as shop(), over permission groups and uroleIds; the adapter keeps
        // uroleIdsList for later in-place updates.
        uroleIdsList = new ArrayList<>();
        for (int i = 0; i < uroleIdsResponse.size(); i++) {
            PopEntity mPopEntity = new PopEntity(uroleIdsResponse.get(i).getUroleName(), uroleIdsResponse.get(i).getUroleId());
            for (int j = 0; j < uroleIds.size(); j++) {
                if (uroleIdsResponse.get(i).getUroleId() == uroleIds.get(j)) {
                    uroleIdsList.add(mPopEntity);
                }
            }
        }

        mSelecteduroleIdsAdapter = new TagAdapter<PopEntity>(uroleIdsList) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_uroleIds, false);
                tv.setText(o.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gv_goods_search_uroleIds.setAdapter(mSelecteduroleIdsAdapter);


    }

    /**
     * 部门
     */
    void get_departments() {

        // Same flow for departments; on success departmentIds() builds the chips.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_departments()
                .map(new HttpResultFuncAll<ArrayList<DepartmentResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<DepartmentResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DepartmentResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<DepartmentResponse>> baseResponse) {
                        if (baseResponse.ret == 2 && baseResponse.errcode == 3020508) {// 错误码(3020508)-->请重新登录
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", baseResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            // 先移除最顶层的activity(当前activity)
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent backLoginIntent = new Intent(MyApplication.getInstance().getActivityTop
                                        (), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(backLoginIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (baseResponse.errcode == 0) {
                                departmentIdsResponse = new ArrayList<>(baseResponse.data);
                                departmentIds();
                            } else {
                                ToolDialog.setReponse(mContext, baseResponse.msg);
                            }
                        }
                    }
                }, this));
    }

    /**
     * 部门
     */
    void departmentIds() {

        // Same matching as shop(), over departments and departmentIds, in server order.
        departmentIdsList = new ArrayList<>();
        for (int i = 0; i < departmentIdsResponse.size(); i++) {
            PopEntity mPopEntity = new PopEntity(departmentIdsResponse.get(i).departmentName, departmentIdsResponse.get(i).departmentId);
            for (int j = 0; j < departmentIds.size(); j++) {
                if (departmentIdsResponse.get(i).departmentId == departmentIds.get(j)) {
                    departmentIdsList.add(mPopEntity);
                }
            }
        }

        mSelecteddepartmentIdsAdapter = new TagAdapter<PopEntity>(departmentIdsList) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_departmentIds, false);
                tv.setText(o.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gv_goods_search_departmentIds.setAdapter(mSelecteddepartmentIdsAdapter);
    }

    /**
     * 岗位
     */
    void positionsList() {
        // Same flow for positions; on success positionIds() builds the chips.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().positionsList()
                .map(new HttpResultFuncAll<ArrayList<PositionResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PositionResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PositionResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<PositionResponse>> baseResponse) {
                        if (baseResponse.ret == 2 && baseResponse.errcode == 3020508) {// 错误码(3020508)-->请重新登录
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", baseResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            // 先移除最顶层的activity(当前activity)
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent backLoginIntent = new Intent(MyApplication.getInstance().getActivityTop
                                        (), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(backLoginIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (baseResponse.errcode == 0) {
                                positionIdsResponse = new ArrayList<>(baseResponse.data);
                                positionIds();
                            } else {
                                ToolDialog.setReponse(mContext, baseResponse.msg);
                            }
                        }
                    }
                }, this));

    }

    /**
     * 岗位
     */
    void positionIds() {

        // Same matching as shop(), over positions and positionIds; the adapter keeps
        // positionIdsList for reset and picker results.
        positionIdsList = new ArrayList<>();
        for (int i = 0; i < positionIdsResponse.size(); i++) {
            PopEntity mPopEntity = new PopEntity(positionIdsResponse.get(i).positionName, positionIdsResponse.get(i).positionId);
            for (int j = 0; j < positionIds.size(); j++) {
                if (positionIdsResponse.get(i).positionId == positionIds.get(j)) {
                    positionIdsList.add(mPopEntity);
                }
            }
        }

        mSelectedpositionIdsAdapter = new TagAdapter<PopEntity>(positionIdsList) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_positionIds, false);
                tv.setText(o.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gv_goods_search_positionIds.setAdapter(mSelectedpositionIdsAdapter);
    }
}
