/*
 * Converts Chinese text to toneless pinyin, one character at a time, with the ICU transliterator
 * "Han-Latin; Latin-ASCII". Only characters from U+4E00 to U+9FA5 are transliterated, and every
 * other character is copied unchanged. Both getters build on convert() for single characters and
 * differ only in how they join the results.
 */
package cn.altavio.www.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音: Chinese characters become their toneless pinyin, other characters stay as they are.
 */
public class CharacterParser {

    private static CharacterParser characterParser;
    /**
     * Built once in the constructor and reused; the Latin-ASCII step strips the tone marks that
     * Han-Latin produces.
     */
    private Transliterator transliterator;

    public static CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    private CharacterParser() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    private static boolean isChinese(char c) {
        // Covers only this base range; characters outside it are copied as they are.
        return c >= '\u4E00' && c <= '\u9FA5';
    }

    /**
     * 单个汉字的拼音（小写），非汉字原样返回
     */
    public String convert(String chs) {
        return transliterator.transliterate(chs).trim();
    }

    /**
     * 词组转拼音，拼音之间不加分隔
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        // Example: "李a" gives "lia".
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            if (isChinese(c)) {
                buffer.append(convert(String.valueOf(c)));
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * 排序key：每个汉字写成"大写拼音 空格 汉字 空格"，其它字符原样保留，
     * 例如"张三"得到"ZHANG 张 SAN 三"。
     */
    public String getSellingSortkey(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            if (isChinese(c)) {
                buffer.append(convert(String.valueOf(c)).toUpperCase(Locale.CHINESE)).append(' ').append(c).append(' ');
            } else {
                buffer.append(c);
            }
        }
        // trim removes the trailing space left after the last Chinese character.
        return buffer.toString().trim();
    }
}
