/*
 * Looks up one user by the typed IM id and sends them a friend request. Search trims the input,
 * hides the previous result and rejects an empty id. It then asks the IM SDK for that user's info;
 * on success it stores entry 0 in found and shows the result row. The add button sends a friend
 * application to found's user id and turns the operation result into one of three toasts. The add
 * step relies on an earlier search having set found.
 */
package com.zenlalix.teachers.im.menu;

import android.view.View;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ContactAddActivityBinding;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/**
 * 添加好友: finds a user by IM id and sends a friend request.
 */
public class AddMoreActivity extends BaseMvpActivity<BasePresenter, ContactAddActivityBinding> {
    /**
     * Set by the last successful search and read by the add button. Starting a new search hides
     * the result row but does not clear this field.
     */
    private V2TIMUserFullInfo found;

    @Override
    public int getLayoutId() {
        return R.layout.contact_add_activity;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("添加好友");
        mBind.btnSearch.setOnClickListener(v -> {
            String id = mBind.edtSearch.getText().toString().trim();
            // Hiding the row first means an empty or failed search leaves no earlier result on
            // screen.
            mBind.linResult.setVisibility(View.GONE);
            if (id.isEmpty()) {
                RxToast.showToast("请输入用户ID");
                return;
            }
            // Queries a list with one id; the success handler reads only index 0.
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(id), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infos) {
                    found = infos.get(0);
                    mBind.linResult.setVisibility(View.VISIBLE);
                    mBind.tvName.setText(found.getNickName() + "（" + found.getUserID() + "）");
                }

                @Override
                public void onError(int code, String desc) {
                    RxToast.showToast("未找到该用户");
                }
            });
        });
        mBind.btnAdd.setOnClickListener(v -> V2TIMManager.getFriendshipManager().addFriend(new V2TIMFriendAddApplication(found.getUserID()),
                new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    // 30539: the request waits for the other's approval; 30001: refused, the info says why.
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult result) {
                        // A result code of 0, or result info naming an existing friend, shows
                        // "已经是好友". Any other code or info falls through to the generic failure
                        // toast.
                        if (result.getResultCode() == 30539) {
                            RxToast.showToast("好友申请已发送");
                        } else if (result.getResultCode() == 0 || "Err_SNS_FriendAdd_Friend_Exist".equals(result.getResultInfo())) {
                            RxToast.showToast("已经是好友");
                        } else {
                            RxToast.showToast("无法添加该用户");
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // SDK errors get the same text as a refused add.
                        RxToast.showToast("无法添加该用户");
                    }
                }));
    }
}
