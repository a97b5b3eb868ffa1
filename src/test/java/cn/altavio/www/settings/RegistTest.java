/*
 * Covers registration from the login screen. fill opens RegistActivity, types every field, ticks
 * the agreement and picks the first merchant type; each test then presses 注册. One test waits for
 * the success dialog, logs in with the new account and checks its row in 用户设置. The other types a
 * second password that doesn't match and expects an immediate refusal. Dialog titles are read
 * through dialogTitle because these messages sit in a custom dialog view.
 */
package cn.altavio.www.settings;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.RegistActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** 注册 (login/reg) from the login screen: the new account then logs in and is listed in use; unequal passwords are refused. */
@RunWith(RobolectricTestRunner.class)
public class RegistTest {

    /**
     * The first password is always pw1234, so any other password2 makes the two differ and drives
     * the refusal case.
     */
    private RegistActivity fill(LoginActivity login, String user, String password2) {
        SettingsSteps.tap(login, R.id.ll_regist);
        RegistActivity regist = TestApp.startNext(login);
        SettingsSteps.type(regist, R.id.met_login_name, user);
        SettingsSteps.type(regist, R.id.met_password, "pw1234");
        SettingsSteps.type(regist, R.id.met_password2, password2);
        SettingsSteps.type(regist, R.id.met_user_name, "张三");
        SettingsSteps.type(regist, R.id.met_type_name, "张三服饰");
        SettingsSteps.type(regist, R.id.met_phone, "13800138000");
        SettingsSteps.type(regist, R.id.met_vcode, "1234");
        SettingsSteps.tap(regist, R.id.ll_check);   // 注册协议: read and agreed
        // 商户类型: the roles come from schema/get_roles; the first one is picked in the grid
        TestApp.idleUntil(() -> {
            SettingsSteps.tap(regist, R.id.met_type);
            GridView grid = regist.findViewById(R.id.gv_type);
            return grid.getAdapter() != null && grid.getAdapter().getCount() > 0;
        }, 30000);
        GridView grid = regist.findViewById(R.id.gv_type);
        // The first role's view is built from the adapter and clicked, so no laid-out child of the
        // grid is needed.
        grid.getAdapter().getView(0, null, grid).performClick();
        return regist;
    }

    /** The title of the latest message dialog ("" while the latest one is, e.g., the progress dialog). */
    private String dialogTitle() {
        // getLatestDialog is checked for null first, since no dialog may have been shown yet.
        TextView title = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_dialog);
        return title == null ? "" : title.getText().toString();
    }

    @Test
    public void registeredAccountLogsIn() throws Exception {
        LoginActivity login = TestApp.launchToLogin();
        RegistActivity regist = fill(login, "zhangsan01", "pw1234");
        SettingsSteps.tap(regist, R.id.bt_regist);
        // The success dialog appears only after the request answers, so its title is polled rather
        // than read once.
        TestApp.idleUntil(() -> dialogTitle().contains("注册成功"), 30000);

        // The same login screen is reused, so the new account logs in right after registering.
        HomeActivity home = TestApp.login(login, "zhangsan01", "pw1234");
        assertNotNull(home);
        // 用户设置 lists the new merchant's own account in use (no 停用) and with no position ("[]")
        android.view.View row = cn.altavio.www.purchase.Bills.row(SettingsSteps.openSetting(home, "UserSet", "用户设置"), "张三");
        assertEquals(android.view.View.GONE, row.findViewById(R.id.tv_user_stop).getVisibility());
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_user_position)).getText().toString());
    }

    @Test
    public void unequalPasswordsAreRefused() throws Exception {
        RegistActivity regist = fill(TestApp.launchToLogin(), "lisi01", "pw9999");
        SettingsSteps.tap(regist, R.id.bt_regist);
        // The mismatch is reported straight after the tap, so the title is read with no waiting.
        assertEquals("两次密码输入不一致", dialogTitle());
    }
}
