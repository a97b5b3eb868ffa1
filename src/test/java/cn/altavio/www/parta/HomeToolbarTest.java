package cn.altavio.www.parta;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.MessageActivity;
import cn.altavio.www.view.activity.UserInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** HomeActivity's toolbar: 消息 opens the message centre, 用户 the logged-in account's 用户信息. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolbarTest {

    @Test
    public void toolbarOpensMessagesAndAccount() throws Exception {
        HomeActivity home = TestApp.start();
        shadowOf(Looper.getMainLooper()).idle();
        View msg = home.findViewById(R.id.ll_action_msg);
        View account = home.findViewById(R.id.ll_action_menu);
        assertTrue(msg.getWidth() > 0 && account.getWidth() > 0);

        msg.performClick();
        assertEquals(MessageActivity.class.getName(), TestApp.waitForStart(home).getComponent().getClassName());
        account.performClick();
        Intent next = TestApp.waitForStart(home);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity info = TestApp.startNext(home, next);
        TextView userName = info.findViewById(R.id.textview_user_info_username);
        TestApp.idleUntil(() -> TestApp.USER.equals(userName.getText().toString()), 10000);
        assertEquals("用户信息", ((TextView) info.findViewById(R.id.tv_center)).getText().toString());
    }
}
