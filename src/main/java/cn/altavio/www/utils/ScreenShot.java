/*
 * Watches the MediaStore external images table and reports newly added pictures whose path
 * contains a screenshot keyword. register installs a ContentObserver that runs on the main looper;
 * each change calls handleChange, which queries the newest image by DATE_ADDED, filters it through
 * isScreenShot and drops it if it equals the last reported path. The single instance keeps
 * context, listener, observer and last path across calls, so register first unregisters any
 * earlier observer. unregister clears the listener and observer but keeps the context and last
 * path.
 */
package cn.altavio.www.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * 截屏监听：watches the media store for new pictures and reports the ones whose path looks like a
 * screenshot. One listener at a time; register replaces the previous one.
 */
public class ScreenShot {

    /**
     * Matched as substrings of the lower-cased path, so the Latin keywords must stay lower case.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screencap", "截屏", "截图"};

    private static ScreenShot instance;

    private Context mContext;
    private CallbackListener mListener;
    private ContentObserver mObserver;
    /**
     * Path last passed to the listener; repeated change notifications that still find the same
     * newest image are dropped here.
     */
    private String mLastPath;

    public interface CallbackListener {
        void onShot(String imagePath);
    }

    public static ScreenShot getInstance() {
        if (instance == null) {
            instance = new ScreenShot();
        }
        return instance;
    }

    public void register(Context context, CallbackListener listener) {
        unregister();
        // The application context keeps the long-lived instance from holding on to the passed
        // Activity.
        mContext = context.getApplicationContext();
        mListener = listener;
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                handleChange();
            }
        };
        // notifyForDescendants is true so that changes to individual image rows under the table
        // URI also fire.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver);
    }

    public void unregister() {
        if (mContext != null && mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
        }
        mObserver = null;
        mListener = null;
    }

    private void handleChange() {
        String path = null;
        Cursor cursor = null;
        try {
            // Only the DATA path column is read, sorted newest first, so the first row is the most
            // recently added image.
            cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " desc");
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            // Any query failure is treated like finding no image.
            path = null;
        } finally {
            if (cursor != null) cursor.close();
        }
        if (path == null || path.equals(mLastPath) || !isScreenShot(path)) {
            return;
        }
        mLastPath = path;
        if (mListener != null) {
            mListener.onShot(path);
        }
    }

    private boolean isScreenShot(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String key : KEYWORDS) {
            if (lower.contains(key)) {
                return true;
            }
        }
        return false;
    }
}
