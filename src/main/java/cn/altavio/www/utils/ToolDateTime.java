/*
 * Parses server date strings and reformats them, and formats millisecond timestamps and the
 * current time, all with Locale.CHINA patterns. The private parse first looks for the
 * "Date(millis" form and otherwise tries three SimpleDateFormat patterns in turn. format(String,
 * ...) returns the input unchanged when parsing fails, and the public getters are thin wrappers
 * that choose a pattern. A new SimpleDateFormat is made on every call because that class keeps
 * mutable state.
 */
package cn.altavio.www.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期时间工具。服务器日期为 "/Date(1500000000000+0800)/" 形式，也兼容 "2018-08-05T15:18:00"。
 */
public class ToolDateTime {

    /**
     * Group 1 captures only the signed millisecond count, so "/Date(1500000000000+0800)/" yields
     * 1500000000000; the zone suffix is ignored because the count is already epoch milliseconds.
     */
    private static final Pattern NET_DATE = Pattern.compile("Date\\((-?\\d+)");

    /**
     * 解析服务器日期，无法解析时返回 null
     */
    private static Date parse(String time) {
        if (time == null || time.length() == 0) {
            return null;
        }
        Matcher m = NET_DATE.matcher(time);
        if (m.find()) {
            return new Date(Long.parseLong(m.group(1)));
        }
        // Order matters. "2018-08-05T15:18:00" matches the first pattern; "2018-08-05 15:18:00"
        // fails at the 'T' and matches the second; a bare "2018-08-05" matches only the third.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                // Parsed in the device's default time zone; text after the matched pattern is
                // ignored by parse.
                return new SimpleDateFormat(p, Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            // Unparsable text is shown as it came; null becomes "".
            return time == null ? "" : time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * yyyy-MM-dd
     */
    public static String getDateString(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String getDateString2(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * MM-dd HH:mm
     */
    public static String getDateString22(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getDateString3(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime2(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyyMMddHHmmss
     */
    public static String LakalaPayformatDateTime(long millis) {
        return format(millis, "yyyyMMddHHmmss");
    }

    /**
     * 当前时间 yyyyMMddHHmmss
     */
    public static String PayDateTime() {
        return LakalaPayformatDateTime(System.currentTimeMillis());
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public static String dateString() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * 当前时间 yyyy-MM-ddTHH:mm:ss
     */
    public static String dateStringTime() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * 不限日期的区间：1970-01-01 至 2200-01-01
     */
    public static String[] getDates() {
        // A wide fixed range that callers pass as "no date limit".
        return new String[]{"1970-01-01", "2200-01-01"};
    }

    /**
     * 今天至今天
     */
    public static String[] getTodayDates() {
        String today = dateString();
        return new String[]{today, today};
    }

    /**
     * 月份对应的季节：3-5 春季，6-8 夏季，9-11 秋季，其余冬季
     */
    public static String getSeason(int month) {
        if (month >= 3 && month <= 5) {
            return "春季";
        } else if (month >= 6 && month <= 8) {
            return "夏季";
        } else if (month >= 9 && month <= 11) {
            return "秋季";
        }
        // Months 12, 1 and 2, and any value outside 1–12, all give the winter label.
        return "冬季";
    }

    /**
     * 两个 yyyy-MM-dd HH:mm:ss 时间是否相差不到24小时
     */
    public static boolean inXiaoShi24(String time1, String time2) {
        Date d1 = parse(time1);
        Date d2 = parse(time2);
        if (d1 == null || d2 == null) {
            return false;
        }
        // The comparison is strict and order-independent, and an unparsable input gives false. For
        // example, 10:00:00 and 09:59:59 the next day are 86,399,000 ms apart, so the result is
        // true; exactly 24 hours apart gives false.
        return Math.abs(d2.getTime() - d1.getTime()) < 24L * 60 * 60 * 1000;
    }
}
