/*
 * Carries a supplier's editable fields on top of SignRequest: name, category, phone, email,
 * weixin, address and remark. It also holds area, province and city ids, the price plan, data
 * state, two boolean flags and picture ids.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Body of supplier/add and supplier/mod; supplierId is 0 for a new supplier.
 */
public class SupplierMod extends SignRequest implements Serializable {
    public int supplierId;
    public String supplierName;
    public int supplierCategoryId;
    public String mobilePhone;
    public String email;
    public String weixin;
    public String companyAddr;
    public String remark;
    public int areaId;
    public int provinceId;
    public int cityId;
    public int priceplanId;
    public int dataState;
    public boolean restrictGoods;
    public boolean isDirectShop;
    public ArrayList<Integer> pictureIds;
}
