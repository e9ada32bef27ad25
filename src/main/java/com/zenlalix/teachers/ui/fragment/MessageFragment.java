/*
 * Message tab that links to the system, school, class and contact lists and shows the IM
 * conversations. Each onResume asks the presenter for unread counts, using the stored
 * MESSAGE_TIME. Success stores the three counts and their sum in SPUtils and writes a label next
 * to each entry. When the host is HomeActivity and IS_REMIND is not "1", it also sets the home
 * badge to the activity's own count plus this sum.
 */
package com.zenlalix.teachers.ui.fragment;

import android.widget.TextView;

import com.telbelio.mvplibrary.base.BaseMvpFragment;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.FragmentMessageBinding;
import com.zenlalix.teachers.im.chat.ChatActivity;
import com.zenlalix.teachers.im.contact.AddressBookActivity;
import com.zenlalix.teachers.mvp.contract.MessageContract;
import com.zenlalix.teachers.mvp.model.MessageNumberMode;
import com.zenlalix.teachers.mvp.presenter.MessagePresenter;
import com.zenlalix.teachers.ui.activity.ClassInformActivity;
import com.zenlalix.teachers.ui.activity.HomeActivity;
import com.zenlalix.teachers.ui.activity.SchoolInformActivity;
import com.zenlalix.teachers.ui.activity.SystemMessageActivity;
import com.zenlalix.teachers.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;

/**
 * "消息" tab: unread system / school / class counts (kept for Home's badge), their lists, and the IM conversations.
 */
public class MessageFragment extends BaseMvpFragment<MessagePresenter, FragmentMessageBinding> implements MessageContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initComponent() {
        mBind.reSystem.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, SystemMessageActivity.class));
        mBind.reSchool.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, SchoolInformActivity.class));
        mBind.reClass.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, ClassInformActivity.class));
        mBind.reContact.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, AddressBookActivity.class));
        mBind.conversationLayout.initDefault();
        mBind.conversationLayout.getConversationList().setOnItemClickListener((view, position, conversation) ->
                startActivity(ChatActivity.intent(mContext, conversation.getId(), conversation.getTitle(), conversation.isGroup() ? 2 : 1)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the counts refresh after coming back from one of the lists.
        mPresenter.requestMessagenubmer(Constant.clientUserTypeString, (String) SPUtils.get(Constant.MESSAGE_TIME, ""));
    }

    @Override
    public void Success(MessageNumberMode mode) {
        // A null reply leaves the stored counts, labels and badge as they were.
        if (mode == null) {
            return;
        }
        SPUtils.put(Constant.SYSTEMCOUNT, mode.getSys());
        SPUtils.put(Constant.SCHOOLCOUNT, mode.getSchoolNotice());
        SPUtils.put(Constant.CLASSCOUNT, mode.getClassNotice());
        // 2 system, 1 school and 0 class notices give a total of 3, stored as UNREADNUMBER.
        int total = mode.getSys() + mode.getSchoolNotice() + mode.getClassNotice();
        SPUtils.put(Constant.UNREADNUMBER, total);
        showCount(mBind.tvSystemNum, mode.getSys());
        showCount(mBind.tvSchoolNum, mode.getSchoolNotice());
        showCount(mBind.tvClassNum, mode.getClassNotice());
        if (getActivity() instanceof HomeActivity && !"1".equals(SPUtils.get(Constant.IS_REMIND, ""))) {
            HomeActivity home = (HomeActivity) getActivity();
            // Adds to home.getCounts() rather than replacing it: counts 5 and total 3 show 8.
            home.setMessageBadge(home.getCounts() + total);
        }
    }

    private void showCount(TextView view, int count) {
        // Zero or negative counts clear the label instead of showing a number.
        view.setText(count > 0 ? count + "条未读" : "");
    }
}
