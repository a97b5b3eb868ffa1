/*
 * Wraps an Integer-to-Boolean map in a Serializable holder; the setter stores the given map
 * itself, not a copy.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.Map;

public class SerializableMap implements Serializable {
    public Map<Integer,Boolean> map;

    public Map<Integer,Boolean> getMap() {
        return map;
    }

    public void setMap(Map<Integer,Boolean> map) {
        this.map = map;
    }
}
