/*
 * Serializable holder of two lists of dozen code id strings and an IsCondition flag.
 */
package cn.altavio.www.barcode.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AppedBack implements Serializable {

    public ArrayList<String> dozenCodeIds;
    public ArrayList<String> DozenCodeIds;
    public boolean IsCondition;
}
