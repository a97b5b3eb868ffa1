/*
 * Builds a tree of shops and warehouses. Each node holds a shop's id, name and help code, two
 * warehouse lists, and child nodes of the same type in shops. WarehousesBean nests the same way
 * through its own warehouses list and also keeps plain ids in warehoseIdlist. Both levels carry
 * public flag and isSelected fields beside private fields with accessors. No depth is tracked, so
 * code walking shops or warehouses has to stop on null lists.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

//店铺及其仓库的树形数据
public class WarehourseThreeListResponse implements Serializable {

    public int flag;
    private int shopId;
    private String shopName;
    private String helpCode;
    private ArrayList<WarehousesBean> warehouses;
    /**
     * Child nodes of this same type; null until setShops is called.
     */
    private ArrayList<WarehourseThreeListResponse> shops;
    /**
     * isSelected starts false on each new node.
     */
    public boolean isSelected;
    /**
     * A second warehouse list kept apart from warehouses; nothing here merges or compares the two.
     */
    private ArrayList<WarehousesBean> nozywarehouses;

    public ArrayList<WarehousesBean> getNozywarehouses() {
        return nozywarehouses;
    }

    public void setNozywarehouses(ArrayList<WarehousesBean> nozywarehouses) {
        this.nozywarehouses = nozywarehouses;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public ArrayList<WarehousesBean> getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(ArrayList<WarehousesBean> warehouses) {
        this.warehouses = warehouses;
    }

    /**
     * Returns the held list itself, so adding children through it changes this node.
     */
    public ArrayList<WarehourseThreeListResponse> getShops() {
        return shops;
    }

    public void setShops(ArrayList<WarehourseThreeListResponse> shops) {
        this.shops = shops;
    }

    public static class WarehousesBean implements Serializable{

        public int flag;
        public int warehoseId;
        public String warehouseName;
        public boolean isShop;
        public String helpCode;
        public int sort;
        private ArrayList<WarehousesBean> warehouses;
        public boolean isSelected;

        /**
         * Plain ids kept apart from the child objects in warehouses; nothing here fills one from
         * the other.
         */
        private ArrayList<Integer> warehoseIdlist;

        /**
         * Prints only warehoseId, isSelected, the child list and warehoseIdlist. Children print
         * through this same method, so a two-level entry shows as
         * warehouses=[WarehousesBean{warehoseId=5, ...}].
         */
        @Override
        public String toString() {
            return "WarehousesBean{" +
                    "warehoseId=" + warehoseId +
                    ", isSelected=" + isSelected +
                    ", warehouses=" + warehouses +
                    ", warehoseIdlist=" + warehoseIdlist +
                    '}';
        }

        public ArrayList<Integer> getWarehoseIdlist() {
            return warehoseIdlist;
        }

        public void setWarehoseIdlist(ArrayList<Integer> warehoseIdlist) {
            this.warehoseIdlist = warehoseIdlist;
        }

        public ArrayList<WarehousesBean> getWarehouses() {
            return warehouses;
        }

        public void setWarehouses(ArrayList<WarehousesBean> warehouses) {
            this.warehouses = warehouses;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getWarehoseId() {
            return warehoseId;
        }

        public void setWarehoseId(int warehoseId) {
            this.warehoseId = warehoseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public boolean isIsShop() {
            return isShop;
        }

        public void setIsShop(boolean isShop) {
            this.isShop = isShop;
        }

        public String getHelpCode() {
            return helpCode;
        }

        public void setHelpCode(String helpCode) {
            this.helpCode = helpCode;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
