/*
 * Describes one stock-use ticket for a style: ticket id, suppcustName, creator, warehouse, type
 * description, quantity, commodity id and creation time, with pictures and colors. Fields are
 * public, and most have getters.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class UseStockQuery implements Serializable {
    public String styleNumber;
    public String ticketId;
    public String suppcustName;
    public String creatorName;
    public String warehouseName;
    public String typeDescription;
    /**
     * A single total; colors is a separate list, and nothing here checks one against the other.
     */
    public int quantity;
    public ArrayList<PictureResponse> pictures;
    public ArrayList<Color> colors;
    public int commodityId;
    public String createTime;

    public String getStyleNumber() {
        return styleNumber;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getSuppcustName() {
        return suppcustName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public ArrayList<Color> getColors() {
        return colors;
    }

    public int getCommodityId() {
        return commodityId;
    }
}
