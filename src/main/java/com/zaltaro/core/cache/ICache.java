package com.zaltaro.core.cache;

import java.io.Serializable;

/**
 * 缓存接口
 */
public interface ICache {

    void set(String key, int value);

    void set(String key, long value);

    void set(String key, String value);

    /**
     * Stores any serializable value under the key.
     */
    void setSerializable(String key, Serializable value);


    int get(String key, int defValue);

    long get(String key, long defValue);

    String get(String key, String defValue);

    /**
     * Returns the stored object, defValue when absent, or null when unreadable.
     */
    Serializable getSerializable(String key, Object defValue);

}
