/*
 * Holds a list of Print entries, so text lines and separators can be mixed in order.
 */
package cn.altavio.www.jialianpay;

import java.util.ArrayList;

public class PrintAll {
    public ArrayList<Print> content;
}
