/*
 * Holds an area's code and name plus nested child areas, forming a tree.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import java.util.ArrayList;

/**
 * 地址
 */
public class Area {
    public String code;
    public String name;

    public ArrayList<Area> children;

}
