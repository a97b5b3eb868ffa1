/*
 * Holds one user record as a plain serializable object. Every field is public, so callers can read
 * it directly or through a getter. Only realName and flag have setters. The nested values
 * (pictures, position, shop, urole) are other model objects held by reference.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field therefore makes instances serialized before the change unreadable.
 */
public class UserSetListResponse implements Serializable {
    public String realName;
    public int userId;
    public String userName;
    public int dataState;
    /**
     * Null until assigned, because no default list is created. getPictures returns this same list,
     * so a change made through it is seen by every holder of this object.
     */
    public ArrayList<PictureResponse> pictures;
    public PositionResponse position;
    public int shopId;
    public CustomerResponse shop;
    public UroleResponse urole;
    public ArrayList<String> permissionIds;
    public int printTemplateId;
    public int yunPrinterId;
    public String addr;
    public int gender;
    public int positionId;
    public String birthday;
    public String entryDate;
    public String dimissionDate;
    public String mobilePhone;
    public String qq;
    public String weixin;
    public String email;
    /**
     * flag can be changed after the object is filled, either through setFlag or directly. Its
     * meaning comes from the code that reads it.
     */
    public int flag;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getDataState() {
        return dataState;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public PositionResponse getPosition() {
        return position;
    }

    public int getShopId() {
        return shopId;
    }

    public UroleResponse getUrole() {
        return urole;
    }

    public ArrayList<String> getPermissionIds() {
        return permissionIds;
    }

    public String getAddr() {
        return addr;
    }

    public int getGender() {
        return gender;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getDimissionDate() {
        return dimissionDate;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getQq() {
        return qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getEmail() {
        return email;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
