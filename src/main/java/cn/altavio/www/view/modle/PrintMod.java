/*
 * Holds the settings of one print template as a mutable bean that extends SignRequest. The
 * settings are a name, id, type, picture URL and shop id, a default marker, a run of boolean
 * switches named after ticket fields such as brand, colour, size and balances, free header and
 * footer text, and a picture id with its picture switch. Every member is a private field with a
 * plain getter and setter that stores or returns the value unchanged, with no validation. Callers
 * can fill the fields in any order. A new instance has every switch false, every int 0 and every
 * String null until it is set.
 */
package cn.altavio.www.view.modle;

public class PrintMod extends SignRequest {

    private String templateName; // 模板名称
    private String templateId;  //模板id
    /**
     * Stored exactly as passed; this class does no URL parsing or checking.
     */
    private String pictureUrl;
    /**
     * Plain int id, 0 until setShopId is called.
     */
    private int shopId;
    /**
     * Exposed through getIsDef and setIsDef rather than isIsDef, so JavaBeans introspection sees
     * one read-write property named isDef.
     */
    private boolean isDef;
    private boolean custAddress; //	客户地址
    /**
     * Free-form String; nothing here limits which type values are accepted.
     */
    private String templateType;
    private boolean suppcust; //客户
    private boolean transactor;//经手人
    private boolean ticketId;//单据编号
    private boolean completedTime;//单据时间
    /**
     * Like the switches that follow, a primitive boolean, so it can never be null and reads false
     * until it is set.
     */
    private boolean printTime;
    private boolean businessType;  //业务类型
    private boolean brand;    //品牌
    private boolean category;//	类别
    private boolean styleNumber;  //款号
    private boolean color;//	颜色
    private boolean size; //	尺码
    private boolean noDataSize;  //	无数据也显示尺码
    private boolean subtotal;//	小计
    private boolean tagPrice;//	标签价
    private boolean price;//	售价
    private boolean amount;//	金额
    private boolean oldBalance;//	原欠款
    private boolean totalAmount;//	合计额
    private boolean balance;//	帐面余额
    /**
     * Read by two accessors, isHeaderText and getHeaderText, which both return this same String.
     */
    private String headerText;//	头文本
    private String footerText;//	尾文本
    /**
     * Kept apart from the picture switch below; setting one never changes the other.
     */
    private int pictureId;//商品信息--图片套餐id
    private boolean picture;//商品信息--是否添加套餐
    /**
     * Plain int with no range check; 0 until setSort is called.
     */
    private int sort;
    /**
     * Int with no range check in this class; defaults to 0.
     */
    private int dataState;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * Uses the get prefix on a boolean; it pairs with setIsDef so both accessors map to the same
     * isDef property name.
     */
    public boolean getIsDef() {
        return isDef;
    }

    /**
     * The parameter is named def, so isDef on the left needs no this. prefix to reach the field.
     */
    public void setIsDef(boolean def) {
        isDef = def;
    }

    public boolean isCustAddress() {
        return custAddress;
    }

    public void setCustAddress(boolean custAddress) {
        this.custAddress = custAddress;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public boolean isSuppcust() {
        return suppcust;
    }

    public void setSuppcust(boolean suppcust) {
        this.suppcust = suppcust;
    }

    public boolean isTransactor() {
        return transactor;
    }

    public void setTransactor(boolean transactor) {
        this.transactor = transactor;
    }

    public boolean isTicketId() {
        return ticketId;
    }

    public void setTicketId(boolean ticketId) {
        this.ticketId = ticketId;
    }

    public boolean isCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(boolean completedTime) {
        this.completedTime = completedTime;
    }

    public boolean isPrintTime() {
        return printTime;
    }

    public void setPrintTime(boolean printTime) {
        this.printTime = printTime;
    }

    public boolean isBusinessType() {
        return businessType;
    }

    public void setBusinessType(boolean businessType) {
        this.businessType = businessType;
    }

    public boolean isBrand() {
        return brand;
    }

    public void setBrand(boolean brand) {
        this.brand = brand;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public boolean isStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(boolean styleNumber) {
        this.styleNumber = styleNumber;
    }

    public boolean isColor() {
        return color;
    }

    public void setColor(boolean color) {
        this.color = color;
    }

    public boolean isSize() {
        return size;
    }

    public void setSize(boolean size) {
        this.size = size;
    }

    public boolean isNoDataSize() {
        return noDataSize;
    }

    public void setNoDataSize(boolean noDataSize) {
        this.noDataSize = noDataSize;
    }

    public boolean isSubtotal() {
        return subtotal;
    }

    public void setSubtotal(boolean subtotal) {
        this.subtotal = subtotal;
    }

    public boolean isTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(boolean tagPrice) {
        this.tagPrice = tagPrice;
    }

    public boolean isPrice() {
        return price;
    }

    public void setPrice(boolean price) {
        this.price = price;
    }

    public boolean isAmount() {
        return amount;
    }

    public void setAmount(boolean amount) {
        this.amount = amount;
    }

    public boolean isOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(boolean oldBalance) {
        this.oldBalance = oldBalance;
    }

    public boolean isTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(boolean totalAmount) {
        this.totalAmount = totalAmount;
    }

    public boolean isBalance() {
        return balance;
    }

    public void setBalance(boolean balance) {
        this.balance = balance;
    }

    /**
     * Returns headerText as a String, the same value getHeaderText gives.
     */
    public String isHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public boolean isPicture() {
        return picture;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }
}
