/*
 * Models a help listing as a list of categories, each with an id, a name and its own list of help
 * entries carrying titles, summaries, sort keys and dates.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class HelpListRespose implements Serializable{
    public List<CategorysBean> categorys;

    public static class CategorysBean implements Serializable{
        public int categoryId;
        public String categoryName;
        public List<HelpsBean> helps;

        /**
         * Each help entry repeats categoryId and categoryName, and nothing checks them against the
         * enclosing category.
         */
        public static class HelpsBean implements Serializable{

            public int helpId;
            public int helpType;
            public String helpTitle;
            public String helpIcon;
            /**
             * categorySort and helpSort are separate ints; these classes apply no ordering with
             * them.
             */
            public int categorySort;
            public String helpSummary;
            public String helpAuxTitle;
            public String helpAuxSummary;
            public int categoryId;
            public int helpSort;
            public String categoryName;
            public String helpTypeName;
            public String createDate;
            public String modifyDate;
        }
    }
}
