/*
 * Shows the address book through a ContactLayout and sends taps to other screens. initComponent
 * sets up the layout's title bar, where back finishes and the right icon opens AddMoreActivity. It
 * also sets the list's item listener: the first two rows open the new-friend and group-list
 * screens. Any other row opens either a chat carrying a share message or the friend profile,
 * depending on the FROM_TYPE extra. onResume reloads the list through refreshData each time the
 * screen returns to the front.
 */
package com.zenlalix.teachers.im.contact;

import android.content.Intent;
import android.view.View;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityAddressBookBinding;
import com.zenlalix.teachers.im.activity.GroupListActivity;
import com.zenlalix.teachers.im.activity.NewFriendActivity;
import com.zenlalix.teachers.im.chat.ChatActivity;
import com.zenlalix.teachers.im.menu.AddMoreActivity;
import com.zenlalix.teachers.mvp.model.WxshareMode;
import com.zenlalix.teachers.utils.MyApp;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;

public class AddressBookActivity extends BaseMvpActivity<BasePresenter, ActivityAddressBookBinding> {
    /**
     * Set in initComponent and dereferenced by refreshData, so onResume relies on initComponent
     * having run first.
     */
    private ContactLayout mContactLayout;

    @Override
    public void initComponent() {
        mContactLayout = findViewById(R.id.contact_layout);
        mContactLayout.getTitleBar().setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContactLayout.getTitleBar().setLeftIcon(R.drawable.icon_back_all);
        mContactLayout.getTitleBar().setRightIcon(R.drawable.add_friend);
        mContactLayout.getTitleBar().setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        mContactLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApp.getInstance(), AddMoreActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            }
        });
        mContactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // Positions 0 and 1 are fixed entry rows and never read the tapped contact; only
                // later positions act on contact.
                if (position == 0) {
                    Intent intent = new Intent(MyApp.getInstance(), NewFriendActivity.class);
                    // The intent is started through the MyApp context rather than this Activity,
                    // and Android requires FLAG_ACTIVITY_NEW_TASK when the starting Context is not
                    // an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getInstance().startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(MyApp.getInstance(), GroupListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getInstance().startActivity(intent);

                } else if (getIntent().getIntExtra(Constant.FROM_TYPE, 0) == 1) {
                    // Sent from a page's share pop-up: the page goes to this contact's chat as a share message.
                    WxshareMode wxshareMode = (WxshareMode) getIntent().getSerializableExtra("share");
                    // Copies title, content, picture and url from the WxshareMode extra into the
                    // ShareMode that ChatActivity receives under "shareMode".
                    ShareMode shareMode = new ShareMode();
                    shareMode.setText(wxshareMode.getTitle());
                    shareMode.setDesc(wxshareMode.getContent());
                    shareMode.setIcon(wxshareMode.getPicture());
                    shareMode.setLink(wxshareMode.getUrl());
                    Intent intent = ChatActivity.intent(MyApp.getInstance(), contact.getId(), contact.getNickname(), 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("shareMode", shareMode);
                    MyApp.getInstance().startActivity(intent);
                } else {
                    // Reached for rows past position 1 when FROM_TYPE is anything but 1, including
                    // when the extra is missing, since getIntExtra then falls back to 0. The
                    // ContactItemBean travels as "content", so FriendProfileActivity skips its
                    // ChatInfo-only image request.
                    Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", contact);
                    MyApp.getInstance().startActivity(intent);
                }
            }
        });
    }

    private void refreshData() {
        mContactLayout.initDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls initDefault on the layout on every resume, so the list is rebuilt after returning
        // from any screen opened here.
        refreshData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

}
