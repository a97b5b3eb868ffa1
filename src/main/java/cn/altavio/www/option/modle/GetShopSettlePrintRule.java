/*
 * Public-field data holder for one shop's settle and print flags plus their IDs.
 */
package cn.altavio.www.option.modle;

public class GetShopSettlePrintRule {
    public int shopID;
    public String shopName;
    public boolean isSettle;  //结批单打印/
    public boolean isPrint;   //结账单格式/
    public int settlePrintID;
    public int dailySettleID;
}
