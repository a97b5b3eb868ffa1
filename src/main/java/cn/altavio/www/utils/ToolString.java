/*
 * Checks strings with regular expressions and formats or rounds amounts. BigDecimal built from
 * Double.toString is used so that rounding and sums follow the printed decimal digits rather than
 * the binary value.
 */
package cn.altavio.www.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串与金额数字的工具
 */
public class ToolString {

    /**
     * 不为null且不全是空白
     */
    public static boolean isNoBlankAndNoNull(String str) {
        // trim removes characters up to and including space, so "  " counts as blank.
        return str != null && str.trim().length() > 0;
    }

    /**
     * 为null或全是空白
     */
    public static boolean isBlankOrNoNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 是否为整数（只含数字）
     */
    public static boolean isNumer(String str) {
        // The empty string fails because at least one digit is required; signs and decimal points
        // are rejected.
        return str != null && Pattern.matches("[0-9]+", str);
    }

    /**
     * 是否为数字（可带负号和小数）
     */
    public static boolean isNumericzidai(String str) {
        // Accepts "-12" and "3.50" but not "+1", ".5", "1." or "1e5".
        return str != null && Pattern.matches("-?[0-9]+(\\.[0-9]+)?", str);
    }

    public static boolean isMobileNO(String mobiles) {
        // Eleven digits, starting with 1 and a second digit from 3 to 9.
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /**
     * 是否为GUID格式
     */
    public static boolean IsGuidByRegNoComplied(String str) {
        // Accepts only the bare 8-4-4-4-12 hex form, without braces.
        return str != null && Pattern.matches("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$", str);
    }

    /**
     * str 为null时返回 nullValue，为空串时返回 emptyValue，否则返回 str
     */
    public static String strDefaultValue(String str, String nullValue, String emptyValue) {
        if (str == null) {
            return nullValue;
        }
        if (str.length() == 0) {
            return emptyValue;
        }
        return str;
    }

    /**
     * 最多保留两位小数，去掉末尾的0：42.50 → 42.5，100.00 → 100
     */
    public static String getDouble(double d) {
        DecimalFormat df = new DecimalFormat("#0.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        // "#0" keeps a leading zero: 0.5 gives "0.5" and 7.126 gives "7.13".
        return df.format(d);
    }

    public static String getDouble(String d) {
        if (!isNumericzidai(d)) {
            // Text that isNumericzidai rejects, including null, is returned unchanged.
            return d;
        }
        return getDouble(Double.parseDouble(d));
    }

    /**
     * 保留两位小数的字符串，不是数字时原样返回
     */
    public static String getDoubleString(String d) {
        if (d == null) {
            return "0.00";
        }
        try {
            // Double.parseDouble also accepts padded or exponent text, so "1e2" gives "100.00";
            // other text is returned as it came.
            return format(Double.parseDouble(d));
        } catch (NumberFormatException e) {
            return d;
        }
    }

    /**
     * 保留两位小数：120 → 120.00
     */
    public static String format(double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Always exactly two decimals: 0.5 gives "0.50".
        return df.format(d);
    }

    public static String DecimalFormatdoubleone(double d) {
        // Both names delegate to format, so each gives two decimals, for example 3 becomes "3.00".
        return format(d);
    }

    public static String DecimalFormatdoubleTow(double d) {
        return format(d);
    }

    /**
     * 四舍五入保留两位小数
     */
    public static double getdoubl2(double d) {
        // Going through Double.toString rounds the printed digits: 2.675 becomes 2.68, where the
        // binary value 2.67499… would round to 2.67.
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double addDouble(double d1, double d2) {
        // The decimal route gives 0.1 + 0.2 = 0.3 instead of 0.30000000000000004.
        return new BigDecimal(Double.toString(d1)).add(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static double subDouble(double d1, double d2) {
        // Likewise, 1.0 - 0.9 gives 0.1 instead of 0.09999999999999998.
        return new BigDecimal(Double.toString(d1)).subtract(new BigDecimal(Double.toString(d2))).doubleValue();
    }
}
