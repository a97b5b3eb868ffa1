/*
 * Signs a user in and keeps the session. initView first shows any pending kick-out message and
 * prefills saved credentials, then wires the buttons. login checks the two fields and sends the
 * URL-encoded account with an MD5 of the password; on success, saveUser writes the session,
 * profile and permission list to ToolFile, HomeActivity starts and this screen closes. If the
 * server reports the account signed in elsewhere, confirming in the ApiException dialog repeats
 * login with ignore set to "true". The remember checkbox links fillAccount and saveUser: the
 * password is stored only when the box is checked, and a stored password checks the box again on
 * the next visit.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.databinding.ActivityLoginBinding;
import cn.altavio.www.inter.SwitchMethodInter;
import cn.altavio.www.manager.ConstantManager;
import cn.altavio.www.retrofit.ApiException;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolMd5;
import cn.altavio.www.view.modle.LoginResponse;
import cn.altavio.www.ys.ProtocolActivity;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 登录：账号密码（MD5）登录，保存会话和用户信息后进入首页。
 * 显示被踢回登录页的原因（intent 的 showErrorMsg 或 SPFUtils 中的 showErrorMsg），显示后清除。
 */
public class LoginActivity extends BaseActivity {

    /**
     * Request code for RegistActivity, matched in onActivityResult to prefill the new account.
     */
    private static final int REQUEST_REGIST = 1;

    private ActivityLoginBinding binding;
    //密码是否明文显示
    private boolean isShowPassword = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        binding = ActivityLoginBinding.bind(view);
        showErrorMsg();
        fillAccount();

