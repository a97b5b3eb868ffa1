/*
 * Looks up a drawable resource id by name through reflection on the generated R.drawable class,
 * returning 0 when the name is empty or no field matches.
 */
package cn.altavio.www.utils;

import cn.altavio.www.R;

/**
 * 按名称取图片资源id（菜单图标名来自服务器），找不到时返回 0
 */
public class ReflectionGetImageId {

    public static int getImage(String name) {
        if (name == null || name.length() == 0) {
            return 0;
        }
        // 去掉可能带的扩展名
        int dot = name.lastIndexOf('.');
        // dot > 0 strips an extension such as "icon.png" to "icon" but leaves a name that only
        // starts with a dot unchanged.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        try {
            // getInt(null) works because the R.drawable fields are static.
            return R.drawable.class.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
