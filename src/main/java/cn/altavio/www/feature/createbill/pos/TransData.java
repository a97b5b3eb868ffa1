/*
 * Holds one payment transaction's fields as public mutable strings; most start with fixed preset
 * values, while authCode and remark start null.
 */
package cn.altavio.www.feature.createbill.pos;

public class TransData {
    public String amt = "100";

    public String orderNo = "100101042018072510203012345";

    public String appOrderNo = "12345678";

    public String scanDatas = "000001";

    public String transNo = "123456789012";

    public String sysrefNo = "";

    public String tradeDate = "0827";

    public String authCode;

    public String remark;

    public String foreignMode = "";
}
