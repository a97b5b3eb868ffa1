/*
 * Body of user/add: gender is "1" or "2", and uroleId comes from UroleActivity; every value is
 * sent as a string.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

public class AddNewYuangongRequest implements Serializable {
    public String userName;
    public String realName;
    public String mobilePhone;
    public String gender;
    public String uroleId;
    public String shopId;
}
