/*
 * Order query reply that carries only resultCode and resultMsg strings.
 */
package cn.altavio.www.jialianpay;

public class PosOrderQueryBack {
    public String resultCode;
    public String resultMsg;
}
