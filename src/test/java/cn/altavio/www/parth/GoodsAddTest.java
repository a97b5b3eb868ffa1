package cn.altavio.www.parth;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.GoodsUpdateActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityModRequest;

import static org.junit.Assert.assertEquals;

/** 新增 on the goods list opens an empty goods form, not the goods already stored; the goods list filters. */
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
        TextView year = add.findViewById(R.id.tv_goods_update_year);
        TestApp.idleUntil(() -> year.getText().length() > 0, 10000);   // the empty record's reply
        assertEquals("", ((TextView) add.findViewById(R.id.et_goods_update_code)).getText().toString());
        assertEquals("0", year.getText().toString());
    }

    private static List<String> styles(CommodityListRequest request) {
        request.sessionId = ToolFile.getString("sp_user_session");
        return RetrofitManager.getInstance().getApiService().commodityList(request).toBlocking().first().data
                .stream().map(c -> c.styleNumber).collect(Collectors.toList());
    }

    @Test
    public void goodsListFiltersByKeywordAndSupplier() throws Exception {
        TestApp.start();
        for (String style : new String[]{"款甲", "款乙"}) {
            CommodityModRequest goods = new CommodityModRequest();
            goods.setStyleNumber(style);
            goods.setSupplierId(style.equals("款甲") ? 1 : 2);
            RetrofitManager.getInstance().getApiService().commodityAdd(goods).toBlocking().first();
        }
        CommodityListRequest request = new CommodityListRequest();
        request.keyword = "甲";
        assertEquals(Arrays.asList("款甲"), styles(request));
        request = new CommodityListRequest();
        request.supplierIds = new ArrayList<>(Arrays.asList(2));
        assertEquals(Arrays.asList("款乙"), styles(request));
        request = new CommodityListRequest();
        request.supplierIds = new ArrayList<>(Arrays.asList(0));   // 0 filters nothing
        assertEquals(2, styles(request).size());
    }
}
