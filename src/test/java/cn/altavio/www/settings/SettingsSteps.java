/*
 * Holds the helpers the settings tests share. openSetting walks from home to a settings sub-screen
 * by its visible row text. tapRow and tap click as a user would, then drain the main looper.
 * message reads the newest alert dialog, and waitForText polls the whole window for a text. Every
 * step that clicks idles the main Robolectric looper, so posted work runs before the next step.
 */
package cn.altavio.www.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowAlertDialog;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import static org.robolectric.Shadows.shadowOf;

/** Steps the settings tests share: the settings sub-menus, row taps, the latest message, visible texts. */
final class SettingsSteps {
    private SettingsSteps() {
    }

    /** Home menu key (e.g. BasicSet) opens AccountingListActivity; its row with this text opens the screen. */
    static Activity openSetting(HomeActivity home, String menuKey, String row) {
        Activity menu = TestApp.openFromHome(home, menuKey);
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        XuanRecyclerViewAdapter adapter = (XuanRecyclerViewAdapter) list.getAdapter();
        // Rows are matched on the adapter's item text rather than on views, so rows off screen are
        // found too; tapRow then scrolls to the match.
        for (int i = 0; i < adapter.itemList.size(); i++) {
            if (row.equals(((MenuListResponse.CommonModle) adapter.itemList.get(i)).text)) {
                tapRow(list, i);
                // The screen opened is the one the tapped row starts, taken from the menu
                // activity.
                return TestApp.startNext(menu);
            }
        }
        // An unknown row text fails the test at once instead of waiting.
        throw new AssertionError("no row " + row);
    }

    /** Taps the row at this adapter position, as a finger would. */
    static void tapRow(RecyclerView list, int position) {
        // Scrolling and idling first is needed because findViewHolderForAdapterPosition returns
        // null for a position with no bound view holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The second idle lets the click's posted work, such as starting the next screen, run
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the newest message dialog (ToolDialog.setReponse), or null. */
    static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog counts as no message, so an older dialog a test has closed can't
        // satisfy a later wait.
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Waits for the screen to show a text anywhere in its views. */
    static void waitForText(Activity activity, String text) {
        TestApp.idleUntil(() -> shows(activity.getWindow().getDecorView(), text), 30000);
    }

    private static boolean shows(View view, String text) {
        // A hidden view and all its children are skipped, so text in a gone or invisible layout
        // never counts as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contains is used, so a shorter text such as "80" also matches inside a longer one.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a view and lets the main looper run (ButterKnife drops a second tap posted in the same pass). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no key events, so no per-key listeners run.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
