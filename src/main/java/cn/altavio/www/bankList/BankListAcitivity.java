/*
 * Lists the user's bank cards, opens one for editing, adds a new card or deletes the selected one,
 * and reloads the list after each change. initData builds a SignRequest from the client version
 * and the stored session id; on success it replaces the adapter data with the returned banks.
 * Tapping a row starts BankInfoAcitivity with that bean under request code 1000. The add button
 * shows a VipOpMenuView that is given mMyHandler and HANDLERWHAT_ADD, and MyHandler acts on
 * messages with that what value by either opening the add form or deleting the card at
 * adapter.pos. A RESULT_OK for request 1000, a successful delete and a swipe refresh each call
 * initData again.
 */
package cn.altavio.www.bankList;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.BankListBean;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.bankList.adapter.BankListAdapter;
import cn.altavio.www.bankList.modle.DetailRequest;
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
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.widget.popmenu.VipOpMenuView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表
 */
public class BankListAcitivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;

    /**
     * Built on the first tap of the add button and reused on later taps.
     */
    private ArrayList<PopEntity> mSortTypelistAdd;
    private MyHandler mMyHandler;
    /**
     * The message what value MyHandler responds to; the same value is passed to VipOpMenuView.
     */
    private static final int HANDLERWHAT_ADD = 102;
    private BankListAdapter adapter;
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tv_center.setText("银行卡");
        mMyHandler = new MyHandler();
        ToolBarManager.setToolBarBack(this, toolbar, "");

        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        // Starts empty; initData fills it with setNewData once the response arrives.
        adapter = new BankListAdapter(R.layout.item_banklistshow, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Reads the activity's adapter field instead of the callback parameter. The size
                // check skips any position past the current data.
                List<BankListBean.BanksBean> list = BankListAcitivity.this.adapter.getData();
                if (list != null && pos < list.size()) {
                    BankListBean.BanksBean modle = list.get(pos);

                    // The bean travels as a Serializable extra. Request code 1000 is the value
                    // onActivityResult checks before reloading.
                    Intent i = new Intent(mContext, BankInfoAcitivity.class);
                    i.putExtra("banksBean", modle);
                    startActivityForResult(i, 1000);
                }

            }
        });
        lv_inventory_search_list.setAdapter(adapter);

        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is shown, then hidden after 500 ms, and only then is initData
                // called. The null checks cover the delayed runnable running after unbind has
                // cleared the bound views.
                if (sw_layout_inventory_search != null)
                    sw_layout_inventory_search.setRefreshing(true);
                if (sw_layout_inventory_search != null)
                    sw_layout_inventory_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_inventory_search != null)
                                sw_layout_inventory_search.setRefreshing(false);
                            initData();
                        }
                    }, 500);

            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // Performs the first load. Later loads come from swipe refresh, a successful delete, or a
        // RESULT_OK from the detail screen.
        initData();

    }

    private void initData() {
        SignRequest request = new SignRequest();
        // clientCategory 4 and the app version name are sent along with the session id stored
        // under "sp_user_session".
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BankListBean>>() {

            @Override
            public void onNext(GlobalResponse<BankListBean> garesponse) {
                // Handled the same way as on the detail screen: ret 2 with errcode 3020508 stores
                // the message, clears to the top activity and opens LoginActivity.
                if (garesponse.ret == 2 && garesponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", garesponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // Only resultCode "0" replaces the rows. On failure the old rows stay and the
                    // server message is shown.
                    if (garesponse.resultCode.equals("0")) {
                        List<BankListBean.BanksBean> list = garesponse.resultData.getBanks();
                        adapter.setNewData(list);
                    } else {
                        ToolDialog.setReponse(mContext, garesponse.msg);
                    }
                }
            }
        }, getContext());

        // This request is subscribed without the HttpResultFuncAll map that the append, edit and
        // delete calls use.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getBankList(request), subscriber);
    }

    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int code = msg.what;
            Bundle data = msg.getData();
            if (code == HANDLERWHAT_ADD) {
                // An arg1 of 1 opens BankInfoAcitivity with no extra, which puts that screen in
                // add mode. Every other arg1 value is treated as delete.
                int suc = msg.arg1;
                switch (suc) {
                    case 1:
//                        新增银行卡
                        Intent i = new Intent(mContext, BankInfoAcitivity.class);
                        startActivityForResult(i, 1000);
                        break;
                    default:
                        if (adapter != null) {
                            // A pos of -1, or any index past the end of the data, leads to the
                            // select-a-card prompt. For example, pos 2 with two cards shows the
                            // prompt instead of deleting.
                            if (adapter.pos != -1 && adapter.getData().size() > adapter.pos) {
                                String testingCenterId = adapter.getData().get(adapter.pos).getBankCardId();
                                del(testingCenterId);
                            } else {
                                ToolDialog.setReponse(mContext, "提示", "请选择一条银行卡数据");
                            }
                        }
                        break;

                }

            }
        }
    }

    private void addTypeData() {
//        添加，删除
        mSortTypelistAdd = new ArrayList<PopEntity>();
        mSortTypelistAdd.add(new PopEntity("新增", 1));
        mSortTypelistAdd.add(new PopEntity("删除", 2));

    }

    @OnClick(R.id.btn_vip_add)
    void AddSortClick() {
        if (mSortTypelistAdd == null) {
            addTypeData();
        }
        // Each tap builds a new popup, anchored below the add button.
        new VipOpMenuView(mContext, mSortTypelistAdd, mMyHandler, HANDLERWHAT_ADD, 1).showAsDropDown(btn_vip_add);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }


    @Override
    public int bindLayout() {
        return R.layout.act_vipcategory;
    }

    /**
     * Deletes by bankCardId. Success here is errcode 0, not resultCode "0" as in initData, and the
     * list is reloaded from the server instead of the row being removed locally.
     */
    private void del(String bankCardId) {
        DetailRequest request = new DetailRequest();
        request.bankCardId = bankCardId;
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse garesponse) {
                if (garesponse.ret == 2 && garesponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", garesponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (garesponse.errcode == 0) {
                        ToastManage.s(mContext, "操作成功");
                        initData();
                    } else {
                        ToolDialog.setReponse(mContext, "Error", garesponse.msg);
                    }
                }
            }
        }, getContext());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().BankListDelete(request).map(new HttpResultFuncAll<>()), subscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the request started with code 1000 reloads the list; backing out of
        // the detail screen leaves the list unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            initData();

        }
    }

}
