/*
 * Lists the friend applications the IM SDK's friendship manager reports and lets the user accept
 * them. initComponent builds a two-line list adapter over the shared requests list, wires the
 * accept tap, then calls load(). load replaces the list's contents with the server's current
 * applications and redraws it. Accepting an entry calls acceptFriendApplication with
 * agree-and-add, and on success calls load() again, so the accepted entry leaves the list by
 * reloading rather than by a local removal.
 */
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
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友: friend requests to the user; "接受" makes the two friends.
 */
public class NewFriendActivity extends BaseMvpActivity<NewFriendPresenter, ContactNewFriendActivityBinding> implements NewFriendContract.View {
    /**
     * The adapter holds this list by reference. load() changes it in place (clear, then addAll),
     * so the adapter shows the new contents without being rebuilt.
     */
    private final List<V2TIMFriendApplication> requests = new ArrayList<>();
    private BaseQuickAdapter<V2TIMFriendApplication, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.contact_new_friend_activity;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("新的朋友");
        mBind.newFriendList.setLayoutManager(new LinearLayoutManager(this));
        // Uses the platform's simple_list_item_2 layout: text1 holds the request sentence and
        // text2 acts as the "接受" button.
        mAdapter = new BaseQuickAdapter<V2TIMFriendApplication, BaseViewHolder>(android.R.layout.simple_list_item_2, requests) {
            @Override
            protected void convert(BaseViewHolder helper, V2TIMFriendApplication item) {
                helper.setText(android.R.id.text1, item.getNickname() + "（" + item.getUserID() + "）请求添加你为好友");
                helper.setText(android.R.id.text2, "接受");
                // Registering text2 as a child click routes its taps to the item-child listener
                // below; without it the accept handler is never called.
                helper.addOnClickListener(android.R.id.text2);
            }
        };
        mBind.newFriendList.setAdapter(mAdapter);
        // position is an index into the requests list the adapter draws from, so it picks the
        // application shown in that row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> V2TIMManager.getFriendshipManager().acceptFriendApplication(requests.get(position),
                V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult result) {
                        RxToast.showToast("已添加好友");
                        // Reloads from the server instead of dropping the row locally, so the list
                        // shows whatever applications are still pending.
                        load();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        RxToast.showToast(desc);
                    }
                }));
        load();
    }

    private void load() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                // Clearing before addAll makes a reload replace the contents rather than append to
                // them; an empty result leaves an empty list.
                requests.clear();
                requests.addAll(result.getFriendApplicationList());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the previous contents stay on screen and only the error text is
                // shown.
                RxToast.showToast(desc);
            }
        });
    }
}
