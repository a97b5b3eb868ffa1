/*
 * Shows members page by page from vipGetList. It supports keyword search, a filter screen that
 * returns a replacement request, a sort popup that reports back through a Handler, and ticked rows
 * used by the message and statistics actions. The single request object holds keyword, filters,
 * sort and paging. Every query reuses it, and it is passed to the filter and statistics screens.
 * pageNo, count and isLoading govern paging. Each change of criteria goes through queryData(true),
 * which resets to page 1 and clears the selection.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.altavio.www.R;
import cn.altavio.www.adapter.VipsListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SortDataBean;
import cn.altavio.www.view.modle.VipBean;
import cn.altavio.www.view.modle.VipGetListRequest;
import cn.altavio.www.view.modle.VipMaintainceResponse;
import cn.altavio.www.widget.popmenu.VipSortPopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 会员维护: pages members from Vip/GetList. Rows are ticked for the bottom actions (message,
 * statistics); a row tap opens the member's detail, a long press the member actions of
 * VipMaintainInfoActivity. The filter screen returns a new request.
 */
public class VipMaintainceActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Message code given to the sort popup. MyHandler acts only on messages carrying it.
     */
    private static final int HANDLERWHAT_SORTTYPE = 101;
    /**
     * Only a REQUEST_SEARCH result carries a replacement request. Every OK result from either code
     * reloads page 1.
     */
    private static final int REQUEST_SEARCH = 0;
    private static final int REQUEST_RELOAD = 1;

    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    EditText et_search_goods_info;
    ImageView iv_search_et_clear;
    LinearLayout ll_go_search_et;
    ListView lv_goods_info_list;
    ListView lv_search_goods_info_tips;
    SmartRefreshLayout sw_layout_goods_info;
    ImageView btn_vip_add;
    ImageView btn_vip_select;
    ImageView btn_vip_sort;
    CheckBox checkbox_vipmaintan;
    TextView tv_alltitle;

    private VipGetListRequest request;
    private ArrayList<VipBean> mList;
    private VipsListAdapter adapter;
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Server total from the last response. loadMore stops asking once mList holds this many rows.
     */
    private int count;
    /**
     * Set true before each request and cleared in onNext. While it is true, loadMore does nothing.
     */
    private boolean isLoading = false;
    private ArrayList<PopEntity> mSortTypelist;
    private MyHandler mMyHandler;

    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        et_search_goods_info.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 2);
    }

    /**
     * Clearing drops only the keyword. Filters and sort in request stay, and page 1 is reloaded.
     */
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        request.keyword = "";
        queryData(true);
    }

    /**
     * Only toggles the clear icon. Searching happens on the keyboard search action, not while
     * typing.
     */
    void et_search_goods_infoonTextChanged(CharSequence s) {
        iv_search_et_clear.setVisibility(ToolString.isNoBlankAndNoNull(s.toString()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vipmaintainace;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        toolbar = findViewById(R.id.toolbar);
        tv_center = findViewById(R.id.tv_center);
        tv_save = findViewById(R.id.tv_save);
        et_search_goods_info = findViewById(R.id.et_search_goods_info);
        iv_search_et_clear = findViewById(R.id.iv_search_et_clear);
        ll_go_search_et = findViewById(R.id.ll_go_search_et);
        lv_goods_info_list = findViewById(R.id.lv_goods_info_list);
        lv_search_goods_info_tips = findViewById(R.id.lv_search_goods_info_tips);
        sw_layout_goods_info = findViewById(R.id.sw_layout_goods_info);
        btn_vip_add = findViewById(R.id.btn_vip_add);
        btn_vip_select = findViewById(R.id.btn_vip_select);
        btn_vip_sort = findViewById(R.id.btn_vip_sort);
        checkbox_vipmaintan = findViewById(R.id.checkbox_vipmaintan);
        tv_alltitle = findViewById(R.id.tv_alltitle);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("会员维护");
        tv_save.setVisibility(View.GONE);
        lv_search_goods_info_tips.setVisibility(View.GONE);
        et_search_goods_info.setHint("按 卡号|手机|姓名 搜索");
        et_search_goods_info.setOnEditorActionListener(this);
        mMyHandler = new MyHandler();

        request = new VipGetListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");

        mList = new ArrayList<>();
        adapter = new VipsListAdapter(this, mList, new VipsListAdapter.CallBack() {
            @Override
            public void response(int position) {
                // After a row is ticked or unticked, the header box is checked only when every
                // loaded member is selected.
                checkbox_vipmaintan.setChecked(adapter.getmVipIds().size() == mList.size());
            }
        });
        lv_goods_info_list.setAdapter(adapter);
        setListener();
    }

    private void setListener() {
        sw_layout_goods_info.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current request. Pull-up goes through
                // the same guards as the scroll loader.
                queryData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        lv_goods_info_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll callback while the last row is visible. loadMore's
                // isLoading and count checks keep this to one page request at a time.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
                    loadMore();
                }
            }
        });
        lv_goods_info_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions past the loaded members.
                if (position < mList.size()) {
                    Intent intent = new Intent(VipMaintainceActivity.this, VipMaintainceDetailActivity.class);
                    intent.putExtra("vipId", mList.get(position).vipId);
                    startActivityForResult(intent, REQUEST_RELOAD);
                }
            }
        });
        // 长按会员打开会员维护的会员操作 (充值、积分、衣柜…：VipMaintainInfoActivity)
        lv_goods_info_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                startActivityForResult(new Intent(VipMaintainceActivity.this, VipMaintainInfoActivity.class), REQUEST_RELOAD);
                return true;
            }
        });
        // Ticking the header box selects or clears every loaded member.
        checkbox_vipmaintan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled, so its state is the target state. Checking
                // rebuilds the id and category lists from every loaded member, and unchecking
                // hands the adapter empty lists.
                boolean all = checkbox_vipmaintan.isChecked();
                ArrayList<String> ids = new ArrayList<>();
                ArrayList<String> categoryIds = new ArrayList<>();
                for (VipBean bean : mList) {
                    bean.check = all;
                    if (all) {
                        ids.add("" + bean.vipId);
                        categoryIds.add(bean.vipCategoryId);
                    }
                }
                adapter.setmVipIds(ids);
                adapter.setVipCategoryIds(categoryIds);
                adapter.notifyDataSetChanged();
            }
        });
        btn_vip_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the editor requires the add-member permission. Without it only a dialog
                // is shown.
                if (!PermisstionsUtils.getInstance(VipMaintainceActivity.this).hasVipAdd()) {
                    ToolDialog.setReponse(mContext, "没有新增会员的权限");
                    return;
                }
                startActivityForResult(new Intent(VipMaintainceActivity.this, VipUpdateActivity.class), REQUEST_RELOAD);
            }
        });
        btn_vip_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipMaintainceActivity.this, VipMaintainceSearchActivity.class);
                // The filter screen starts from the current request. Its returned request replaces
                // this one in onActivityResult.
                intent.putExtra("request", request);
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });
        btn_vip_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once and then reused. The popup reports the chosen entry back through
                // mMyHandler with HANDLERWHAT_SORTTYPE.
                if (mSortTypelist == null) {
                    mSortTypelist = new ArrayList<>();
                    mSortTypelist.add(new PopEntity("办卡时间", 0, "createTime"));
                    mSortTypelist.add(new PopEntity("积分", 1, "integral"));
                    mSortTypelist.add(new PopEntity("卡内余额", 2, "balance"));
                    mSortTypelist.add(new PopEntity("最后消费", 3, "ticketTime"));
                }
                new VipSortPopMenuView(VipMaintainceActivity.this, mSortTypelist, mMyHandler, HANDLERWHAT_SORTTYPE).showAsDropDown(btn_vip_sort);
            }
        });
        findViewById(R.id.ll_vip_xiaoxi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one member must be ticked before the message screen opens.
                if (adapter.getmVipIds().size() == 0) {
                    ToolDialog.setReponse(mContext, "请选择会员");
                    return;
                }
                // Names are joined from the checked rows, e.g. two checked members give "A,B". The
                // ids come from the adapter's own list.
                StringBuilder names = new StringBuilder();
                for (VipBean bean : mList) {
                    if (bean.check) {
                        names.append(names.length() == 0 ? "" : ",").append(bean.realName);
                    }
                }
                Intent intent = new Intent(VipMaintainceActivity.this, VipMessageSendNewActivity.class);
                intent.putExtra("vipIds", adapter.getmVipIds());
                intent.putExtra("vipNames", names.toString());
                startActivity(intent);
            }
        });
        // The statistics screens take the current filter; type selects the layout there.
        openTotal(R.id.ll_vip_xiapfei, 0);
        openTotal(R.id.ll_vip_zengxhang, 1);
        openTotal(R.id.ll_vip_goumai, 2);
        openTotal(R.id.ll_vip_huoyue, 3);
    }

    /**
     * Each statistics button passes its type and the request as it is when clicked, so the screen
     * sees the current keyword, filters and sort.
     */
    private void openTotal(int viewId, final int type) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipMaintainceActivity.this, VipTotalActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("request", request);
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        // Loads only when no request is in flight and fewer rows than count are held. For example,
        // with count 45 and 40 rows, page 3 is requested.
        if (!isLoading && mList.size() < count) {
            pageNo++;
            queryData(false);
        }
    }

    @Override
    public void doBusiness() {
        queryData(true);
    }

    /**
     * isFirst reloads from page 1 (search, filter, return from an editor); otherwise the current
     * pageNo is fetched and appended.
     */
    private void queryData(boolean isFirst) {
        // Also guards against pageNo having dropped below 1.
        if (isFirst || pageNo < 1) {
            pageNo = 1;
        }
        isLoading = true;
        // The request object is shared with the other screens, so its paging fields are rewritten
        // on every call.
        request.pageNo = pageNo;
        request.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipGetList(request).map(new HttpResultFuncAllNew<VipMaintainceResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<VipMaintainceResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<VipMaintainceResponse> response) {
                        // The loading flag and both refresh-layout animations are reset before the
                        // response is examined, whatever the outcome.
                        isLoading = false;
                        sw_layout_goods_info.finishRefresh();
                        sw_layout_goods_info.finishLoadMore();
                        // ret 2 with errcode 3020508 stores the message under "showErrorMsg",
                        // reduces the stack to its top activity and replaces it with
                        // LoginActivity.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if ("0".equals(response.resultCode) && response.resultData != null) {
                            // Page 1 replaces the rows, so the adapter's selected ids and the
                            // header box are reset to match the new list.
                            if (pageNo == 1) {
                                mList.clear();
                                adapter.setmVipIds(new ArrayList<String>());
                                adapter.setVipCategoryIds(new ArrayList<String>());
                                checkbox_vipmaintan.setChecked(false);
                            }
                            if (response.resultData.vips != null) {
                                mList.addAll(response.resultData.vips);
                            }
                            count = response.resultData.count;
                            // e.g. count 45 after two pages reads "共45人 已载入40".
                            tv_alltitle.setText("共" + count + "人 已载入" + mList.size());
                            adapter.updateListView(mList);
                        } else {
                            // Shows resultMsg when present and falls back to msg.
                            ToolDialog.setReponse(mContext, response.resultMsg != null ? response.resultMsg : response.msg);
                        }
                    }
                }, this));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            // The keyword is trimmed. Filters and sort stay, and the search starts again from page
            // 1.
            request.keyword = et_search_goods_info.getText().toString().trim();
            queryData(true);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled detail, editor, filter or action screen leaves the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only a filter result that carries a request replaces the current one. Every other OK
        // result just reloads page 1 with the existing request.
        if (requestCode == REQUEST_SEARCH && data != null && data.getSerializableExtra("request") != null) {
            request = (VipGetListRequest) data.getSerializableExtra("request");
        }
        queryData(true);
    }

    /**
     * Created in initView on the UI thread, so the sort popup's message is handled there and can
     * touch views directly.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLERWHAT_SORTTYPE) {
                // The chosen entry comes under "popvalue". A missing entry ignores the message.
                PopEntity item = (PopEntity) msg.getData().getSerializable("popvalue");
                if (item == null) {
                    return;
                }
                SortDataBean sort = new SortDataBean();
                sort.fieldName = item.sortKey;
                sort.sortValue = item.flag;
                // A new list holding a single entry, so only the most recently chosen sort
                // applies.
                request.sortData = new ArrayList<>();
                request.sortData.add(sort);
                queryData(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending sort message, so no reload starts after the activity is gone.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }
}
