/*
 * Two-level shop tree: each top entry has a shop id, name, degree, categoryId and helpCode plus a
 * list of ChildrenBean entries with the same fields. Both levels also carry boolean checked flags
 * that start false; the top level has four of them and each child has one. Nothing here links a
 * parent flag to its children's flags, so setting one never changes another.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ThreeshoplistResponse implements Serializable {

    /**
     * The field is named isTitleChecked while its accessors are isTitleChecked and
     * setTitleChecked, so bean-based tools see a property called titleChecked and field-based
     * tools see isTitleChecked; the same holds for the other three flags and for isChildChecked.
     */
    private boolean isTitleChecked;
    private boolean isZongbuChecked;
    private boolean isZhiyingChecked;
    private boolean isJiaMengChecked;

    public boolean isTitleChecked() {
        return isTitleChecked;
    }

    public void setTitleChecked(boolean titleChecked) {
        isTitleChecked = titleChecked;
    }

    public boolean isZongbuChecked() {
        return isZongbuChecked;
    }

    public void setZongbuChecked(boolean zongbuChecked) {
        isZongbuChecked = zongbuChecked;
    }

    public boolean isZhiyingChecked() {
        return isZhiyingChecked;
    }

    public void setZhiyingChecked(boolean zhiyingChecked) {
        isZhiyingChecked = zhiyingChecked;
    }

    public boolean isJiaMengChecked() {
        return isJiaMengChecked;
    }

    public void setJiaMengChecked(boolean jiaMengChecked) {
        isJiaMengChecked = jiaMengChecked;
    }


    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    private String shopName;
    private int shopId;

    private int degree;
    private int categoryId;
    private String helpCode;
    /**
     * Null until setChildren is called; getChildren returns this list itself, not a copy, so edits
     * through it change this object.
     */
    private List<ChildrenBean> children;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Serializable like its parent, which Java serialization needs to write the elements of the
     * children list.
     */
    public static class ChildrenBean implements Serializable {

        private String shopName;
        private int shopId;
        private int degree;
        private int categoryId;
        private String helpCode;

        /**
         * Defaults to false, so a fresh child is unchecked until setChildChecked(true) is called.
         */
        private boolean isChildChecked;

        public boolean isChildChecked() {
            return isChildChecked;
        }

        public void setChildChecked(boolean childChecked) {
            isChildChecked = childChecked;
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

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getHelpCode() {
            return helpCode;
        }

        public void setHelpCode(String helpCode) {
            this.helpCode = helpCode;
        }
    }
}
