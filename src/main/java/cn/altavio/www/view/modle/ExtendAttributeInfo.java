/*
 * Holds a commodity's extended attributes as a data object with no logic of its own. Attribute
 * references such as pattern, fabric, designer, batch, serial and level are kept as Element
 * objects. Numeric ids, five tag prices, an account id, component and detail live in private
 * fields reached only through setters and getters. Dates and several descriptive values are plain
 * Strings, stored without parsing. Nothing in the class links one field to another, so callers
 * fill and read each one independently.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

/**
 * Does not implement Serializable, unlike several models in this package, so Java serialization of
 * any object graph that reaches an instance throws NotSerializableException.
 */
public class ExtendAttributeInfo {
    /**
     * These are public and also exposed through getters and setters, so direct assignments bypass
     * the setters; all start null.
     */
    public Element sps;
    public Element pattern;
    public Element fabric;
    public Element designer;
    public Element element;
    public Element stc;
    public Element batch;

    /**
     * Has no accessor and starts null. It is separate from the private component String, and
     * neither is derived from the other.
     */
    public ArrayList<Element> components;

    private String component;

    private String detail;

    /**
     * These prices start at 0.0 and change only through setTagPrice1 to setTagPrice5.
     */
    private double tagPrice1;
    private double tagPrice2;
    private double tagPrice3;
    private double tagPrice4;
    private double tagPrice5;
    /**
     * Each id is stored apart from the matching Element field, so setting fabricId, for example,
     * leaves fabric unchanged and the two can disagree.
     */
    private int elementId;
    private int spsId;
    /**
     * The only id held as a String; it starts null, while the int ids start at 0.
     */
    private String accountId;
    private int fabricId;
    private int patternId;
    private int stcId;
    private int batchId;
    private int commodityId;
    private int designerId;
    /**
     * 流行日期
     */
    public String flourishDay;
    /**
     * 试样日期
     */
    public String trialDay;
    /**
     * 催单日期
     */
    public String hurryDay;
    /**
     * 上市日期
     */
    public String launchDate;
    /**
     * 到厂日期
     */
    public String deliveryDate;
    /**
     * 系列
     */
    public Element serial;
    /**
     * 等级
     */
    public Element level;

    /**
     * Held as a String with no parsing, like the date fields above, and null until assigned.
     */
    public String cashmere;
    public Element gender;


    /**
     * Stored exactly as assigned; nothing here checks its length or characters.
     */
    public String gbCode13;
    public String proStyleNumber;


    /**
     * 款式分类
     */
    public Element styleType;
    /**
     * 仓库库位
     */
    public String warehousePosition;
    /**
     * A String kept apart from the level Element; nothing fills it from level.
     */
    public String levelName;
    /**
     * 到货日期
     */
    public String arrivalDate;

    /**
     * 面料成分
     */
    public String structure;

    public Element getBatch() {
        return batch;
    }

    public void setBatch(Element batch) {
        this.batch = batch;
    }

    public Element getDesigner() {
        return designer;
    }

    public void setDesigner(Element designer) {
        this.designer = designer;
    }

    public Element getElement() {
        return element;
    }

    public void setElement(Element element) {
        this.element = element;
    }

    public Element getFabric() {
        return fabric;
    }

    public void setFabric(Element fabric) {
        this.fabric = fabric;
    }

    public Element getPattern() {
        return pattern;
    }

    public void setPattern(Element pattern) {
        this.pattern = pattern;
    }

    public Element getSps() {
        return sps;
    }

    public void setSps(Element sps) {
        this.sps = sps;
    }

    public Element getStc() {
        return stc;
    }

    public void setStc(Element stc) {
        this.stc = stc;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Setters perform no range or null checks, so a negative id or a null accountId is stored as
     * is.
     */
    public void setTagPrice1(double tagPrice1) {
        this.tagPrice1 = tagPrice1;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }

    public void setSpsId(int spsId) {
        this.spsId = spsId;
    }

    public void setTagPrice2(double tagPrice2) {
        this.tagPrice2 = tagPrice2;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setFabricId(int fabricId) {
        this.fabricId = fabricId;
    }

    public void setPatternId(int patternId) {
        this.patternId = patternId;
    }

    public void setTagPrice5(double tagPrice5) {
        this.tagPrice5 = tagPrice5;
    }

    public void setStcId(int stcId) {
        this.stcId = stcId;
    }

    public void setTagPrice3(double tagPrice3) {
        this.tagPrice3 = tagPrice3;
    }

    public void setTagPrice4(double tagPrice4) {
        this.tagPrice4 = tagPrice4;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setDesignerId(int designerId) {
        this.designerId = designerId;
    }

    public double getTagPrice1() {
        return tagPrice1;
    }

    public int getElementId() {
        return elementId;
    }

    public int getSpsId() {
        return spsId;
    }

    public double getTagPrice2() {
        return tagPrice2;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getFabricId() {
        return fabricId;
    }

    public int getPatternId() {
        return patternId;
    }

    public double getTagPrice5() {
        return tagPrice5;
    }

    public int getStcId() {
        return stcId;
    }

    public double getTagPrice3() {
        return tagPrice3;
    }

    public double getTagPrice4() {
        return tagPrice4;
    }

    public int getBatchId() {
        return batchId;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public int getDesignerId() {
        return designerId;
    }
}
