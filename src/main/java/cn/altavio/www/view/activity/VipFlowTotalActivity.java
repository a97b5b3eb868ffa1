/*
 * Loads summary totals for a filter passed in from another screen and lists them as rows. initView
 * sets up the toolbar first, then doBusiness reads the CommodityListRequest from the "request"
 * extra and sends it through flowListTotal. HttpResultFuncAll maps the reply so that the whole
 * GlobalResponse (ret, errcode, msg, data) reaches onNext. onNext takes one of three paths: a
 * session-expired pair sends the user to login, errcode 0 rebuilds the row container, and any
 * other code shows the message in a dialog.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import cn.altavio.www.view.modle.VipFlow;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 会员活动记录汇总: totals of VIPActivtiyRecordActivity's filter ("request") from
 * vip/get_flowtotals, one row per ticket type: type, amount, quantity, points, balance.
 */
public class VipFlowTotalActivity extends BaseActivity {
    /**
     * initView and onNext use these views but this class never looks them up, so they are expected
     * to be set before initView is called.
     */
    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    /**
     * Holds one inflated row per VipFlow and is emptied at the start of every successful reply.
     */
    LinearLayout lienar_expense_item;

    @Override
    public int bindLayout() {
        return R.layout.activity_flow_total;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The toolbar gets an empty title because the visible title goes into tv_center.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("会员活动记录汇总");
        // The save action is hidden because this screen only displays totals.
        tv_save.setVisibility(View.GONE);
    }

    @Override
    public void doBusiness() {
        // The extra is cast and passed on unchecked, so a missing extra sends null to
        // flowListTotal.
        CommodityListRequest request = (CommodityListRequest) getIntent().getSerializableExtra("request");
        // ProgressSubscriber gets this activity as its context, and onNext runs with the full
        // GlobalResponse rather than only its data.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().flowListTotal(request).map(new HttpResultFuncAll<ArrayList<VipFlow>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipFlow>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipFlow>> response) {
                        // Only this exact ret/errcode pair logs the user out: the message is
                        // stored under "showErrorMsg" in SPFUtils, removeToTop runs, and
                        // LoginActivity is started from the top activity, which is then finished.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            // If removeToTop leaves no top activity, nothing is started and the
                            // screen stays as it is.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Old rows are removed first, so a repeated successful call replaces
                            // the list instead of doubling it.
                            lienar_expense_item.removeAllViews();
                            // Null data leaves the container empty, with no message shown.
                            if (response.data != null) {
                                for (VipFlow flow : response.data) {
                                    // The row is inflated against the container so it picks up the
                                    // container's layout params, but with attachToRoot false,
                                    // because it is added explicitly after its five text fields
                                    // are filled.
                                    View item = LayoutInflater.from(mContext).inflate(R.layout.item_vipflow_total, lienar_expense_item, false);
                                    ((TextView) item.findViewById(R.id.textview_expense1)).setText(flow.getTicketTypeDescription());
                                    ((TextView) item.findViewById(R.id.textview_expense2)).setText("金额:" + flow.getAmount());
                                    ((TextView) item.findViewById(R.id.textview_expense3)).setText("数量:" + flow.getQuantity());
                                    ((TextView) item.findViewById(R.id.textview_expense4)).setText("积分:" + flow.getIntegral());
                                    ((TextView) item.findViewById(R.id.textview_expense5)).setText("余额:" + flow.getBalance());
                                    lienar_expense_item.addView(item);
                                }
                            }
                        } else {
                            // Any other errcode shows the server message, and rows from an earlier
                            // success stay on screen.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }
}
