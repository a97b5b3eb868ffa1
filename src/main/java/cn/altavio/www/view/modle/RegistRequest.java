package cn.altavio.www.view.modle;

/**
 * 用户注册--请求
 */
public class RegistRequest extends SignRequest {
    /**
     * The format rule is only noted here; this class does not enforce it.
     */
    public String userName;//用户唯一ID：仅支持字母、数字、下划线，(字母开头，长度4-16位)
    /**
     * The strength rule is only noted here; this class does not check the length of 6.
     */
    public String passWord;//用户密码，大写字母、数字、符号其中两类内容为弱，三类为中，四类为强，长度不小于6位
    public String accountName;//帐号名称
    public String mobilePhone;//手机号码
    public String mobileValidateCode;//手机验证码
    public String email;//电子邮箱
    public String weixin;//微信号
    public String linkman;//联系人
    public int roleId;//角色ID
}
