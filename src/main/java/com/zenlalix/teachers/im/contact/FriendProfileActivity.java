/*
 * Shows a user's profile from the "content" extra, which may be a ChatInfo or, from the address
 * book, a ContactItemBean. For a ChatInfo with a class id, the presenter is asked for dynamic
 * pictures, and Success hands them to the profile layout. Button callbacks open a one-to-one chat,
 * close an open chat after a delete, reload after an add, or open the user's dynamics.
 */
package com.zenlalix.teachers.im.contact;

import android.content.Intent;
import android.text.TextUtils;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ContactFriendProfileActivityBinding;
import com.zenlalix.teachers.im.chat.ChatActivity;
import com.zenlalix.teachers.mvp.contract.FriendProfileContract;
import com.zenlalix.teachers.mvp.model.DynamicPicMode;
import com.zenlalix.teachers.mvp.presenter.FriendProfilePresenter;
import com.zenlalix.teachers.ui.activity.MyDynamicActivity;
import com.zenlalix.teachers.utils.MyApp;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

public class FriendProfileActivity extends BaseMvpActivity<FriendProfilePresenter, ContactFriendProfileActivityBinding>
        implements FriendProfileContract.View {
    /**
     * Holds the "content" extra only when it is a ChatInfo; otherwise it stays the empty ChatInfo
     * created in initComponent. Read by the delete and dynamic handlers.
     */
    private ChatInfo cInfo;

    @Override
    public void initComponent() {
        titleBar.setTitle("");
        cInfo = new ChatInfo();
        if (getIntent().getSerializableExtra("content") instanceof ChatInfo) {
            cInfo = (ChatInfo) getIntent().getSerializableExtra("content");
            // Only a ChatInfo with a class id triggers the image request; its answer arrives in
            // Success or Fail.
            if (null != cInfo.getClassId()) {
                mPresenter.requestImage(cInfo.getId(),cInfo.getClassId());
            }
        }
        // initData receives the raw extra whatever its type, so it gets a ContactItemBean as well
        // as a ChatInfo.
        mBind.friendProfile.initData(getIntent().getSerializableExtra("content"));
        mBind.friendProfile.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                ChatInfo info = new ChatInfo();
                // 1 = one-to-one (C2C) conversation
                info.setType(1);
                info.setId(contact.getId());
                // Name precedence is remark, then nickname, then id: remark "", nickname "Ann", id
                // "u1" gives "Ann".
                String conversationName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    conversationName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    conversationName = contact.getNickname();
                }
                info.setChatName(conversationName);
                Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
                intent.putExtra(Constant.CHAT_INFO, info);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApp.getInstance().startActivity(intent);
                // The new chat is started first, then any chat still referenced by
                // ChatActivity.instance is finished, so the earlier one does not stay behind it.
                if (ChatActivity.instance != null) ChatActivity.instance.finish();
            }

            @Override
            public void onDeleteFriendClick(String id) {
                RxToast.showToast("删除成功");
                if (null != cInfo) {
                        // An open chat is closed only when cInfo has type 1, the one-to-one type.
                        if (cInfo.getType() == 1) {
                            if (ChatActivity.instance != null) {
                                ChatActivity.instance.finish();
                            }
                        }
                }
            }

            @Override
            public void onAddFriendClick(String id) {
                // Reloads the layout from the same extra after the add action.
                mBind.friendProfile.initData(getIntent().getSerializableExtra("content"));
            }

            @Override
            public void onDynamicClick() {
                // The dynamic pictures open that user's dynamics.
                Intent intent = new Intent(mContext, MyDynamicActivity.class);
                intent.putExtra("content", cInfo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void Success(DynamicPicMode mode) {
        // Pictures are set only when both the response and its dynamic-picture data are present;
        // otherwise the layout is left as it was.
        if (null != mode) {
            if (null != mode.getDynamicPic()) {
                mBind.friendProfile.setimgaeInfo(mode.getDynamicPic());
            }
        }
    }

    @Override
    public void Fail(String msg) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_friend_profile_activity;
    }
}
