// Stand-in for the Alipay payment SDK (not served): own code that never pays; only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment is not available here: {@link #payV2} always answers that the user cancelled
 * (resultStatus "6001") and nothing is paid. Only a test in this package may set another answer.
 */
public class PayTask {

    private static Map<String, String> testAnswer;

    public PayTask(Activity activity) {
    }

    /** Test-only: the map the next payV2 calls return (null restores the cancelled answer). */
    static void setTestAnswer(Map<String, String> answer) {
        testAnswer = answer;
    }

    /** Answers at once with the result map (the app calls it off the main thread). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // The SDK's payV2 blocks until the payment page closes; this stub answers at once.
        Map<String, String> result = new HashMap<>();
        if (testAnswer != null) {
            result.putAll(testAnswer);
            return result;
        }
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成：此环境不提供支付");
        return result;
    }
}
