/*
 * Paged message list: paging counters plus the messages on this page. Each MsgsBean has a title,
 * content, a status code and a type code, each code with its display name, and a planned send date
 * kept as a string. Both classes are Serializable, so they can be passed between screens in an
 * Intent.
 */
package cn.altavio.www.vip.modle;

import java.io.Serializable;
import java.util.List;

public class VipMsgAuto implements Serializable {
        public int pageNo;
        public int pageSize;
        public int count;
        public int pageCount;
        public List<MsgsBean> msgs;
        public static class MsgsBean implements Serializable {

            public int msgId;
            public String msgTitle;
            public String msgContent;
            public String msgRemark;
            public int msgStatus;
            public String msgStatusName;
            public String planSendDate;
            public int msgType;
            public String msgTypeName;
            public String sendVip;
            public String createDate;
            public String modifyDate;
            public boolean check;
        }
}
