/*
 * Public fields only: a customer id, a region code and name, and four contact fields.
 */
package cn.altavio.www.view.modle;

public class CustomerMod2 {

    public int customerId;
    public String regionCode;
    public String regionName;
    public String contactName;
    public String contactMobile;
    public String contactPhone;
    public String contactAddress;

}
