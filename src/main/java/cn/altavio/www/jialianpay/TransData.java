/*
 * Plain holder for foreignMode, transNo, amt, remark and orderNo strings, all null until set.
 */
package cn.altavio.www.jialianpay;

public class TransData {
    public String foreignMode;
    public String transNo;
    public String amt;
    public String remark;
    public String orderNo;
}
