/*
 * Models a commodity's location data in three nested levels: the commodity, its colors, and each
 * color's sizes. Each level has its own locationName, modifier, modifierId and modifyTime. The top
 * level also names the commodity and the warehouse by object and by id.
 */
package cn.altavio.www.commoditylocation.modle;

import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CreatorResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.WarehouseResponse;

import java.util.ArrayList;

public class CommodityLocation {
    public ArrayList<ColorsBean> colors;
    public CommodityResponse commodity;
    /**
     * commodityId and warehouseId are held apart from the commodity and warehouse objects, and
     * nothing here checks that they agree.
     */
    public int commodityId;
    public String locationName;
    public CreatorResponse modifier;
    public int modifierId;
    public String modifyTime;
    public WarehouseResponse warehouse;
    public int warehouseId;

    /**
     * Prints only the colors list; because each ColorsBean and SizesBean prints its ids and
     * children, the output nests down to every sizeId and size-level locationName, and a null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "CommodityLocation{colors=" + this.colors + '}';
    }

    public static class ColorsBean {
        public Color color;
        public int colorId;
        public String locationName;
        public CreatorResponse modifier;
        public int modifierId;
        public String modifyTime;
        public ArrayList<SizesBean> sizes;

        @Override
        public String toString() {
            // Shows colorId and the sizes list only; this color's locationName and modifier fields
            // are left out.
            return "ColorsBean{colorId=" + this.colorId + ", sizes=" + this.sizes + '}';
        }

        public static class SizesBean {
            public String locationName;
            public CreatorResponse modifier;
            public int modifierId;
            public String modifyTime;
            public Size size;
            public int sizeId;

            @Override
            public String toString() {
                // Shows sizeId and the size-level locationName with quotes, so an empty name
                // appears as '' and a null one as 'null'.
                return "SizesBean{sizeId=" + this.sizeId + ", locationName='" + this.locationName + "'}";
            }
        }
    }
}
