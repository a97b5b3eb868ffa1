/*
 * Describes one group with a sort key and a list of children, each holding a carelab id, name,
 * help code, picture URL and a selection flag that starts false.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class CarelabResponse implements Serializable {
    public String groupName;
    public int sort;
    public List<ChildrenBean> children;

    public static class ChildrenBean implements Serializable {
        public int carelabId;
        public String carelabName;
        public String helpCode;
        public int sort;
        public String pictureUrl;
        public boolean selected;
    }
}
