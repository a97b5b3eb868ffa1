/*
 * Holds the result of one barcode lookup: the barcode, the commodity, color and size ids, the
 * nested commodity, color and size objects, the price, the business type and an ErrorBean. Each
 * getter only returns its public field. flowLength, colorname, sizes and size have no getter and
 * can only be read as fields.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class BarcodeGetListResponse implements Serializable {
    public CommodityResponse commodity;
    public String barcode;
    public int commodityId;
    public int sizeId;
    public int colorId;
    public int flowLength;
    /**
     * Error code and message for this one entry; it may be null when the entry has no error.
     */
    public BarcodeGetListResponse.ErrorBean error;
    public int businessType;
    public double price;
    public Color color;
    public String colorname;
    public List<Size> sizes;
    public Size size;

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public int getColorId() {
        return colorId;
    }

    public BarcodeGetListResponse.ErrorBean getError() {
        return error;
    }

    public int getBusinessType() {
        return businessType;
    }

    public double getPrice() {
        return price;
    }

    public Color getColor() {
        return color;
    }

    /**
     * Code and message pair nested in each barcode result; its getters just return the public
     * fields.
     */
    public static class ErrorBean implements Serializable {
        public int errcode;
        public String msg;

        public int getErrcode() {
            return errcode;
        }

        public String getMsg() {
            return msg;
        }
    }
}
