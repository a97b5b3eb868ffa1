/*
 * Holds one page of VipBean rows with paging numbers; pageCount is stored as given, not computed
 * from count and pageSize.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class VipMaintainceResponse implements Serializable {
        public int count;
        public int pageNo;
        public int pageSize;
        public int pageCount;
        public List<VipBean> vips;
}
