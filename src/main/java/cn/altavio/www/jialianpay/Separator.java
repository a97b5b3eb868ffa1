/*
 * Print entry whose single separator value defaults to 0.
 */
package cn.altavio.www.jialianpay;

public class Separator extends Print {
    public int separator = 0;
}
