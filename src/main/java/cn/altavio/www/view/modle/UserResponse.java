/*
 * Holds a user's profile, login details, permissions and print settings over BaseEntityResponse as
 * public fields. toString renders the scalar fields for debugging.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

/**
 * Primitive fields default to 0 or false and reference fields to null when a value is absent.
 */
public class UserResponse extends BaseEntityResponse {
    /**
     * 用户ID
     **/
    public int userId;
    /**
     * 用户名
     **/
    public String userName;
    /**
     * 微信公众平台是否已验证
     **/
    public boolean mpVerified;
    /**
     * 环信是否已验证
     **/
    public boolean emVerified;
    /**
     * 真实姓名
     **/
    public String realName;
    /**
     * 性别
     **/
    public int gender;
    /**
     * 职位ID
     **/
    public int positionId;
    /**
     * Kept as a string, so nothing here parses or compares it as a date.
     */
    public String serviceDuedate;
    /**
     * 是否为主账号
     **/
    public boolean isMain;
    /**
     * 最后登录时间
     **/
    public String loginTime;
    /**
     * 最后登录IP
     **/
    public String loginIpAddress;
    /**
     * 最后登录地区
     **/
    public String loginArea;
    /**
     * 店铺ID
     */
    public int shopId;
    /**
     * 权限列表
     */
    public ArrayList<String> permissionIds;

    /**
     * 打印模板Id
     */
    public int printTemplateId;
    /**
     * 云打印机Id
     */
    public int yunPrinterId;
    /**
     * 店铺
     */
    public CustomerResponse shop;

    /**
     * Lists the scalar fields only. permissionIds and shop are left out, and a null string appears
     * as null inside the quotes, for example userName='null'.
     */
    @Override
    public String toString() {
        return "UserResponse{" +
                "userId=" + userId +
                ", userName='" + userName + '\'' +
                ", mpVerified=" + mpVerified +
                ", emVerified=" + emVerified +
                ", realName='" + realName + '\'' +
                ", gender=" + gender +
                ", positionId=" + positionId +
                ", serviceDuedate='" + serviceDuedate + '\'' +
                ", isMain=" + isMain +
                ", loginTime='" + loginTime + '\'' +
                ", loginIpAddress='" + loginIpAddress + '\'' +
                ", loginArea='" + loginArea + '\'' +
                ", shopId=" + shopId +
                ", printTemplateId=" + printTemplateId +
                ", yunPrinterId=" + yunPrinterId +
                '}';
    }
}
