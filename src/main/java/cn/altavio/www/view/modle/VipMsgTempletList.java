/*
 * Holds one page of message templates: the count and paging numbers sit at the top, and the
 * templates are in msgTemplets, each a MsgTempletsBean. Both classes are Serializable, with public
 * fields and no accessors.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class VipMsgTempletList implements Serializable {

    public int count;
    public int pageNo;
    public int pageCount;
    public int pageSize;
    public List<MsgTempletsBean> msgTemplets;

    public static class MsgTempletsBean implements Serializable {
        public String createDate;
        public String modifyDate;
        public String templetContent;// 模板内容
        public int templetId;// 模板ID
        public int templetStatus;// 模板状态
        public String templetStatusName;// 模板状态名称
        public String templetTitle;// 模板标题
        public int templetType;// 模板类型
        public String templetTypeName;// 模板类型名称
        /**
         * Selection flag held on the bean; it starts false.
         */
        public boolean check;//是否被选中
    }
}
