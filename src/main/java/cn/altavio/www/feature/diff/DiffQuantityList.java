/*
 * Result payload of the difference endpoints, holding the rows the list shows.
 */
package cn.altavio.www.feature.diff;

import java.io.Serializable;
import java.util.List;

public class DiffQuantityList implements Serializable {
    public List<DiffQuantityItem> differs;
}
