/*
 * Reads the member registration rule from GetVipRegRule and shows its regSmsCode as a toggle.
 * Clicking bt_add writes the toggle back through SetVipRegRule. resultData is shared between the
 * load and the save: the save reuses the loaded object, or a new one if the load never succeeded,
 * and overwrites only the SMS flag. A ret 2 / errcode 3020508 response stores the message and
 * moves to LoginActivity. A successful save returns RESULT_OK and closes the screen.
 */
package cn.altavio.www.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.vip.modle.SetVipRegRule;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

/**
 *<p>
 *@Description:会员注册设置
 *</p>
 */
public class VipRegRuleActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tgbtn_setviprule)
    ToggleButton tgbtn_setviprule;
    /**
     * Holds the rule from the last successful load and is sent back on save. It stays null until
     * the load succeeds.
     */
    private SetVipRegRule resultData;
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_vipregrule;
    }

    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {
        // The save text in the toolbar is hidden, so bt_add is the only way to save.
        tv_save.setVisibility(View.GONE);
        ToolBarManager.setToolBarBack(this,toolbar,"");
        tv_center.setText("会员注册");
    }

    @Override
    public void doBusiness() {
        regrule();
    }
    private void  regrule(){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetVipRegRule()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<SetVipRegRule>>(new SubscriberOnNextListener<GlobalResponse<SetVipRegRule>>() {
            @Override
            public void onNext(GlobalResponse<SetVipRegRule> beanGlobal) {
                // Checked before resultCode. It stores msg under "showErrorMsg", calls
                // removeToTop, and starts LoginActivity from the top activity if one exists, then
                // finishes that activity.
                if (beanGlobal.ret == 2 && beanGlobal.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", beanGlobal.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if(beanGlobal.resultCode.equals("0")){
                    resultData = beanGlobal.resultData;
                    // The toggle is on only when regSmsCode is exactly "1". Calling equals on the
                    // literal means a null value leaves the toggle off instead of throwing.
                    tgbtn_setviprule.setChecked("1".equals(resultData.regSmsCode));
                }else{
                    // Any other resultCode shows resultMsg in an "Error" dialog, and the toggle
                    // keeps its default state.
                    ToolDialog.setReponse(mContext,"Error",beanGlobal.resultMsg);
                }

            }
        }, getContext()));
    }
    @OnClick(R.id.bt_add)
    public void bt_addClick() {
        // If the load failed or has not finished, a new rule object is sent, so any other rule
        // fields go out in their default state.
        if(resultData==null){
            resultData=new SetVipRegRule();
        }
        // The toggle state is mapped to "1" or "0" and stored in both RegSmsCode and regSmsCode,
        // so the two fields always carry the same value in the request.
        resultData.RegSmsCode=tgbtn_setviprule.isChecked()?"1":"0";
        resultData.regSmsCode=resultData.RegSmsCode;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetVipRegRule(resultData)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if(globalResponse.resultCode.equals("0")){

                    ToastManage.s(mContext,globalResponse.resultMsg);
                    // RESULT_OK lets the calling screen know the rule was saved. Closing the
                    // screen any other way leaves the default result.
                    setResult(RESULT_OK);
                    finish();
                }else{
                    ToolDialog.setReponse(mContext,"Error",globalResponse.resultMsg);
                }
            }
        }, getContext()));
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }



    @Override
    public void resume() {

    }
}
