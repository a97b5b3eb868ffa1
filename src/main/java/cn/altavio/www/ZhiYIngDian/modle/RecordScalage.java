/*
 * Pairs orderSn with actualWeight, both held as strings.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

public class RecordScalage implements Serializable {
    public String actualWeight;
    public String orderSn;
}
