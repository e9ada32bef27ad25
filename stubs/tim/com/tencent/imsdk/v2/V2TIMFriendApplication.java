// Stand-in for the IM SDK's friend application: a request to the logged user.
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;
    private final String userID, nickname;

    V2TIMFriendApplication(String userID, String nickname) {
        this.userID = userID;
        this.nickname = nickname;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }
}
