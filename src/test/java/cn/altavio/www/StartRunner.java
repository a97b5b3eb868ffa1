/*
 * Drives the app from launch through login to HomeActivity with TestApp.start, optionally walks
 * the menus to reach the activity named by the screen property, then prints the visible texts and
 * draws the window into target/screen.png. The screen search taps each home grid item in turn.
 * When a tap starts AccountingListActivity, it builds that screen and searches its list, but only
 * one level deep. Native graphics mode lets the decor view's draw call paint real pixels.
 */
package cn.altavio.www;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cn.altavio.www.view.activity.AccountingListActivity;
import cn.altavio.www.view.activity.HomeActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as Android does (mvn -Pstart test [-Dscreen=cn.altavio.www.view.activity.X]):
 * LauncherActivity, the privacy dialog accepted, LoginActivity with the stand-in backend's account,
 * HomeActivity; with -Dscreen it then opens that screen through the menu item that starts it.
 * Prints the visible texts of the screen it reached and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        Activity shown = TestApp.start();
        // An empty default means the run stays on HomeActivity.
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            // deeper is true only here, so the search enters at most one sub-menu level.
            Activity found = findScreen(shown, screen, true);
            if (found == null) {
                throw new AssertionError("no menu item of HomeActivity opens " + screen);
            }
            shown = found;
        }
        // The condition holds at once, so this is a single idle of about 50 ms that lets posted
        // layout and data work run before the texts are read.
        TestApp.idleUntil(() -> true, 1000);
        System.out.println("== " + shown.getClass().getName());
        print(shown.getWindow().getDecorView());
        View root = shown.getWindow().getDecorView();
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero size; a window
        // not yet laid out gives a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    /** Taps each menu item of the screen (home grid, or a sub-menu list) until one opens the wanted class. */
    private Activity findScreen(Activity menu, String screen, boolean deeper) {
        // Home items sit in an AdapterView grid and sub-menu items in a RecyclerView; any other
        // view here fails the RecyclerView cast.
        View list = menu instanceof HomeActivity ? menu.findViewById(R.id.grid_view) : menu.findViewById(R.id.recycler_view);
        int count = list instanceof AdapterView ? ((AdapterView<?>) list).getAdapter().getCount()
                : ((RecyclerView) list).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            if (list instanceof AdapterView) {
                AdapterView<?> grid = (AdapterView<?>) list;
                // Only laid-out items have a child view, so null is passed for item i without one;
                // both position and id are i.
                grid.performItemClick(grid.getChildCount() > i ? grid.getChildAt(i) : null, i, i);
            } else {
                RecyclerView recycler = (RecyclerView) list;
                // Scrolling and idling first binds the row so its holder can be found; a row still
                // unbound is skipped.
                recycler.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
                if (holder == null) {
                    continue;
                }
                holder.itemView.performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the recorded start, so each tap is judged by its own
            // intent; a tap that starts nothing is skipped.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            if (intent == null || intent.getComponent() == null) {
                continue;
            }
            String target = intent.getComponent().getClassName();
            if (target.equals(screen)) {
                return TestApp.startNext(menu, intent);
            }
            // The tap opened a different screen: if it is the accounting sub-menu, build it and
            // search its list without going deeper.
            if (deeper && target.equals(AccountingListActivity.class.getName())) {
                Activity sub = Robolectric.buildActivity(AccountingListActivity.class, intent).setup().get();
                Activity found = findScreen(sub, screen, false);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no item here, nor any sub-menu item, starts the class; start() then throws.
        return null;
    }

    /**
     * Depth-first walk: an invisible view hides its whole subtree, and an empty text prints
     * nothing.
     */
    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
