/*
 * Signs text with SHA256withRSA using a Base64 PKCS#8 private key and returns the signature as
 * Base64.
 */
package cn.altavio.www.jialianpay.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

/**
 * SHA256withRSA 签名：私钥为 Base64 的 PKCS#8，结果为 Base64。私钥无效时抛出异常，由 OpSignUtils 接住。
 */
public class RSA256Utils {

    public static String sign256(String str, String privateKey) throws Exception {
        // All whitespace, line breaks included, is stripped before decoding, so a key stored
        // across several lines still parses.
        byte[] keyBytes = Base64.getDecoder().decode(privateKey.replaceAll("\\s", ""));
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        // The text is signed as its UTF-8 bytes.
        signature.update(str.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }
}
