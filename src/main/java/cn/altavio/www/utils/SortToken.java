package cn.altavio.www.utils;

import java.io.Serializable;

/**
 * Pinyin search keys of one entry: simpleSpell holds the first letters, wholeSpell the full
 * spelling. Both start empty so callers can append to them.
 */
public class SortToken implements Serializable {
    /**
     * These are public mutable fields. Serializable lets a token travel in an Intent or Bundle.
     */
    public String simpleSpell = "";
    public String wholeSpell = "";
}
