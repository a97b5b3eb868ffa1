/*
 * Plain transaction result holder in which every field, including amount, dateTime and status, is
 * a String that starts as null.
 */
package cn.altavio.www.jialianpay;

public class TransDataBack {
    public String transNo;
    public String sysRefNo;
    public String channelNo;
    public String amount;
    public String transType;
    public String transTypeCode;
    public String jlpayOrderNo;
    public String batchNo;
    public String dateTime;
    public String remark;
    public String status;
}
