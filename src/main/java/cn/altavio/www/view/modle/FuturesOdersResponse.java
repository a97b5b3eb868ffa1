/*
 * Serializable record with a title, begin, end and delivery times, address, detail text, logo
 * picture, supplier id, futureId, sign-in values and order model. All fields are public, and most
 * are read through getters.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class FuturesOdersResponse implements Serializable {
    public String title;
    /**
     * Times are kept as strings, so comparing or sorting them needs parsing unless every value
     * shares one fixed-width format.
     */
    public String beginTime;
    public String endTime;
    public String deliveryTime;
    public String addr;
    public String detail;
    public PicturesBean logo;
    public int supplierId;
    /**
     * futureId is a String here and in CommodityListPcSreachRequest, but supplierId is an int here
     * and a String there, so copying it across needs conversion.
     */
    public String futureId;
    /**
     * signInType and isSignIn have no accessors and are used through the public fields.
     */
    public int signInType;
    public boolean isSignIn;
    public String orderModel;

    public String getTitle() {
        return title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getAddr() {
        return addr;
    }

    public String getDetail() {
        return detail;
    }

    public PicturesBean getLogo() {
        return logo;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public String getFutureId() {
        return futureId;
    }

    public String getOrderModel() {
        return orderModel;
    }
}
