/*
 * Holds one member's summary: identity and contact, integral, money totals as doubles, counts and
 * day numbers as ints, times as strings, titles, pictures and the transactor. All fields are
 * public, but getters cover only part of them. retailQuantity, ticketDays, maintainDays,
 * dataState, pictures, check, vipId and transactor are read or set through the field itself.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class VipMaintainInfo implements Serializable {
    public String vipCardId;
    public String realName;
    public String mobilePhone;
    public int integral;
    public double retailAmount;
    public double ticketPrice;
    public int ticketCount;
    public int ticketQuantity;
    public double commodityPrice;
    public double profitAmount;
    public double rechargeAmount;
    public String ticketTime;
    public String maintainTime;
    public String interactTime;
    public ArrayList<VipMaintainInfo.TitleBean> titles;
    public int retailQuantity;
    public int ticketDays;
    public int maintainDays;
    public int dataState;
    public ArrayList<PictureResponse> pictures;
    /**
     * The only boolean here. It defaults to false and has no accessor, so any toggling happens on
     * the field directly.
     */
    public boolean check;
    public String vipId;
    /**
     * transactor and transactorId are separate fields. Setting one does not update the other.
     */
    public CreatorResponse transactor;
    public int transactorId;

    public String getVipCardId() {
        return vipCardId;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getIntegral() {
        return integral;
    }

    public double getRetailAmount() {
        return retailAmount;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public int getTicketQuantity() {
        return ticketQuantity;
    }

    public double getCommodityPrice() {
        return commodityPrice;
    }

    public double getProfitAmount() {
        return profitAmount;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public String getMaintainTime() {
        return maintainTime;
    }

    public String getInteractTime() {
        return interactTime;
    }

    public ArrayList<VipMaintainInfo.TitleBean> getTitles() {
        return titles;
    }

    public int getTransactorId() {
        return transactorId;
    }

    /**
     * Must stay Serializable, because titles are written with the owning object when it is
     * serialized.
     */
    public static class TitleBean implements Serializable {
        public String titleName;
    }
}
