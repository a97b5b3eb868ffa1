/*
 * Describes a user account through public fields only, with no methods, so any code can read or
 * write them directly. Dates and times such as entryDate, loginTime and createTime are plain
 * strings with no parsing. The class is Serializable, so a non-null position or shop serializes
 * only if its type is Serializable as well.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class CreatorResponse implements Serializable {

    public int userId;//用户ID
    public String userName;//用户名

    public String realName;
    public int gender;//性别
    public String idNumber;
    public String accountId;
    public String mobilePhone;
    public int positionId;
    public String addr;
    public int shopId;
    public String entryDate;
    public String serviceDuedate;
    public String email;
    public PositionResponse position;
    public CustomerResponse shop;
    public String loginTime;
    public String loginIpAddress;
    public String qq;
    public String weixin;
    public boolean isMain;
    public String createTime;
    public int dataState;
    public int creatorId;
    public String dimissionDate;
    public String modifyTime;
    public int modifierId;
    public String loginArea;
    public boolean mpVerified;
    public boolean emVerified;

}
