/*
 * Shows a form for adding or editing one bank card record and sends it to the server. initView
 * reads an optional BanksBean from the Intent extra "banksBean"; when there is none it creates an
 * empty bean with bank card id "0", which marks add mode for both the title and the request chosen
 * in save. save copies the trimmed field texts back into that same bean and checks that bank name,
 * account and holder name are not empty. It then posts the bean through the append or edit API.
 * When the result code is "0" it sets RESULT_OK and finishes, so the caller can reload its list.
 */
package cn.altavio.www.bankList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.BankListBean;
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

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

/**
 * 银行卡信息
 */
public class BankInfoAcitivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_openName)
    EditText tv_openName;
    @BindView(R.id.tv_bankName)
    EditText tv_bankName;
    @BindView(R.id.tv_openAccount)
    EditText tv_openAccount;
    @BindView(R.id.tv_remark)
    EditText tv_remark;
    /**
     * The record being edited. It is never null after initView, and save changes it in place
     * before sending it, so a failed request leaves the edited values in it.
     */
    BankListBean.BanksBean banksBean;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        // The list screen passes the tapped item under "banksBean"; opening this screen with no
        // extra means a new card.
        banksBean = (BankListBean.BanksBean) getIntent().getSerializableExtra("banksBean");
        ToolBarManager.setToolBarBack(this, toolbar, "");
        if (banksBean == null) {
            banksBean = new BankListBean.BanksBean();
            // Id "0" is the add-mode marker. The title below and the branch in save both test it
            // to choose BankListAppend over BankListEdit.
            banksBean.setBankCardId("0");
        } else {
            tv_openName.setText(banksBean.getOpenName());
            tv_openAccount.setText(banksBean.getOpenAccount());
            tv_bankName.setText(banksBean.getBankName());
            tv_remark.setText(banksBean.getRemark());

        }
        tvCenter.setText(banksBean.getBankCardId().equals("0") ? "新增会员卡类型" : "修改会员卡类型");
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_bankinfo;
    }

    @OnClick(R.id.bt_add)
    public void save() {
        // Values are written into the bean before validation, so the bean matches the form even
        // when a check fails. The remark is optional and is never checked.
        banksBean.setBankName(tv_bankName.getText().toString().trim());
        banksBean.setOpenAccount(tv_openAccount.getText().toString().trim());
        banksBean.setOpenName(tv_openName.getText().toString().trim());
        banksBean.setRemark(tv_remark.getText().toString().trim());
        // Checks run in the order bank name, account, holder name, and only the first empty one is
        // reported. For example, with both bank name and account blank, only the bank-name error
        // is shown.
        if (TextUtils.isEmpty(banksBean.getBankName())) {
            ToolDialog.setReponse(mContext, "Error", "开户银行不能为空");
        } else if (TextUtils.isEmpty(banksBean.getOpenAccount())) {
            ToolDialog.setReponse(mContext, "Error", "开户帐号不能为空");
        } else if (TextUtils.isEmpty(banksBean.getOpenName())) {
            ToolDialog.setReponse(mContext, "Error", "开户姓名不能为空");
        } else {
            ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                @Override
                public void onNext(GlobalResponse garesponse) {
                    // A response with ret 2 and errcode 3020508 takes its own path: the server
                    // message is stored under "showErrorMsg", removeToTop trims the activity
                    // stack, and whatever activity is then on top starts LoginActivity and
                    // finishes.
                    if (garesponse.ret == 2 && garesponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", garesponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        // Any other response counts as success only when resultCode is "0". The
                        // toast shows the server message, and RESULT_OK lets the list screen
                        // refresh through its onActivityResult.
                        if (garesponse.resultCode.equals("0")) {
                            ToastManage.s(mContext, garesponse.msg);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, "Error", garesponse.msg);
                        }
                    }
                }
            }, getContext());
            // An id still equal to "0" means the caller passed no card, so the bean is posted as a
            // new card; any other id edits the existing one. Both responses go through
            // HttpResultFuncAll before they reach the subscriber.
            if (banksBean.getBankCardId().equals("0")) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().BankListAppend(banksBean).map(new HttpResultFuncAll<>()), subscriber);
            } else {


                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().BankListEdit(banksBean).map(new HttpResultFuncAll<>()), subscriber);
            }

        }

    }
}
