/*
 * Signs str with privateKey through RSA256Utils.sign256 and returns the signature string.
 */
package cn.altavio.www.jialianpay.utils;

public class OpSignUtils {
    /**
     * 签名
     */
    public static String sign(String str, String privateKey) {
        String signStr = null;
        try {
            signStr = RSA256Utils.sign256(str, privateKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signStr;
    }
}
