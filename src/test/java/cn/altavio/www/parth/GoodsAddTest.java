package cn.altavio.www.parth;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.GoodsUpdateActivity;
import cn.altavio.www.view.activity.HomeActivity;

import static org.junit.Assert.assertEquals;

/** 新增 on the goods list opens an empty goods form, not the goods already stored. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddTest {

    @Test
    public void addFormStartsEmptyWithGoodsStored() throws Exception {
        HomeActivity home = TestApp.start();
        PartH.addGoods("款已有");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        PartH.waitForText(list, "款已有");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Activity add = TestApp.startNext(list);
        assertEquals(GoodsUpdateActivity.class, add.getClass());
        PartH.waitForText(add, "添加商品资料");
        TestApp.idleUntil(() -> true, 1000);   // the empty record's reply
        assertEquals("", ((TextView) add.findViewById(R.id.et_goods_update_code)).getText().toString());
        assertEquals("0", ((TextView) add.findViewById(R.id.tv_goods_update_year)).getText().toString());
    }
}
