/*
 * One payment type option: numeric code, display name and help code.
 */
package cn.altavio.www.view.modle;

public class PayType {
    public int payType;
    public String payTypeName;
    public String helpCode;
}
