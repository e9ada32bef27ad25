// Stand-in for the IM SDK's user profile.
package com.tencent.imsdk.v2;

/**
 * Holds only an ID and a nickname, unlike the SDK's profile, which also carries a face URL and
 * other fields.
 */
public class V2TIMUserFullInfo {
    private final String userID, nickName;

    V2TIMUserFullInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }
}
