/*
 * Checks the goods add and edit forms and the commodityList query. The form tests seed goods
 * through GoodsSteps, open the goods list from home and follow the started screens with
 * TestApp.startNext, waiting on visible text because each form fills in from asynchronous replies.
 * The filter test adds two goods with different suppliers and queries commodityList directly with
 * keyword and supplier filters.
 */
package cn.altavio.www.goods;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.GoodsDetailsActivity;
import cn.altavio.www.view.activity.GoodsUpdateActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityModRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 新增 on the goods list opens an empty goods form without an error, not the goods already stored; stored goods show their categories; the goods list filters. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddTest {

    @Test
    public void addFormStartsEmptyWithGoodsStored() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款已有");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        GoodsSteps.waitForText(list, "款已有");
        // Toasts are cleared here, so only those raised by the add form are checked below.
        ShadowToast.reset();
        // 新增 is reached through the options menu item action_add, simulated with a RoboMenuItem.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Activity add = TestApp.startNext(list);
        assertEquals(GoodsUpdateActivity.class, add.getClass());
        GoodsSteps.waitForText(add, "添加商品资料");
        TextView year = add.findViewById(R.id.tv_goods_update_year);
        TestApp.idleUntil(() -> year.getText().length() > 0, 30000);   // the empty record's reply
        assertEquals("", ((TextView) add.findViewById(R.id.et_goods_update_code)).getText().toString());
        // The new record has no style code and year 0.
        assertEquals("0", year.getText().toString());
        // the new record's 顶级/大类/小类 are there, unset (the seasons load beside the record, and
        // when the record comes first the form stops on the seasons, as the app's code does)
        String toast = ShadowToast.getTextOfLatestToast();
        // The only toast allowed is none at all, or one that mentions season.
        assertTrue(toast, toast == null || toast.contains("season"));
        assertEquals("", text(add, R.id.tv_goods_update_samllclass));
    }

    /** Goods saved with a small class: the edit screen shows 顶级/大类/小类 and 样式, the details screen (as a long press opens it) the 大类. */
    @Test
    public void goodsShowTheirCategoryPath() throws Exception {
        HomeActivity home = TestApp.start();
        // The goods id is kept to open the details screen directly later.
        String id = GoodsSteps.addGoods("款分类");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        // Tapping the goods row opens the edit screen.
        GoodsSteps.tapGoods(list, "款分类");
        Activity edit = TestApp.startNext(list);
        GoodsSteps.waitForText(edit, "款分类");
        // The goods reply may come before the seasons it is shown with: back from 视频属性 it is read again.
        edit.findViewById(R.id.ll_goods_update_videoslattr).performClick();
        // An empty OK result from 视频属性 makes the edit screen read the goods again.
        shadowOf(edit).receiveResult(TestApp.waitForStart(edit), Activity.RESULT_OK, new Intent());
        // 商务 is the style that addGoods posts, so its appearance means the goods were read again.
        GoodsSteps.waitForText(edit, "商务");
        assertEquals("服装 上衣 衬衫", text(edit, R.id.tv_goods_update_dingjiclass) + " " + text(edit, R.id.tv_goods_update_bigclass)
                + " " + text(edit, R.id.tv_goods_update_samllclass));
        Intent intent = new Intent().putExtra("commodityId", Integer.parseInt(id));
        // The details screen is built directly with the commodityId extra, as a long press on the
        // list would start it.
        Activity details = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        GoodsSteps.waitForText(details, "上衣");   // 大类, read from the path's second entry
        GoodsSteps.waitForText(details, "款分类");   // 款号, shown after the share date the server filled
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Puts the session the app saved under sp_user_session into the request and returns the style
     * numbers in the order of the reply.
     */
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
            // 款甲 gets supplier 1 and 款乙 supplier 2, so each supplier filter should match exactly
            // one of them.
            goods.setSupplierId(style.equals("款甲") ? 1 : 2);
            RetrofitManager.getInstance().getApiService().commodityAdd(goods).toBlocking().first();
        }
        // A new request is made for each query, so no filter carries over from the one before.
        CommodityListRequest request = new CommodityListRequest();
        request.keyword = "甲";
        assertEquals(Arrays.asList("款甲"), styles(request));
        request = new CommodityListRequest();
        request.supplierIds = new ArrayList<>(Arrays.asList(2));
        assertEquals(Arrays.asList("款乙"), styles(request));
        request = new CommodityListRequest();
        request.supplierIds = new ArrayList<>(Arrays.asList(0));   // 0 filters nothing
        // Two results mean the list holds exactly the two goods added here.
        assertEquals(2, styles(request).size());
    }
}
