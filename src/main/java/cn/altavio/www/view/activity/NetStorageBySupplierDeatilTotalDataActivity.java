/*
 * Loads the type and colour quantity breakdowns for one detail-report query and opens a list
 * screen for either breakdown when its row is tapped. initView reads the query and two ints from
 * the intent and creates two empty lists. doBusiness then sends the query through totals(), and
 * onNext appends the returned type and colour entries to those lists. Each click handler reads one
 * list and opens SSBCDeatilTotalDataDetailActivity only when that list is non-empty, passing 1 for
 * type or 2 for colour under the "SSBCDetailTotalBean" key together with the list.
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
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;

import java.util.ArrayList;

import rx.Observable;

public class NetStorageBySupplierDeatilTotalDataActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    //类型
    @BindView(R.id.ll_huizong_leixing)
    LinearLayout ll_huizong_leixing;
    //颜色
    @BindView(R.id.ll_huizong_yanse)
    LinearLayout ll_huizong_yanse;

    private int getId = 0;
    private int styleId = -1;

    private static final int HANDLERWHAT_TYPE = 2;

    /**
     * Filled only by onNext and never cleared, so each successful response adds to whatever
     * earlier ones left.
     */
    private ArrayList<SSBCDetailTotalBean.TypeQuantitiesBean> mTypeQuantitiesBeanList;//类型
    private ArrayList<SSBCDetailTotalBean.ColorQuantitiesBean> mColorQuantitiesBeanList;//颜色

    private PermisstionsUtils permisstionsUtils;

    CommodityListRequestBuyTranCoudetail commodityListRequest;

    @Override
    public void initView(View inflateView, Bundle savedInstanceState) {
        // Query taken from the "request" extra; null if absent, and passed as is to totals().
        commodityListRequest = (CommodityListRequestBuyTranCoudetail) getIntent().getSerializableExtra("request");
        getId = getIntent().getIntExtra("id", 0);
        // When these extras are missing, getId and styleId are both 0; styleId's initial -1 is
        // always replaced here.
        styleId = getIntent().getIntExtra("styleId", 0);
        tv_center.setText(" ");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);

        // The lists exist before any response, so a tap before data arrives finds size 0 and does
        // nothing.
        mTypeQuantitiesBeanList = new ArrayList<>();
        mColorQuantitiesBeanList = new ArrayList<>();
    }

    private void initData(boolean type) {
        /*
         * 网络请求
         */
        RetrofitManager.getInstance().toSubscribe(totals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<SSBCDetailTotalBean>>()), new ProgressSubscriber<GlobalResponse<SSBCDetailTotalBean>>(new SubscriberOnNextListener<GlobalResponse<SSBCDetailTotalBean>>() {
            @Override
            public void onNext(GlobalResponse<SSBCDetailTotalBean> result) {
                // Only errcode 0 with non-null data counts as success; anything else, including
                // errcode 0 with null data, hands result.msg to ToolDialog.setReponse and leaves
                // both lists unchanged.
                if (result.errcode == 0 && result.data != null) {
                    //type
                    if (result.data.getTypeQuantities() != null && result.data.getTypeQuantities().size() > 0) {
                        // A null or empty section is skipped, so one breakdown can stay empty
                        // while the other fills, and only the filled one's row opens a screen.
                        mTypeQuantitiesBeanList.addAll(result.data.getTypeQuantities());
                    }
                    //color
                    if (result.data.getColorQuantities() != null && result.data.getColorQuantities().size() > 0) {
                        mColorQuantitiesBeanList.addAll(result.data.getColorQuantities());
                    }
                } else {
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, NetStorageBySupplierDeatilTotalDataActivity.this));

    }

    /**
     * The totals call for the request; a subclass opened from another detail report asks its own
     * totals endpoint.
     */
    protected Observable<GlobalResponse<SSBCDetailTotalBean>> totals(CommodityListRequestBuyTranCoudetail request) {
        return RetrofitManager.getInstance().getApiService().buynewreportdetailtotals(request);
    }

    @Override
    public void doBusiness() {
        // Starts the totals request; the two lists are filled only when onNext runs with a
        // successful response.
        initData(true);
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
    public int bindLayout() {
        return R.layout.activity_ssbcdtailtotals_data;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    //颜色汇总
    @OnClick(R.id.ll_huizong_yanse)
    void ll_huizong_yanseOnclick() {
        if (mColorQuantitiesBeanList.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, SSBCDeatilTotalDataDetailActivity.class);
            intent.putExtra("SSBCDetailTotalBean", 2);
            // The ArrayList goes through putExtra's Serializable overload, so each colour entry
            // must be serializable when the intent is sent; the type handler below pairs 1 with
            // the "TypeQuantitiesBean" key in the same way.
            intent.putExtra("ColorQuantitiesBean", mColorQuantitiesBeanList);
            startActivity(intent);
        }
    }

    //类型汇总
    @OnClick(R.id.ll_huizong_leixing)
    void ll_huizong_leixingOnclick() {
        if (mTypeQuantitiesBeanList.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, SSBCDeatilTotalDataDetailActivity.class);
            intent.putExtra("SSBCDetailTotalBean", 1);
            intent.putExtra("TypeQuantitiesBean", mTypeQuantitiesBeanList);
            startActivity(intent);
        }
    }
}
