/*
 * Thin entry point that hands text to CharacterParser for pinyin conversion.
 */
package cn.altavio.www.utils;

/**
 * 汉字转拼音（小写、无分隔），非汉字原样保留
 */
public class PinYinUtil {

    public static String getPingYin(String inputString) {
        return CharacterParser.getInstance().getSelling(inputString);
    }
}
