/*
 * Signed batch request carrying an array of order serial numbers.
 */
package cn.altavio.www.view.modle;

public class PiLiangChuKuRequest extends SignRequest {
    public String[] orderSn;
}
