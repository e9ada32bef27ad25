// Stand-in for the IM SDK's user profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    public V2TIMUserFullInfo(String userID, String nickName, String faceUrl) {
    }
}
