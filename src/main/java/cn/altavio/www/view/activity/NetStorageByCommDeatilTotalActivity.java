/*
 * Shows summary totals for one commodity query. It reads a request and two ids from the launching
 * Intent, sends the request through the shared Retrofit service, and copies the type, color and
 * customer quantity lists from the reply into its own lists. Two tappable rows pass the type list
 * or the color list to SSBCDeatilTotalDataDetailActivity, with an int extra of 1 or 2 that tells
 * that screen which list it received. initView must run before doBusiness and before any click,
 * because it creates the lists that both the reply handler and the click handlers use.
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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;

import java.util.ArrayList;

public class NetStorageByCommDeatilTotalActivity extends BaseActivity {

    private PermisstionsUtils permisstionsUtils;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Both are overwritten in initView from Intent extras, and a missing "styleId" extra gives 0
     * rather than this -1.
     */
    private int getId = 0;
    private int styleId = -1;

    /**
     * Only the reply handler in initData adds to these lists, so they stay empty until a
     * successful response arrives.
     */
    private ArrayList<SSBCDetailTotalBean.CustomerQuantitiesBean> mCustomerQuantitiesBeanList;
    private ArrayList<SSBCDetailTotalBean.ColorQuantitiesBean> mColorQuantitiesBeanList;
    private ArrayList<SSBCDetailTotalBean.TypeQuantitiesBean> mTypeQuantitiesBeanList;
    @BindView(R.id.ll_huizong_leixing)
    LinearLayout ll_huizong_leixing;
    @BindView(R.id.ll_huizong_yanse)
    LinearLayout ll_huizong_yanse;
    @BindView(R.id.ll_huizong_kehu)
    LinearLayout ll_huizong_kehu;
    private static final int HANDLERWHAT_TYPE = 2;
    CommodityListRequest commodityListRequest;

    /**
     * Opens the detail screen in mode 1 with the type list, but only if that list is not empty, so
     * a tap before the reply arrives does nothing.
     */
    @OnClick(R.id.ll_huizong_leixing)
    void ll_huizong_leixingOnclick() {
        if (mTypeQuantitiesBeanList.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, SSBCDeatilTotalDataDetailActivity.class);
            // The int under "SSBCDetailTotalBean" is paired with the list extra: 1 goes with
            // "TypeQuantitiesBean" here, and 2 goes with "ColorQuantitiesBean" in the color
            // handler.
            intent.putExtra("SSBCDetailTotalBean", 1);
            intent.putExtra("TypeQuantitiesBean", mTypeQuantitiesBeanList);
            startActivity(intent);
        }
    }

    /**
     * Opens the same detail screen in mode 2 with the color list, again only when that list holds
     * at least one entry.
     */
    @OnClick(R.id.ll_huizong_yanse)
    void ll_huizong_yanseOnclick() {
        if (mColorQuantitiesBeanList.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, SSBCDeatilTotalDataDetailActivity.class);
            intent.putExtra("SSBCDetailTotalBean", 2);
            intent.putExtra("ColorQuantitiesBean", mColorQuantitiesBeanList);
            startActivity(intent);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // This request object is passed unchanged as the body of the call in initData, and it is
        // null if the extra is absent.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        getId = getIntent().getIntExtra("id", 0);
        styleId = getIntent().getIntExtra("styleId", 0);
        tv_center.setText(" ");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        // The customer row is hidden, so only the type and color rows can be tapped on this
        // screen.
        ll_huizong_kehu.setVisibility(View.GONE);
        // The lists are created here and not at their declaration, so nothing may read them before
        // initView has run.
        mTypeQuantitiesBeanList = new ArrayList<>();
        mColorQuantitiesBeanList = new ArrayList<>();
        mCustomerQuantitiesBeanList = new ArrayList<>();
    }

    private void initData(boolean isNotNeedShow) {

        // The call's result is mapped through HttpResultFuncAll and handed to a ProgressSubscriber
        // built with this activity, and its listener's onNext receives the decoded GlobalResponse.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().netbycommbuynewreportdetailtotals(commodityListRequest)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<SSBCDetailTotalBean>>(new SubscriberOnNextListener<GlobalResponse<SSBCDetailTotalBean>>() {
            @Override
            public void onNext(GlobalResponse<SSBCDetailTotalBean> collectHouseQueryBeanGlobalResponse) {
                // A reply counts as a success only when errcode is 0 and data is non-null. Any
                // other reply shows the server msg in a dialog and leaves the lists unchanged.
                if (collectHouseQueryBeanGlobalResponse.errcode == 0 && collectHouseQueryBeanGlobalResponse.data != null) {
                    // Each list is appended to only when the reply has it and it is non-empty.
                    // addAll appends, so a second successful reply would add to what is already
                    // held.
                    if (collectHouseQueryBeanGlobalResponse.data.getTypeQuantities() != null && collectHouseQueryBeanGlobalResponse.data.getTypeQuantities().size() > 0) {
                        mTypeQuantitiesBeanList.addAll(collectHouseQueryBeanGlobalResponse.data.getTypeQuantities());
                    }
                    if (collectHouseQueryBeanGlobalResponse.data.getColorQuantities() != null && collectHouseQueryBeanGlobalResponse.data.getColorQuantities().size() > 0) {
                        mColorQuantitiesBeanList.addAll(collectHouseQueryBeanGlobalResponse.data.getColorQuantities());
                    }
                    if (collectHouseQueryBeanGlobalResponse.data.getCustomerQuantities() != null && collectHouseQueryBeanGlobalResponse.data.getCustomerQuantities().size() > 0) {
                        mCustomerQuantitiesBeanList.addAll(collectHouseQueryBeanGlobalResponse.data.getCustomerQuantities());
                    }


                } else {
                    ToolDialog.setReponse(mContext, "Error   " + collectHouseQueryBeanGlobalResponse.msg);
                }
            }
        }, this));
    }

    @Override
    public void doBusiness() {
        // Starts the summary request once the views and lists have been set up.
        initData(true);
    }

    private void setListener() {
    }

    @Override
    public int bindLayout() {
        // This layout must contain every id that the _ViewBinding class looks up, or binding
        // throws.
        return R.layout.activity_buytrancommdetailtotals;
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
