/*
 * Strips entries from a raw Map in place. One pass drops entries whose key is empty, and a second
 * drops entries whose value is empty. Both passes walk the key set and delete through its
 * iterator. They share one test that treats null, an empty String, Collection, Map or array as
 * empty and keeps every other value.
 */
package cn.altavio.www.jialianpay.utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapRemoveNullUtil {
    /** 
     * 去除Map中的空键和空值
     */
    public static void removeNullEntry(Map map) {
		// For example, {null:"x", "a":"", "b":[], "c":5} loses the null key in the first pass and
		// "a" and "b" in the second, leaving {"c":5}.
		removeNullKey(map);
        removeNullValue(map);
    }
 
    /**
     * 去除空键
     */
    public static void removeNullKey(Map map) {
        Set ket_set = map.keySet();
        Iterator it = ket_set.iterator();
        while (it.hasNext()) {
            Object key = it.next();
            // Removing through the key-set iterator deletes the entry from the backing map without
            // a ConcurrentModificationException. A map whose key set rejects removal throws
            // UnsupportedOperationException.
            remove(key, it);
        }
    }
 
    /**
     * 去除空值
     */
    public static void removeNullValue(Map map) {
        Set ket_set = map.keySet();
        Iterator it = ket_set.iterator();
        while (it.hasNext()) {
            Object key = it.next();
            Object value = map.get(key);
            remove(value, it);
        }
    }
 
    /** 
     * 移除集合中为空的值
     */
    private static void remove(Object key, Iterator it) {
        // Only these types are tested, so a string of one space or the number 0 is kept.
        if (key instanceof String) {
            if (isEmpty((String) key)) {
                it.remove();
            }
        } else if (key instanceof Collection) {
            Collection keyList = (Collection) key;
            if (keyList == null || keyList.isEmpty()) {
                it.remove();
            }
        } else if (key instanceof Map) {
            Map keyMap = (Map) key;
            if (keyMap == null || keyMap.isEmpty()) {
                it.remove();
            }
        } else if (key instanceof Object[]) {
            Object[] objArray = (Object[]) key;
            if (objArray == null || objArray.length <= 0) {
                it.remove();
            }
        } else if (key == null) {
            it.remove();
        }
    }

    /*
     * 是否为空
     */
    public static boolean isEmpty(Object obj) {
        // Relies on toString(), so any object whose text form is empty counts as empty, not only a
        // String.
        if (obj == null || obj.toString().length() == 0) {
            return true;
        }
        return false;
    }
}
