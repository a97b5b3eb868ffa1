/*
 * Callback through which a decoded scan result reaches its receiver.
 */
package cn.altavio.www.feature.createbill.controller;

import com.google.zxing.Result;

public interface QrcodeHandleInterface {
    void handleDecode(Result result);
}
