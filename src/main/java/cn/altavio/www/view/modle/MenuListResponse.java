/*
 * Menu node for a tree of menus. Each node has a name, icon, arguments and flags, and holds its
 * child nodes in a list of the same type, so a whole menu hierarchy is one nested object graph.
 * The class is Serializable so it can pass through Java serialization. A nested CommonModle type
 * carries a reduced text/image view of the same data.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuListResponse implements Serializable
{
    public String menuName;
    public int clientCategory;
    public int creatorId;
    public int dataState;
    public int degree;
    public boolean isOutside;
    public String menuArgs;
    public String menuIcon;
    public int menuId;
    public int modifierId;
    public int sort;
    public String permissionId;
    /**
     * Child nodes of the same type; null until assigned, so code walking the tree must check for
     * null before iterating.
     */
    public ArrayList<MenuListResponse> children;
    public String createTime;
    public String modifyTime;

    public MenuListResponse()
    {

    }

    /**
     * Sets only name, icon and arguments; children stays null and every numeric field stays 0.
     */
    public MenuListResponse(String menuName, String menuIcon, String menuArgs)
    {
        this.menuName = menuName;
        this.menuIcon = menuIcon;
        this.menuArgs = menuArgs;
    }

    /**
     * Prints children through their own toString, so a full tree comes out as nested text.
     */
    @Override
    public String toString()
    {
        return "MenuListResponse{" +
                "menuName='" + menuName + '\'' +
                ", menuArgs='" + menuArgs + '\'' +
                ", children=" + children +
                ", isOutside=" + isOutside +
                '}';
    }

    /**
     * Inner (non-static) class, so an instance can only be made from an enclosing
     * MenuListResponse, as outer.new CommonModle().
     */
    public class CommonModle
    {
        public String text;
        public String image;
        public boolean isOutside;
        public String menuArgs;
        public ArrayList<MenuListResponse> children;

        @Override
        public String toString()
        {
            return "CommonModle{" +
                    "text='" + text + '\'' +
                    ", image='" + image + '\'' +
                    ", isOutside=" + isOutside +
                    ", menuArgs='" + menuArgs + '\'' +
                    ", children=" + children +
                    '}';
        }
    }


}
