/*
 * Represents one retail ticket as returned in a list. It holds the payment split across cash,
 * credit card, transfer, swing card, coupon, WeChat and Alipay, plus the discount and real amount.
 * It also carries the ticket's detail lines and barcodes, and links to a member, a price plan and
 * a warehouse. It builds on OlderCardListResponse and adds public fields. Many of these also have
 * bean-style getters and setters that read and write the same field. Fields are declared between
 * methods, which has no effect on behavior.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class ShopRetailListResponse extends OlderCardListResponse {

    /**
     * retailTicketId : 0195927dc22411e897c600163e025c9b
     * receiveTime : 2018-07-26T14:42:42
     * companyId : 0
     * shopId : 53
     * cash : 0.0
     * creditcard : 0.0
     * transfer : 0.0
     * coupon : 0.0
     * discount : 1.0
     * realAmount : 0.0
     * completed : false
     * ticketState : 0
     * comment : sdf
     * creatorId : 4
     * priceplans : {"dataState":0,"priceplanId":0}
     * warehouses : {"address":"","areaId":0,"contact":"","customerId":0,"dataState":0,"shopId":0,"tel":"","type":0,"warehouseId":53}
     */

    public String paySerialId;
    public double wxpay;
    public double alipay;
    public ArrayList<BuyTicketDetailResponse> retailTicketDetails;
    /**
     * toString prints only retailTicketDetails, using each element's own toString. The ticket ID,
     * amounts and every other field are left out, so two tickets with equal details print the same
     * text.
     */
    @Override
    public String toString() {
        return "ShopRetailListResponse{" +
                "retailTicketDetails=" + retailTicketDetails +
                '}';
    }

    /**
     * vip holds the member object and vipId holds its number. They are independent fields, and
     * setting one does not update the other.
     */
    public VipResponse vip;
    public int vipId;
    public double transfer;
    public double swingcard;
    public double coupon;
    public double realAmount;
    /**
     * The ticket ID is a String, unlike the integer shop, warehouse and price plan IDs.
     */
    public String retailTicketId;
    public double discount;
    public double cash;
    public double creditcard;

    public ArrayList<SaleDeliveryBarcode> retailTicketBarcodes;

    public String parentId;
    public String receiveTime;

    public String getReceiveTime() {
        return receiveTime;
    }

    /**
     * priceplanId and warehouseId sit beside the retailPriceplan and warehouse objects, and
     * nothing keeps each pair consistent. None of these four fields has an accessor.
     */
    public int priceplanId;
    public RetailPriceplan retailPriceplan;
    public WarehouseResponse warehouse;
    public int warehouseId;


    public boolean printed;
    public String lakalaSn;

    /**
     * The boolean getter uses the isX bean form, so bean-based mappers see a property named
     * printed.
     */
    public boolean isPrinted() {
        return printed;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * receiveTime is kept as the given string. It is not parsed or checked here.
     */
    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getPaySerialId() {
        return paySerialId;
    }

    public void setPaySerialId(String paySerialId) {
        this.paySerialId = paySerialId;
    }

    public double getWxpay() {
        return wxpay;
    }

    public void setWxpay(double wxpay) {
        this.wxpay = wxpay;
    }

    public double getAlipay() {
        return alipay;
    }

    public void setAlipay(double alipay) {
        this.alipay = alipay;
    }

    public ArrayList<BuyTicketDetailResponse> getRetailTicketDetails() {
        return retailTicketDetails;
    }

    public void setRetailTicketDetails(ArrayList<BuyTicketDetailResponse> retailTicketDetails) {
        this.retailTicketDetails = retailTicketDetails;
    }

    public VipResponse getVip() {
        return vip;
    }

    public void setVip(VipResponse vip) {
        this.vip = vip;
    }

    public double getTransfer() {
        return transfer;
    }

    public void setTransfer(double transfer) {
        this.transfer = transfer;
    }

    public double getSwingcard() {
        return swingcard;
    }

    public void setSwingcard(double swingcard) {
        this.swingcard = swingcard;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public String getRetailTicketId() {
        return retailTicketId;
    }

    public void setRetailTicketId(String retailTicketId) {
        this.retailTicketId = retailTicketId;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public double getCreditcard() {
        return creditcard;
    }

    public void setCreditcard(double creditcard) {
        this.creditcard = creditcard;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public ArrayList<SaleDeliveryBarcode> getRetailTicketBarcodes() {
        return retailTicketBarcodes;
    }

    public void setRetailTicketBarcodes(ArrayList<SaleDeliveryBarcode> retailTicketBarcodes) {
        this.retailTicketBarcodes = retailTicketBarcodes;
    }
}
