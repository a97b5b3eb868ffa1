/*
 * Lets the user pick customers or styles from a server-loaded list and hands the picks back to the
 * calling screen. The intent extra "id" sets the mode: 0 or 3 lists customers, 1 or 2 lists
 * styles, and 2 or 3 also hide the order-type boxes. doBusiness fetches the list into
 * popEntities2, which local search filters by help code; a search screen started from the menu
 * returns a new request, which doBusiness2 loads into the adapter only. Row taps, the select-all
 * row and the adapter callback keep item flags, popEntities2 and the all counter in step. Save or
 * add-by-search puts rows and an order type into the result and finishes.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/**
 * Implements the editor-action listener so the keyboard's search key on the search field runs the
 * local filter.
 */
public class OrderOrExtendAddActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.textview_add_customer_add)
    TextView tv_add_search;
    @BindView(R.id.listview_cs_add)
    ListView lv_cs_add;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.ck1_add)
    CheckBox ck1_add;
    @BindView(R.id.ck2_add)
    CheckBox ck2_add;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Built in initView and sent to the server by both load methods; the menu's search screen may
     * replace it through onActivityResult.
     */
    private CommodityListRequest commodityListRequest;//请求类
    /**
     * Its backing list is what the screen shows and what save and add-by-search read from, so it
     * can differ from popEntities2 after a local filter or a doBusiness2 reload.
     */
    ListViewCustomerAddAdapter addAdapter;//adapter
    /**
     * Passed to the adapter as its first backing list; the adapter clears and refills it in place
     * until an empty addAll makes the adapter swap in a new list.
     */
    private ArrayList<PopEntity> popEntities;//请求后存储对象
    /**
     * Full list from the first successful doBusiness load, used as the base for local search and
     * kept in step with row flags by id; stays null until that load succeeds.
     */
    private ArrayList<PopEntity> popEntities2;//请求后存储对象
    /**
     * Mode from the intent extra "id": 0 or 3 works on customers, 1 or 2 on styles; any other
     * value sets no title and loads nothing.
     */
    private int getId;//判断是客户还是款号
    /**
     * Select-all state: the load callbacks and the adapter callback set it to 1 when every row is
     * flagged and 0 otherwise, and the select-all click increments it and reads its parity.
     */
    private int all;//判断增加标识
    /**
     * Ids read from the intent extra "customerId"; rows whose id is in this list start flagged,
     * and its size is compared with the row count to set the select-all icon after a load.
     */
    private ArrayList<Integer> customerIds;//客户id
    /**
     * Read from the intent extra "customerIds" with -1 when absent; any loaded row whose id equals
     * it is left out of the list.
     */
    private int customerId;//指定剔除客户的id
    /**
     * Result of getOrderType from the two check boxes: 1, 2 or 3 when at least one is set, 0 when
     * none is, and forced to 1 in modes 2 and 3.
     */
    private int orderType = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_ordext_add;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    /**
     * The search icon opens GoodsSearchActivity with the current request and "id" set to 1 for
     * customer modes or 0 for style modes; its result arrives with request code 0.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            Intent in = new Intent();
            in.setClass(this, GoodsSearchActivity.class);
            in.putExtra("ids", 1);
            // Modes 0 and 3 both mean customers, matching the checks in initview and the load
            // methods.
            if (getId == 0 || getId == 3) {
                //客户
                in.putExtra("id", 1);
            } else {
                in.putExtra("id", 0);
            }
            in.putExtra("request", commodityListRequest);
            startActivityForResult(in, 0);
        }
        // Falls through to the base class for every item, including the search icon after it has
        // started the search screen.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with a non-null "request" extra changes anything; a cancelled
        // search leaves the current list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        // doBusiness2 refreshes only the adapter, so popEntities2 keeps the first
                        // full list and later local searches still filter that list.
                        doBusiness2();
                    }
                    break;
            }
        }
    }


    /**
     * Sets up the request and adapter that the load callbacks rely on, so it has to run before any
     * load result arrives.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Note the extra keys: the list comes from "customerId" and the single excluded id from
        // "customerIds".
        getId = getIntent().getIntExtra("id", 0);
        customerIds = (ArrayList<Integer>) getIntent().getSerializableExtra("customerId");
        customerId = getIntent().getIntExtra("customerIds", -1);
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        //默认查询全部
        commodityListRequest.pageIndex = 1;
        // Page 1 with Integer.MAX_VALUE as the page size asks for every record in one response,
        // which local search relies on since it filters only what was loaded.
        commodityListRequest.pageSize = Integer.MAX_VALUE;
        initview();
        et_search_goods_info.setOnEditorActionListener(this);
        popEntities = new ArrayList<>();
        // The adapter calls this with its whole list each time a row is drawn or tapped, so the
        // select-all icon and all follow the current flags. Example: three rows with two flagged
        // gives flag = 2, not 3, so the icon shows unchecked and all becomes 0.
        addAdapter = new ListViewCustomerAddAdapter(popEntities, this, new CallBack() {
            @Override
            public void response(ArrayList<PopEntity> data) {
                int flag = 0;
                for (int i = 0; i < data.size(); i++) {
                    // Copies each row's flag onto the popEntities2 entry with the same id, so
                    // picks survive when search rebuilds the adapter from popEntities2, including
                    // after doBusiness2 has filled the adapter with separate objects.
                    for (int j = 0; j < popEntities2.size(); j++) {
                        if (data.get(i).id == popEntities2.get(j).id) {
                            popEntities2.get(j).flag = data.get(i).flag;
                        }
                    }
                    if (data.get(i).flag) {
                        flag++;
                    }
                }
                if (flag == data.size()) {
                    iv_all.setBackgroundResource(R.drawable.enable_check);
                    all = 1;
                } else {
                    all = 0;
                    iv_all.setBackgroundResource(R.drawable.unenable_check);
                }
            }
        });
        lv_cs_add.setAdapter(addAdapter);
    }


    //初始化
    private void initview() {
        tv_save.setText("确定");
        if (getId == 0 || getId == 3) {
            tv_center.setText("添加客户");
            et_search_goods_info.setHint("输入客户简拼搜索");
        } else if (getId == 1 || getId == 2) {
            tv_center.setText("添加款");
            et_search_goods_info.setHint("输入款号搜索");
        }
        // Modes 2 and 3 hide both boxes, and getOrderType then forces orderType to 1, so the user
        // picks no type there.
        if (getId == 3 || getId == 2) {
            ck1_add.setVisibility(View.GONE);
            ck2_add.setVisibility(View.GONE);
        }
        // The first box starts checked, so orderType is 1 unless the user changes the boxes.
        ck1_add.setChecked(true);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }


    /**
     * First load: fetches customers or styles for the mode, keeps only rows whose dataState is 1,
     * drops the row whose id equals customerId, flags rows listed in customerIds, and stores the
     * result in popEntities2 as well as the adapter.
     */
    @Override
    public void doBusiness() {
        if (getId == 0 || getId == 3) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerList(commodityListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> userResponseGlobalResponse) {
                    if (userResponseGlobalResponse.errcode == 0) {
                        popEntities2 = new ArrayList<>();
                        for (int i = 0; i < userResponseGlobalResponse.data.size(); i++) {
                            // A row whose dataState is anything but 1 is skipped and never reaches
                            // the list or search.
                            if (userResponseGlobalResponse.data.get(i).dataState == 1) {
                                PopEntity p1 = new PopEntity(userResponseGlobalResponse.data.get(i).customerName, userResponseGlobalResponse.data.get(i).customerId);
                                // Reads the category name through customerCategory, so each
                                // customer row must carry a category object here.
                                p1.title2 = userResponseGlobalResponse.data.get(i).customerCategory.customerCategoryName;
                                p1.helpCode = userResponseGlobalResponse.data.get(i).helpCode;
                                p1.setPictures(userResponseGlobalResponse.data.get(i).pictures);
                                // The excluded id is checked after the PopEntity is built, so that
                                // row is simply never added.
                                if (userResponseGlobalResponse.data.get(i).customerId!=customerId){
                                    if (customerIds != null) {
                                        for (int j = 0; j < customerIds.size(); j++) {
                                            if (p1.id == customerIds.get(j)) {
                                                p1.flag = true;
                                            }
                                        }
                                    }
                                    popEntities2.add(p1);
                                }
                            }
                        }
                        addAdapter.clear();
                        addAdapter.addAll(popEntities2);
                        // Example: customerIds of size 4 and 4 loaded rows set the select-all icon
                        // checked and all to 1; if one of those ids was filtered out the sizes
                        // differ and the icon shows unchecked. Only counts are compared, not which
                        // ids matched.
                        if (customerIds != null && customerIds.size() == popEntities2.size()) {
                            iv_all.setBackgroundResource(R.drawable.enable_check);
                            all = 1;
                        } else {
                            all = 0;
                            iv_all.setBackgroundResource(R.drawable.unenable_check);
                        }
                    } else {
                        // A nonzero errcode shows the server message and leaves the adapter and
                        // popEntities2 unchanged.
                        ToolDialog.setReponse(mContext, userResponseGlobalResponse.msg);
                    }
                }
            }, this));
        } else if (getId == 1 || getId == 2) {
            // Style responses pass through HttpResultFuncAll before reaching onNext, unlike the
            // customer call above.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CommodityResponse>> userResponseGlobalResponse) {
                            if (userResponseGlobalResponse.errcode == 0) {
                                popEntities2 = new ArrayList<>();
                                for (int i = 0; i < userResponseGlobalResponse.data.size(); i++) {
                                    if (userResponseGlobalResponse.data.get(i).dataState == 1) {
                                        // Each style row shows as style number, a dash and
                                        // commodity name, while title2 keeps the style number
                                        // alone.
                                        PopEntity p21 = new PopEntity(userResponseGlobalResponse.data.get(i).getStyleNumber() + "-" + userResponseGlobalResponse.data.get(i).commodityName, userResponseGlobalResponse.data.get(i).commodityId);
                                        p21.helpCode = userResponseGlobalResponse.data.get(i).helpCode;
                                        p21.title2 = userResponseGlobalResponse.data.get(i).styleNumber;
                                        p21.setPictures(userResponseGlobalResponse.data.get(i).pictures);
                                        if (userResponseGlobalResponse.data.get(i).commodityId!=customerId){
                                            if (customerIds != null) {
                                                for (int j = 0; j < customerIds.size(); j++) {
                                                    if (p21.id == customerIds.get(j)) {
                                                        p21.flag = true;
                                                    }
                                                }
                                            }
                                            popEntities2.add(p21);
                                        }
                                    }
                                }
                                addAdapter.clear();
                                addAdapter.addAll(popEntities2);
                                if (customerIds != null && customerIds.size() == popEntities2.size()) {
                                    iv_all.setBackgroundResource(R.drawable.enable_check);
                                    all = 1;
                                } else {
                                    all = 0;
                                    iv_all.setBackgroundResource(R.drawable.unenable_check);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, userResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        }
    }

    /**
     * Reload after the search screen returns a new request: same filtering, preselection and
     * select-all rule as doBusiness, but the rows go only into the adapter and popEntities2 is
     * left as it was.
     */
    public void doBusiness2() {
        if (getId == 0 || getId == 3) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerList(commodityListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> userResponseGlobalResponse) {
                    if (userResponseGlobalResponse.errcode == 0) {
                        // This local list shadows the field popEntities; the adapter is refilled
                        // from it and neither field is reassigned.
                        ArrayList<PopEntity> popEntities = new ArrayList<>();
                        for (int i = 0; i < userResponseGlobalResponse.data.size(); i++) {
                            if (userResponseGlobalResponse.data.get(i).dataState == 1) {
                                PopEntity p1 = new PopEntity(userResponseGlobalResponse.data.get(i).customerName, userResponseGlobalResponse.data.get(i).customerId);
                                p1.title2 = userResponseGlobalResponse.data.get(i).customerCategory.customerCategoryName;
                                p1.helpCode = userResponseGlobalResponse.data.get(i).helpCode;
                                p1.setPictures(userResponseGlobalResponse.data.get(i).pictures);
                                if (userResponseGlobalResponse.data.get(i).customerId!=customerId){
                                    // Preselection again uses the ids passed in by the caller, not
                                    // flags the user set before opening the search screen.
                                    if (customerIds != null) {
                                        for (int j = 0; j < customerIds.size(); j++) {
                                            if (p1.id == customerIds.get(j)) {
                                                p1.flag = true;
                                            }
                                        }
                                    }
                                    popEntities.add(p1);
                                }
                            }
                        }
                        addAdapter.clear();
                        addAdapter.addAll(popEntities);
                        if (customerIds != null && customerIds.size() == popEntities.size()) {
                            iv_all.setBackgroundResource(R.drawable.enable_check);
                            all = 1;
                        } else {
                            iv_all.setBackgroundResource(R.drawable.unenable_check);
                            all = 0;
                        }
                    } else {
                        ToolDialog.setReponse(mContext, userResponseGlobalResponse.msg);
                    }
                }
            }, this));
        } else if (getId == 1 || getId == 2) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CommodityResponse>> userResponseGlobalResponse) {
                            if (userResponseGlobalResponse.errcode == 0) {
                                ArrayList<PopEntity> popEntities = new ArrayList<>();
                                for (int i = 0; i < userResponseGlobalResponse.data.size(); i++) {
                                    if (userResponseGlobalResponse.data.get(i).dataState == 1) {
                                        PopEntity p21 = new PopEntity(userResponseGlobalResponse.data.get(i).getStyleNumber() + "-" + userResponseGlobalResponse.data.get(i).commodityName, userResponseGlobalResponse.data.get(i).commodityId);
                                        p21.helpCode = userResponseGlobalResponse.data.get(i).helpCode;
                                        p21.title2 = userResponseGlobalResponse.data.get(i).styleNumber;
                                        p21.setPictures(userResponseGlobalResponse.data.get(i).pictures);
                                        if (userResponseGlobalResponse.data.get(i).commodityId!=customerId){
                                            if (customerIds != null) {
                                                for (int j = 0; j < customerIds.size(); j++) {
                                                    if (p21.id == customerIds.get(j)) {
                                                        p21.flag = true;
                                                    }
                                                }
                                            }
                                            popEntities.add(p21);
                                        }
                                    }
                                }
                                addAdapter.clear();
                                addAdapter.addAll(popEntities);
                                if (customerIds != null && customerIds.size() == popEntities.size()) {
                                    iv_all.setBackgroundResource(R.drawable.enable_check);
                                    all = 1;
                                } else {
                                    iv_all.setBackgroundResource(R.drawable.unenable_check);
                                    all = 0;
                                }
                            } else {
                                ToolDialog.setReponse(mContext, userResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        }
    }

    @OnClick({
            R.id.iv_search_et_clear,
            R.id.ll_go_search_et,
            R.id.textview_add_customer_add,
            R.id.tv_save,
            R.id.ll_all
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_et_clear:
                // Setting the text to empty also fires the text watcher, which runs search("") and
                // restores the full popEntities2 list.
                et_search_goods_info.setText("");
                iv_search_et_clear.setVisibility(View.GONE);
                // Clearing the text also drops any server keyword. The full list is reloaded from
                // the server only when no first load has succeeded yet.
                commodityListRequest.keyword = "";
                if (popEntities2 == null) {
                    doBusiness();
                }
                break;
            // Hides the prompt layer and opens the keyboard on the search field.
            case R.id.ll_go_search_et:
                ll_go_search_et.setVisibility(View.GONE);
                showSoftInput();
                break;
            case R.id.ll_all:
                // all is 0 or 1 before the click, so it becomes 1 (odd, flag every shown row) or 2
                // (even, clear every shown row). The next redraw of rows runs the adapter
                // callback, which sets all back to 0 or 1 from the flags.
                all = all + 1;
                if (all % 2 == 1) {
                    // Only rows currently shown in the adapter change; rows hidden by a local
                    // search keep their flags.
                    for (int i = 0; i < addAdapter.getDataEntityList().size(); i++) {
                        addAdapter.getDataEntityList().get(i).flag = true;
                        // Applies the same flag to the matching popEntities2 entry by id, so a
                        // later search keeps the selection.
                        for (int j = 0; j < popEntities2.size(); j++) {
                            if (addAdapter.getDataEntityList().get(i).id == popEntities2.get(j).id) {
                                popEntities2.get(j).flag = true;
                            }
                        }
                    }
                    iv_all.setBackgroundResource(R.drawable.enable_check);
                } else {
                    for (int i = 0; i < addAdapter.getDataEntityList().size(); i++) {
                        addAdapter.getDataEntityList().get(i).flag = false;
                        for (int j = 0; j < popEntities2.size(); j++) {
                            if (addAdapter.getDataEntityList().get(i).id == popEntities2.get(j).id) {
                                popEntities2.get(j).flag = false;
                            }
                        }
                        iv_all.setBackgroundResource(R.drawable.unenable_check);
                    }
                }
                addAdapter.notifyDataSetChanged();
                break;
            // Add-by-search: after confirming the dialog, every row now shown is returned whatever
            // its flag, with flag 1 and the order type.
            case R.id.textview_add_customer_add:
                getOrderType();
                // orderType 0 means neither box is checked; this is only reachable in modes 0 and
                // 1, since getOrderType forces 1 in modes 2 and 3.
                if (orderType == 0){
                    ToolDialog.setReponse(mContext, "请选择订铺货类型");
                }else{
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                    View mView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = mView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = mView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = mView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = mView.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(mView);
                    if (getId == 0 || getId == 3) {
                        tv_msg_dialog.setText("按搜索条件添加客户");
                    } else if (getId == 1 || getId == 2) {
                        tv_msg_dialog.setText("按搜索条件添加款");
                    }
                    final android.app.AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            // Copies the adapter's list into a new list, so the result holds the
                            // rows shown at confirm time.
                            ArrayList<PopEntity> popEntities = new ArrayList<>();
                            for (PopEntity p : addAdapter.getDataEntityList()) {
                                popEntities.add(p);
                            }
                            Intent intent = new Intent();
                            intent.putExtra("flag", 1);
                            intent.putExtra("data", popEntities);
                            intent.putExtra("orderType", orderType);
                            setResult(RESULT_OK, intent);
                            finish();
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
                break;
            // Save returns only the flagged rows currently shown, with flag 1 and the order type,
            // then finishes.
            case R.id.tv_save:
                getOrderType();
                if (orderType == 0){
                    ToolDialog.setReponse(mContext, "请选择订铺货类型");
                }else{
                    ArrayList<PopEntity> popEntities_new = new ArrayList<>();
                    for (PopEntity p : addAdapter.getDataEntityList()) {
                        if (p.flag) {
                            // Clears each picked row's picture list before it goes into the result
                            // intent, so the result carries no pictures.
                            p.setPictures(null);
                            popEntities_new.add(p);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    intent.putExtra("data", popEntities_new);
                    intent.putExtra("orderType", orderType);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }


    //搜索监听
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search key hides the keyboard and runs the same local filter the text
        // watcher already runs on each change.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        // Returning true for every action consumes the event, not only the search action.
        return true;
    }

    /**
     * inputMethod 1 toggles the soft keyboard with HIDE_NOT_ALWAYS before filtering; isDownService
     * is not read.
     */
    private void goSearchGoodsInfoByWords(String wordsStr, int inputMethod, boolean isDownService) {
        if (inputMethod == 1) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        search(wordsStr);
    }

    /**
     * Runs on every change to the search text, so the list filters as the user types.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        search(s.toString());
    }

    /**
     * Filters popEntities2 locally; no server call is made here.
     */
    private void search(String str) {
        if (ToolString.isNoBlankAndNoNull(str)) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
            ArrayList<PopEntity> dataEntityList = new ArrayList<>();
            // The null check lets typing before the first load succeeds produce an empty list.
            for (int i = 0; popEntities2 != null && i < popEntities2.size(); i++) {
                // Matching is a substring test on helpCode against the upper-cased query. Example:
                // typing "ab" searches for "AB" and matches a helpCode of "XABY"; rows are added
                // as the same objects, so flag changes apply to popEntities2 too.
                if (popEntities2.get(i).helpCode.indexOf(str.toUpperCase()) != -1) {
                    dataEntityList.add(popEntities2.get(i));
                }
            }
            addAdapter.clear();
            addAdapter.addAll(dataEntityList);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
            ll_go_search_et.setVisibility(View.GONE);
            commodityListRequest.keyword = "";
            addAdapter.clear();
            addAdapter.addAll(popEntities2);
        }
    }

    /**
     * Focuses the field and forces the keyboard open, then sets the window to keep it visible and
     * pan the layout so the field stays in view.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Maps the boxes to a type: both checked gives 3, only the first gives 1, only the second
     * gives 2, neither gives 0.
     */
    private void getOrderType() {
        if (ck1_add.isChecked()) {
            if (ck2_add.isChecked()) {
                orderType = 3;
            } else {
                orderType = 1;
            }
        } else {
            if (!ck1_add.isChecked()) {
                if (ck2_add.isChecked()) {
                    orderType = 2;
                } else {
                    orderType = 0;
                }
            }
        }
        // Modes 2 and 3 hide the boxes, so their state is ignored and the type is always 1.
        if (getId == 2 || getId == 3) {
            orderType = 1;
        }
    }

    //适配器
    class ListViewCustomerAddAdapter extends BaseAdapter {
        private ArrayList<PopEntity> dataEntityList;
        private Activity context;
        private CallBack callBack;

        public ListViewCustomerAddAdapter(ArrayList<PopEntity> dataEntityList, Activity context, CallBack callBack) {
            this.dataEntityList = dataEntityList;
            this.context = context;
            this.callBack = callBack;
        }

        /**
         * Returns the live backing list, so callers that change flags on its items change what the
         * adapter shows.
         */
        public ArrayList<PopEntity> getDataEntityList() {
            return dataEntityList;
        }

        public void setDataEntityList(ArrayList<PopEntity> dataEntityList) {
            this.dataEntityList = dataEntityList;
        }

        /**
         * Empties the backing list in place, creating one first if it is null; when that list is
         * the activity's popEntities field, the field is emptied too.
         */
        public void clear() {
            if (dataEntityList == null) {
                dataEntityList = new ArrayList<>();
            }
            dataEntityList.clear();
        }

        /**
         * A non-empty argument is appended item by item to the current list; a null or empty
         * argument replaces the backing list with a new empty one instead of clearing it, so
         * earlier references to the old list stop tracking the adapter.
         */
        public void addAll(ArrayList<? extends PopEntity> dataEntityList) {
            if (dataEntityList != null && dataEntityList.size() > 0) {
                for (int i = 0; i < dataEntityList.size(); i++) {
                    this.dataEntityList.add(dataEntityList.get(i));
                }
                notifyDataSetChanged();
            } else {
                this.dataEntityList = new ArrayList<>();
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return dataEntityList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataEntityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, since the items' own ids play no part in the
            // list view.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_cs_add, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both branches call the callback, so every row draw recomputes the select-all state
            // from the full list.
            if (dataEntityList.get(position).flag) {
                viewHolder.imageViewSwitch.setBackgroundResource(R.drawable.enable_check);
                callBack.response(dataEntityList);
            } else {
                viewHolder.imageViewSwitch.setBackgroundResource(R.drawable.unenable_check);
                callBack.response(dataEntityList);
            }
            ArrayList<PictureResponse> pictures = dataEntityList.get(position).getPictures();
            // The first picture's url is loaded if there is one; an empty list shows the
            // no_picture drawable. The list itself must not be null here.
            if (pictures.size() > 0) {
                String url = pictures.get(0).url;
                GlideManager.loadDefaultImage(context, url, viewHolder.imageViewpicture);
            } else {
                GlideManager.loadCenterCropImage(context, null, R.drawable.no_picture, viewHolder.imageViewpicture);
            }
            ViewHolder finalViewHolder = viewHolder;
            // A fresh listener is set on each bind so the click acts on this position even when
            // the view is recycled.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the icon directly, flips the flag, reports the list, then redraws,
                    // so the select-all icon follows the tap.
                    boolean tem = dataEntityList.get(position).flag;
                    if (!tem) {
                        finalViewHolder.imageViewSwitch.setBackgroundResource(R.drawable.enable_check);
                    } else {
                        finalViewHolder.imageViewSwitch.setBackgroundResource(R.drawable.unenable_check);
                    }
                    dataEntityList.get(position).flag = !tem;
                    callBack.response(dataEntityList);
                    notifyDataSetChanged();
                }
            });
            viewHolder.textView.setText(dataEntityList.get(position).title);
            return convertView;
        }


        /**
         * Holds the three row views found once per inflated row, so rebinding skips the lookups.
         */
        private class ViewHolder {
            private ImageView imageViewSwitch, imageViewpicture;
            private TextView textView;

            ViewHolder(View view) {
                imageViewpicture = view.findViewById(R.id.imageview_show_add_item);
                imageViewSwitch = view.findViewById(R.id.imageview_switch_add_item);
                textView = view.findViewById(R.id.textview_show_add_item);
            }
        }
    }

    /**
     * Used by the adapter to pass its whole current list back to the activity after a row draw or
     * tap.
     */
    public interface CallBack {
        void response(ArrayList<PopEntity> data);
    }
}
