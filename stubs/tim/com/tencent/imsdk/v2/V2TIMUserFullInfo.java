// Stand-in for the IM SDK's user profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String userID, nickName, faceUrl;

    public V2TIMUserFullInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
