/*
 * Row model for ItemAdapter. SizesEntity has no constructor, so its name and show stay null until
 * they are set directly.
 */
package cn.altavio.www.fastbackgoods.adapter;

import java.util.ArrayList;

public class ItemData {
    public String leftname;
    public String show = "";
    public ArrayList<SizesEntity> sizeList;

    public ItemData(String leftname, String show,ArrayList<SizesEntity> sizeList) {
        this.leftname = leftname;
        this.sizeList = sizeList;
        this.show = show;
    }


    public static class SizesEntity {
        public String name;
        public String show;
    }

}
