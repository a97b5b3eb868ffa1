/*
 * Row model for Item2Adapter: a name, two totals, and per-size entries that carry the same two
 * counts, all held in public fields that the constructors assign as given.
 */
package cn.altavio.www.fastbackgoods.adapter;

import java.util.ArrayList;

public class Item2Data {
    public String leftname;
    /**
     * The "" default is overwritten by the constructor, so a null argument still leaves zyshow
     * null.
     */
    public String zyshow = "";
    public String psshow;
    public ArrayList<SizesEntity> sizeList;

    public Item2Data(String leftname, ArrayList<SizesEntity> sizeList, String zyshow, String psshow) {
        this.leftname = leftname;
        this.sizeList = sizeList;
        this.zyshow = zyshow;
        this.psshow = psshow;
    }

    public static class SizesEntity {
        public String name;
        public String zyshow = "";
        public String psshow;

        public SizesEntity(String name, String zyshow, String psshow) {
            this.name = name;
            this.zyshow = zyshow;
            this.psshow = psshow;
        }
    }


}
