/*
 * Shows the list of pull rewards and lets the user open one for editing. doBusiness fetches the
 * list through GetPullReward and loads it into the adapter. Tapping a row passes that RewardBean
 * to ViplbInfoActivity under "info" with request code 1000. When that screen returns RESULT_OK,
 * the list is fetched again so the edit appears. The adapter is the state shared by the row-click
 * handler and the network callback.
 */
package cn.altavio.www.vip.lb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import cn.altavio.www.view.modle.GetPullReward;
import cn.altavio.www.view.modle.GetPullReward.RewardBean;
import cn.altavio.www.vip.adapter.VipfxlbAdapter;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员裂变设置
 */
public class VipfxlbActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;

    /**
     * Created in initView with an empty list; the fetch callback replaces its data and the click
     * handler reads rows from it.
     */
    private VipfxlbAdapter adapter;
    @Override
    public int bindLayout() {
        return R.layout.act_vipfxlb;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_center.setText("会员裂变设置");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip remeasuring itself on each data update.
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new VipfxlbAdapter(R.layout.item_viplb , new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, and the bounds check ignores a position that
                // no longer fits the list that is now loaded.
                List<RewardBean> data = VipfxlbActivity.this.adapter.getData();
                if(data!=null&&position<data.size()){
                    RewardBean rewardBean = data.get(position);
                    Intent intent = new Intent(VipfxlbActivity.this, ViplbInfoActivity.class);
                    intent.putExtra("info",rewardBean);
                    // Request code 1000 links this launch to the refresh branch in
                    // onActivityResult.
                    startActivityForResult(intent,1000);
                }
            }
        });
        lv_inventory_search_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        GetPullReward();
    }

    /**
     * Runs at start and after each saved edit; every call replaces the whole list instead of
     * merging into it.
     */
    private void GetPullReward(){
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().GetPullReward()
                                .map(new HttpResultFuncAll<GlobalResponse<GetPullReward>>()),
                        new ProgressSubscriber<GlobalResponse<GetPullReward>>(new SubscriberOnNextListener<GlobalResponse<GetPullReward>>() {
                            @Override
                            public void onNext(GlobalResponse<GetPullReward> response) {
                                // For this status pair the server message is saved under
                                // "showErrorMsg", the activity stack is cleared, and the top
                                // activity, if any, opens the login screen and finishes.
                                if(response.ret==2&&response.errcode==3020508){
                                    //已退出
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if(MyApplication.getInstance().getActivityTop()!=null){
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    if (response.resultCode.equals("0")) {
                                        GetPullReward resultData = response.resultData;
                                        // A null reward list becomes an empty one, so setNewData
                                        // clears the rows rather than being handed null.
                                        if(resultData.reward==null){
                                            resultData.reward=new ArrayList<>();
                                        }
                                        // The null check skips the update if the response arrives
                                        // while adapter is unset.
                                        if(adapter!=null){
                                            adapter.setNewData(resultData.reward);
                                        }
                                    } else {
                                        // Any resultCode other than "0" shows resultMsg in a
                                        // dialog and leaves the current rows in place.
                                        ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                                    }
                                }
                            }
                        }, mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //刷新
            case 1000:
                // Only a saved edit triggers a reload; backing out of the detail screen gives
                // RESULT_CANCELED and leaves the list as it is.
                if (resultCode == RESULT_OK)
                {
                    GetPullReward();
                }
                break;
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
