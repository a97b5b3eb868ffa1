/*
 * Shows the signed-in user's profile as read-only text. bindLayout supplies the layout, initView
 * sets up the toolbar header, and doBusiness requests the user record for the id stored under
 * "sp_user_id" and fills the bound text views from the response. The view fields are injected by
 * UserInfoActivity_ViewBinding, so they are only usable while bound. A response with ret 2 and
 * errcode 3020508 stores its message and routes to LoginActivity instead. Two clickable texts open
 * ProtocolActivity with different int arguments.
 */
package cn.altavio.www.view.activity;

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
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.LoginResponse;
import cn.altavio.www.ys.ProtocolActivity;

import com.luck.picture.lib.tools.SPFUtils;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.textview_user_info_name)
    TextView textview_user_info_name;
    @BindView(R.id.textview_user_info_type)
    TextView textview_user_info_type;
    @BindView(R.id.textview_user_info_username)
    TextView textview_user_info_username;
    @BindView(R.id.textview_user_info_realname)
    TextView textview_user_info_realname;
    @BindView(R.id.textview_user_info_phone)
    TextView textview_user_info_phone;
    @BindView(R.id.textview_user_info_weixin)
    TextView textview_user_info_weixin;
    @BindView(R.id.textview_user_info_date)
    TextView textview_user_info_date;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Passes an empty toolbar title so that the heading comes only from tv_center, set two
        // lines below.
        ToolBarManager.setToolBarBack(UserInfoActivity.this, toolbar, "");
        // Nothing on this screen writes data back, so the save action is hidden.
        tv_save.setVisibility(View.GONE);
        tv_center.setText("用户信息");
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // The call is mapped through HttpResultFuncAll and wrapped in a ProgressSubscriber bound
        // to this activity; onNext receives the whole GlobalResponse, so ret and errcode can be
        // checked here rather than only the data.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getUserInfo(ToolFile.getString("sp_user_id")).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<LoginResponse>>() {
            @Override
            public void onNext(GlobalResponse<LoginResponse> o) {
                // Session expired: store the message and send the user back to login
                if (o.ret == 2 && o.errcode == 3020508) {
                    // The message is saved in shared preferences before navigating, so it outlives
                    // this activity once the activity stack is cleared.
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                    MyApplication.getInstance().removeToTop();
                    // Guarded because after removeToTop there may be no top activity; in that case
                    // no login screen is started.
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (o.errcode == 0) {
                    // Only errcode 0 fills the views; any other code leaves them as laid out. The
                    // code assumes o.data, its account, account.role and user are all present when
                    // errcode is 0.
                    textview_user_info_name.setText(o.data.account.accountName);
                    textview_user_info_type.setText(o.data.account.role.roleName);


                    textview_user_info_username.setText(o.data.user.userName);
                    textview_user_info_realname.setText(o.data.user.realName);
                    textview_user_info_phone.setText(o.data.account.mobilePhone);
                    textview_user_info_weixin.setText(o.data.account.weixin);
                    // createTime is formatted by ToolDateTime.getDateString2 rather than shown
                    // raw.
                    textview_user_info_date.setText(ToolDateTime.getDateString2(o.data.user.createTime));
                }
            }
        }, UserInfoActivity.this));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * tv_ys and tv_xieyi both open ProtocolActivity and differ only in the int passed (1 here, 2
     * below); their click wiring lives in UserInfoActivity_ViewBinding.
     */
    @OnClick({R.id.tv_ys})
    void tv_ys() {
        ProtocolActivity.start(UserInfoActivity.this, 1);
    }

    @OnClick({R.id.tv_xieyi})
    void tv_xieyi() {
        ProtocolActivity.start(UserInfoActivity.this, 2);
    }
}
