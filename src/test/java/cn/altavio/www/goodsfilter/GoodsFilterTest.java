/*
 * Robolectric tests for the goods search screen, the filter and picker screens it opens, a report
 * filter and the generic selection list. Each screen is opened either through the menus or
 * directly with the intent extras its callers pass. Results are passed between activities by hand
 * with receiveResult, and the CommodityListRequest the search screen puts in its result intent is
 * checked. Some tests also send that request to commodityList to check which goods the server
 * returns. waitForEntry polls the picker adapter's itemList until a title appears, and several
 * tests idle 100 ms before pressing another button so that the click is accepted.
 */
package cn.altavio.www.goodsfilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.GoodsSearchActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.SearchFilterActivtiy;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods filter and pickers, opened the way their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFilterTest {

    @Before
    public void ready() throws Exception {
        GoodsSteps.ready();
    }

    /** Waits until the recycler lists an entry with this title and returns its position. */
    private static int waitForEntry(RecyclerView rows, String title) {
        // The one-element array lets the lambda hand its result out; it stays -1 until a title
        // matches.
        int[] at = {-1};
        TestApp.idleUntil(() -> {
            List<?> items = ((XuanRecyclerViewAdapter) rows.getAdapter()).itemList;
            // The loop does not stop at a match, so with repeated titles the last position wins.
            for (int i = 0; i < items.size(); i++) {
                if (title.equals(((PopEntity) items.get(i)).getTitle())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        }, 30000);
        return at[0];
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp") // the filter's list shares the screen with its buttons
    public void goodsFilterReturnsChosenSupplierToGoodsList() throws Exception {
        HomeActivity home = TestApp.start();
        SupplierMod supplier = new SupplierMod();
        supplier.sessionId = ToolFile.getString("sp_user_session");
        supplier.supplierName = "筛选供应商";
        // Creates supplier 筛选供应商 so that the filter lists a known entry.
        RetrofitManager.getInstance().getApiService().supplierAdd(supplier).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        shadowOf(list).clickMenuItem(R.id.action_search);
        Intent toSearch = TestApp.waitForStart(list);
        Activity search = TestApp.startNext(list, toSearch);
        assertTrue(search instanceof GoodsSearchActivity);
        search.findViewById(R.id.ll_goods_search_supplier).performClick();
        Intent toFilter = TestApp.waitForStart(search);
        Activity filter = TestApp.startNext(search, toFilter);
        assertTrue(filter instanceof SearchFilterActivtiy);
        RecyclerView rows = filter.findViewById(R.id.xuan_recyclerview);
        int at = waitForEntry(rows, "筛选供应商");
        // The entry's id, not its title, is what the request must carry.
        int id = ((PopEntity) ((XuanRecyclerViewAdapter) rows.getAdapter()).itemList.get(at)).getId();
        MenuSteps.tapRow(rows, at);
        filter.findViewById(R.id.btn_goods_search_ok).performClick();
        // The filter's result goes back to the search screen by hand, against the intent that
        // opened it.
        shadowOf(search).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        TestApp.idleUntil(() -> true, 100); // ButterKnife re-arms its click debounce on the looper
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        Intent result = shadowOf(search).getResultIntent();
        // supplierIds must hold only the chosen supplier's id.
        assertEquals(Arrays.asList(id), ((CommodityListRequest) result.getSerializableExtra("request")).supplierIds);
        shadowOf(list).receiveResult(toSearch, Activity.RESULT_OK, result);
        // The goods list's header shows 总计 once it has reloaded with the returned request.
        TestApp.idleUntil(() -> ((TextView) list.findViewById(R.id.tv_center)).getText().toString().contains("总计"), 30000);
    }

    /** 查询 → 类别 上衣 (the picker's second level) gives a goods list request that finds the goods saved under 衬衫. */
    @Test
    public void categoryFilterFindsItsSubCategoriesGoods() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款上衣");   // 服装 / 上衣 / 衬衫
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        shadowOf(list).clickMenuItem(R.id.action_search);
        Activity search = TestApp.startNext(list);
        search.findViewById(R.id.ll_goods_search_class).performClick();
        Intent toPicker = TestApp.waitForStart(search);
        // The tree is taken from the picker's intent and flagged here without the picker running,
        // then handed back as if the picker had returned it.
        ArrayList<CategoryResponse> tree = (ArrayList<CategoryResponse>) toPicker.getSerializableExtra("category");
        // setFlag(1) marks 上衣 under the first top category as chosen; findFirst().get() throws if
        // that category has no 上衣 child.
        tree.get(0).getChildren().stream().filter(c -> c.categoryName.equals("上衣")).findFirst().get().setFlag(1);
        shadowOf(search).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("category", tree));
        TestApp.idleUntil(() -> true, 100); // ButterKnife re-arms its click debounce on the looper
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        CommodityListRequest request = (CommodityListRequest) shadowOf(search).getResultIntent().getSerializableExtra("request");
        // Only the flagged 上衣 goes into categoryIds, not its child 衬衫, yet the server query still
        // finds 款上衣, which was saved under 衬衫.
        assertEquals(Arrays.asList(9211), request.categoryIds);
        assertTrue(RetrofitManager.getInstance().getApiService().commodityList(request).toBlocking().first().data
                .stream().anyMatch(g -> "款上衣".equals(g.styleNumber)));
    }

    /** 查询 → 类别, then 取消: the picker hands back the tree it was given. */
    @Test
    public void categoryPickerCancelReturnsItsTree() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "CommodityInfo");
        shadowOf(list).clickMenuItem(R.id.action_search);
        Activity search = TestApp.startNext(list);
        search.findViewById(R.id.ll_goods_search_class).performClick();
        Activity picker = TestApp.startNext(search);
        TestApp.idleUntil(() -> true, 100); // ButterKnife re-arms its click debounce on the looper
        picker.findViewById(R.id.btn_goods_filter_cancel).performClick();
        // Cancel finishes the picker at once.
        assertTrue(picker.isFinishing());
        // The tree handed back must not be empty.
        assertFalse(((ArrayList<?>) shadowOf(picker).getResultIntent().getSerializableExtra("category")).isEmpty());
    }

    /** 查询 → 季节 夏季: the goods list request lists the summer goods only. */
    @Test
    public void seasonFilterListsOnlySummerGoods() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款春季");   // season 1 春季
        CommodityModRequest summer = new CommodityModRequest();
        summer.setStyleNumber("款夏季");
        // Season 2, against the 1 of 款春季, is what keeps the two goods apart.
        summer.setSeason(2);
        summer.setYears(2024);
        RetrofitManager.getInstance().getApiService().commodityAdd(summer).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        shadowOf(list).clickMenuItem(R.id.action_search);
        Activity search = TestApp.startNext(list);
        search.findViewById(R.id.ll_goods_search_season).performClick();
        // The season choices are shown in a popup window, which is waited for before its contents
        // are read.
        TestApp.idleUntil(() -> shadowOf(search.getApplication()).getLatestPopupWindow() != null, 30000);
        View pop = shadowOf(search.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup seasons = pop.findViewById(R.id.fl_goodsinfo_choice);
        // All four season choices must be built before one is tapped.
        TestApp.idleUntil(() -> seasons.getChildCount() == 4, 30000);
        seasons.getChildAt(1).performClick();   // 夏季
        pop.findViewById(R.id.btn_goodsinfo_choice_ok).performClick();
        TestApp.idleUntil(() -> true, 100); // ButterKnife re-arms its click debounce on the looper
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        CommodityListRequest request = (CommodityListRequest) shadowOf(search).getResultIntent().getSerializableExtra("request");
        // seasons must hold only 2, and the server returns only 款夏季 for it.
        assertEquals(Arrays.asList(2), request.seasons);
        assertEquals(Arrays.asList("款夏季"), RetrofitManager.getInstance().getApiService().commodityList(request).toBlocking().first().data
                .stream().map(g -> g.styleNumber).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void reportFilterReturnsChosenPeriod() throws Exception {
        Activity report = TestApp.openFromHome(TestApp.start(), "BuyReportByDetail");
        shadowOf(report).clickMenuItem(R.id.action_search);
        Activity filter = TestApp.startNext(report);
        assertTrue(filter instanceof CommSearchActivity);
        ((TextView) filter.findViewById(R.id.tv_birth1)).setText("2024-01-01");
        // Only the start date is set, so the request's period must take a fixed end date filled in
        // by the filter.
        filter.findViewById(R.id.btn_goods_search_ok).performClick();
        CommodityListRequest request = (CommodityListRequest) shadowOf(filter).getResultIntent().getSerializableExtra("request");
        assertArrayEquals(new String[]{"2024-01-01", "2200-01-01"}, request.dates);
    }

    @Test
    public void stockGoodsFilterNeedsWarehouse() throws Exception {
        TestApp.start();
        // The warehouse-related extras and the empty request copy a caller whose search needs a
        // warehouse, with none chosen yet.
        Intent intent = new Intent().putExtra("id", 4).putExtra("ids2", 1).putExtra("ids", -9)
                .putExtra("Activity", 1001).putExtra("request", new CommodityListRequest());
        intent.setClassName("cn.altavio.www", GoodsSearchActivity.class.getName());
        Activity search = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing 确定 without a warehouse shows the 请先选择查询仓库 dialog.
        assertEquals("请先选择查询仓库", ((TextView) dialog.findViewById(R.id.tv_title_dialog)).getText().toString());
        // The search screen stays open instead of returning a request.
        assertFalse(search.isFinishing());
    }

    @Test
    public void pickerSearchNarrowsListAndReturnsPick() throws Exception {
        TestApp.start();
        // Two warehouses with ids 1 and 2; only the second has 门店 in its title.
        ArrayList<PopEntity> warehouses = new ArrayList<>(Arrays.asList(new PopEntity("总仓库", 1), new PopEntity("门店仓库", 2)));
        Intent intent = new Intent().putExtra("name", "仓库").putExtra("mlist", warehouses);
        intent.setClassName("cn.altavio.www", SelectAvtivity.class.getName());
        Activity picker = Robolectric.buildActivity(SelectAvtivity.class, intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        waitForEntry(rows, "门店仓库");
        // the search reads the list that loadContacts() fills from its own thread
        java.lang.reflect.Field prepared = SelectAvtivity.class.getDeclaredField("mFilerllist");
        prepared.setAccessible(true);
        TestApp.idleUntil(() -> {
            try {
                // Searching before mFilerllist holds both entries would filter an incomplete list.
                return ((List<?>) prepared.get(picker)).size() == 2;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 30000);
        ((TextView) picker.findViewById(R.id.et_search)).setText("门店");
        // Typing 门店 filters the list down to the one warehouse whose title contains it.
        TestApp.idleUntil(() -> ((XuanRecyclerViewAdapter) rows.getAdapter()).itemList.size() == 1, 30000);
        MenuSteps.tapRow(rows, 0);
        // Tapping the remaining row ends the picker with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked entry comes back in extra popvalue and keeps its id, 2.
        assertEquals(2, ((PopEntity) shadowOf(picker).getResultIntent().getSerializableExtra("popvalue")).getId());
    }
}
