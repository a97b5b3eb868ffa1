package cn.altavio.www.ZhiYIngDian;

import android.content.Context;

import cn.altavio.www.utils.ToolView;

/**
 * dp to px for the dialogs' sizes.
 */
public class DensityUtil {

    /**
     * Converts through ToolView.dip2px; the result is whole pixels.
     */
    public static int dip2px(Context context, float dpValue) {
        return ToolView.dip2px(context, dpValue);
    }
}
