// Stand-in for the IM SDK's result of a friend operation: 0 done, 30539 waiting for the other's approval,
// 30001 refused (the info says why).
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final int resultCode;
    private final String resultInfo;

    V2TIMFriendOperationResult(int resultCode, String resultInfo) {
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
