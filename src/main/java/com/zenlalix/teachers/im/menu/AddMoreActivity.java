package com.zenlalix.teachers.im.menu;

import android.view.View;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ContactAddActivityBinding;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.IMStore;

/**
 * 添加好友: finds a user by IM id and sends a friend request.
 */
public class AddMoreActivity extends BaseMvpActivity<BasePresenter, ContactAddActivityBinding> {
    private IMStore.User found;

    @Override
    public int getLayoutId() {
        return R.layout.contact_add_activity;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("添加好友");
        mBind.btnSearch.setOnClickListener(v -> {
            String id = mBind.edtSearch.getText().toString().trim();
            found = id.isEmpty() ? null : IMStore.getUser(id);
            if (found == null) {
                mBind.linResult.setVisibility(View.GONE);
                RxToast.showToast(id.isEmpty() ? "请输入用户ID" : "未找到该用户");
                return;
            }
            mBind.linResult.setVisibility(View.VISIBLE);
            mBind.tvName.setText(found.nickname + "（" + found.id + "）");
        });
        mBind.btnAdd.setOnClickListener(v -> {
            if (IMStore.addFriendRequest(IMStore.getLoginUser(), found.id)) {
                RxToast.showToast("好友申请已发送");
            } else {
                RxToast.showToast(IMStore.isFriend(found.id) ? "已经是好友" : "无法添加该用户");
            }
        });
    }
}
