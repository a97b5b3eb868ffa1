/*
 * Carries one member's contact, card, shop and personal details as a mutable bean extending
 * SignRequest, with a getter and setter for each private field and a toString that prints them.
 * Each accessor reads or writes one field directly, so nothing is checked, trimmed or converted on
 * the way in or out. Unset ints stay 0 and unset strings and lists stay null, except dataState,
 * which starts as "1".
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class VipMod  extends SignRequest{

    /**
     * The only public field, so callers can assign it directly or through setPictureIds; both
     * paths hold the same list reference.
     */
    public ArrayList<Integer> pictureIds;//照片编号集合
    private String mobilePhone;//手机
    private String qq;//qq
    private String telPhone;//电话
    /**
     * Plain ints such as areaId, fromAccountId and vipId read 0 when never set, which is the same
     * value a caller could set on purpose.
     */
    private int areaId;//地区
    private String companyAddr;//工作单位
    private String weixin;//微信
    private String email;//电子邮件

    private int fromAccountId;//会员来源
    /**
     * brandIds and shopIds stay null until a setter stores a list, so check for null before
     * iterating them.
     */
    private ArrayList<Integer> brandIds;//品牌编号
    private ArrayList<Integer> shopIds;//购物店铺
    private int vipId;//会员编号
    private String vipCardId;//VIP卡号
    private String vipQRCode;//VIP二维码
    private int vipCategoryId;//VIP分类
    /**
     * Held as a String while the other ids here are ints; it is stored as given with no parsing.
     */
    private String parentId;//推荐人编号
    private String realName;//姓名
    /**
     * Bare int with no range check; any value passed to setGender is kept.
     */
    private int gender;//性别

    /**
     * Dates such as birthday, validDate and createDate are plain strings; no format is parsed or
     * checked in this class.
     */
    private String birthday;//生日
    private String idNumber;//身份证号
    private String professionalId;//职业
    private String validDate;//VIP有效日期
    private String addr;//现家庭住址
    /**
     * A single shop id kept apart from the shopIds list; setting one does not change the other.
     */
    private int shopId;//店铺ID
    private int transactorId;//营业员

    private String remark;//备注
    private String createDate;//创建日期

    /**
     * Starts as "1", so a new object carries that state until setDataState replaces it; null or
     * any other string is stored as passed.
     */
    private String dataState = "1";//数据状态，默认1


    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDataState() {
        return dataState;
    }

    public void setDataState(String dataState) {
        this.dataState = dataState;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to it changes this object.
     */
    public ArrayList<Integer> getPictureIds() {
        return pictureIds;
    }

    /**
     * Keeps the caller's list by reference: later edits the caller makes show up here, and passing
     * null clears the field.
     */
    public void setPictureIds(ArrayList<Integer> pictureIds) {
        this.pictureIds = pictureIds;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(int fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    /**
     * Shares its list the same way pictureIds does: the returned list is the one this object
     * holds.
     */
    public ArrayList<Integer> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(ArrayList<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public ArrayList<Integer> getShopIds() {
        return shopIds;
    }

    public void setShopIds(ArrayList<Integer> shopIds) {
        this.shopIds = shopIds;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getVipQRCode() {
        return vipQRCode;
    }

    public void setVipQRCode(String vipQRCode) {
        this.vipQRCode = vipQRCode;
    }

    public String getVipCardId() {
        return vipCardId;
    }

    public void setVipCardId(String vipCardId) {
        this.vipCardId = vipCardId;
    }

    public int getVipCategoryId() {
        return vipCategoryId;
    }

    public void setVipCategoryId(int vipCategoryId) {
        this.vipCategoryId = vipCategoryId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getProfessionalId() {
        return professionalId;
    }

    public void setProfessionalId(String professionalId) {
        this.professionalId = professionalId;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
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

    /**
     * Prints every field in declaration order, but not the fields of SignRequest. Strings are
     * wrapped in single quotes, so a null phone prints as mobilePhone='null'. Lists use
     * ArrayList's own format, for example brandIds=[3, 7] or brandIds=null. dataState is appended
     * unquoted, giving dataState=1 for the default.
     */
    @Override
    public String toString() {
        return "VipMod{" +
                "pictureIds=" + pictureIds +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", qq='" + qq + '\'' +
                ", telPhone='" + telPhone + '\'' +
                ", areaId=" + areaId +
                ", companyAddr='" + companyAddr + '\'' +
                ", weixin='" + weixin + '\'' +
                ", email='" + email + '\'' +
                ", fromAccountId=" + fromAccountId +
                ", brandIds=" + brandIds +
                ", shopIds=" + shopIds +
                ", vipId=" + vipId +
                ", vipCardId='" + vipCardId + '\'' +
                ", vipQRCode='" + vipQRCode + '\'' +
                ", vipCategoryId=" + vipCategoryId +
                ", parentId='" + parentId + '\'' +
                ", realName='" + realName + '\'' +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", professionalId='" + professionalId + '\'' +
                ", validDate='" + validDate + '\'' +
                ", addr='" + addr + '\'' +
                ", shopId=" + shopId +
                ", transactorId=" + transactorId +
                ", remark='" + remark + '\'' +
                ", createDate='" + createDate + '\'' +
                ", dataState=" + dataState +
                '}';
    }
}
