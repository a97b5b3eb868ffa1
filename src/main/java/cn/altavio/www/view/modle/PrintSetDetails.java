/*
 * Holds one print template's settings together with their audit data as a mutable bean. The bean
 * carries the template name, id, type and its description; the shop as both an int id and a nested
 * CustomerResponse; the account id; creator, modifier and create and modify times; header and
 * footer text; picture data; and a boolean switch for each ticket field. Each private field has a
 * plain getter and setter that copies the value or reference in or out with no checks, so no call
 * order is required. A new instance has every switch false, every int 0 and every reference null
 * until it is set. isDef stands apart because it is public as well as having accessors.
 */
package cn.altavio.www.view.modle;

public class PrintSetDetails {

    private boolean printTime;//打印时间
    private int creatorId;    //创建人
    private boolean businessType;    //业务类型
    private boolean subtotal;//小计
    private String templateTypeDescription;//模板类型描述
    private boolean size;    //尺码
    /**
     * Kept separately from the shop object below; setShopId and setShop never update each other,
     * so callers must keep the two consistent themselves.
     */
    private int shopId;
    /**
     * Public, unlike its neighbours, so code can read or write it directly. Its accessors getIsDef
     * and setDef use different base names, isDef and def.
     */
    public boolean isDef;
    private boolean custAddress;    //客户地址
    private boolean suppcust;    //客户/供应商
    private boolean ticketId;    //单据编号
    private int dataState;    //数据状态：0无效 1有效 2禁用
    /**
     * Kept as a String; no date parsing or format check happens in this class, and createTime is
     * treated the same way.
     */
    private String modifyTime;    //最后更新时间
    private boolean noDataSize;    //无数据也显示尺码
    private String headerText;    //头文本
    private String templateId;
    private boolean amount;    //金额
    private boolean oldBalance;//原欠款
    private boolean totalAmount;//合计额
    private String pictureUrl;
    private int pictureId;//商品信息图片套餐Id(用于判断是否选中套版战术图片展示框)
    private boolean styleNumber;//款号
    private boolean category;//类别
    private boolean color;//颜色
    private boolean price;//售价
    private String templateType;//模板类型
    private boolean transactor;//经手人
    private String footerText;//尾文本
    private boolean completedTime;//业务日期
    private boolean balance;    //帐面余额
    /**
     * A String id, unlike the int ids such as shopId, creatorId and modifierId.
     */
    private String accountId;
    /**
     * Carries no field comment; like the other switches it is a primitive boolean that reads false
     * until set.
     */
    private boolean brand;
    private String templateName;    //标签模板名称
    private int sort;
    private boolean tagPrice;   //标签价
    /**
     * This switch has no counterpart field in PrintMod, so data copied between the two classes
     * field by field has nowhere to put it.
     */
    private boolean priceRate;  //折扣率
    private boolean picture;
    /**
     * Int whose values are not fixed by this class; 0 until setFlag is called.
     */
    private int flag;

    private String createTime;
    /**
     * Passed in and out unchanged; no format is enforced here.
     */
    private String helpCode;
    private int modifierId;

    /**
     * Stored by reference: setShop keeps the given object itself, so later changes to that
     * CustomerResponse show through getShop.
     */
    private CustomerResponse shop;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the stored reference, which is null until setShop has been called.
     */
    public CustomerResponse getShop() {
        return shop;
    }

    public void setShop(CustomerResponse shop) {
        this.shop = shop;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isCustAddress() {
        return custAddress;
    }

    public void setCustAddress(boolean custAddress) {
        this.custAddress = custAddress;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public boolean isSuppcust() {
        return suppcust;
    }

    public void setSuppcust(boolean suppcust) {
        this.suppcust = suppcust;
    }

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public boolean isAmount() {
        return amount;
    }

    public void setAmount(boolean amount) {
        this.amount = amount;
    }

    public boolean isBalance() {
        return balance;
    }

    public void setBalance(boolean balance) {
        this.balance = balance;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public boolean isPriceRate() {
        return priceRate;
    }

    public void setPriceRate(boolean priceRate) {
        this.priceRate = priceRate;
    }

    public boolean isTicketId() {
        return ticketId;
    }

    public void setTicketId(boolean ticketId) {
        this.ticketId = ticketId;
    }

    public boolean isTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(boolean totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public boolean isNoDataSize() {
        return noDataSize;
    }

    public void setNoDataSize(boolean noDataSize) {
        this.noDataSize = noDataSize;
    }

    /**
     * Reads the public isDef field; because the field is public, a value written directly to it is
     * also what this returns.
     */
    public boolean getIsDef() {
        return isDef;
    }

    /**
     * Named setDef rather than setIsDef; the parameter def needs no this. prefix since the field
     * is called isDef.
     */
    public void setDef(boolean def) {
        isDef = def;
    }

    public boolean isTransactor() {
        return transactor;
    }

    public void setTransactor(boolean transactor) {
        this.transactor = transactor;
    }

    public boolean isOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(boolean oldBalance) {
        this.oldBalance = oldBalance;
    }

    public boolean isPrintTime() {
        return printTime;
    }

    public void setPrintTime(boolean printTime) {
        this.printTime = printTime;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public boolean isBusinessType() {
        return businessType;
    }

    public void setBusinessType(boolean businessType) {
        this.businessType = businessType;
    }

    public boolean isSubtotal() {
        return subtotal;
    }

    public void setSubtotal(boolean subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * A String set independently of templateType; nothing here derives one from the other.
     */
    public String getTemplateTypeDescription() {
        return templateTypeDescription;
    }

    public void setTemplateTypeDescription(String templateTypeDescription) {
        this.templateTypeDescription = templateTypeDescription;
    }

    public boolean isSize() {
        return size;
    }

    public void setSize(boolean size) {
        this.size = size;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public boolean isPicture() {
        return picture;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }

    public boolean isStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(boolean styleNumber) {
        this.styleNumber = styleNumber;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public int getModifierId() {
        return modifierId;
    }

    public void setModifierId(int modifierId) {
        this.modifierId = modifierId;
    }

    public boolean isPrice() {
        return price;
    }

    public void setPrice(boolean price) {
        this.price = price;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public boolean isCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(boolean completedTime) {
        this.completedTime = completedTime;
    }

    public boolean isColor() {
        return color;
    }

    public void setColor(boolean color) {
        this.color = color;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public boolean isBrand() {
        return brand;
    }

    public void setBrand(boolean brand) {
        this.brand = brand;
    }

    public boolean isTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(boolean tagPrice) {
        this.tagPrice = tagPrice;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Returns the raw int; any meaning of its values lies outside this class.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
