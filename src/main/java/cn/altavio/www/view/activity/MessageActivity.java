package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.adapter.MsgAllListAdapter;
import cn.altavio.www.adapter.MsgInsideListAdapter;
import cn.altavio.www.adapter.MsgSystemListAdapter;
import cn.altavio.www.adapter.MsgUnreadListAdapter;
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
import cn.altavio.www.view.modle.CommMsgRequest;
import cn.altavio.www.view.modle.MsgAllBean;
import cn.altavio.www.view.modle.MsgContextBean;
import cn.altavio.www.view.modle.MsgInsideBean;
import cn.altavio.www.view.modle.MsgSystemBean;
import cn.altavio.www.view.modle.MsgUnReadBean;
import rx.Observable;

/**
 * 消息中心：未读、全部、系统、内部四页。点一条消息标为已读并打开 MessageDetailActivity。
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.fl_msg_unread)
    FrameLayout fl_msg_unread;
    @BindView(R.id.tv_msg_unread)
    TextView tv_msg_unread;
    @BindView(R.id.tv_msg_unread_num)
    TextView tv_msg_unread_num;
    @BindView(R.id.line_msg_unread)
    View line_msg_unread;
    @BindView(R.id.fl_msg_all)
    FrameLayout fl_msg_all;
    @BindView(R.id.tv_msg_all)
    TextView tv_msg_all;
    @BindView(R.id.tv_msg_all_num)
    TextView tv_msg_all_num;
    @BindView(R.id.line_msg_all)
    View line_msg_all;
    @BindView(R.id.fl_msg_system)
    FrameLayout fl_msg_system;
    @BindView(R.id.tv_msg_system)
    TextView tv_msg_system;
    @BindView(R.id.tv_msg_system_num)
    TextView tv_msg_system_num;
    @BindView(R.id.line_msg_system)
    View line_msg_system;
    @BindView(R.id.fl_msg_in)
    FrameLayout fl_msg_in;
    @BindView(R.id.tv_msg_in)
    TextView tv_msg_in;
    @BindView(R.id.tv_msg_in_num)
    TextView tv_msg_in_num;
    @BindView(R.id.line_msg_in)
    View line_msg_in;
    @BindView(R.id.sw_layout_unread)
    SwipeRefreshLayout sw_layout_unread;
    @BindView(R.id.sw_layout_all)
    SwipeRefreshLayout sw_layout_all;
    @BindView(R.id.sw_layout_system)
    SwipeRefreshLayout sw_layout_system;
    @BindView(R.id.sw_layout_in)
    SwipeRefreshLayout sw_layout_in;
    @BindView(R.id.lv_msg_unread)
    ListView lv_msg_unread;
    @BindView(R.id.lv_msg_all)
    ListView lv_msg_all;
    @BindView(R.id.lv_msg_system)
    ListView lv_msg_system;
    @BindView(R.id.lv_msg_in)
    ListView lv_msg_in;

    //页签：0 未读，1 全部，2 系统，3 内部
    private int tab = 0;
    private MsgUnreadListAdapter unreadAdapter;
    private MsgAllListAdapter allAdapter;
    private MsgSystemListAdapter systemAdapter;
    private MsgInsideListAdapter insideAdapter;

    @OnClick(R.id.fl_msg_unread)
    void fl_msg_unread() {
        showTab(0);
    }

    @OnClick(R.id.fl_msg_all)
    void fl_msg_all() {
        showTab(1);
    }

    @OnClick(R.id.fl_msg_system)
    void fl_msg_system() {
        showTab(2);
    }

    @OnClick(R.id.fl_msg_in)
    void fl_msg_in() {
        showTab(3);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("消息");
        tv_save.setVisibility(View.GONE);
        tv_msg_unread.setText("未读");
        tv_msg_all.setText("全部");
        tv_msg_system.setText("系统");
        tv_msg_in.setText("内部");
        // The adapters start with null lists and are filled through updateListView.
        unreadAdapter = new MsgUnreadListAdapter(this, null);
        allAdapter = new MsgAllListAdapter(this, null);
        systemAdapter = new MsgSystemListAdapter(this, null);
        insideAdapter = new MsgInsideListAdapter(this, null);
        lv_msg_unread.setAdapter(unreadAdapter);
        lv_msg_all.setAdapter(allAdapter);
        lv_msg_system.setAdapter(systemAdapter);
        lv_msg_in.setAdapter(insideAdapter);
        AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One listener serves all four lists. openMessage tells the rows apart by their
                // bean type.
                openMessage(parent.getAdapter().getItem(position));
            }
        };
        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the visible tab reloads, without the loading dialog.
                queryData(tab, false);
            }
        };
        for (ListView listView : new ListView[]{lv_msg_unread, lv_msg_all, lv_msg_system, lv_msg_in})
            listView.setOnItemClickListener(clickListener);
        for (SwipeRefreshLayout layout : new SwipeRefreshLayout[]{sw_layout_unread, sw_layout_all, sw_layout_system, sw_layout_in})
            layout.setOnRefreshListener(refreshListener);
        // showTab does not load data. The first load comes from onResume.
        showTab(0);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从详情返回时已读状态变了，重新加载当前页
        queryData(tab, true);
    }

    /**
     * Switches visibility only, without loading data. Underlines become INVISIBLE rather than
     * GONE, so each header keeps its size.
     */
    private void showTab(int index) {
        tab = index;
        ListView[] lists = {lv_msg_unread, lv_msg_all, lv_msg_system, lv_msg_in};
        SwipeRefreshLayout[] layouts = {sw_layout_unread, sw_layout_all, sw_layout_system, sw_layout_in};
        View[] lines = {line_msg_unread, line_msg_all, line_msg_system, line_msg_in};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            layouts[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private SwipeRefreshLayout layoutOf(int index) {
        // index must be 0 to 3, or the array access throws.
        return new SwipeRefreshLayout[]{sw_layout_unread, sw_layout_all, sw_layout_system, sw_layout_in}[index];
    }

    private CommMsgRequest newRequest() {
        CommMsgRequest request = new CommMsgRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.pageIndex = 1;
        // Page 1 with Integer.MAX_VALUE as the size fetches the whole list in one request.
        request.pageSize = Integer.MAX_VALUE;
        return request;
    }

    public void queryData(final int index, boolean is_show_load) {
        CommMsgRequest request = newRequest();
        // The Observable is raw, so data arrives as an unchecked ArrayList of whatever the chosen
        // call returns.
        Observable observable;
        if (index == 0) {
            // receveState 1 为未阅读
            request.receveState = "1";
            observable = RetrofitManager.getInstance().getApiService().get_listbyreceivedUnread(request);
        } else if (index == 1) {
            observable = RetrofitManager.getInstance().getApiService().get_listbyreceived(request);
        } else if (index == 2) {
            observable = RetrofitManager.getInstance().getApiService().get_listbysystemreceived(request);
        } else {
            observable = RetrofitManager.getInstance().getApiService().get_listbyinsidereceived(request);
        }
        RetrofitManager.getInstance().toSubscribe(observable.map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList>>(new SubscriberOnNextListener<GlobalResponse<ArrayList>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList> response) {
                        if (isLoginLost(response)) {
                            return;
                        }
                        layoutOf(index).setRefreshing(false);
                        if (response.errcode == 0) {
                            // The count shown is the size of the returned list, 0 when data is
                            // null.
                            int num = response.data == null ? 0 : response.data.size();
                            if (index == 0) {
                                unreadAdapter.updateListView(response.data);
                                tv_msg_unread_num.setText(num + "");
                            } else if (index == 1) {
                                allAdapter.updateListView(response.data);
                                tv_msg_all_num.setText(num + "");
                            } else if (index == 2) {
                                systemAdapter.updateListView(response.data);
                                tv_msg_system_num.setText(num + "");
                            } else {
                                insideAdapter.updateListView(response.data);
                                tv_msg_in_num.setText(num + "");
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this, is_show_load, layoutOf(index)));
    }

    /**
     * 标为已读后打开详情；详情页只显示传入的标题、内容和时间
     */
    private void openMessage(Object item) {
        int messageId;
        MsgContextBean message;
        if (item instanceof MsgUnReadBean) {
            messageId = ((MsgUnReadBean) item).getMessageId();
            message = ((MsgUnReadBean) item).getMessage();
        } else if (item instanceof MsgAllBean) {
            messageId = ((MsgAllBean) item).getMessageId();
            message = ((MsgAllBean) item).getMessage();
        } else if (item instanceof MsgSystemBean) {
            messageId = ((MsgSystemBean) item).getMessageId();
            message = ((MsgSystemBean) item).getMessage();
        } else if (item instanceof MsgInsideBean) {
            messageId = ((MsgInsideBean) item).getMessageId();
            message = ((MsgInsideBean) item).getMessage();
        } else {
            return;
        }
        // The read request is not awaited. The detail opens whatever its result, and only session
        // loss is checked in its reply.
        CommMsgRequest request = newRequest();
        request.messageIds = new ArrayList<>();
        request.messageIds.add(messageId);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().readbyreceived(request).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<MsgInsideBean>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<MsgInsideBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<MsgInsideBean>> response) {
                        isLoginLost(response);
                    }
                }, null));
        // A row without a message is still marked read but opens nothing.
        if (message != null) {
            Intent intent = new Intent(this, MessageDetailActivity.class);
            intent.putExtra("title", message.getTitle());
            intent.putExtra("content", message.getContent());
            intent.putExtra("date", message.getCreateTime());
            startActivity(intent);
        }
    }

    /**
     * ret 2 且 errcode 3020508：会话失效，回登录页
     */
    private boolean isLoginLost(GlobalResponse response) {
        // Same session-loss rule as the other screens. It returns true so the caller stops
        // handling the response.
        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return true;
        }
        return false;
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

    @Override
    public int setMenuResId() {
        return 0;
    }
}
