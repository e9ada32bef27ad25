// Stand-in for the IM SDK's friendship manager: requests and friends of the in-process IMStore, answered on the
// main thread.
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        List<V2TIMFriendApplication> list = new ArrayList<>();
        for (IMStore.User u : IMStore.getFriendRequests()) list.add(new V2TIMFriendApplication(u.id, u.nickname));
        TUIKit.MAIN.post(() -> callback.onSuccess(new V2TIMFriendApplicationResult(list)));
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        IMStore.acceptRequest(application.getUserID());
        TUIKit.MAIN.post(() -> callback.onSuccess(new V2TIMFriendOperationResult(0, "")));
    }

    // Every user here needs to confirm a request: a new one waits for the other's approval.
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String id = application.userID;
        if (IMStore.getUser(id) == null) {
            TUIKit.MAIN.post(() -> callback.onError(6013, "user not found: " + id));
            return;
        }
        V2TIMFriendOperationResult result = IMStore.addFriendRequest(IMStore.getLoginUser(), id) ? new V2TIMFriendOperationResult(30539, "")
                : new V2TIMFriendOperationResult(30001, IMStore.isFriend(id) ? "Err_SNS_FriendAdd_Friend_Exist" : "Err_SNS_FriendAdd_Invalid");
        TUIKit.MAIN.post(() -> callback.onSuccess(result));
    }
}
