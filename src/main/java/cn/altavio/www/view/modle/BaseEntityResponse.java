/*
 * Serializable base class for the response beans such as AccountResponse and AreaResponse. Each
 * subclass inherits its creator and modifier ids, accountId, check flag, state, help code, sort
 * and time strings, along with Serializable.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * 用于在返回的所有bean里都添加的字段该类
 */

public class BaseEntityResponse implements Serializable {

    public int creatorId;
    public int modifierId;
    public String accountId;

    //公共操作类字段
    public boolean check;

    public int clientCategory;
    public int dataState;

    //公共搜索字段
    public String helpCode; //助记码
    public int sort;//排序

    /**
     * Times are kept as strings and are not parsed here.
     */
    public String createTime;
    public String modifyTime;

}
