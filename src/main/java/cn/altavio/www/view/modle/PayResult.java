package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.Map;

public class PayResult implements Serializable {
    public String resultStatus;
    public String result;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * Reads the two keys the pay SDK puts in its result map; a key it left out stays null.
     */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // Keys are matched exactly as written, case included.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }
}
