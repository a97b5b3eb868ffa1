/*
 * String keys for the three bill kinds: ordering, stock checking and shipping.
 */
package cn.altavio.www.feature.createbill.constant;

public interface CreateBillType {
    String DEFAULT="default";//订货
    String CHECKING="checking";//盘点
    String SHIPPING="shipping";//配发
}
