package cn.altavio.www.parta;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.ZhiYIngDian.AddNewYuangongActivity;
import cn.altavio.www.ZhiYIngDian.UroleActivity;
import cn.altavio.www.view.ZhiYIngDianPeiZhiActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 直营店配置 → 添加员工: the employee form posts user/add once a group is chosen; missing fields are refused. */
@RunWith(RobolectricTestRunner.class)
public class DirectStoreTest {

    private AddNewYuangongActivity openAdd() throws Exception {
        TestApp.start();
        Intent intent = new Intent().putExtra("customerId", 7).putExtra("customerName", "一号店").putExtra("customerCategoryId", 1)
                .setClassName("cn.altavio.www", ZhiYIngDianPeiZhiActivity.class.getName());
        Activity store = Robolectric.buildActivity(ZhiYIngDianPeiZhiActivity.class, intent).setup().get();
        PartA.tap(store, R.id.tv_add);
        Intent add = TestApp.waitForStart(store);
        assertEquals("7", add.getStringExtra("shopId"));
        return TestApp.startNext(store, add);
    }

    @Test
    public void employeeIsPostedWithChosenGroup() throws Exception {
        AddNewYuangongActivity add = openAdd();
        PartA.type(add, R.id.edit_username, "yg001");
        PartA.type(add, R.id.edit_realname, "王五");
        PartA.tap(add, R.id.lin_quanxianzu);
        Intent pick = TestApp.waitForStart(add);
        assertEquals(UroleActivity.class.getName(), pick.getComponent().getClassName());
        // what UroleActivity hands back for the tapped group
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("uroleId", "3").putExtra("uroleName", "店员"));
        PartA.tap(add, R.id.save);
        TestApp.idleUntil(add::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void employeeWithoutGroupIsRefused() throws Exception {
        AddNewYuangongActivity add = openAdd();
        PartA.tap(add, R.id.save);
        assertEquals("请输入登录名", PartA.message());
        PartA.type(add, R.id.edit_username, "yg002");
        PartA.type(add, R.id.edit_realname, "赵六");
        PartA.tap(add, R.id.save);
        assertEquals("请选择权限组", PartA.message());
        assertFalse(add.isFinishing());
    }
}
