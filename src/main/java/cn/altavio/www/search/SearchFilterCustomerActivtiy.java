/*
 * Shows a grid of customers fetched from the server and lets the user toggle any number of them
 * into a selection list. The query starts from the "customer" JSON saved by an earlier advanced
 * search, or from built-in defaults. It is sent again on first load, on every keyword edit, on
 * pull-to-refresh and after CustomerInfoSearchActivity returns a new request. Each result becomes
 * a PopEntity whose flag tells whether its id is already in selectCustomer, which starts from the
 * saved "cusname" list. OK stores selectCustomer through CommACache, back and the toolbar arrow
 * clear both cached lists, and every exit returns RESULT_OK.
 */
package cn.altavio.www.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ThreeshoplistResponse;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchFilterCustomerActivtiy extends BaseActivity {
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.normal_recyclerview)
    RecyclerView lv_inventory_search_list;
    @BindView(R.id.btn_goods_search_ok)
    Button btn_ok;
    @BindView(R.id.btn_goods_search_cancel)
    Button btn_cancel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_selected)
    LinearLayout ll_selected;
    @BindView(R.id.layoutContainersearch)
    FrameLayout layoutContainersearch;
    /**
     * Looked up by findViewById in initView rather than bound, and hidden there.
     */
    CheckBox checkboxAll;
    private boolean isAlertDialogShow;
    private boolean isMoreSelect = true;    //判断是单选还是多选
    private boolean isMenDianLingShouRiBaoBiao = false;//判断是否 门店零售日报表
    private int slectAll;//用于判断全选
    /**
     * Rows currently shown; created on the first successful response and handed to the adapter as
     * its data list.
     */
    private ArrayList<PopEntity> mlist;
    private ArrayList<PopEntity> mFilerllist;
    private LinearLayoutManager layoutManager;
    /**
     * Subscriber of the latest query; queryData cancels its progress before replacing it with a
     * new one.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<CustomerResponse>>>> progressSubscriber;
    /**
     * Customers the user has picked; an entry is added only when no entry with the same id is
     * already present, and removed by id.
     */
    private ArrayList<PopEntity> selectCustomer;
    /**
     * When this is 1, cells show an empty title; it starts at 0.
     */
    private int showname = 0;
    /**
     * Request sent to queryCusList; queryData overwrites keyword, pageIndex and pageSize on each
     * call.
     */
    private CommodityListRequest ssRequest;
    private MySelectRecyclerViewAdapter selectListAdapter;
    private CircleDialog dialog;
    private String name = "";
    private ArrayList<ThreeshoplistResponse> threeshoplistResponseArrayList;
    private int clickPosition;
    private int pageNumber = 1;
    private int pageSize = 100;

    /**
     * 关闭dialog
     */
    private void dismissDialog() {
        // Dismisses only a showing dialog, then drops the reference so later calls do nothing.
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * 子类实现初始化工作
     */
    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        threeshoplistResponseArrayList = new ArrayList<>();
        checkboxAll = findViewById(R.id.checkboxAll);
        checkboxAll.setVisibility(View.GONE);
        ll_selected.setVisibility(View.GONE);
        mContext = this;
        dialog = new CircleDialog(mContext);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("客户筛选");
        tv_save.setVisibility(View.GONE);
        // Restores the request saved by onActivityResult; if that yields null, a default request
        // is built with client category 4 and no commodity, default or prop filters.
        String customerJson = ToolFile.getString("customer");
        ToolFile.putString("iscusname", "1");
        ssRequest = ToolGson.jsonToBean(customerJson, CommodityListRequest.class);
        if (ssRequest == null) {
            ssRequest = new CommodityListRequest();
            ssRequest.clientCategory = 4;
            ssRequest.byCommodity = null;
            ssRequest.isDef = null;
            ssRequest.isProp = false;
        }
        Log.e("-----开始--", ToolGson.toJson(ssRequest));


        ivMenu.setImageResource(R.drawable.icon_search_meun);
        // A missing or unparsable "cusname" value leaves an empty list, so getFlag and add never
        // work on null.
        String str = ToolFile.getRead(this, "cusname");
        selectCustomer = (ArrayList<PopEntity>) ToolGson.fromJsonArray(str, PopEntity.class);
        if (null == selectCustomer) {
            selectCustomer = new ArrayList<>();
        }
        // Opens the advanced search with request code 0 and the current request; the edited
        // request comes back in onActivityResult case 0.
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("-----onClick--", ToolGson.toJson(ssRequest));
                Intent intent = new Intent();
                intent.setClass(SearchFilterCustomerActivtiy.this, CustomerInfoSearchActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("request", ssRequest);
                startActivityForResult(intent, 0);
            }
        });
        initListener();
        setRecyclerView();

        // Same exit as the hardware back key: both cached customer lists are cleared and a null
        // popvalue is returned.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                CommACache.saveSelecedKehuPopEntityList(getApplicationContext(), null);
                CommACache.saveSelecedKehuPopEntityListFeiSanji(getApplicationContext(), null);
                intent.putExtra("popvalue", (Serializable) null);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears both CommACache lists, so a caller reading them sees no selection.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            CommACache.saveSelecedKehuPopEntityList(getApplicationContext(), null);
            CommACache.saveSelecedKehuPopEntityListFeiSanji(getApplicationContext(), null);
            intent.putExtra("popvalue", (Serializable) null);
            setResult(RESULT_OK, intent);
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only the FeiSanji cache is written, and the intent carries no extras, so the caller must
     * read the selection from CommACache.
     */
    @OnClick(R.id.btn_goods_search_ok)
    void ok() {
        Intent intent = new Intent();
        CommACache.saveSelecedKehuPopEntityListFeiSanji(getApplicationContext(), selectCustomer);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Unlike back, leaves CommACache untouched and only returns a null popvalue.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void cancel() {
        Intent intent = new Intent();
        intent.putExtra("popvalue", (Serializable) null);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setRecyclerView() {
        // 创建显示布局管理对象
        lv_inventory_search_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        lv_inventory_search_list.setHasFixedSize(true);
        // Starts empty; each successful query replaces its contents through setNewData.
        selectListAdapter = new MySelectRecyclerViewAdapter(R.layout.item_search_filter_choose, new ArrayList<PopEntity>());
        lv_inventory_search_list.setAdapter(selectListAdapter);
        // Shows the spinner, then after 500 ms hides it and reruns the query with a null
        // subscriber context. The null checks cover a view that has been unbound before the
        // delayed runnable runs.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout != null) {
                    sw_layout.setRefreshing(true);
                }
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            queryData(0, false);
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Renders each PopEntity as a chip styled blue when flag is set and grey otherwise, and keeps
     * selectCustomer in step with taps.
     */
    public class MySelectRecyclerViewAdapter extends BaseQuickAdapter<PopEntity, BaseViewHolder> {

        public MySelectRecyclerViewAdapter(int layoutResId, List<PopEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PopEntity popEntity) {
            if (helper == null || null == popEntity) return;
            helper.setText(R.id.tv_content, showname == 1 ? "" : popEntity.getTitle() + "");
            if (popEntity.flag) {
                helper.setBackgroundRes(R.id.tv_content, R.drawable.rectangle_shape_blue);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#26a5f1"));
            } else {
                helper.setBackgroundRes(R.id.tv_content, R.drawable.rectangle_shape);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#999999"));
            }

            // Flips the flag, then adds the entity if its id is absent, or removes the entry found
            // by id. Matching by id rather than by object means entries restored from the saved
            // list are removed too. The cell is restyled directly instead of notifying the
            // adapter.
            helper.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popEntity.flag = !popEntity.flag;
                    int index;
                    if (popEntity.flag) {
                        index = getFlag(popEntity.id);
                        if (index == -1) {
                            selectCustomer.add(popEntity);
                        }
                    } else {
                        index = getFlag(popEntity.id);
                        if (index != -1) {
                            selectCustomer.remove(index);
                        }
                    }
                    if (popEntity.flag) {
                        helper.setBackgroundRes(R.id.tv_content, R.drawable.rectangle_shape_blue);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#26a5f1"));
                    } else {
                        helper.setBackgroundRes(R.id.tv_content, R.drawable.rectangle_shape);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#999999"));
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current request and list unchanged, as does a
        // result without a "request" extra.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0: {
                CommodityListRequest response = (CommodityListRequest) data.getSerializableExtra("request");

                if (response == null) {
                    return;
                }
                ssRequest = (CommodityListRequest) data.getSerializableExtra("request");
                // Persisted under "customer" so the next opening of this screen restores it in
                // initView.
                String customer = ToolGson.toJson(ssRequest);
                ToolFile.putString("customer", customer);
                Log.e("-------putString", ToolGson.toJson(ssRequest));
                // When isProp is set, the existing selection is dropped before the new query runs.
                if (ssRequest.isProp) {
                    selectCustomer.clear();
                }
                pageNumber = 1;
                // Passes this activity to the subscriber; the keyword and refresh paths pass null
                // instead.
                queryData(0, true);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activtiy_search_filter2;
    }


    @Override
    public void doBusiness() {
        // First load of the list, with the activity passed to the subscriber.
        pageNumber = 1;
        queryData(0, true);
    }

    //返回该客户在已选中列表中的位置，未选中返回 -1
    private int getFlag(int id) {
        // Linear scan that returns the index of the first entry with a matching id. For example,
        // with ids [3, 7], getFlag(7) returns 1 and getFlag(5) returns -1.
        int size = selectCustomer.size();
        for (int i = 0; i < size; i++) {
            if (selectCustomer.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void resume() {
    }

    /**
     * 查询客户列表
     */
    private void queryData(final int currentPage, boolean iscontain) {
        // Whatever currentPage is, pageNumber ends as 1, so every request asks for page 1 with up
        // to 100 rows and the list is rebuilt from scratch.
        Log.e("---------1", currentPage + "=======" + pageNumber);
        if (currentPage == 0) {
            pageNumber = 1;
        }
        pageNumber = 1;
        Log.e("---------2", currentPage + "=======" + pageNumber);
        // The keyword is read from the search box at call time, so refresh and advanced search
        // keep the typed filter.
        ssRequest.keyword = et_search.getText().toString();
        ssRequest.pageIndex = pageNumber;
        ssRequest.pageSize = pageSize;
        // Cancels the previous subscriber's progress so that only one query's progress is live at
        // a time.
        if (null != progressSubscriber) {
            progressSubscriber.onCancelProgress();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                // This specific ret and errcode pair stores the server message under
                // "showErrorMsg", calls removeToTop and replaces the top activity with
                // LoginActivity.
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();


                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    ArrayList<CustomerResponse> datalist = result.data;
                    if (null == mlist) {
                        mlist = new ArrayList<>();
                    }
                    // Always true here, so old rows are cleared before the new page is appended.
                    if (pageNumber == 1) {
                        mlist.clear();
                    }
                    for (CustomerResponse c : datalist) {
                        PopEntity p = new PopEntity(c.customerName, c.customerId);
                        // Keeps picked customers highlighted across queries: if selectCustomer
                        // holds id 7 and the response contains customerId 7, that chip is drawn
                        // blue.
                        p.flag = getFlag(c.customerId) != -1 ? true : false;
                        mlist.add(p);
                    }
                    //装载客户数据
                    selectListAdapter.setNewData(mlist);
                } else {
                    // Any other nonzero errcode shows the server message.
                    ToolDialog.setReponse(mContext, result.msg);
                }

            }
        }, iscontain ? this : null);
        // The response passes through HttpResultFuncAll before reaching progressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCusList(ssRequest)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerResponse>>>()), progressSubscriber);
    }

    private void initListener() {

        //清除输入框中的内容
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this button and requeries
                // with an empty keyword.
                et_search.setText("");
            }
        });
        //搜索框内容变化时按关键字重新查询
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, triggers a fresh query with a null
                // subscriber context.
                if ("".equals(et_search.getText().toString())) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                pageNumber = 1;
                queryData(0, false);
            }
        });


    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
