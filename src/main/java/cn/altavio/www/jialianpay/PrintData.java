/*
 * Print entry holding text, with font defaulting to 1 and align defaulting to 0.
 */
package cn.altavio.www.jialianpay;

public class PrintData extends Print {
    public int font = 1;
    public int align = 0;
    public String text;
}
