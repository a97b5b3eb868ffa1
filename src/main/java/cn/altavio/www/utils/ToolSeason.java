package cn.altavio.www.utils;

/**
 * Season code of a commodity to its short label: 1 春, 2 夏, 3 秋, 4 冬; any other code gives "".
 */
public class ToolSeason {

    /**
     * This takes a season code from 1 to 4, not a month. For months, use ToolDateTime.getSeason.
     */
    public static String getSeason(int season) {
        switch (season) {
            case 1:
                return "春";
            case 2:
                return "夏";
            case 3:
                return "秋";
            case 4:
                return "冬";
            default:
                return "";
        }
    }
}
