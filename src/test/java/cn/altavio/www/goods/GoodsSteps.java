/*
 * Holds shared steps for the goods tests and cannot be instantiated. Goods are created through the
 * same API calls the app's editors make: a supplier and a brand first, then the goods with a fixed
 * category, style and prices and the chosen colour and size ids. Screens are searched by walking
 * the visible view tree while TestApp.idleUntil runs the looper, for up to 30 seconds per wait.
 */
package cn.altavio.www.goods;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.BrandAddRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.SupplierMod;

/** Steps the goods tests share: goods added as the app adds them, and waiting for a shown text. */
public final class GoodsSteps {
    private GoodsSteps() {
    }

    /**
     * Per test: ButterKnife's click debounce is re-armed by a main-looper post that a test's end
     * can drop, which would swallow every later @OnClick; sounds (MediaPlayer.create) get media info.
     */
    public static void ready() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // enabled is a static field, so it is set with a null target.
        enabled.setBoolean(null, true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Adds goods of this style (衬衫, 99 tag, 50 wholesale, category 衬衫, style 商务) with only what the goods editor's save
     * posts: ids of its supplier 供应商甲 and brand 品牌甲 (added as their editors add them), its
     * category, style, colours and sizes. Returns the goods id.
     */
    public static String addGoods(String style) {
        // Colour id 1 is used with size S.
        return addGoods(style, 1, 9101);   // S of backend.json's sizes
    }

    /** The same, in this colour. */
    public static String addGoods(String style, int colorId) {
        return addGoods(style, colorId, 9101);
    }

    /** The same goods in this one colour and size. */
    public static String addGoods(String style, int colorId, int sizeId) {
        // The single ids are wrapped in lists for the private method below.
        return addGoods(style, Arrays.asList(colorId), Arrays.asList(sizeId));
    }

    /**
     * Goods of this style in two colours, 白色 (code 01) and 黑色 (code 02), posted as the colour
     * request carries them, and two sizes of the base list, S (9101, first of its group) and M
     * (9102, second): their label codes by the default barcode rule are the style, 01/02, 01/02
     * and a serial of three digits.
     */
    public static String addGoods2x2(String style) {
        ApiService api = RetrofitManager.getInstance().getApiService();
        for (String[] c : new String[][]{{"白色", "01"}, {"黑色", "02"}}) {
            // The colours get help codes 01 and 02 and dataState 1; their ids are looked up by
            // name afterwards, because the add reply is not read.
            ColorAddRequest color = new ColorAddRequest();
            color.colorName = c[0];
            color.helpCode = c[1];
            color.dataState = 1;
            api.queryColorAdd(color).toBlocking().first();
        }
        return addGoods(style, Arrays.asList(colorId("白色"), colorId("黑色")), Arrays.asList(9101, 9102));
    }

    /** The id of the colour of this name, as the colour list answers it. */
    public static int colorId(String name) {
        // Searches the groups and their colours in list order and returns the first name match, so
        // with duplicate names the earlier one wins.
        for (ColorsResponse group : RetrofitManager.getInstance().getApiService().queryColorList().toBlocking().first().data) {
            for (Color c : group.colors) {
                if (c.colorName.equals(name)) {
                    return c.colorId;
                }
            }
        }
        // An unknown name fails the calling test.
        throw new AssertionError("no colour " + name);
    }

    /**
     * On every call a supplier and a brand are posted, and the goods take the ids from those
     * replies.
     */
    private static String addGoods(String style, List<Integer> colorIds, List<Integer> sizeIds) {
        ApiService api = RetrofitManager.getInstance().getApiService();
        SupplierMod supplier = new SupplierMod();
        supplier.supplierName = "供应商甲";
        BrandAddRequest brand = new BrandAddRequest();
        brand.brandName = "品牌甲";
        brand.dataState = 1;
        CommodityModRequest goods = new CommodityModRequest();
        goods.setStyleNumber(style);
        goods.setCommodityName("衬衫");
        goods.setYears(2024);
        goods.setSeason(1);
        // The supplier reply gives its id as a string, so a non-numeric id throws
        // NumberFormatException here.
        goods.setSupplierId(Integer.parseInt(api.supplierAdd(supplier).toBlocking().first().data.id));
        goods.setBrandId(api.queryBrandAdd(brand).toBlocking().first().data.brandId);
        goods.setCategoryId(9222);   // 服装 / 上衣 / 衬衫 of the goods category tree
        goods.setStyleId(9062);      // 商务
        goods.setTagPrice(99);
        goods.setWholesalePrice(50);
        goods.setDataState(1);
        // The lists are copied into new ArrayLists before they are set on the request.
        goods.setColorIds(new ArrayList<>(colorIds));
        goods.setSizeIds(new ArrayList<>(sizeIds));
        // Returns the goods id as the reply gives it, a string that callers parse when they need a
        // number.
        return api.commodityAdd(goods).toBlocking().first().data.id;
    }

    /** Taps the goods list row (GoodsInfoActivity) showing this style number, scrolled up to it when it is further down. */
    public static void tapGoods(Activity list, String style) {
        ListView lv = list.findViewById(R.id.lv_goods_info_list);
        // Arrays let the polling lambda keep the found row and the next position between polls.
        View[] found = new View[1];
        int[] next = {0};
        TestApp.idleUntil(() -> {
            if ((found[0] = find(lv, style)) == null && lv.getCount() > 0) {
                // Each poll that misses moves the selection to the next position, wrapping by the
                // count, so rows further down get laid out; with 10 rows it tries positions 0 to
                // 9, then 0 again.
                lv.setSelection(next[0]++ % lv.getCount());
            }
            return found[0] != null;
        }, 30000);
        View row = found[0];
        // Climbs to the list's direct child so that performItemClick gets the row and its
        // position.
        while (row.getParent() != lv) {
            row = (View) row.getParent();
        }
        lv.performItemClick(row, lv.getPositionForView(row), 0);
    }

    /** Waits until a visible text view of the screen shows exactly this text, and returns it. */
    public static View waitForText(Activity activity, String text) {
        View[] found = new View[1];
        // Searches the whole window from the decor view on every poll and keeps the first match.
        TestApp.idleUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null, 30000);
        return found[0];
    }

    /**
     * Searches depth-first in child order and skips a view and all its children when it is not
     * VISIBLE; a text view matches only when its whole text equals the given text.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = find(((ViewGroup) view).getChildAt(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
