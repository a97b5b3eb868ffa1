/*
 * Plain holder with a page size, a keyword and a list of integer data states.
 */
package cn.altavio.www.vip.modle;

import java.util.List;

public class CounponPost {
    public int pageSize;
    public String keyword;
    public List<Integer> dataState;
}
