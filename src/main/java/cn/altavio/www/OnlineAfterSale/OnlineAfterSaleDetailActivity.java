/*
 * Shows the details of one after-sale document in a three-page pager. initView stores the
 * afterSaleSn extra, then doBusiness calls initData, which posts a detail request through
 * RetrofitManager. On a resultCode of "0" the returned AfterSaleList goes to adapter, which builds
 * InfoFragment, GoodsFragment and LogFragment from that one object and sets them on view_pager.
 * The three click handlers switch pages without animation and move the visible marker among
 * v_thxx, v_thsp and v_thrz. The request copies afterSaleSn, so initView must have stored it
 * before doBusiness runs.
 */
package cn.altavio.www.OnlineAfterSale;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlineAfterSale.fragment.GoodsFragment;
import cn.altavio.www.OnlineAfterSale.fragment.InfoFragment;
import cn.altavio.www.OnlineAfterSale.fragment.LogFragment;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleDetailPost;
import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseFragmentPagerAdapter;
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
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class OnlineAfterSaleDetailActivity extends BaseActivity {


    /**
     * Holds the three detail pages; null until the binding sets it and again after unbind.
     */
    @BindView(R.id.view_pager)
    NoSlideViewPager view_pager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * v_thxx, v_thsp and v_thrz are markers; each click handler leaves exactly one VISIBLE,
     * matching pager items 0, 1 and 2.
     */
    @BindView(R.id.v_thxx)
    View v_thxx;

    @BindView(R.id.v_thsp)
    View v_thsp;

    @BindView(R.id.v_thrz)
    View v_thrz;

    /**
     * Rebuilt on every successful response; its size also sets the offscreen page limit.
     */
    private ArrayList<Fragment> fragments; //存放各个fragment
    /**
     * Null if the starting Intent has no afterSaleSn extra; it is sent as-is in the request.
     */
    private String afterSaleSn;//单据号

    /**
     * Replaced on every initData call, so only the latest subscriber is kept here.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AfterSaleList>>> progressSubscriber;//请求后台数据

    @Override
    public void initView(View view, Bundle state) {

        tv_center.setText("售后处理中心");
        ToolBarManager.setToolBarBack(this,toolbar,"");
        // Read once here; later reloads through initData reuse this value.
        afterSaleSn = getIntent().getStringExtra("afterSaleSn");
    }

    @Override
    public void doBusiness() {
        // The first load passes true, so ProgressSubscriber receives mContext rather than null.
        initData(true);
    }

    //获取售后单详情
    private void initData(boolean isDialog) {
        // Builds the request body: clientCategory fixed at 4, the app version from ToolSysEnv, the
        // document number from the Intent and the stored "sp_user_session" value.
        OnlineAfterSaleDetailPost detailPost = new OnlineAfterSaleDetailPost();
        detailPost.clientCategory = 4;
        detailPost.clientVersion = ToolSysEnv.getVersionName();
        detailPost.afterSaleSn = afterSaleSn;
        detailPost.sessionId = ToolFile.getString("sp_user_session");
        // The listener receives GlobalResponse<AfterSaleList> after the map through
        // HttpResultFuncAll; isDialog decides whether mContext or null is given to the subscriber.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AfterSaleList>>() {
            @Override
            public void onNext(GlobalResponse<AfterSaleList> response) {
                // Runs before resultCode is read: when ret is 2 and errcode is 3020508, the
                // message is saved under "showErrorMsg", removeToTop is called, LoginActivity is
                // started from whatever activity is then on top and that activity is finished;
                // nothing is rendered.
                if (response.ret == 2 && response.errcode == 3020508) {//判断是否登录过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    // getActivityTop can return null, in which case the message is stored but no
                    // login screen is opened.
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                    return;
                }
                // A resultCode of "0" renders the pages; any other code shows an "Error" dialog
                // with resultMsg and does not touch the pager.
                if (response.resultCode.equals("0")) {
                    AfterSaleList afterSaleList = response.resultData;
                    adapter(afterSaleList);
                }else {
                    ToolDialog.setReponse(mContext,"Error",response.resultMsg);
                }
            }
        }, isDialog ? mContext : null);
        // Subscribes progressSubscriber to the detail call; the listener above runs for each
        // emitted response.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineAfterSaleDetail(detailPost).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Each call creates new fragments and a new adapter from the same AfterSaleList, so all three
     * pages show one snapshot.
     */
    private void adapter(AfterSaleList afterSaleList) {

        // Returning false leaves every touch unconsumed, so the pager's own touch handling still
        // runs.
        view_pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        view_pager.getParent().requestDisallowInterceptTouchEvent(true);
        fragments = new ArrayList<>();
        // Insertion order fixes the page index: 0 InfoFragment, 1 GoodsFragment, 2 LogFragment,
        // which the click handlers rely on.
        fragments.add(InfoFragment.newInstance(afterSaleList));
        fragments.add(GoodsFragment.newInstance(afterSaleList));
        fragments.add(LogFragment.newInstance(afterSaleList));
        view_pager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(),fragments));
        // With three pages a limit of 3 keeps every other page alive, so switching pages does not
        // recreate fragments.
        view_pager.setOffscreenPageLimit(fragments.size());
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_onlineaftersale;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {

    }

    /**
     * Page 0: shows only v_thxx and jumps without a scroll animation.
     */
    @OnClick(R.id.ll_thxx)
    public void ll_thxxClick(){
        v_thxx.setVisibility(View.VISIBLE);
        v_thsp.setVisibility(View.INVISIBLE);
        v_thrz.setVisibility(View.INVISIBLE);
        view_pager.setCurrentItem(0, false);
    }

    /**
     * Page 1: same pattern for v_thsp.
     */
    @OnClick(R.id.ll_thsp)
    public void ll_thspClick(){
        v_thsp.setVisibility(View.VISIBLE);
        v_thrz.setVisibility(View.INVISIBLE);
        v_thxx.setVisibility(View.INVISIBLE);
        view_pager.setCurrentItem(1, false);
    }

    /**
     * Page 2: v_thxx is hidden after the page change, which ends in the same state as the other
     * handlers.
     */
    @OnClick(R.id.ll_thrz)
    public void llRzClick(){
        v_thrz.setVisibility(View.VISIBLE);
        v_thsp.setVisibility(View.INVISIBLE);
        view_pager.setCurrentItem(2, false);
        v_thxx.setVisibility(View.INVISIBLE);
    }


}
