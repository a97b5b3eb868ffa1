/*
 * Barcode lookup request. The barcode, lengths, ticket type, price plan, party and warehouse ids
 * are private, with getter and setter pairs. season, years and ignore are public fields set
 * directly.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class BarcodeGetListRequest extends SignRequest {

    private String barcode;
    private ArrayList<Integer> lengths;
    private int ticketType;
    private int priceplanId;
    private int suppcustId;
    private int warehouseId;
    public String season;
    public String years;

    /**
     * Set explicitly to false, the same as the default for a boolean field.
     */
    public boolean ignore = false;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public ArrayList<Integer> getLengths() {
        return lengths;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also change this request.
     * lengths stays null until set.
     */
    public void setLengths(ArrayList<Integer> lengths) {
        this.lengths = lengths;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public int getPriceplanId() {
        return priceplanId;
    }

    public void setPriceplanId(int priceplanId) {
        this.priceplanId = priceplanId;
    }

    public int getSuppcustId() {
        return suppcustId;
    }

    public void setSuppcustId(int suppcustId) {
        this.suppcustId = suppcustId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
