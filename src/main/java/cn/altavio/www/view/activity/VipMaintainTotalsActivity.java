/*
 * Shows a hub screen for member maintenance totals. On start it sends the request from the
 * "request" intent extra to get_maintaintotals and keeps the returned totals in
 * maintainTotalResponse. Each of the seven category rows opens VipMaintainTotalDataActivity with
 * four extras: a title, the fixed mid, a styleId from 1 to 7, and those stored totals. The data
 * container is made visible as soon as any response arrives. One specific error response instead
 * saves the message, clears the activity stack and opens LoginActivity.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;
import cn.altavio.www.view.modle.VipMaintainTotalResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * des:会员维护汇总 信息汇总
 */

public class VipMaintainTotalsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_vipmaintaintotlas_leixing)
    LinearLayout ll_vipmaintaintotlas_leixing;
    @BindView(R.id.ll_vipmaintaintotlas_diqu)
    LinearLayout ll_vipmaintaintotlas_diqu;
    @BindView(R.id.ll_vipmaintaintotlas_fakadanwei)
    LinearLayout ll_vipmaintaintotlas_fakadanwei;
    @BindView(R.id.ll_vipmaintaintotlas_daogou)
    LinearLayout ll_vipmaintaintotlas_daogou;
    @BindView(R.id.ll_vipmaintaintotlas_gongzhonghao)
    LinearLayout ll_vipmaintaintotlas_gongzhonghao;
    @BindView(R.id.ll_vipmaintaintotlas_wudanjia)
    LinearLayout ll_vipmaintaintotlas_wudanjia;
    @BindView(R.id.ll_vipmaintaintotlas_edanjia)
    LinearLayout ll_vipmaintaintotlas_edanjia;
    /**
     * Container made visible in onNext for every response, whether it succeeded or failed.
     */
    @BindView(R.id.ll_vipmaintaintotlasview)
    LinearLayout ll_vipmaintaintotlasview;
    /**
     * Sent unchanged as the "id" extra by all seven click handlers; nothing in this class assigns
     * it again.
     */
    private int mid = 40;

    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;

    private PermisstionsUtils permisstionsUtils;
    /**
     * Read from the launching intent in initView and passed as-is to get_maintaintotals in
     * initData.
     */
    CommodityListRequest commodityListRequest;
    /**
     * Stays null until a response with errcode 0 and non-null data arrives, so until then the
     * click handlers put null under "request".
     */
    private VipMaintainTotalResponse maintainTotalResponse;


    @Override
    public int bindLayout() {
        return R.layout.activity_vipmaintaintotals;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getSerializableExtra yields null when the launcher supplied no "request" extra, and that
        // null goes straight into the API call.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // mContext is what ToolDialog.setReponse receives when the server reports an error.
        this.mContext = this;
        // The toolbar title is left empty because the visible title is set on tv_center just
        // below.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("会员汇总数据");
        tv_save.setVisibility(View.GONE);
        setListener();
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * The call is wrapped with HttpResultFuncAll and handed to a ProgressSubscriber bound to this
     * activity, which delivers each GlobalResponse to onNext.
     */
    private void initData(boolean isDialog) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().get_maintaintotals(commodityListRequest).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipMaintainTotalResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<VipMaintainTotalResponse> response) {
                        // Runs before any status check, so the container also appears for error
                        // and login-redirect responses.
                        ll_vipmaintaintotlasview.setVisibility(View.VISIBLE);
                        // Only the exact pair ret 2 and errcode 3020508 takes this branch; for
                        // example, ret 2 with errcode 0 falls to the else branch and is handled as
                        // success.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            // 清空页面栈并跳转登录页
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            // removeToTop runs first, so the top activity checked here is whatever
                            // that call left; if it returns null, no login screen is started.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                // Finishing the old top activity after starting login keeps Back
                                // from returning to it.
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // errcode 0 is success; any other code shows response.msg in a dialog
                            // and leaves the stored totals untouched.
                            if (response.errcode == 0) {
                                // A success with null data keeps the previous
                                // maintainTotalResponse instead of clearing it.
                                if (response.data != null) {
                                    maintainTotalResponse = response.data;
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }

                }, this));
    }

    /**
     * The seven handlers differ only in title and styleId: 1 card category, 2 region, 3 shop, 4
     * shopping guide, 5 official account, 6 sales price range, 7 product price range, matching
     * their titles.
     */
    @OnClick(R.id.ll_vipmaintaintotlas_leixing)
    void ll_vipmaintaintotlas_leixingOnclick() {
        Intent intentt = new Intent();
        intentt.setClass(this, VipMaintainTotalDataActivity.class);
        intentt.putExtra("title", "按卡分类汇总");
        intentt.putExtra("id", mid);
        intentt.putExtra("styleId", 1);
        // The "request" key here carries the server totals, not the CommodityListRequest this
        // activity received under the same key.
        intentt.putExtra("request", maintainTotalResponse);
        startActivity(intentt);
    }
    @OnClick(R.id.ll_vipmaintaintotlas_diqu)
    void ll_vipmaintaintotlas_diquOnclick() {
        Intent intentt = new Intent();
        intentt.setClass(this, VipMaintainTotalDataActivity.class);
        intentt.putExtra("title", "按区域汇总");
        intentt.putExtra("id", mid);
        intentt.putExtra("styleId", 2);
        intentt.putExtra("request", maintainTotalResponse);
        startActivity(intentt);
    }

    @OnClick(R.id.ll_vipmaintaintotlas_fakadanwei)
    void ll_vipmaintaintotlas_fakadanweiOnclick() {
        Intent intentt = new Intent();
        intentt.setClass(this, VipMaintainTotalDataActivity.class);
        intentt.putExtra("styleId", 3);
        intentt.putExtra("id", mid);
        intentt.putExtra("title", "按店铺汇总");
        intentt.putExtra("request", maintainTotalResponse);

        startActivity(intentt);
    }

    @OnClick(R.id.ll_vipmaintaintotlas_daogou)
    void ll_vipmaintaintotlas_daogouOnclick() {
        Intent intentt = new Intent();
        intentt.setClass(this, VipMaintainTotalDataActivity.class);
        intentt.putExtra("styleId", 4);
        intentt.putExtra("id", mid);
        intentt.putExtra("title", "按导购汇总");
        intentt.putExtra("request", maintainTotalResponse);

        startActivity(intentt);
    }

    @OnClick(R.id.ll_vipmaintaintotlas_gongzhonghao)
    void ll_vipmaintaintotlas_gongzhonghaoOnclick() {
        Intent intentt = new Intent();
        intentt.setClass(this, VipMaintainTotalDataActivity.class);
        intentt.putExtra("styleId", 5);
        intentt.putExtra("id", mid);
        intentt.putExtra("title", "按公众号汇总");
        intentt.putExtra("request", maintainTotalResponse);

        startActivity(intentt);
    }

    @OnClick(R.id.ll_vipmaintaintotlas_wudanjia)
    void ll_vipmaintaintotlas_wudanjiaOnclick() {
        Intent intentt = new Intent();
        intentt.setClass(this, VipMaintainTotalDataActivity.class);
        intentt.putExtra("styleId", 6);
        intentt.putExtra("id", mid);
        intentt.putExtra("title", "按销售区间价汇总");
        intentt.putExtra("request", maintainTotalResponse);

        startActivity(intentt);
    }

    @OnClick(R.id.ll_vipmaintaintotlas_edanjia)
    void ll_vipmaintaintotlas_edanjiaOnclick() {
        Intent intentt = new Intent();
        intentt.setClass(this, VipMaintainTotalDataActivity.class);
        intentt.putExtra("styleId", 7);
        intentt.putExtra("id", mid);
        intentt.putExtra("title", "按商品区间价汇总");
        intentt.putExtra("request", maintainTotalResponse);

        startActivity(intentt);
    }

    @Override
    public int setMenuResId() {

        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    private void setListener() {


    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
