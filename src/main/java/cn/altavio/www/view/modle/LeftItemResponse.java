/*
 * Bundles text, a raw Class, an icon int and an arrow flag as public fields.
 */
package cn.altavio.www.view.modle;

public class LeftItemResponse {
    public String text;
    public Class clazz;
    public int iconResId;
    public boolean isShowArrow;
}
