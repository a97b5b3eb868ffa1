package cn.altavio.www.parth;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.utils.ToolFile;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Steps the goods tests share: goods records as the backend lists them, and waiting for a shown text. */
public final class PartH {
    private PartH() {
    }

    /**
     * Per test: ButterKnife's click debounce is re-armed by a main-looper post that a test's end
     * can drop, which would swallow every later @OnClick; sounds (MediaPlayer.create) get media info.
     */
    public static void ready() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** A goods record with the nested brand, supplier, style, categories, colours and sizes the screens read. */
    public static String goods(String style) {
        return ("{'commodityId':0,'styleNumber':'" + style + "','commodityName':'衬衫','years':2024,'season':1,"
                + "'supplierId':1,'brandId':1,'categoryId':3,'styleId':1,'tagPrice':99,'wholesalePrice':50,'dataState':1,"
                + "'brand':{'brandId':1,'brandName':'品牌甲'},'commodityExt':{'components':[]},"
                + "'supplier':{'supplierId':1,'supplierName':'供应商甲'},'style':{'styleId':1,'styleName':'长袖'},"
                + "'categories':[{'categoryId':1,'categoryName':'服装'},{'categoryId':2,'categoryName':'上衣'},{'categoryId':3,'categoryName':'衬衫'}],"
                + "'colors':[{'colorId':1,'colorName':'红','dataState':1}],'sizes':[{'sizeId':1,'sizeName':'M','dataState':1}]}")
                .replace('\'', '"');
    }

    /** Posts a JSON record to the backend (e.g. commodity/add) in the logged-in session. */
    public static void post(String path, String json) throws Exception {
        String url = TestApp.backend().baseUrl() + path + "?sessionId=" + ToolFile.getString("sp_user_session");
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    /** Taps the goods list row (GoodsInfoActivity) showing this style number. */
    public static void tapGoods(Activity list, String style) {
        View row = waitForText(list, style);
        ListView lv = list.findViewById(R.id.lv_goods_info_list);
        while (row.getParent() != lv) {
            row = (View) row.getParent();
        }
        lv.performItemClick(row, lv.getPositionForView(row), 0);
    }

    /** Waits until a visible text view of the screen shows exactly this text, and returns it. */
    public static View waitForText(Activity activity, String text) {
        View[] found = new View[1];
        TestApp.idleUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null, 10000);
        return found[0];
    }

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