        binding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first attempt never forces a takeover; only the confirmation path in login
                // calls it with "true".
                login("false");
            }
        });
        binding.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPassword = !isShowPassword;
                // Switching the input type can move the cursor, so the line after puts it back
                // after the last character.
                binding.metLoginPassword.setInputType(isShowPassword
                        ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.metLoginPassword.setSelection(binding.metLoginPassword.getText().length());
            }
        });
        binding.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row toggles the checkbox, so taps on its label count too.
                binding.cbRemember.setChecked(!binding.cbRemember.isChecked());
            }
        });
        binding.llRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(LoginActivity.this, RegistActivity.class), REQUEST_REGIST);
            }
        });
        binding.llKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, KnowActivity.class));
            }
        });
        binding.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both protocol links open the same screen and differ only in the number passed: 2
                // here and 1 for tvYs.
                ProtocolActivity.start(LoginActivity.this, 2);
            }
        });
        binding.tvYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolActivity.start(LoginActivity.this, 1);
            }
        });
    }

    /**
     * 显示被踢回登录页的原因，显示后清除
     */
    private void showErrorMsg() {
        // The intent extra wins; the value saved in SPFUtils by screens that sent the user here is
        // used only when the extra is empty.
        String msg = getIntent().getStringExtra("showErrorMsg");
        if (TextUtils.isEmpty(msg)) {
            msg = (String) SPFUtils.get(this, "showErrorMsg", "");
        }
        // Cleared every time, even when the intent supplied the message, so a stored reason
        // appears once and not on a later normal launch.
        SPFUtils.put(this, "showErrorMsg", "");
        if (TextUtils.isEmpty(msg)) {
            binding.tvErrorMsg.setVisibility(View.GONE);
        } else {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(msg);
        }
    }

    /**
     * 填入上次的账号；记住了密码时填入密码
     */
    private void fillAccount() {
        binding.metLoginPhone.setText(ToolFile.getString(ConstantManager.SP_USER_NAME));
        String psw = ToolFile.getString(ConstantManager.SP_USER_PSW);
        binding.metLoginPassword.setText(psw);
        // The checkbox shows whether a password is saved. saveUser stores an empty password when
        // the box was unchecked, so it comes back unchecked.
        binding.cbRemember.setChecked(!TextUtils.isEmpty(psw));
    }

    /**
     * @param ignore "true" 时挤掉在别处登录的同一账号
     */
    private void login(final String ignore) {
        final String phone = binding.metLoginPhone.getText().toString().trim();
        // Both fields are trimmed, so spaces at either end of the password are not sent. A field
        // that trims to empty stops here with a toast and no request.
        final String password = binding.metLoginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String username;
        try {
            // UTF-8 is always available on Java, so the fallback to the raw text only satisfies
            // the checked exception.
            username = URLEncoder.encode(phone, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            username = phone;
        }
        // The password is sent only as the ToolMd5 hash, and ignore goes as the string "true" or
        // "false".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .login(username, ToolMd5.MD5(password), ignore)
                .map(new HttpResultFuncAll<LoginResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<LoginResponse>>() {
            @Override
            public void onNext(GlobalResponse<LoginResponse> response) {
                // Success needs both errcode 0 and a data body; errcode 0 with null data goes to
                // the message dialog.
                if (response.errcode == 0 && response.data != null) {
                    saveUser(phone, password, response.data);
                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                    // If a HomeActivity is already on the stack, CLEAR_TOP drops the activities
                    // above it; finish removes this screen either way.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if (response.errcode == ApiException.OFFSITE_LOGIN || response.errcode == ApiException.USER_DATE_END) {
                    // 已在别处登录：确认后强制登录；服务到期：只提示
                    ApiException.switchMethod(LoginActivity.this, response.errcode, response.msg, new SwitchMethodInter() {
                        @Override
                        public void actionMethodSuccess() {
                            // Both codes show the dialog, but only the signed-in-elsewhere case
                            // retries. login("true") reads the two fields again rather than
                            // reusing phone and password.
                            if (response.errcode == ApiException.OFFSITE_LOGIN) {
                                login("true");
                            }
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    /**
     * 保存会话和用户信息
     */
    private void saveUser(String phone, String password, LoginResponse data) {
        ToolFile.putString(ConstantManager.SP_USER_SESSION, data.sessionId);
        ToolFile.putString(ConstantManager.SP_USER_NAME, phone);
        // Writing an empty string here is what makes fillAccount leave the password blank and the
        // checkbox off next time.
        ToolFile.putString(ConstantManager.SP_USER_PSW, binding.cbRemember.isChecked() ? password : "");
        ArrayList<String> permissionIds = data.permissionIds;
        if (data.user != null) {
            ToolFile.putString(ConstantManager.SP_USER_USE_ID, data.user.userId + "");
            ToolFile.putString(ConstantManager.SP_USER_REALNAME, data.user.realName);
            //主账号 _1 拥有全部权限，子账号 _0 按权限
            ToolFile.putString(ConstantManager.SP_USER_USE_BINDTAG, phone + "_" + (data.user.isMain ? 1 : 0));
            ToolFile.putString(ConstantManager.SP_USER_SHOP_ID, data.user.shopId + "");
            // The shop name falls back to empty text when the user has no shop object.
            ToolFile.putString(ConstantManager.SP_USER_SHOP_NAME, data.user.shop != null ? data.user.shop.customerName : "");
            ToolFile.putString(ConstantManager.SP_PRINT_TEMPLATE_ID, data.user.printTemplateId + "");
            if (permissionIds == null) {
                permissionIds = data.user.permissionIds;
            }
        }
        // The role id is written only when an account object came back; otherwise the earlier
        // stored value stays in place, as do the user fields when user is null.
        if (data.account != null) {
            ToolFile.putString(ConstantManager.SP_USER_ROLE_ID, data.account.roleId + "");
        }
        // Permission source order is the top-level list, then the user's list, then a new empty
        // list, so toJson never receives null.
        ToolFile.putString(ConstantManager.SP_USER_PERMISSTIONS, ToolGson.toJson(permissionIds != null ? permissionIds : new ArrayList<String>()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注册成功后填入注册的账号和密码
        if (requestCode == REQUEST_REGIST && resultCode == Activity.RESULT_OK) {
            // Reads whatever the name and password keys hold once registration returns RESULT_OK;
            // the checkbox is left as it was.
            binding.metLoginPhone.setText(ToolFile.getString(ConstantManager.SP_USER_NAME));
            binding.metLoginPassword.setText(ToolFile.getString(ConstantManager.SP_USER_PSW));
        }
    }

    /**
     * No up-front load; all work starts from the button listeners, and the other hooks are empty
     * too.
     */
    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
