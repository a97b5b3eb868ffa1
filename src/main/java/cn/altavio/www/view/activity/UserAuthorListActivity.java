/*
 * Shows the server's permission groups as one list, filters them locally by the search text, and
 * sends taps and long presses on to the add/edit screen. queryData loads every group in a single
 * page and stores it in uroles. showUroles then filters that cached list by name and hands the
 * rows to RecyclerViewManager, so searching never calls the server. Pull-to-refresh, a successful
 * delete and an OK result from the add/edit screen all go back through queryData(0, ...). Each
 * server reply first passes isLoginLost, which opens the login screen when the session has expired
 * and stops further handling.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.UroleAdd;
import cn.altavio.www.view.modle.UroleResponse;
import cn.altavio.www.view.modle.UrolelistResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

/**
 * 权限组列表：点一项修改 (UserAuthorAddActivtiy 带 uroleId)，长按复制或删除，新增打开空的添加页。
 */
public class UserAuthorListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_empty_view)
    View empty_view;
    /**
     * The search box: only its search key action re-filters the cached list, and typing alone
     * changes nothing.
     */
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    /**
     * Created in setRecyclerView. Click positions are looked up in its itemList, not in uroles,
     * which matters once a filter hides rows.
     */
    private MyRecyclerViewAdapter adapter;
    //服务器返回的全部权限组，按输入的名称过滤后显示
    private ArrayList<UroleResponse> uroles = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_accounting_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The toolbar title stays empty because the screen title and total are written into
        // tv_center.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // There is no save action on a list screen; new groups are added through the options menu.
        tv_save.setVisibility(View.GONE);
        tv_center.setText("权限组");
        et_search_goods_info.setHint("按权限组名称搜索");
        et_search_goods_info.setOnEditorActionListener(this);
        setRecyclerView();
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // The guard keeps a second divider from being stacked if this setup runs again on the same
        // view.
        if (recycler_view.getItemDecorationCount() == 0)
            recycler_view.addItemDecoration(decoration);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from the server with state 0 and false for the loading flag,
                // unlike the first load in doBusiness.
                queryData(0, false);
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openUrole((UroleResponse) adapter.itemList.get(position), -1);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Kept final so the dialog callback can still use the pressed group after this
                // method returns.
                final UroleResponse response = (UroleResponse) adapter.itemList.get(position);
                new AlertDialog.Builder(UserAuthorListActivity.this)
                        .setTitle(response.uroleName)
                        .setItems(new String[]{"复制", "删除"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the index into the items array: 0 (复制) opens the add
                                // screen with isfuzhi 1, and 1 (删除) sends the delete request
                                // straight away.
                                if (which == 0) {
                                    openUrole(response, 1);
                                } else {
                                    delete(response);
                                }
                            }
                        }).show();
            }
        });
    }

    /**
     * isfuzhi 1：以该组的权限新建一组；-1：修改该组
     */
    private void openUrole(UroleResponse response, int isfuzhi) {
        Intent intent = new Intent(UserAuthorListActivity.this, UserAuthorAddActivtiy.class);
        // The id is turned into a String by concatenation, so the add screen must read it as a
        // string extra; for example, id 12 is sent as "12".
        intent.putExtra("uroleId", response.uroleId + "");
        intent.putExtra("urolename", response.uroleName);
        intent.putExtra("urolemark", response.remark);
        intent.putExtra("isfuzhi", isfuzhi);
        // Request code 0 is the one onActivityResult checks before reloading.
        startActivityForResult(intent, 0);
    }

    @Override
    public void doBusiness() {
        // The first load passes true for the loading flag, while pull-to-refresh passes false.
        queryData(0, true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true below consumes every editor action, including non-search ones, so the
        // default keyboard handling never runs for this box.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showUroles(0);
        }
        return true;
    }

    /**
     * state is passed unchanged to RecyclerViewManager.onRefresh, and every caller here passes 0.
     * is_show_load is handed on to ProgressSubscriber together with the swipe layout.
     */
    public void queryData(final int state, boolean is_show_load) {
        UrolelistResponse request = new UrolelistResponse();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Page 1 with a page size of Integer.MAX_VALUE asks for all groups at once. The local
        // search depends on this, because it only looks through what was loaded.
        request.setPageIndex(1);
        request.setPageSize(Integer.MAX_VALUE);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().getUroleList(request).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<UroleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UroleResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UroleResponse>> response) {
                        if (isLoginLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // A null data field becomes an empty list, so showUroles can still
                            // loop over it and the total reads 0.
                            uroles = response.data == null ? new ArrayList<UroleResponse>() : response.data;
                            showUroles(state);
                        } else {
                            // showUroles is not reached on an error, so the refresh spinner is
                            // stopped here. The previous uroles stays in place and the list keeps
                            // its old rows.
                            sw_layout.setRefreshing(false);
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this, is_show_load, sw_layout));
    }

    private void showUroles(int state) {
        // The keyword is trimmed, and an empty keyword shows every group. Matching is a plain
        // substring test: with groups 店长, 店员 and 财务, the keyword 店 shows two rows while the total
        // still reads 3. A group with a null name appears only when the keyword is empty.
        String keyword = et_search_goods_info.getText().toString().trim();
        ArrayList<UroleResponse> shown = new ArrayList<>();
        for (UroleResponse urole : uroles) {
            if (keyword.equals("") || (urole.uroleName != null && urole.uroleName.contains(keyword)))
                shown.add(urole);
        }
        RecyclerViewManager.onRefresh(state, shown, recycler_view, sw_layout, adapter);
        // The total counts all loaded groups, not the filtered rows.
        tv_center.setText("权限组 \n 总计:" + uroles.size());
    }

    /**
     * Deletes one group by sending a list holding only its id through the UroleAdd request type.
     */
    private void delete(UroleResponse response) {
        UroleAdd request = new UroleAdd();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        ArrayList<String> ids = new ArrayList<>();
        ids.add(response.uroleId + "");
        request.setUroleIds(ids);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().delUrole(request).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<UroleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UroleResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UroleResponse>> response) {
                        if (isLoginLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // On success the list is reloaded with the loading flag on, and
                            // showUroles reapplies whatever search text is still in the box.
                            queryData(0, true);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * ret 2 且 errcode 3020508：会话失效，回登录页
     */
    private boolean isLoginLost(GlobalResponse response) {
        // Both ret and errcode must match. Any other error returns false and is left to the
        // caller's errcode check.
        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
            // The server message is saved in preferences under showErrorMsg before the screens
            // change.
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            // Returns true even when there is no top activity, so the caller still stops handling
            // the reply.
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UserAuthorAddActivtiy 的返回键也带 RESULT_OK 回来，重新加载无害
        if (requestCode == 0 && resultCode == RESULT_OK) {
            queryData(0, true);
        }
    }

    @Override
    public int setMenuResId() {
        // This menu supplies the action_add item handled below.
        return R.menu.menu_add_image2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // The add screen opens with no extras, so it starts empty. It uses the same request
            // code 0, so an OK result also reloads the list.
            startActivityForResult(new Intent(UserAuthorListActivity.this, UserAuthorAddActivtiy.class), 0);
        }
        // The superclass still gets the item, so the toolbar back handling and other items keep
        // working.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    /**
     * Each row shows only the group name taken from itemList.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_authors, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            // Wraps an already inflated view in the same holder type that onCreateViewHolder
            // returns.
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            UroleResponse response = (UroleResponse) itemList.get(position);
            holder.tv_userauthor_shop_name.setText(response.uroleName);
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            TextView tv_userauthor_shop_name;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                tv_userauthor_shop_name = itemView.findViewById(R.id.tv_userauthor_shop_name);
                // The row's selection icon is hidden because this list has no selection.
                itemView.findViewById(R.id.iv_userauthor_selected).setVisibility(View.GONE);
            }
        }
    }
}
