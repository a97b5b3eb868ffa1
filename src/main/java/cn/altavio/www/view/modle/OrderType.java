/*
 * Serializable order type whose name, description and int value are fixed at construction, plus
 * flag, sort and length fields that have setters and can change later.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class OrderType implements Serializable {
    public String description;
    public int value;
    public String name;
    public int flag;
    public int sort;
    public int length;

    public String getDescription() {
        return description;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public OrderType(String name, String description, int value) {
        this.name = name;
        this.description = description;
        this.value = value;
    }

    /**
     * Leaves name null, since only the three-argument constructor sets it; getName therefore
     * returns null for objects built here.
     */
    public OrderType(String description, int value) {
        this.description = description;
        this.value = value;
    }
}
