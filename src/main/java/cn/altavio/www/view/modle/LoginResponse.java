/*
 * Result of a successful login: account, user, session id and the user's permission ids.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class LoginResponse
{

    public AccountResponse account;
    public UserResponse user;
    public String sessionId;

    /**
     * 权限 ID 集合
     */
    public ArrayList<String> permissionIds;

    /**
     * Prints only permissionIds and user; account and sessionId never appear in the text.
     */
    @Override
    public String toString()
    {
        return "LoginResponse{" +
                "permissionIds=" + permissionIds +
                ", user=" + user +
                '}';
    }
}
