/*
 * Picture record with id, name, group, storage path, size, url and node. getUrl is the only
 * accessor, and it returns the url field, not picturePath.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class PictureResponse extends BaseEntityResponse implements Serializable {

    /**
     * pictureId : 1130
     * pictureName : IMG_20180103_105741.jpg
     * pictureGroupId : 49
     * pictureSize : 29978
     */

    public int pictureId;
    public String pictureName;
    public int pictureGroupId;
    public String picturePath;
    public int pictureSize;
    public String url;
    public String pictureNode;

    public String getUrl() {
        return url;
    }
}
