/*
 * Holds one named size group together with its list of Size entries, which are read back through a
 * getter.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class SizeParentResponse implements Serializable {
    public String sizeGroupName;
    public List<Size> sizes;

    public List<Size> getSizes() {
        return sizes;
    }
}
