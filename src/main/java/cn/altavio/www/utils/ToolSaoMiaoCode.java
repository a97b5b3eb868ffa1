/*
 * Stores which scan code types are enabled as four boolean preferences and reads them back as a
 * fixed-position list of numeric codes. setDefaul() turns on the three and four types only when
 * none is set, so calling it before getSaoMiaoCodeVaules() ensures at least one entry is not -1.
 */
package cn.altavio.www.utils;

import android.content.Context;

import java.util.ArrayList;

/**
 * 扫描类型
 */
public class ToolSaoMiaoCode {

    public static final String SAOMIAO_COMMCOED = "SMcommcode";
    public static final String SAOMIAO_THREECOED = "SMthreecode";
    public static final String SAOMIAO_FOURCOED = "SMfourcode";
    public static final String SAOMIAO_FIVECOED = "SMfivecode";

    /**
     * 描述:
     * 未选择任何扫描类型时，默认启用三码和四码
     */
    public static void setDefaul(Context context) {
        // Unset keys read as false, so on first run all four are false and the defaults are
        // written. Once any type is on, nothing is changed.
        boolean commCode = SharedPreferencesUtils.getBoolean(context, SAOMIAO_COMMCOED, false);
        boolean threeCode = SharedPreferencesUtils.getBoolean(context, SAOMIAO_THREECOED, false);
        boolean fourCode = SharedPreferencesUtils.getBoolean(context, SAOMIAO_FOURCOED, false);
        boolean fiveCode = SharedPreferencesUtils.getBoolean(context, SAOMIAO_FIVECOED, false);
        if (!commCode && !threeCode && !fourCode && !fiveCode) {
            SharedPreferencesUtils.saveBoolean(context, SAOMIAO_THREECOED, true);
            SharedPreferencesUtils.saveBoolean(context, SAOMIAO_FOURCOED, true);
        }
    }
    /**
     * 获取各扫描类型的值，未启用的为 -1
     */
    public static ArrayList<Integer> getSaoMiaoCodeVaules(Context context) {
        // Always returns four entries in the order common, three, four, five, with values 0, 3, 4
        // and 5 when enabled. For example, after the defaults the result is [-1, 3, 4, -1].
        // Callers can rely on position, since disabled slots hold -1 rather than being left out.
        ArrayList<Integer> arrayList = new ArrayList<>();
        boolean commCode = SharedPreferencesUtils.getBoolean(context, SAOMIAO_COMMCOED, false);
        boolean threeCode = SharedPreferencesUtils.getBoolean(context, SAOMIAO_THREECOED, false);
        boolean fourCode = SharedPreferencesUtils.getBoolean(context, SAOMIAO_FOURCOED, false);
        boolean fiveCode = SharedPreferencesUtils.getBoolean(context, SAOMIAO_FIVECOED, false);
        if (commCode) {
            arrayList.add(0);
        } else {
            arrayList.add(-1);
        }
        if (threeCode) {
            arrayList.add(3);
        } else {
            arrayList.add(-1);
        }
        if (fourCode) {
            arrayList.add(4);
        } else {
            arrayList.add(-1);
        }
        if (fiveCode) {
            arrayList.add(5);
        } else {
            arrayList.add(-1);
        }
        return arrayList;
    }


}
