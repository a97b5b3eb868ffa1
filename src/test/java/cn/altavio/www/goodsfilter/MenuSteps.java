/*
 * Holds UI steps shared by the goods filter and retail tests: opening a screen from a sub-menu
 * row, and tapping a RecyclerView row once it is laid out.
 */
package cn.altavio.www.goodsfilter;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import static org.robolectric.Shadows.shadowOf;

/** Steps the goods filter and retail tests share: a sub-menu row of AccountingListActivity, a tapped list row. */
public final class MenuSteps {
    /**
     * Static helpers only, so the class is never instantiated.
     */
    private MenuSteps() {
    }

    /** Home menu key (e.g. BasicSet) opens AccountingListActivity; its row with this text opens the screen. */
    public static Activity openSetting(HomeActivity home, String menuKey, String row) {
        Activity menu = TestApp.openFromHome(home, menuKey);
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        XuanRecyclerViewAdapter adapter = (XuanRecyclerViewAdapter) list.getAdapter();
        // Rows are matched on the exact text of MenuListResponse.CommonModle. The first match is
        // tapped, and the screen it starts is returned.
        for (int i = 0; i < adapter.itemList.size(); i++) {
            if (row.equals(((MenuListResponse.CommonModle) adapter.itemList.get(i)).text)) {
                tapRow(list, i);
                return TestApp.startNext(menu);
            }
        }
        // Reached only when no row has that text.
        throw new AssertionError("no row " + row);
    }

    /** Taps the row at this adapter position, as a finger would, once the list has laid it out. */
    public static void tapRow(RecyclerView list, int position) {
        // Scrolling first matters, because findViewHolderForAdapterPosition returns null for a row
        // that has no bound view yet.
        list.scrollToPosition(position);
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 30000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted to the main looper, so the caller sees its effects, such
        // as a started activity or a set result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
