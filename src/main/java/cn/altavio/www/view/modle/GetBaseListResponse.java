/*
 * Serializable pair of a count and a list of VipInfo records; nothing here ties count to the size
 * of the list.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GetBaseListResponse implements Serializable {
    public int count;
    public ArrayList<VipInfo> vips;

    public int getCount() {
        return count;
    }

    public ArrayList<VipInfo> getVips() {
        return vips;
    }
}
