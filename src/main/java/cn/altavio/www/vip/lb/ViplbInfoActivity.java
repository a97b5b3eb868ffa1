/*
 * Edits one pull reward received as the "info" extra. The category name and description are shown
 * read-only, while the reward amount and the people count each open a number dialog that writes
 * into seriesBean. The add button sends the bean as a one-element reward list, and on resultCode
 * "0" the screen finishes with RESULT_OK, which makes VipfxlbActivity reload its list. Edits stay
 * local until that button is pressed, so leaving without saving discards them.
 */
package cn.altavio.www.vip.lb;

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
import cn.altavio.www.view.modle.GetPullReward;
import cn.altavio.www.view.modle.GetPullReward.RewardBean;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员裂变设置
 */
public class ViplbInfoActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_vipCategoryName)
    TextView tv_vipCategoryName;
    @BindView(R.id.tv_rewardAmount)
    TextView tv_rewardAmount;
    @BindView(R.id.tv_rewardDepict)
    TextView tv_rewardDepict;
    @BindView(R.id.tv_peopleNum)
    TextView tv_peopleNum;

    /**
     * The reward being edited, never null after initView; rewardAmount is held as a string and
     * peopleNum as an int, so the two dialogs convert their input differently.
     */
    RewardBean seriesBean;
    @Override
    public int bindLayout() {
        return R.layout.act_viplb;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the extra is missing an empty bean is used, and any field left null shows as the text
        // "null" through the +"" concatenation below.
        seriesBean = (RewardBean) intent.getSerializableExtra("info");
        if(seriesBean==null){
            seriesBean=new RewardBean();
        }
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("修改"+seriesBean.vipCategoryName+"拉人奖励");
        tv_vipCategoryName.setText(seriesBean.vipCategoryName+"");
        tv_rewardDepict.setText(seriesBean.rewardDepict+"");
        tv_peopleNum.setText(seriesBean.peopleNum+"");
        tv_rewardAmount.setText(seriesBean.rewardAmount+"");
    }

    @Override
    public void doBusiness() {

    }
    @OnClick(R.id.tv_rewardAmount)
    public void tv_rewardAmountClick() {
        // Prefilled with the current amount text so the user edits the existing value.
        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(ViplbInfoActivity.this, seriesBean.rewardAmount+"");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("奖励金额");
        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog inputRemarkNumberDialog) {
                inputRemarkNumberDialog.dismiss();
                String inforemark = inputRemarkNumberDialog.getEt_dialog_remark().getText().toString().trim();
                // Blank or non-numeric input becomes "0"; otherwise the text that passes the check
                // is stored as typed, without parsing or scaling, unlike the rebate screen's
                // percent-to-fraction step.
                if (inforemark.equals("")) {
                    inforemark="0";
                }
                if (!ToolString.isNumericzidai(inforemark)) {
                    inforemark="0";
                }
                tv_rewardAmount.setText(inforemark);
                seriesBean.rewardAmount = inforemark;
            }
        });
        dialog.show();
    }
    @OnClick(R.id.tv_peopleNum)
    public void tv_peopleNumClick() {
        // peopleNum+"" prefills the dialog with the current count, e.g. 3 becomes "3".
        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(ViplbInfoActivity.this, seriesBean.peopleNum+"");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("拉取人数");
        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog inputRemarkNumberDialog) {
                inputRemarkNumberDialog.dismiss();
                String inforemark = inputRemarkNumberDialog.getEt_dialog_remark().getText().toString().trim();
                if (inforemark.equals("")) {
                    inforemark="0";
                }
                if (!ToolString.isNumericzidai(inforemark)) {
                    inforemark="0";
                }
                // Input that passes the numeric check but is not a whole number within int
                // range, such as "2.5", falls back to "0".
                int peopleNum;
                try {
                    peopleNum = Integer.parseInt(inforemark);
                } catch (NumberFormatException e) {
                    peopleNum = 0;
                    inforemark = "0";
                }
                // Label and bean are set from the same checked value, so a rejected entry shows
                // "0" rather than the text that was typed.
                tv_peopleNum.setText(inforemark);
                seriesBean.peopleNum = peopleNum;
            }
        });
        dialog.show();
    }
    @OnClick(R.id.bt_add)
    public void bt_addClick() {
        // Only this one reward is wrapped in the list the endpoint takes, carrying whatever both
        // dialogs have written into seriesBean.
        GetPullReward getDistributionRewardBean = new GetPullReward();
        List<RewardBean> list = new ArrayList<>();
        list.add(seriesBean);
        getDistributionRewardBean.reward=list;
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().SetPullReward(getDistributionRewardBean)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse data) {
                                // For this status pair the server message is saved under
                                // "showErrorMsg", the activity stack is cleared, and the top
                                // activity, if any, opens the login screen and finishes.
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
                                    // A resultCode of "0" means success: RESULT_OK reaches
                                    // VipfxlbActivity's request-1000 branch, which fetches the
                                    // list again. Any other code shows resultMsg and keeps this
                                    // screen open with the edits.
                                    if (data.resultCode.equals("0")) {
                                        ToastManage.s(mContext, "修改拉人奖励成功");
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
