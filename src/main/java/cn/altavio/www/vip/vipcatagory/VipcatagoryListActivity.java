/*
 * Shows the list of VIP card categories and lets the user add, delete, or enable and disable one.
 * The list comes from queryVipCategoryList in initData, which runs from doBusiness, after a
 * pull-to-refresh, after a successful delete or toggle, and when the detail screen returns
 * RESULT_OK for request 1000. The add button opens a VipOpMenuView, and MyHandler reacts to
 * HANDLERWHAT_ADD messages. Depending on arg1, it opens VipcatagoryInfoActivity for a new
 * category, calls del, or calls Verify on the row at adapter.pos. Every network callback follows
 * one pattern: ret 2 with errcode 3020508 leads to LoginActivity, errcode 0 is success, and
 * anything else shows the server message in a dialog.
 */
package cn.altavio.www.vip.vipcatagory;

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
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.RechargeInfoDel;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.vip.adapter.VipcatagoryListAdapter;
import cn.altavio.www.widget.popmenu.VipOpMenuView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

//会员卡类型
public class VipcatagoryListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;

    /**
     * Menu entries for the add button. They are built lazily on the first click and dropped in
     * onDestroy. The third entry's title is rewritten on a click whenever a valid row is selected.
     */
    private ArrayList<PopEntity> mSortTypelistAdd;
    private VipcatagoryListAdapter adapter;
    /**
     * Created in initView and cleared in onDestroy; it is the handler passed to the popup menu.
     */
    private MyHandler mMyHandler;
    /**
     * The message what value that MyHandler treats as a menu choice.
     */
    private static final int HANDLERWHAT_ADD=102;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MyHandler is an inner class that holds this activity, so pending messages are removed
        // before the reference is dropped and none run after destruction.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        mSortTypelistAdd=null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_vipcategory;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_center.setText("会员卡类型");
        // The item click, menu, intents, dialogs and toasts all use mContext, so it is assigned
        // before any of them can run.
        mContext = this;
        mMyHandler = new MyHandler();

        ToolBarManager.setToolBarBack(this, toolbar, "");

        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());

        adapter = new VipcatagoryListAdapter(R.layout.item_vipcategory, new ArrayList<VipCategoryResponse>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the data through the outer adapter field rather than the callback's
                // parameter. A position at or past the list size is ignored, and no screen opens.
                List<VipCategoryResponse> list = VipcatagoryListActivity.this.adapter.getData();
                if (list == null) return;
                if (position < list.size()) {
                    VipCategoryResponse catagory = list.get(position);
                    Intent intent=new Intent(mContext,VipcatagoryInfoActivity.class);
                    // Existing categories are opened with their vipCategoryId, while the add path
                    // in MyHandler passes id 0 instead. Both use request code 1000, so
                    // onActivityResult reloads the list after either.
                    intent.putExtra("vipCategoryId",catagory.vipCategoryId);
                startActivityForResult(intent,1000);

                }

            }
        });
        lv_inventory_search_list.setAdapter(adapter);

        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows for 500 ms and is hidden just before initData starts, so it
                // does not wait for the request to finish.
                if (sw_layout_inventory_search != null) sw_layout_inventory_search.setRefreshing(true);
                //加载数据
                if (sw_layout_inventory_search != null)
                    sw_layout_inventory_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_inventory_search != null) sw_layout_inventory_search.setRefreshing(false);
                            initData(true);
                        }
                    }, 500);
            }
        });
    }

    /**
     * Titles are given the numbers 1, 2 and 3 in menu order. Index 2 is the entry whose title
     * AddSortClick switches between 停用 and 启用.
     */
    private void addTypeData() {
        mSortTypelistAdd = new ArrayList<>();
        mSortTypelistAdd.add(new PopEntity("新增", 1));
        mSortTypelistAdd.add(new PopEntity("删除", 2));
        mSortTypelistAdd.add(new PopEntity("停用", 3));
    }

    @Override
    public void doBusiness() {
        initData(true);
    }


    /**
     * Shows the operation popup below the add button. Example: if the row at adapter.pos has
     * dataState 2, the third entry reads 启用, and MyHandler later calls Verify with true, the
     * enable request. Any other dataState gives 停用 and the disable request.
     */
    @OnClick(R.id.btn_vip_add)
    void AddSortClick() {

        if (mSortTypelistAdd == null) {
            addTypeData();
        }
        // The title is only adjusted when adapter.pos points at an existing row. A pos of -1 means
        // nothing is selected, and the title is left as it was.
        if(adapter!=null&& adapter.pos!=-1&&adapter.pos<adapter.getData().size()){

            if(adapter.getData().get(adapter.pos).dataState==2){
                mSortTypelistAdd.get(2).setTitle("启用");

            }
            else{
                mSortTypelistAdd.get(2).setTitle("停用");
            }
        }

        // The popup receives mMyHandler and HANDLERWHAT_ADD, the pair that MyHandler checks for.
        VipOpMenuView popMenu = new VipOpMenuView(mContext, mSortTypelistAdd, mMyHandler, HANDLERWHAT_ADD, 1);
        popMenu.showAsDropDown(btn_vip_add);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    /**
     * Sends the selected category ids to vipRechargeEnable when showPrice is true and to
     * vipRechargDisable otherwise. Both branches handle the response the same way: on errcode 0
     * they show a toast and reload the list.
     */
    private void Verify(RechargeInfoDel info,boolean showPrice) {

        if(showPrice){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .vipRechargeEnable(info)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse response) {


                            // This branch saves the server message under showErrorMsg and calls
                            // removeToTop. If a top activity exists, it then starts LoginActivity
                            // from it and finishes it; otherwise no screen is launched.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                //登录失效，返回登录页
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                        response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(
                                            MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if(response.errcode==0){
                                    ToastManage.s(mContext, "操作成功");
                                    initData(true);

                                }
                                else {
                                    ToolDialog.setReponse(mContext, "Error", response.msg);
                                }

                            }


                        }
                    }, getContext()));

        }
        else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .vipRechargDisable(info)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse response) {


                            // Same expired-login handling as the enable branch above.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                //登录失效，返回登录页
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                        response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(
                                            MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if(response.errcode==0){
                                    ToastManage.s(mContext, "操作成功");
                                    initData(true);

                                }
                                else {
                                    ToolDialog.setReponse(mContext, "Error", response.msg);
                                }

                            }


                        }
                    }, getContext()));
        }


    }

    /**
     * Acts only on HANDLERWHAT_ADD messages and reads the chosen operation from arg1. The base
     * dispatch runs first, then this logic.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            msg.getData();
            int arg1 = msg.arg1;
            //菜单操作
            if (what == HANDLERWHAT_ADD) {
                // An arg1 of 1 opens the detail screen with id 0 to create a category, 2 deletes
                // the selected row, and any other value toggles its state.
                if (arg1 == 1) {
                    //添加
                    Intent intent = new Intent(mContext, VipcatagoryInfoActivity.class);
                    intent.putExtra("id", 0);
                    startActivityForResult(intent,1000);
                }

                else {
                    if(adapter!=null){
                        // Delete and toggle need a selection. A pos of -1, or one at or past the
                        // data size, shows the prompt and sends no request.
                        if(adapter.pos==-1||adapter.getData().size()<=adapter.pos){
                            ToolDialog.setReponse(mContext, "提示", "请选择会员类型");

                        }
                        else{

                            // The request carries a list, but only one id is added: the id of the
                            // row at adapter.pos.
                            RechargeInfoDel data=new RechargeInfoDel();
                            data.vipCategoryIds=new ArrayList<>();
                            VipCategoryResponse addbean=adapter.getData().get(adapter.pos);
                            data.vipCategoryIds.add(addbean.vipCategoryId);
                            if(arg1==2){
                                del(data);



                            }
                            else{
                                //停用或启用
                                Verify(data,addbean.dataState == 2?true:false);

                            }
                        }

                    }

                }

            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK triggers a reload, so a cancelled detail screen leaves
        // the list unchanged.
        if(requestCode==1000&&resultCode==RESULT_OK){
            initData(true);
        }
    }

    /**
     * Deletes the categories whose ids are in info through vipRechargeDel. It uses the same
     * expired-login, success and error handling as Verify, and a success reloads the list.
     */
    private void del(RechargeInfoDel info) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .vipRechargeDel(info)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {


                        if (response.ret == 2 && response.errcode == 3020508) {
                            //登录失效，返回登录页
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                    response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if(response.errcode==0){
                                ToastManage.s(mContext, "操作成功");
                                initData(true);

                            }
                            else {
                                ToolDialog.setReponse(mContext, "Error", response.msg);
                            }

                        }


                    }
                }, getContext()));
    }

    /**
     * Fetches all categories and replaces the adapter's whole list with the result on each call,
     * whatever pullToRefresh holds.
     */
    private void initData(boolean
                                  pullToRefresh) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService()
                        .queryVipCategoryList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> response) {


                        if (response.ret == 2 && response.errcode == 3020508) {
                            //登录失效，返回登录页
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                    response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if(response.errcode==0){
                                ArrayList<VipCategoryResponse> requests = response.data;
                                // A null data field becomes an empty list, so a successful empty
                                // response clears the rows instead of keeping the old ones.
                                if (requests == null) requests = new ArrayList<>();

                                if (adapter != null) {
                                    adapter.setNewData(requests);
                                }
                            }
                            else{
                                // On failure the current rows stay in place and only the server
                                // message is shown.
                                ToolDialog.setReponse(mContext, "Error", response.msg);
                            }

                        }


                    }
                }, mContext));
    }


}
