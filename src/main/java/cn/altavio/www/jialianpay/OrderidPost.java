/*
 * Request fields for obtaining an order id. amount starts as "0", sign_method as "SHA-256+RSA",
 * and sign_data, phone, card and location fields start empty until filled.
 */
package cn.altavio.www.jialianpay;

public class OrderidPost {
    public String merch_no = "YOUR_MERCH_NO";
    public String term_no = "YOUR_TERM_NO";
    public String org_code = "YOUR_ORG_CODE";
    public String busi_type = "1001";
    public String busi_sub_type = "0104";
    public String amount = "0";
    public String sign_method = "SHA-256+RSA";
    public String sign_data = "";
    public String phone = "";
    public String card_no = "";
    public String mcc_code = "";
    public String location = "";
    public String app_order_id = "";
}
