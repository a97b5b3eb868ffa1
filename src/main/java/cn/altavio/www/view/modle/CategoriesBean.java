/*
 * Holds one category record in private fields, each reached through a plain getter and setter
 * pair. Ids and times are kept as strings, and no setter validates or converts its input, so
 * callers must supply values in whatever format the server uses.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * One category record, used by BuyCommodityList and the report responses. The class places no
 * limit on how far degree can range.
 */
public class CategoriesBean implements Serializable {

    /**
     * The id is a string, not a number, so comparing two ids needs equals.
     */
    private String categoryId;
    private String categoryName;
    /**
     * Stored as given; no method here reads or checks it.
     */
    private int degree;
    private String createTime;
    private String creatorId;
    private String modifyTime;
    private String modifierId;
    /**
     * A plain int; this class does no sorting with it.
     */
    private int sort;
    private String helpCode;
    /**
     * Stored and returned unchanged; its meaning is left to the callers.
     */
    private int dataState;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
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
