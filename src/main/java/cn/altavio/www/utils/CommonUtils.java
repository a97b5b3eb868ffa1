package cn.altavio.www.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Small helpers shared by screens.
 */
public class CommonUtils {

    /**
     * File path of a picture Uri picked from the gallery, or null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // The Uri is wrapped in an empty Intent only because handleImageOnKitKat reads it from
        // one. Returns null when no path resolves.
        return ImgUtil.handleImageOnKitKat(context, new Intent().setData(uri));
    }
}
