/*
 * Two-level text list: each Modle in itemList carries its own ChildModle list.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class BottomListResponse {

    public ArrayList<Modle> itemList;


    /**
     * The inner classes are non-static, so creating one in code needs an enclosing
     * BottomListResponse instance.
     */
    public class Modle {
        public String text;
        public ArrayList<ChildModle> itemChildList;
    }

    public class ChildModle {
        public String text;
    }


    public class CommonModle {
        public String text;
        public String image;
        public boolean isOutside;
    }
}
