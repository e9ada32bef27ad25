// Stand-in for the IM SDK manager: answers from the in-process IMStore on the main thread; its friendship manager.
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            IMStore.User u = IMStore.getUser(id);
            if (u == null) {
                TUIKit.MAIN.post(() -> callback.onError(6013, "user not found: " + id));
                return;
            }
            list.add(new V2TIMUserFullInfo(u.id, u.nickname));
        }
        TUIKit.MAIN.post(() -> callback.onSuccess(list));
    }
}
