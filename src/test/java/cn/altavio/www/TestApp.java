package cn.altavio.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import butterknife.internal.DebouncingOnClickListener;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.LauncherActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.MenuListResponse;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests and the runner: the stand-in backend on 127.0.0.1 and the main-looper wait. */
public final class TestApp {
    public static final String USER = "demo";
    public static final String PASSWORD = "demo123";
    private static BackendStandIn backend;

    private TestApp() {
    }

    /** Starts the stand-in backend once per JVM and points the app's base-URL setting at it. */
    public static synchronized BackendStandIn backend() throws Exception {
        // Started only on the first call. Later calls in the same JVM reuse this backend.
        if (backend == null) {
            backend = BackendStandIn.start();
        }
        // Set on every call, not just the first. Each caller then leaves the property pointing at
        // the one running backend.
        System.setProperty("altavio.api", backend.baseUrl());
        // Pass -DshowLog=true to see Robolectric's log output on stdout. Without it the log stays
        // hidden.
        if (Boolean.getBoolean("showLog")) {
            ShadowLog.stream = System.out;
        }
        return backend;
    }

    /** LauncherActivity, its privacy dialog accepted: returns the LoginActivity it starts. */
    public static LoginActivity launchToLogin() throws Exception {
        backend().reset();
        // ButterKnife re-enables clicks with a main-looper post: a test that ends before it runs
        // would leave clicks off for the next one. Robolectric's MediaPlayer needs media info.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target. Forcing it back on means a leftover debounce
        // from an earlier test cannot swallow this test's clicks.
        enabled.setBoolean(null, true);
        // Every data source gets an empty MediaInfo, so any media the launcher plays has info to
        // report.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A late reply of an earlier test may have shown a dialog too: tap the privacy dialog's agree.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.tv_agree) != null) {
                // Only the first dialog that holds the agree button is tapped.
                dialog.findViewById(R.id.tv_agree).performClick();
                break;
            }
        }
        // Waits for LoginActivity by class, so starts of other activities are passed over.
        return Robolectric.buildActivity(LoginActivity.class, waitForStart(launcher, LoginActivity.class)).setup().get();
    }

    /** Types the account into LoginActivity, taps login and returns the HomeActivity it opens, menus loaded. */
    public static HomeActivity login(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.met_login_phone)).setText(user);
        ((EditText) login.findViewById(R.id.met_login_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        Intent home = waitForStart(login, HomeActivity.class);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // More than one grid entry counts as the menus having loaded.
        idleUntil(() -> {
            AdapterView<?> grid = activity.findViewById(R.id.grid_view);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() > 1;
        }, 30000);
        return activity;
    }

    /** The whole start: Launcher, privacy accepted, login with the stand-in's account, HomeActivity. */
    public static HomeActivity start() throws Exception {
        return login(launchToLogin(), USER, PASSWORD);
    }

    /** Taps the home grid item with this menu key and starts the screen it opens. */
    public static Activity openFromHome(HomeActivity home, String menuArgs) {
        AdapterView<?> grid = home.findViewById(R.id.grid_view);
        ListAdapter adapter = (ListAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            MenuListResponse item = (MenuListResponse) adapter.getItem(i);
            // Either the menu key or the menu name may match, both trimmed. The first matching
            // position wins.
            if (menuArgs.equals(item.menuArgs.trim()) || menuArgs.equals(item.menuName.trim())) {
                // Child i is passed as the view only when the grid has that many children,
                // otherwise null. The position doubles as the id.
                grid.performItemClick(grid.getChildCount() > i ? grid.getChildAt(i) : null, i, i);
                return startNext(home);
            }
        }
        throw new AssertionError("no home menu " + menuArgs);
    }

    /** Starts the activity that this one asked for, as Android would, and returns it set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from) {
        return startNext(from, waitForStart(from));
    }

    /** Starts the activity of this intent, as Android would, and returns it set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from, Intent intent) {
        try {
            // Only explicit intents work here. The class is loaded from the component's name, so a
            // null component fails.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (T) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity starts another one and returns that intent. */
    public static Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue. The array carries it out of the
        // lambda.
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 30000);
        return next[0];
    }

    /** Waits until an activity of this class is started (skipping starts left by an earlier test). */
    private static Intent waitForStart(Activity from, Class<? extends Activity> cls) {
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            // Every intent polled is consumed, so starts of other classes are dropped for good.
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        }, 30000);
        return next[0];
    }

    /** Runs the main looper until the condition holds; network replies arrive on other threads. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline is wall-clock time. Each round also moves the looper's clock on by 50 ms,
        // so delayed posts run.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked once more after the last idle before the timeout is
            // declared.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMillis + " ms");
            }
            try {
                // Gives the network threads time to post their replies to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
