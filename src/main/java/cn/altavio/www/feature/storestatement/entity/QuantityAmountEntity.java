/*
 * Pairs a name with a float amount, one labelled total per instance.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;

public class QuantityAmountEntity implements Serializable {
    public String name;
    public float amount;
}
