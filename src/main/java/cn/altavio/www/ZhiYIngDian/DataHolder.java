package cn.altavio.www.ZhiYIngDian;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide store that hands a list from one screen to the next under a key, instead of an
 * Intent extra (SearchFilterActivtiy and SearchFilterChildActivity pass shop lists this way).
 */
public class DataHolder {

    /**
     * Entries stay until clean(). A second save under a key replaces the first, and get returns
     * null for unknown keys.
     */
    private static final DataHolder INSTANCE = new DataHolder();
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void save(String key, Object value) {
        data.put(key, value);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public void clean() {
        data.clear();
    }
}
