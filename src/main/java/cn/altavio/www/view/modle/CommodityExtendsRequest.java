/*
 * Carries a commodity's extended details on top of SignRequest: naming fields, five tag prices, a
 * video, dates, codes, and component and carelab lists. The fields declared first are private with
 * accessors, while the later ones are public with none. Code filling a request therefore sets the
 * first group through setters and the second group directly. Nothing here checks or links values;
 * the class only stores them.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CommodityExtendsRequest extends SignRequest implements Serializable {
    /**
     * The batch id and the BatchBean object are kept apart, so setting batch does not update
     * batchId or the other way round. A caller changing one should set both.
     */
    private int batchId;
    private BatchBean batch;

    private int commodityId;//基本信息

    private String elementName;//基本信息

    private String fabricName;//基本信息
    private String patternName;//基本信息
    private String StcName;//基本信息
    private String SpsName;//基本信息

    private String designerName;//基本信息
    private String batchName;//基本信息

    //成分组成示例:100%棉
    private String detail;//基本信息
    /**
     * detail and component are separate strings with no link between them, so setting one leaves
     * the other unchanged.
     */
    private String component;//基本信息

    /**
     * The five price slots are independent, with no ordering or range rule between them. Unset
     * slots read as 0.0.
     */
    private double tagPrice1;//基本信息
    private double tagPrice2;//基本信息
    private double tagPrice3;//基本信息
    private double tagPrice4;//基本信息
    private double tagPrice5;//基本信息

    //视频
    public String videoId;

    /**
     * The video id and the VideoBean object are separate fields, so setting one does not fill in
     * the other.
     */
    public VideoBean video;//视频

    public String proStyleNumber;//产品款号

    /**
     * These ids and flags are held as strings, so this class does no numeric parsing or range
     * check on them.
     */
    public String genderId;//性别Id
    public String styleTypeId;//款型
    public String cashmere;//羊绒,羊毛:0否 1是
    /**
     * Every date field is a plain String with no parsing, so its format is whatever the caller
     * supplies.
     */
    public String launchDate;//上架日期
    public String deliveryDate;//发货日期

    public String gbCode13;//国标码
    public String warehousePosition;//仓库位置
    public String levelName;//产品等级
    public String serialName;//系列
    public String structure;//结构

    /**
     * The list is null until set. The request holds the caller's list object itself, so changes
     * made to that list after assignment show up in the request.
     */
    public ArrayList<ComponentsAttri> components;//成分属性:属性Id,详细信息

    public String arrivalDate;//到货日期
    public String hurryDay;//催单日期
    public String flourishDay;//大货日期
    public String trialDay;//看货日期
    /**
     * The list is null until set. Because its elements are Integer, it can hold null entries, and
     * this class does not filter them out.
     */
    public ArrayList<Integer> carelabIds;//吊牌


    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }


    public BatchBean getBatch() {
        return batch;
    }

    public void setBatch(BatchBean batch) {
        this.batch = batch;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getFabricName() {
        return fabricName;
    }

    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }

    public String getPatternName() {
        return patternName;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }

    public String getStcName() {
        return StcName;
    }

    /**
     * The assignment works without this. only because the parameter name differs from the field
     * name in case. Renaming the parameter to StcName would shadow the field and make the setter
     * assign the parameter to itself. The same holds for setSpsName.
     */
    public void setStcName(String stcName) {
        StcName = stcName;
    }

    public String getSpsName() {
        return SpsName;
    }

    public void setSpsName(String spsName) {
        SpsName = spsName;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public double getTagPrice1() {
        return tagPrice1;
    }

    public void setTagPrice1(double tagPrice1) {
        this.tagPrice1 = tagPrice1;
    }

    public double getTagPrice2() {
        return tagPrice2;
    }

    public void setTagPrice2(double tagPrice2) {
        this.tagPrice2 = tagPrice2;
    }

    public double getTagPrice3() {
        return tagPrice3;
    }

    public void setTagPrice3(double tagPrice3) {
        this.tagPrice3 = tagPrice3;
    }

    public double getTagPrice4() {
        return tagPrice4;
    }

    public void setTagPrice4(double tagPrice4) {
        this.tagPrice4 = tagPrice4;
    }

    public double getTagPrice5() {
        return tagPrice5;
    }

    public void setTagPrice5(double tagPrice5) {
        this.tagPrice5 = tagPrice5;
    }

    /**
     * This is a static nested class, so it can be created without an enclosing request. It holds
     * property values plus creator and modifier ids and times, all stored as given.
     */
    public static class BatchBean {

        private String accountId;
        /**
         * The creation and modification times are strings and the ids are ints. Nothing here sets
         * them automatically, so a caller must fill them in.
         */
        private String createTime;
        private int creatorId;
        private String modifyTime;
        private int modifierId;
        private int sort;
        private String helpCode;
        /**
         * dataState and degree are plain ints with no allowed set of values enforced here, and
         * each is 0 when never set.
         */
        private int dataState;
        private int degree;
        private int propertyId;
        private String propertyName;
        private int pictureId;
        private int propertyType;

        public int getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(int propertyId) {
            this.propertyId = propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public int getPictureId() {
            return pictureId;
        }

        public void setPictureId(int pictureId) {
            this.pictureId = pictureId;
        }

        public int getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(int propertyType) {
            this.propertyType = propertyType;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getModifierId() {
            return modifierId;
        }

        public void setModifierId(int modifierId) {
            this.modifierId = modifierId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getHelpCode() {
            return helpCode;
        }

        public void setHelpCode(String helpCode) {
            this.helpCode = helpCode;
        }

        public int getDataState() {
            return dataState;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }
    }

}
