/*
 * One received coupon entry: issue and coupon ids, a remark, and coupon details.
 */
package cn.altavio.www.vip.modle;

public class ReceiveList {

  public int issueId;
  public int couponId;
  public String remark;
  public Issue issue;
  /**
   * Coupon details can sit either directly in coupon or under issue.coupon; both use the same
   * CouponBean type.
   */
  public static class Issue {
    public CouponBean coupon;
  }
  public CouponBean coupon;
  public static class CouponBean {
    public String accountId;
    public int shopId;
    public int couponId;
    public int couponType;
    public String couponName;
    public double value;
    public double fullAmount;
    public int quantity;
    public int usedQuantity;
    public double receiveRate;
    public double useRate;
    public boolean isRandom;
  }
}
