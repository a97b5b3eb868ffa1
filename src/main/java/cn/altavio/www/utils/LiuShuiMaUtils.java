package cn.altavio.www.utils;

import android.content.Context;

import java.util.ArrayList;

/**
 * 流水码设置: the flow-code lengths the scan screens accept, stored as LiuShuiMaKey_n flags.
 * The list holds, in checkbox order (common, three, four, five, yishouma), the code value of each
 * switched-on entry or -1 for one that is off.
 */
public class LiuShuiMaUtils {

    /**
     * This order fixes the list positions: every call returns five entries. With only 3 and 5 on,
     * the result is [-1, 3, -1, 5, -1]. Unset flags count as off.
     */
    private static final int[] CODES = {0, 3, 4, 5, 6};

    public static ArrayList<Integer> getLiuShuiMaData(Context context) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int code : CODES) {
            list.add(SharedPreferencesUtils.getBoolean(context, "LiuShuiMaKey_" + code, false) ? code : -1);
        }
        return list;
    }
}
