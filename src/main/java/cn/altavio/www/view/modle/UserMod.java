/*
 * Carries a user's account and profile data on top of SignRequest. This covers login name and
 * password, real name, gender, contact details, birthday and employment dates, position, shop,
 * role, and permission and picture ids. It also holds the data state, print template and printer
 * ids, and userId. Most fields have setters; pictureIds, uroleId, permissionIds and userId also
 * have getters.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class UserMod extends SignRequest {
    /**
     * These two have no setters and are assigned through the public fields.
     */
    public int printTemplateId;
    public int yunPrinterId;
    public ArrayList<Integer> pictureIds;
    public int dataState;
    /**
     * Dates are plain strings stored unparsed, so their format is whatever the caller passes.
     */
    public String birthday;
    public String entryDate;
    public String dimissionDate;
    public String mobilePhone;
    public int positionId;
    public int shopId;
    public int uroleId;
    public ArrayList<String> permissionIds;
    /**
     * An int code whose values are not checked here.
     */
    public int gender;
    public String realName;
    public String userName;
    public String passWord;
    public String qq;
    public String email;
    public String weixin;
    public String addr;
    public int userId;

    public ArrayList<Integer> getPictureIds() {
        return pictureIds;
    }

    public void setPictureIds(ArrayList<Integer> pictureIds) {
        this.pictureIds = pictureIds;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setDimissionDate(String dimissionDate) {
        this.dimissionDate = dimissionDate;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getUroleId() {
        return uroleId;
    }

    public void setUroleId(int uroleId) {
        this.uroleId = uroleId;
    }

    public ArrayList<String> getPermissionIds() {
        return permissionIds;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * object too.
     */
    public void setPermissionIds(ArrayList<String> permissionIds) {
        this.permissionIds = permissionIds;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
