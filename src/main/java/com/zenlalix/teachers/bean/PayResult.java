package com.zenlalix.teachers.bean;

import java.util.Map;

// The Alipay SDK's payV2 answer (keys resultStatus and result); "9000" is a paid order.
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
