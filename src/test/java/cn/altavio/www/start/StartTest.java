/*
 * Robolectric tests that walk the app from launch through login to the home menu, and check how
 * login reacts to bad input or a lost session. TestApp gives either a logged-in HomeActivity or
 * the LoginActivity. Login tests fill the two fields with type and then click the login button.
 * The lost-session test drops the backend's sessions before the home screen asks again.
 */
package cn.altavio.www.start;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoginHomeShowsTheMenuGrid() throws Exception {
        HomeActivity home = TestApp.start();
        AdapterView<?> grid = home.findViewById(R.id.grid_view);
        // Needs at least two menu entries; an empty or one-entry adapter fails.
        assertTrue(grid.getAdapter().getCount() > 1);
    }

    @Test
    public void wrongPasswordShowsTheServerReplyAndStays() throws Exception {
        LoginActivity login = TestApp.launchToLogin();
        type(login, TestApp.USER, "wrong");
        login.findViewById(R.id.bt_login).performClick();
        // The reply arrives asynchronously, so this waits up to 30000 ms for the toast; no started
        // activity afterwards means login stays open.
        TestApp.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = TestApp.launchToLogin();
        type(login, TestApp.USER, "");
        login.findViewById(R.id.bt_login).performClick();
        // Read right after the click without idling, so the refusal must happen on the device
        // before any request.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lostSessionReturnsToLoginWithTheReply() throws Exception {
        HomeActivity home = TestApp.start();
        TestApp.backend().dropSessions();
        // Calling doBusiness again makes the screen send its request with the now-dropped session.
        home.doBusiness();
        Intent intent = TestApp.waitForStart(home);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not start the next activity itself, so a LoginActivity is built from
        // the captured intent to see what it displays.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertTrue(((TextView) login.findViewById(R.id.tv_error_msg)).getText().toString().contains("会话不存在"));
    }

    /**
     * Only fills the fields; clicking login is left to the caller.
     */
    private static void type(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.met_login_phone)).setText(user);
        ((EditText) login.findViewById(R.id.met_login_password)).setText(password);
    }
}
