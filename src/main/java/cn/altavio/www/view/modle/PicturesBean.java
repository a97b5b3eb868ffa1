/*
 * Serializable picture record whose private fields each sit behind a getter and a setter. The
 * exception is url, which is also public, so it can be read or written without its accessors. Ids,
 * times and the help code are Strings, while size, sort and data state are ints.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * One picture record, used by BuyCommodityList and the report responses. Its int fields default
 * to 0 and its String fields to null.
 */
public class PicturesBean implements Serializable {

    /**
     * pictureId is a String, so ids should be compared with equals, not ==.
     */
    private String pictureId;
    private String pictureGroupId;
    private String pictureName;
    private String pictureNode;
    private String picturePath;
    /**
     * pictureSize is an int, so it can hold values up to Integer.MAX_VALUE.
     */
    private int pictureSize;
    /**
     * url is the only public field, so both direct writes and setUrl can change it; any logic
     * placed in the setter does not run for direct writes.
     */
    public String url;
    private String accountId;
    /**
     * createTime and modifyTime are Strings, so no date format is enforced; whatever text is set
     * is returned unchanged.
     */
    private String createTime;
    private String creatorId;
    private String modifyTime;
    private String modifierId;
    /**
     * sort is an int with no ordering logic in this class; callers that order pictures must sort
     * on it themselves.
     */
    private int sort;
    private String helpCode;
    /**
     * dataState is a bare int with no range check, so any value passed to setDataState is stored
     * as is.
     */
    private int dataState;

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public String getPictureGroupId() {
        return pictureGroupId;
    }

    public void setPictureGroupId(String pictureGroupId) {
        this.pictureGroupId = pictureGroupId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getPictureNode() {
        return pictureNode;
    }

    public void setPictureNode(String pictureNode) {
        this.pictureNode = pictureNode;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public int getPictureSize() {
        return pictureSize;
    }

    public void setPictureSize(int pictureSize) {
        this.pictureSize = pictureSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }
}
