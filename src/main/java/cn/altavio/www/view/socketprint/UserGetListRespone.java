/*
 * Holds a user's name, gender as a String, mobile phone and urole. All fields are public, and
 * there are getters but no setters.
 */
package cn.altavio.www.view.socketprint;

import cn.altavio.www.view.modle.UroleResponse;
import java.io.Serializable;

public class UserGetListRespone implements Serializable {
    public String userName;
    public String gender;
    public String mobilePhone;
    public UroleResponse urole;

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public UroleResponse getUrole() {
        return urole;
    }
}
