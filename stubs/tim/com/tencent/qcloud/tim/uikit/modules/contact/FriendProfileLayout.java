// Stand-in for the IM UI kit's friend profile: name, id, pictures, send-message and add/delete buttons.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

public class FriendProfileLayout extends LinearLayout {
    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean contact);

        void onDeleteFriendClick(String id);

        void onAddFriendClick(String id);

        /** The row of the user's dynamic pictures was tapped while it showed pictures. */
        void onDynamicClick();
    }

    private final ImageView face;
    private final TextView name, idView;
    private final LinearLayout pics;
    private final Button chat, friend;
    private OnButtonClickListener listener;
    private ContactItemBean contact;

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int dp = (int) getResources().getDisplayMetrics().density;
        setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        face = new ImageView(context);
        name = new TextView(context);
        idView = new TextView(context);
        pics = new LinearLayout(context);
        chat = new Button(context);
        friend = new Button(context);
        name.setTextSize(18);
        name.setTextColor(Color.parseColor("#333333"));
        chat.setText("发送消息");
        addView(face, new LayoutParams(64 * dp, 64 * dp));
        addView(name);
        addView(idView);
        addView(pics, new LayoutParams(LayoutParams.MATCH_PARENT, 72 * dp));
        addView(chat);
        addView(friend);
        pics.setOnClickListener(v -> {
            if (listener != null && pics.getChildCount() > 0) listener.onDynamicClick();
        });
        chat.setOnClickListener(v -> {
            if (listener != null) listener.onStartConversationClick(contact);
        });
        friend.setOnClickListener(v -> {
            String id = contact.getId();
            if (IMStore.isFriend(id)) {
                IMStore.deleteFriend(id);
                showFriendButton();
                if (listener != null) listener.onDeleteFriendClick(id);
            } else {
                if (IMStore.isRequested(id, IMStore.getLoginUser())) IMStore.acceptRequest(id);
                else IMStore.addFriendRequest(IMStore.getLoginUser(), id);
                showFriendButton();
                if (listener != null) listener.onAddFriendClick(id);
            }
        });
    }

    public void initData(Object data) {
        String id = null, remark = null;
        if (data instanceof ChatInfo) id = ((ChatInfo) data).getId();
        if (data instanceof ContactItemBean) {
            id = ((ContactItemBean) data).getId();
            remark = ((ContactItemBean) data).getRemark();
        }
        IMStore.User u = id == null ? null : IMStore.getUser(id);
        contact = new ContactItemBean(id, u != null ? u.nickname : null, remark);
        name.setText(remark != null ? remark : u != null ? u.nickname : id);
        idView.setText("ID: " + (id == null ? "" : id));
        if (u != null && u.faceUrl != null) Glide.with(getContext()).load(u.faceUrl).into(face);
        chat.setVisibility(id == null ? GONE : VISIBLE);
        showFriendButton();
    }

    private void showFriendButton() {
        String id = contact.getId(), me = IMStore.getLoginUser();
        friend.setVisibility(id == null || id.equals(me) ? GONE : VISIBLE);
        boolean asked = id != null && IMStore.isRequested(me, id);
        friend.setText(IMStore.isFriend(id) ? "删除好友" : asked ? "已申请" : "加为好友");
        friend.setEnabled(!asked);
    }

    // Pictures of the user's dynamics (urls), the first four shown.
    public void setimgaeInfo(List<String> list) {
        pics.removeAllViews();
        int dp = (int) getResources().getDisplayMetrics().density;
        for (int i = 0; i < list.size() && i < 4; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(64 * dp, 64 * dp);
            lp.rightMargin = 4 * dp;
            pics.addView(iv, lp);
            Glide.with(getContext()).load(list.get(i)).into(iv);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener l) {
        listener = l;
    }
}
