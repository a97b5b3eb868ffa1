/*
 * Fetches type and colour quantity totals for the request given in the "request" extra, and lets
 * each of two summary rows open SSBCDeatilTotalDataDetailActivity with its list. initView reads
 * the request and creates the two empty lists. doBusiness then starts the one fetch, and its reply
 * fills the lists. The click handlers read only those lists, so a tap before the reply arrives, or
 * after a reply with no rows, does nothing.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Type and colour totals of the smooth/unsalable-by-customer detail list
 * (salenewreport/detailtotals); tapping either opens SSBCDeatilTotalDataDetailActivity with its
 * rows, as NetStorageBySupplierDeatilTotalDataActivity does.
 */
public class SSBCDeatilTotalDataActivity extends BaseActivity {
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

    /**
     * Filled only by a successful reply in initData, then handed whole to the detail screen as a
     * serializable extra.
     */
    private ArrayList<SSBCDetailTotalBean.TypeQuantitiesBean> mTypeQuantitiesBeanList;//类型
    private ArrayList<SSBCDetailTotalBean.ColorQuantitiesBean> mColorQuantitiesBeanList;//颜色

    /**
     * Read from the "request" extra in initView and sent unchanged as the body of the totals call;
     * it is null if the starter gave no such extra.
     */
    private CommodityListRequest commodityListRequest;

    @Override
    public void initView(View inflateView, Bundle savedInstanceState) {
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(" ");
        tv_save.setVisibility(View.GONE);
        // Created here rather than on the first reply, so the click handlers' size checks never
        // meet a null list.
        mTypeQuantitiesBeanList = new ArrayList<>();
        mColorQuantitiesBeanList = new ArrayList<>();
    }

    private void initData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().smoothbycustomerdetailtotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<SSBCDetailTotalBean>>()), new ProgressSubscriber<GlobalResponse<SSBCDetailTotalBean>>(new SubscriberOnNextListener<GlobalResponse<SSBCDetailTotalBean>>() {
            @Override
            public void onNext(GlobalResponse<SSBCDetailTotalBean> result) {
                // For ret 2 with errcode 3020508 the code stores the message under "showErrorMsg",
                // clears the activity stack down to its top and replaces that top with
                // LoginActivity.
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0 && result.data != null) {
                    if (result.data.getTypeQuantities() != null) {
                        mTypeQuantitiesBeanList.addAll(result.data.getTypeQuantities());
                    }
                    if (result.data.getColorQuantities() != null) {
                        mColorQuantitiesBeanList.addAll(result.data.getColorQuantities());
                    }
                } else {
                    // Every other reply, including errcode 0 with no data, only shows the server
                    // message.
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, this));
    }

    @Override
    public void doBusiness() {
        initData();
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
        // Extra "SSBCDetailTotalBean" tells the detail screen which list it got: 2 with
        // "ColorQuantitiesBean" here, 1 with "TypeQuantitiesBean" in the type handler.
        if (mColorQuantitiesBeanList.size() > 0) {
            Intent intent = new Intent(this, SSBCDeatilTotalDataDetailActivity.class);
            intent.putExtra("SSBCDetailTotalBean", 2);
            intent.putExtra("ColorQuantitiesBean", mColorQuantitiesBeanList);
            startActivity(intent);
        }
    }

    //类型汇总
    @OnClick(R.id.ll_huizong_leixing)
    void ll_huizong_leixingOnclick() {
        if (mTypeQuantitiesBeanList.size() > 0) {
            Intent intent = new Intent(this, SSBCDeatilTotalDataDetailActivity.class);
            intent.putExtra("SSBCDetailTotalBean", 1);
            intent.putExtra("TypeQuantitiesBean", mTypeQuantitiesBeanList);
            startActivity(intent);
        }
    }
}
