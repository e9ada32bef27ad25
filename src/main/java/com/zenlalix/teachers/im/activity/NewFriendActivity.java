package com.zenlalix.teachers.im.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ContactNewFriendActivityBinding;
import com.zenlalix.teachers.mvp.contract.NewFriendContract;
import com.zenlalix.teachers.mvp.presenter.NewFriendPresenter;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.IMStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友: friend requests to the user; "接受" makes the two friends.
 */
public class NewFriendActivity extends BaseMvpActivity<NewFriendPresenter, ContactNewFriendActivityBinding> implements NewFriendContract.View {
    private final List<IMStore.User> requests = new ArrayList<>();
    private BaseQuickAdapter<IMStore.User, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.contact_new_friend_activity;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("新的朋友");
        mBind.newFriendList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<IMStore.User, BaseViewHolder>(android.R.layout.simple_list_item_2, requests) {
            @Override
            protected void convert(BaseViewHolder helper, IMStore.User item) {
                helper.setText(android.R.id.text1, item.nickname + "（" + item.id + "）请求添加你为好友");
                helper.setText(android.R.id.text2, "接受");
                helper.addOnClickListener(android.R.id.text2);
            }
        };
        mBind.newFriendList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IMStore.acceptRequest(requests.get(position).id);
            RxToast.showToast("已添加好友");
            load();
        });
        load();
    }

    private void load() {
        requests.clear();
        requests.addAll(IMStore.getFriendRequests());
        mAdapter.notifyDataSetChanged();
    }
}
