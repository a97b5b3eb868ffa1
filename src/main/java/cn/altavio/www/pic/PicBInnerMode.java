/*
 * Request body for saving the banner: chosen type and picture id.
 */
package cn.altavio.www.pic;

public class PicBInnerMode {
    public int bannerId;
    public int bannerType;
}
