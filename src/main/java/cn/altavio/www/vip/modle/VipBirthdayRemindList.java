/*
 * Paged reminder list: page number, page size, total count and page count, plus the reminders on
 * this page. Each Remind has a message title and content, an execution date range and a status
 * code with its display name. Dates stay strings. Both classes are Serializable, so a page can be
 * put into an Intent or Bundle whole.
 */
package cn.altavio.www.vip.modle;

import java.io.Serializable;
import java.util.List;

public class VipBirthdayRemindList implements Serializable {

    public int pageNo;
    public int pageSize;
    public int count;
    public int pageCount;
    public List<Remind> reminds;

    public static class Remind implements Serializable{
        public int remindId;
        public String remindName;
        public String msgTitle;
        public String msgContent;
        public String advanceDay;
        public String executeStartDate;
        public String executeEndDate;
        public int remindStatus;
        public String remindStatusName;
        public String creatorId;
        public String creatorName;
        public String createDate;
        public String modifyDate;
        /**
         * check is a plain boolean and defaults to false when not set.
         */
        public boolean check;
        public String currDayTime;
    }
}
