/*
 * Reply fields for an order id request: sign_method, sign_data, ret_code, ret_msg and order_id,
 * each defaulting to an empty string.
 */
package cn.altavio.www.jialianpay;

public class OrderidPostBack {
    public String sign_method = "";
    public String sign_data = "";
    public String ret_code = "";
    public String ret_msg = "";
    public String order_id = "";
}
