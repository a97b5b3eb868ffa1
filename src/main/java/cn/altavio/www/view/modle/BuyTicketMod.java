/*
 * Carries a purchase ticket to create or modify: header ids, buy and sale types, year, season,
 * total count, handler, remark and two line lists of BuyTicketDetailResponse. It extends
 * SignRequest and exposes the inherited clientCategory, clientVersion and sessionId through
 * accessors defined here. Every accessor stores or returns the value as given. toString reports
 * the header and buyTicketDetails for logging.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class BuyTicketMod extends SignRequest {
    public String buyTicketId;// 	String	进货单号,修改必填
    public int priceplanId;// 	int	方案ID
    public int supplierId;// 	int	供应商 ID
    /**
     * customerId sits beside supplierId. Both are plain ints that default to 0 when not set.
     */
    public int customerId;// 客商 ID

    public int buyType;// 	  进货类型 1 涯货，2采购
    public int    saleType;// 1正常开单 2 涯货转向进货
    public int years;// 	 年份
    public int season;// 	 季节
    /**
     * Set by the caller. Nothing here sums it from buyTicketDetails, so it can differ from the
     * lines' quantities.
     */
    public int comQuantity;// 货品总数
    public int transactorId;// 	经手人ID
    public String remark;// 	 备注
    /**
     * saleTicketId and saleTicketDetails are set on their own. No method here links them to
     * buyTicketId or buyTicketDetails.
     */
    public String saleTicketId;

    public boolean  restrictGoods;// 是否受限制商品

    /**
     * Declared as List while buyTicketDetails is ArrayList, so the two setters accept different
     * collection types.
     */
    public List<BuyTicketDetailResponse> saleTicketDetails;
    public ArrayList<BuyTicketDetailResponse> buyTicketDetails;

    public String getSaleTicketId() {
        return saleTicketId;
    }

    public void setSaleTicketId(String saleTicketId) {
        this.saleTicketId = saleTicketId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int  getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public List<BuyTicketDetailResponse> getSaleTicketDetails() {
        return saleTicketDetails;
    }

    public void setSaleTicketDetails(List<BuyTicketDetailResponse> saleTicketDetails) {
        this.saleTicketDetails = saleTicketDetails;
    }

    public String getBuyTicketId() {
        return buyTicketId;
    }

    public void setBuyTicketId(String buyTicketId) {
        this.buyTicketId = buyTicketId;
    }

    public int getPriceplanId() {
        return priceplanId;
    }

    public void setPriceplanId(int priceplanId) {
        this.priceplanId = priceplanId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getComQuantity() {
        return comQuantity;
    }

    public void setComQuantity(int comQuantity) {
        this.comQuantity = comQuantity;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<BuyTicketDetailResponse> getBuyTicketDetails() {
        return buyTicketDetails;
    }

    public void setBuyTicketDetails(ArrayList<BuyTicketDetailResponse> buyTicketDetails) {
        this.buyTicketDetails = buyTicketDetails;
    }

    /**
     * Reads the field inherited from SignRequest. These pairs let callers fill the signed fields
     * on this request.
     */
    public int getClientCategory() {
        return clientCategory;
    }

    public void setClientCategory(int clientCategory) {
        this.clientCategory = clientCategory;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }



    /**
     * Labels itself BuyTicketMode and leaves out customerId, saleType, saleTicketId, restrictGoods
     * and saleTicketDetails. buyTicketId is printed without quotes, unlike remark and the other
     * strings, and each detail line shows only its own five toString fields.
     */
    @Override
    public String toString() {
        return "BuyTicketMode{" +
                "buyTicketId=" + buyTicketId +
                ", priceplanId=" + priceplanId +
                ", supplierId=" + supplierId +
                ", buyType=" + buyType +
                ", years=" + years +
                ", season=" + season +
                ", comQuantity=" + comQuantity +
                ", transactorId=" + transactorId +
                ", remark='" + remark + '\'' +
                ", buyTicketDetails=" + buyTicketDetails +
                ", clientCategory=" + clientCategory +
                ", clientVersion='" + clientVersion + '\'' +
                ", sessionId='" + sessionId + '\'' +
                '}';
    }
}
