/*
 * Holds one page of YishoumaRespone entries with four paging counters, stored as given and never
 * checked against the list.
 */
package cn.altavio.www.view.modle;

import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一手码实体类
 */

public class DozenCodeList implements Serializable {

    /**
     * 当期收的码 的列表
     */
    public ArrayList<YishoumaRespone> codes;
    public int count;
    public int pageCount;
    public int pageNo;
    public int pageSize;
}
