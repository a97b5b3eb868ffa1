/*
 * Lets the user edit one series' distribution rebate: the series arrives as the "info" extra, its
 * rebate is shown as a percentage, a number dialog rewrites it as a fraction, and the add button
 * posts it back as a one-element series list. The edited value lives only in seriesBean, so a
 * change made through tv_rebateClick is sent only when bt_addClick runs afterwards. A successful
 * save returns RESULT_OK and closes the screen, while the marked status pair sends the user to the
 * login screen instead.
 */
package cn.altavio.www.vip.fxsz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.GetDistributionRebate;
import cn.altavio.www.view.modle.GetDistributionRebate.SeriesBean;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员分销设置
 */
public class VipfxszInfoActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_seriesName)
    TextView tv_seriesName;
    @BindView(R.id.tv_rebate)
    TextView tv_rebate;
    @BindView(R.id.tv_seriesDepict)
    TextView tv_seriesDepict;

    /**
     * The series being edited, never null after initView because a missing extra is replaced by an
     * empty bean; rebate is held as a fraction string, such as "0.5" for 50%.
     */
    SeriesBean seriesBean;
    @Override
    public int bindLayout() {
        return R.layout.act_vipfxinfo;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The caller puts the series under the "info" key; if the extra is absent this is null and
        // the empty bean below is used.
        seriesBean = (SeriesBean) intent.getSerializableExtra("info");
        if(seriesBean==null){
            seriesBean=new SeriesBean();
        }
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("修改"+seriesBean.seriesName+"的奖励");
        tv_seriesDepict.setText(seriesBean.seriesDepict+"");
        // Defaulting to "0" keeps Double.parseDouble, here and in tv_rebateClick, from throwing on
        // a null rebate.
        if(seriesBean.rebate==null){
            seriesBean.rebate="0";
        }
        // Turns the stored fraction into a percent: "0.5" gives 0.5*100/1 = 50.0, shown as
        // "50.0%".
        tv_rebate.setText(Double.parseDouble(seriesBean.rebate)*100/1+"%");
    }

    @Override
    public void doBusiness() {

    }
    @OnClick(R.id.tv_rebate)
    public void tv_rebateClick() {
        // The dialog is prefilled with the same percent text, e.g. "50.0", so the user edits in
        // percent units rather than as a fraction.
        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(VipfxszInfoActivity.this, Double.parseDouble(seriesBean.rebate)*100/1+"");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("奖励比例");
        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog inputRemarkNumberDialog) {
                inputRemarkNumberDialog.dismiss();
                String inforemark = inputRemarkNumberDialog.getEt_dialog_remark().getText().toString().trim();
                // Blank or non-numeric input is treated as 0 instead of being rejected, so the
                // dialog always closes with a usable value.
                if (inforemark.equals("")) {
                    inforemark="0";
                }
                if (!ToolString.isNumericzidai(inforemark)) {
                    inforemark="0";
                }
                // The label shows the typed text, but the bean gets the fraction: typing 12 shows
                // "12%" and stores 12.0/100 as "0.12", while zero is stored as the plain string
                // "0".
                tv_rebate.setText(inforemark+"%");
                double inforemark1 = Double.parseDouble(inforemark);
                seriesBean.rebate = inforemark1==0?"0":""+inforemark1/100;
            }
        });
        dialog.show();
    }
    @OnClick(R.id.bt_add)
    public void bt_addClick() {
        // Only this one series is wrapped in the list the endpoint takes; nothing reaches the
        // server until the button is pressed.
        GetDistributionRebate getDistributionRewardBean = new GetDistributionRebate();
        List<SeriesBean> list = new ArrayList<>();
        list.add(seriesBean);
        getDistributionRewardBean.series=list;
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().SetDistributionRebate(getDistributionRewardBean)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse data) {
                                // For this status pair the server message is saved under
                                // "showErrorMsg", removeToTop clears the activity stack, and if an
                                // activity is still on top it starts the login screen and finishes
                                // itself.
                                if(data.ret==2&&data.errcode==3020508){
                                    //已退出
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",data.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if(MyApplication.getInstance().getActivityTop()!=null){
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    // A resultCode of "0" means success: the caller gets RESULT_OK
                                    // and this screen closes. Any other code shows resultMsg in a
                                    // dialog and keeps the unsaved edit on screen.
                                    if (data.resultCode.equals("0")) {
                                        ToastManage.s(mContext, "修改分销奖励成功");
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        ToolDialog.setReponse(mContext, "Error", data.resultMsg);
                                    }
                                }
                            }
                        }, null));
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
