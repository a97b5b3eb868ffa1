/*
 * Holds the user name and password for a login request.
 */
package cn.altavio.www.view.modle;

public class LoginRequest
{
    public String userName;
    public String passWord;
}
