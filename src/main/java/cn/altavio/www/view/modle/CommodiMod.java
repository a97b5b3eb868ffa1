/*
 * Wraps one CommodityResponse with a return code, a total count and a message.
 */
package cn.altavio.www.view.modle;

public class CommodiMod {
    private int errcode;
    public int ret;
    public int total;
    public String msg;
    public CommodityResponse data;
}
