/*
 * Sorts the outcome of a runtime permission request into one of three callbacks: everything
 * granted, some denied but askable again, or some denied with no rationale left to show.
 */
package cn.altavio.www.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a group of runtime permissions after a request and reports which case applies.
 */
public class PermissionUtils {

    public interface PermissionCheckCallBack {
        /** 全部已授权 */
        void onHasPermission();

        /** 有被拒绝的权限，还可以再次申请 */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** 有被拒绝且选了不再询问的权限 */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /**
     * Re-checks every permission with checkSelfPermission rather than reading the grant results.
     * An empty permissions array leaves deniedList empty, so onHasPermission is called.
     */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callback) {
        List<String> deniedList = new ArrayList<>();
        boolean dontAsk = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permission);
                // The rationale check needs an Activity, so with any other Context dontAsk stays
                // false and every denial is reported as askable again. One blocked permission is
                // enough to switch the whole result to the don't-ask case.
                if (context instanceof Activity && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    dontAsk = true;
                }
            }
        }
        if (deniedList.isEmpty()) {
            callback.onHasPermission();
        } else if (dontAsk) {
            // The array holds all denied permissions in request order, including ones that could
            // still be asked again.
            callback.onUserHasAlreadyTurnedDownAndDontAsk(deniedList.toArray(new String[0]));
        } else {
            callback.onUserHasAlreadyTurnedDown(deniedList.toArray(new String[0]));
        }
    }
}
