/*
 * Records one member transaction: who took part (vipId, shopId and transactorId, with the related
 * VipInfo, CustomerResponse and CreatorResponse objects), what moved (ticket, quantity, amounts)
 * and how it was paid, split into separate money fields. Fields are private and reached only
 * through plain setters and getters that store and return values unchanged. Unlike VipBean and
 * VipInfo, the class does not implement Serializable, so Java serialization rejects it as it
 * stands.
 */
package cn.altavio.www.view.modle;

public class VipFlow  {

	private String accountId;
	private String remark;
	/**
	 * vipId, shopId and transactorId sit beside the nested vip, shop and transactor objects.
	 * Setting an id does not touch its object, nor the reverse, so a caller that changes one must
	 * change the other.
	 */
	private int vipId;
	private int integral;
	private double amount;
	private double balance;
	/**
	 * ticketId is text, while the other ids here are ints.
	 */
	private String ticketId;
	private String ticketTypeDescription;
	private int shopId;
	/**
	 * ticketType and ticketTypeDescription are set separately, and nothing keeps the description
	 * in step with the code.
	 */
	private int ticketType;
	/**
	 * creditcard, coupon, transfer, swingcard, discount, wxpay, alipay and cash are stored
	 * separately and are never summed or checked against amount here.
	 */
	private double creditcard;
	private int quantity;
	private int dataState;
	private double coupon;
	/**
	 * integrate is a field of its own, apart from integral, and the two are set and read through
	 * different accessors.
	 */
	private int integrate;
	private double transfer;
	private double swingcard;
	private double discount;
	private int transactorId;
	private double wxpay;
	private double alipay;
	/**
	 * completedTime is kept as text, with no parsing or format check.
	 */
	private String completedTime;
	private double cash;
	private int flowId;
	private int completerId;

	private VipInfo vip;
	private CustomerResponse shop;
	private CreatorResponse transactor;

	/**
	 * Returns the stored reference rather than a copy, so changes made through it show up in this
	 * flow.
	 */
	public VipInfo getVip() {
		return vip;
	}

	public void setVip(VipInfo vip) {
		this.vip = vip;
	}


	public CreatorResponse getTransactor() {
		return transactor;
	}

	public void setTransactor(CreatorResponse transactor) {
		this.transactor = transactor;
	}

	public CustomerResponse getShop() {
		return shop;
	}

	public void setShop(CustomerResponse shop) {
		this.shop = shop;
	}

    /**
     * Setters assign values as given, with no null or range checks, so a negative amount or a null
     * remark is kept.
     */
    public void setAccountId(String accountId) {
        this.accountId=accountId;
    }
    public void setRemark(String remark) {
        this.remark=remark;
    }
    public void setVipId(int vipId) {
        this.vipId=vipId;
    }
    public void setIntegral(int integral) {
        this.integral=integral;
    }
    public void setAmount(double amount) {
        this.amount=amount;
    }
    public void setBalance(double balance) {
        this.balance=balance;
    }
    public void setTicketId(String ticketId) {
        this.ticketId=ticketId;
    }
    public void setTicketTypeDescription(String ticketTypeDescription) {
        this.ticketTypeDescription=ticketTypeDescription;
    }
    public void setShopId(int shopId) {
        this.shopId=shopId;
    }
    public void setTicketType(int ticketType) {
        this.ticketType=ticketType;
    }
    public void setCreditcard(double creditcard) {
        this.creditcard=creditcard;
    }
    public void setQuantity(int quantity) {
        this.quantity=quantity;
    }
    public void setDataState(int dataState) {
        this.dataState=dataState;
    }
    public void setCoupon(double coupon) {
        this.coupon=coupon;
    }
    public void setIntegrate(int integrate) {
        this.integrate=integrate;
    }
    public void setTransfer(double transfer) {
        this.transfer=transfer;
    }
    public void setSwingcard(double swingcard) {
        this.swingcard=swingcard;
    }
    public void setDiscount(double discount) {
        this.discount=discount;
    }
    public void setTransactorId(int transactorId) {
        this.transactorId=transactorId;
    }
    public void setWxpay(double wxpay) {
        this.wxpay=wxpay;
    }
    public void setAlipay(double alipay) {
        this.alipay=alipay;
    }
    public void setCompletedTime(String completedTime) {
        this.completedTime=completedTime;
    }
    public void setCash(double cash) {
        this.cash=cash;
    }
    public void setFlowId(int flowId) {
        this.flowId=flowId;
    }
    public void setCompleterId(int completerId) {
        this.completerId=completerId;
    }

    public String getAccountId() { return accountId; }
    public String getRemark() { return remark; }
    public int getVipId() { return vipId; }
    public int getIntegral() { return integral; }
    public double getAmount() { return amount; }
    public double getBalance() { return balance; }
    public String getTicketId() { return ticketId; }
    public String getTicketTypeDescription() { return ticketTypeDescription; }
    public int getShopId() { return shopId; }
    public int getTicketType() { return ticketType; }
    public double getCreditcard() { return creditcard; }
    public int getQuantity() { return quantity; }
    public int getDataState() { return dataState; }
    public double getCoupon() { return coupon; }
    public int getIntegrate() { return integrate; }
    public double getTransfer() { return transfer; }
    public double getSwingcard() { return swingcard; }
    public double getDiscount() { return discount; }
    public int getTransactorId() { return transactorId; }
    public double getWxpay() { return wxpay; }
    public double getAlipay() { return alipay; }
    public String getCompletedTime() { return completedTime; }
    public double getCash() { return cash; }
    public int getFlowId() { return flowId; }
    public int getCompleterId() { return completerId; }
}
