/*
 * Holds a list of dates, each pairing an alterNum string with an alterDate string.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class HistoryDate {

    public ArrayList<DatesBean> dates;


    public static class DatesBean {
        public String alterNum;
        public String alterDate;

    }

}
